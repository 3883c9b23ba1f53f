/*
 * Base for bottom-sheet dialogs. On attach it drops the dialog title while keeping the current
 * theme. The content view comes from a binding hook that subclasses override. When the dialog is
 * shown, the sheet container gets a transparent background and is forced to expanded. After the
 * view is created its texts go through localization. A security flag is cleared while the fragment
 * is resumed and set again when it pauses.
 */
package lv.jalreto.card.common.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.security.SecurityConfig;

public abstract class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

  @Override
  public void onAttach(final Context context) {
    super.onAttach(context);
    // Runs before the dialog is built, so the style applies to it. Passing getTheme() changes only
    // the title style and keeps the theme.
    setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    ViewBinding binding = getViewBinding(inflater, container);
    // With the default null binding this returns null, and the sheet has no content view from this
    // method.
    return binding != null ? binding.getRoot() : null;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    Dialog dialog = super.onCreateDialog(savedInstanceState);
    // The sheet container is looked up only when the dialog is shown. If it is not found, the
    // dialog keeps its default look and state.
    dialog.setOnShowListener(di -> {
      View view = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
      if (view == null) {
        return;
      }
      // Clears the container's own background so only the content's background is drawn.
      view.setBackgroundColor(
          ContextCompat.getColor(view.getContext(), android.R.color.transparent));
      BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(view);
      // Opens the sheet at full height instead of the collapsed peek height.
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    });
    return dialog;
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

  /**
   * Shows a message only when the host is a BaseActivity and does nothing with any other host.
   * requireView throws if the fragment has no view.
   */
  public void showSnackbar(CharSequence msg) {
    FragmentActivity activity = requireActivity();
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).showSnackbar(requireView(), msg);
    }
  }

}
