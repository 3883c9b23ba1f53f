/*
 * Binds the QR layout, a LinearLayout root, to an ErrorView, an instructions text view and a
 * FrameLayout scan group. inflate creates the tree and calls bind, which looks up the three
 * children in order and returns a binding only if all are found. The ErrorView is a project type,
 * found through the same lookup as the platform widgets.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.error.ErrorView;

public final class FragmentQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorView qrErrorView;

  @NonNull
  public final AppCompatTextView qrInstructionsTextView;

  @NonNull
  public final FrameLayout qrScanViewGroup;

  private FragmentQrBinding(@NonNull LinearLayout rootView, @NonNull ErrorView qrErrorView,
      @NonNull AppCompatTextView qrInstructionsTextView,
      @NonNull FrameLayout qrScanViewGroup) {
    this.rootView = rootView;
    this.qrErrorView = qrErrorView;
    this.qrInstructionsTextView = qrInstructionsTextView;
    this.qrScanViewGroup = qrScanViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching and added afterwards only on request. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.qr_error_view;
      ErrorView qrErrorView = ViewBindings.findChildViewById(rootView, id);
      if (qrErrorView == null) {
        break missingId;
      }

      id = R.id.qr_instructions_text_view;
      AppCompatTextView qrInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (qrInstructionsTextView == null) {
        break missingId;
      }

      id = R.id.qr_scan_view_group;
      // The scan group is the last lookup, so it is reported missing only when the error view and
      // the instructions view were both found.
      FrameLayout qrScanViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (qrScanViewGroup == null) {
        break missingId;
      }

      // The root cast runs only here, after all lookups, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view error.
      return new FragmentQrBinding((LinearLayout) rootView, qrErrorView,
          qrInstructionsTextView, qrScanViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
