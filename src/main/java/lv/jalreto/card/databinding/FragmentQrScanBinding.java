/*
 * Binds the QR self-scan layout, a FrameLayout root, to two FrameLayout children (progress and
 * scanLayout) and to close and instructions text views. inflate creates the view tree and calls
 * bind. bind resolves the four children in order, reports the first absent one by resource name,
 * and otherwise builds the binding with all fields non-null.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class FragmentQrScanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final FrameLayout scanLayout;

  @NonNull
  public final AppCompatTextView selfScanQrCloseTextView;

  @NonNull
  public final AppCompatTextView selfScanQrInstructionsTextView;

  private FragmentQrScanBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout progress,
      @NonNull FrameLayout scanLayout, @NonNull AppCompatTextView selfScanQrCloseTextView,
      @NonNull AppCompatTextView selfScanQrInstructionsTextView) {
    this.rootView = rootView;
    this.progress = progress;
    this.scanLayout = scanLayout;
    this.selfScanQrCloseTextView = selfScanQrCloseTextView;
    this.selfScanQrInstructionsTextView = selfScanQrInstructionsTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater. When it is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_qr_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // progress is checked first, so a layout missing every child reports progress alone.
      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scanLayout;
      FrameLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.self_scan_qr_close_text_view;
      AppCompatTextView selfScanQrCloseTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanQrCloseTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_qr_instructions_text_view;
      AppCompatTextView selfScanQrInstructionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanQrInstructionsTextView == null) {
        break missingId;
      }

      return new FragmentQrScanBinding((FrameLayout) rootView, progress, scanLayout,
          selfScanQrCloseTextView, selfScanQrInstructionsTextView);
    }
    // id still holds the value of the failed lookup, for instance self_scan_qr_close_text_view
    // when only that view is absent. getResourceName turns it into the text after the fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
