/*
 * Binds the self-scan maintenance screen. inflate builds the view tree from its layout, and bind
 * finds a back button, a message text and a title text in it, storing them with the root
 * LinearLayout in final fields. The constructor is private, so callers must go through inflate or
 * bind, and every field is non-null once either returns. If a required child is absent, bind stops
 * at the first one it cannot find and throws a NullPointerException that names it.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ActivitySelfScanMaintenanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton selfScanMaintenanceBackImageButton;

  @NonNull
  public final AppCompatTextView selfScanMaintenanceMessageTextView;

  @NonNull
  public final AppCompatTextView selfScanMaintenanceTitleTextView;

  /**
   * Reached only from bind after all three lookups succeed, which is what lets each field carry a
   * non-null annotation.
   */
  private ActivitySelfScanMaintenanceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton selfScanMaintenanceBackImageButton,
      @NonNull AppCompatTextView selfScanMaintenanceMessageTextView,
      @NonNull AppCompatTextView selfScanMaintenanceTitleTextView) {
    this.rootView = rootView;
    this.selfScanMaintenanceBackImageButton = selfScanMaintenanceBackImageButton;
    this.selfScanMaintenanceMessageTextView = selfScanMaintenanceMessageTextView;
    this.selfScanMaintenanceTitleTextView = selfScanMaintenanceTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfScanMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfScanMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand means parent only supplies layout
    // parameters here; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_self_scan_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfScanMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that the code after the labelled block still knows which
      // ID failed.
      id = R.id.self_scan_maintenance_back_image_button;
      AppCompatImageButton selfScanMaintenanceBackImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanMaintenanceBackImageButton == null) {
        break missingId;
      }

      id = R.id.self_scan_maintenance_message_text_view;
      AppCompatTextView selfScanMaintenanceMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanMaintenanceMessageTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_maintenance_title_text_view;
      AppCompatTextView selfScanMaintenanceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanMaintenanceTitleTextView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after every child was found, so a missing child
      // is reported before a wrong root type raises ClassCastException.
      return new ActivitySelfScanMaintenanceBinding((LinearLayout) rootView,
          selfScanMaintenanceBackImageButton, selfScanMaintenanceMessageTextView,
          selfScanMaintenanceTitleTextView);
    }
    // Reached only by a break. For example, if the message view is absent, id still holds
    // R.id.self_scan_maintenance_message_text_view, and getResourceName turns it into its full
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
