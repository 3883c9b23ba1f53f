/*
 * Binds the fragment_finish_shopping layout, a MaterialCardView root, into typed references to
 * five children. These are a QR scan button, an age warning card, a start-new-trip button, a
 * progress container and a start view group. Both inflate overloads lead into bind, which resolves
 * the five children by ID in field order. It then either builds the binding with all of them or
 * throws naming the first ID it could not find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class FragmentFinishShoppingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btnScanQr;

  /**
   * A MaterialCardView nested inside the MaterialCardView root. The lookup only searches the
   * root's children, so this field and getRoot never refer to the same view.
   */
  @NonNull
  public final MaterialCardView finishShoppingAgeWarningViewGroup;

  @NonNull
  public final AppCompatButton finishShoppingStartNewTripButton;

  /**
   * Typed as a FrameLayout, not a ProgressBar, so the layout must put this ID on a FrameLayout or
   * a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout finishShoppingStartProgressBar;

  @NonNull
  public final LinearLayout finishShoppingStartViewGroup;

  private FragmentFinishShoppingBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btnScanQr,
      @NonNull MaterialCardView finishShoppingAgeWarningViewGroup,
      @NonNull AppCompatButton finishShoppingStartNewTripButton,
      @NonNull FrameLayout finishShoppingStartProgressBar,
      @NonNull LinearLayout finishShoppingStartViewGroup) {
    this.rootView = rootView;
    this.btnScanQr = btnScanQr;
    this.finishShoppingAgeWarningViewGroup = finishShoppingAgeWarningViewGroup;
    this.finishShoppingStartNewTripButton = finishShoppingStartNewTripButton;
    this.finishShoppingStartProgressBar = finishShoppingStartProgressBar;
    this.finishShoppingStartViewGroup = finishShoppingStartViewGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinishShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinishShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand below; a non-null parent is required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_finish_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinishShoppingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The IDs mix camelCase (btnScanQr) and snake_case names as declared in the layout, and
      // renaming one there changes the constant this method refers to.
      id = R.id.btnScanQr;
      AppCompatButton btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.finish_shopping_age_warning_view_group;
      MaterialCardView finishShoppingAgeWarningViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (finishShoppingAgeWarningViewGroup == null) {
        break missingId;
      }

      id = R.id.finish_shopping_start_new_trip_button;
      AppCompatButton finishShoppingStartNewTripButton = ViewBindings.findChildViewById(rootView, id);
      if (finishShoppingStartNewTripButton == null) {
        break missingId;
      }

      id = R.id.finish_shopping_start_progress_bar;
      FrameLayout finishShoppingStartProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (finishShoppingStartProgressBar == null) {
        break missingId;
      }

      id = R.id.finish_shopping_start_view_group;
      LinearLayout finishShoppingStartViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (finishShoppingStartViewGroup == null) {
        break missingId;
      }

      // All five children are non-null here, and the root itself must be a MaterialCardView for
      // this cast to succeed.
      return new FragmentFinishShoppingBinding((MaterialCardView) rootView, btnScanQr,
          finishShoppingAgeWarningViewGroup, finishShoppingStartNewTripButton,
          finishShoppingStartProgressBar, finishShoppingStartViewGroup);
    }
    // Worked case: a layout lacking finish_shopping_start_progress_bar leaves the block at the
    // fourth lookup, so the message names that ID and the fifth lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
