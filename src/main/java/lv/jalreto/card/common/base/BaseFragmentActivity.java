/*
 * Activity base that hosts BaseFragments and swaps them in a container. After onCreate it calls
 * showInitialFragment with the saved state, which does nothing by default. showFragment either
 * pops back to an existing tagged fragment or commits a replace, optionally adding it to the back
 * stack under the same tag. Requests are dropped once state has been saved.
 */
package lv.jalreto.card.common.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import lv.jalreto.card.common.activity.PictureChooseActivity;

public abstract class BaseFragmentActivity extends PictureChooseActivity implements BaseFragment.FragmentListener {

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Passing savedInstanceState lets a subclass tell a fresh start from a recreation, since the
    // fragment manager restores fragments on its own.
    showInitialFragment(savedInstanceState);
  }

  @Override
  public void showFragment(final int containerViewId,
      final Fragment fragment,
      final boolean addToBackStack,
      final boolean popBack) {
    // The tag defaults to the fragment's class name, the same value as BaseFragment.getName.
    showFragment(containerViewId, fragment, fragment.getClass().getName(), addToBackStack, popBack);
  }

  @Override
  public void showFragment(final int containerViewId,
      final Fragment fragment,
      final String tag,
      final boolean addToBackStack,
      final boolean popBack) {
    FragmentManager manager = getSupportFragmentManager();
    // After state is saved, commit would throw IllegalStateException, so the request is silently
    // ignored instead.
    if (!manager.isStateSaved()) {
      if (popBack && manager.findFragmentByTag(tag) != null) {
        // With flags 0 the stack is popped down to the entry with this name, and that entry itself
        // stays.
        manager.popBackStack(tag, 0);
      } else {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(containerViewId, fragment, tag);
        if (addToBackStack) {
          // The back-stack entry gets the same name as the fragment tag, so a later popBack
          // request with that tag can target it.
          fragmentTransaction.addToBackStack(tag);
        }
        fragmentTransaction.commit();
      }
    }
  }

  @Override
  public void onResume(final Fragment fragment) {
    // nothing
  }

  @Override
  public void showInitialFragment(final Bundle savedInstanceState) {
    // nothing
  }
}
