/*
 * Base for the app's screens. onAttach builds an activity component to inject localization and
 * keeps the host as a FragmentListener when it implements that interface. The view comes from a
 * binding hook, its texts are localized, and a Handler is created for posting work. Each resume
 * notifies the listener and reshapes an optional card container. The class also offers a reusable
 * progress dialog, styled snackbars and keyboard helpers. isAnyDialogShown checks the progress
 * dialog and then child fragments, recursing into nested dialog-aware ones. onDestroyView
 * dismisses the progress dialog and drops pending posts.
 */
package lv.jalreto.card.common.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.dialog.ProgressDialog;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.DialogUtil;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.location.LocationUpdateEvent;

import pub.devrel.easypermissions.EasyPermissions;

public abstract class BaseFragment extends Fragment implements DialogAwareComponent {

  /**
   * Set in onAttach before super.onAttach. onViewCreated and showSnackbar(int) read it.
   */
  @Inject
  Localization localization;

  /**
   * Stays null when the host does not implement FragmentListener, and is cleared again in
   * onDetach.
   */
  private FragmentListener fragmentListener;
  private ProgressDialog progressDialog;
  /**
   * Created in onViewCreated. Calling post, postDelayed or showKeyboard before that throws a
   * NullPointerException.
   */
  private Handler handler;

  private final Bundle backStackSavedState = new Bundle();

  @Override
  public void onAttach(final Context context) {
    // A new component is built and injected on every attach, so localization is set before any
    // later lifecycle step reads it.
    DaggerActivityComponent.builder()
        .appComponent(App.getComponent())
        .activityModule(new ActivityModule(context))
        .build()
        .inject(this);
    super.onAttach(context);
    if (context instanceof FragmentListener) {
      fragmentListener = (FragmentListener) context;
    }
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
    ViewBinding binding = getViewBinding(inflater, container);
    return binding != null ? binding.getRoot() : null;
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The no-argument Handler binds to the current thread's Looper, which is the main thread
    // during lifecycle callbacks. A new one replaces the old on each view creation.
    handler = new Handler();
    Localization.updateTexts(getContext(), view, localization);
  }

  @Override
  public void onResume() {
    super.onResume();
    if (fragmentListener != null) fragmentListener.onResume(this);
    // Runs on every resume, so the card shape is applied again each time.
    adjustCommonViewAppearance();
  }

  @Override
  public void onDetach() {
    super.onDetach();
    fragmentListener = null;
  }

  private void adjustCommonViewAppearance() {
    // Only a view with id container_card_view is reshaped. If it is missing or is not a
    // MaterialCardView, nothing changes.
    View view = getView() != null ? getView().findViewById(R.id.container_card_view) : null;
    if (view instanceof MaterialCardView) {
      MaterialCardView materialCardView = (MaterialCardView) view;
      int radius = view.getContext()
          .getResources()
          .getDimensionPixelSize(R.dimen.corner_radius_12dp);
      ShapeAppearanceModel.Builder builder = materialCardView.getShapeAppearanceModel().toBuilder();
      // The top two corners are rounded with the 12dp radius dimension. The bottom corners use a
      // cut of size 0, which makes them square.
      materialCardView.setShapeAppearanceModel(builder.setTopRightCorner(CornerFamily.ROUNDED, radius)
          .setTopLeftCorner(CornerFamily.ROUNDED, radius)
          .setBottomRightCorner(CornerFamily.CUT, 0)
          .setBottomLeftCorner(CornerFamily.CUT, 0)
          .build());
    }
  }

  /**
   * Returns the fully qualified class name, the same value BaseFragmentActivity uses as its
   * default fragment tag.
   */
  public String getName() {
    return this.getClass().getName();
  }

  /**
   * @return binding for {@link View} instance of this fragment or null if it's not suitable.
   */
  protected ViewBinding getViewBinding(final LayoutInflater inflater, final ViewGroup container) {
    return null;
  }

  protected void post(final Runnable runnable) {
    // A zero delay still queues the runnable behind the message that is running now, so it never
    // runs inline.
    postDelayed(runnable, 0);
  }

  protected void postDelayed(final Runnable runnable, final long delayMillis) {
    handler.postDelayed(runnable, delayMillis);
  }

  public void showProgressDialog() {
    // One ProgressDialog is created lazily on the UI thread and reused by later calls.
    getActivity().runOnUiThread(() -> {
      if (progressDialog == null) {
        progressDialog = new ProgressDialog(getContext());
      }
      progressDialog.show();
    });
  }

  public void dismissProgressDialog() {
    DialogUtil.dismiss(progressDialog);
  }

  public void showSnackbar(final int msg) {
    // A resource id is resolved through localization here, while showSnackbar(View, int) below
    // uses the plain getString.
    showSnackbar(localization.getString(requireContext(), msg));
  }

  protected void showSnackbar(final CharSequence msg) {
    // Anchored to the activity's content root, so the snackbar does not depend on this fragment's
    // view.
    showSnackbar(requireActivity().findViewById(android.R.id.content), msg);
  }

  public void showSnackbar(final View view, final int msg) {
    showSnackbar(view, getString(msg));
  }

  public void showSnackbar(final View view, final CharSequence msg) {
    Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
    snackbar.getView()
        .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.violet_dark));
    TextView textView = (TextView) snackbar.getView()
        .findViewById(com.google.android.material.R.id.snackbar_text);
    textView.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.neris_semi_bold));
    textView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white));
    // Allows up to five lines of text, so longer messages are not cut off at the default line
    // limit.
    textView.setMaxLines(5);
    snackbar.show();
  }

  @Override
  public void onRequestPermissionsResult(final int requestCode,
      final String[] permissions,
      final int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    EasyPermissions.onRequestPermissionsResult(requestCode,
        permissions,
        grantResults,
        this);
  }

  protected void showKeyboard(final View view) {
    // Posted so that focus and the keyboard request run after the message that is running now. If
    // the system service is unavailable, nothing happens.
    handler.post(() -> {
      InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        view.requestFocus();
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
      }
    });
  }

  protected void hideKeyboard() {
    Activity activity = requireActivity();
    Window window = activity.getWindow();
    View view = activity.getCurrentFocus();
    // Hides the input method for whichever view has focus. With no window or no focused view,
    // nothing happens.
    if (window != null && view != null) {
      WindowCompat.getInsetsController(window, view).hide(WindowInsetsCompat.Type.ime());
    }
  }

  @Override
  public void onDestroyView() {
    dismissProgressDialog();
    // Removes every pending post so runnables do not run against a destroyed view. The null check
    // covers a view that was destroyed before onViewCreated created the handler.
    if (handler != null) handler.removeCallbacksAndMessages(null);
    super.onDestroyView();
  }

  public void showInAppReviewIfPossible() {
    FragmentActivity activity = requireActivity();
    // Only a BaseActivity host can show the review. Other hosts ignore the call.
    if (activity instanceof BaseActivity) ((BaseActivity) activity).showInAppReviewIfPossible();
  }

  @Override
  public boolean isAnyDialogShown() {
    // A showing progress dialog answers true at once, before any child fragment is checked.
    if (progressDialog != null && progressDialog.isShowing()) return true;

    List<Fragment> fragments = getChildFragmentManager().getFragments();
    for (Fragment fragment : fragments) {
      if (fragment instanceof DialogFragment) {
        // Dialog fragments are judged by their dialog. Any other child that implements
        // DialogAwareComponent, such as a nested BaseFragment, is asked in turn, so the check
        // reaches grandchildren.
        Dialog dialog = ((DialogFragment) fragment).getDialog();
        if (dialog != null && dialog.isShowing()) {
          return true;
        }
      } else if ((fragment instanceof DialogAwareComponent) && ((DialogAwareComponent) fragment).isAnyDialogShown()) {
        return true;
      }
    }

    return false;
  }

  /**
   * Empty hooks that subclasses override to react to image and location events.
   */
  public void onImageFail(final File file, final int viewId) {
  }

  public void onImageSuccess(final File file, final int viewId) {
  }

  public void onLocationUpdateEvent(final LocationUpdateEvent locationUpdateEvent) {
  }

  public void onImageDelete(final File file, final int viewId) {
  }

  /**
   * Implemented by the host activity, for example BaseFragmentActivity. onAttach picks it up and
   * onResume calls it.
   */
  public interface FragmentListener {

    void onResume(Fragment fragment);

    void showFragment(final int containerViewId,
        final Fragment fragment,
        final boolean addToBackStack,
        final boolean popBack);

    void showFragment(final int containerViewId,
        final Fragment fragment,
        final String tag,
        final boolean addToBackStack,
        final boolean popBack);

    void showInitialFragment(Bundle savedInstanceState);

  }

}
