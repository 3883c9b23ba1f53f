/*
 * Receives fragment resumes; overloads resolve by static type, so dialog fragments need
 * DialogFragment-typed references.
 */
package lv.jalreto.card.ui.root;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

public interface FragmentLifecycleListener {

    void onResume(Fragment fragment);

    void onResume(DialogFragment dialogFragment);
}
