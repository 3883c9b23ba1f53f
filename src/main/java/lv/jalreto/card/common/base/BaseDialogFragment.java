/*
 * Base for full dialog fragments. The lifecycle matches the bottom-sheet base: no title, content
 * from a binding hook, localized texts, and a security flag cleared on resume and set on pause. It
 * also passes runtime permission results on to EasyPermissions. Snackbars are shown through the
 * host BaseActivity.
 */
package lv.jalreto.card.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.security.SecurityConfig;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseDialogFragment extends DialogFragment {

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    ViewBinding binding = getViewBinding(inflater, container);
    // With the default null binding this returns null, so a subclass must override getViewBinding
    // to get content.
    return binding != null ? binding.getRoot() : null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Localization.updateTexts(getContext(), view, App.getComponent().localization());
  }

  @Override
  public void onResume() {
    super.onResume();
    SecurityConfig.clearSecureFlag(this);
  }

  @Override
  public void onPause() {
    // The flag is set before super.onPause, so it is in place while the pause is carried out.
    SecurityConfig.setSecureFlag(this);
    super.onPause();
  }

  /**
   * @return binding for {@link View} instance of this fragment or null if it's not suitable.
   */
  protected ViewBinding getViewBinding(final LayoutInflater inflater, final ViewGroup container) {
    return null;
  }

  public void showSnackbar(CharSequence msg) {
    FragmentActivity activity = requireActivity();
    // Does nothing unless the host is a BaseActivity. requireView throws if no view exists yet.
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).showSnackbar(requireView(), msg);
    }
  }

  @Override
  public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes this fragment as the receiver, so a subclass that implements the EasyPermissions
    // callbacks receives the grant and deny results.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }
}
