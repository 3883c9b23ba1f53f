/*
 * Binds the coupon-activated dialog layout, whose card root also serves as
 * dialogCouponActivatedCardView. Alongside it are a close image button, a confirm button and two
 * text views for the description and the terms. inflate builds the tree and hands it to bind,
 * which casts the root, resolves four children in order and returns the holder. The first child
 * not found ends binding with a NullPointerException naming its id.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogCouponActivatedBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView dialogCouponActivatedCardView;

  @NonNull
  public final AppCompatImageButton dialogCouponActivatedCloseImageButton;

  @NonNull
  public final AppCompatButton dialogCouponActivatedConfirmButton;

  @NonNull
  public final AppCompatTextView dialogCouponActivatedDescriptionTextView;

  @NonNull
  public final AppCompatTextView dialogCouponActivatedTermsTextView;

  /**
   * Called only by bind, after all four child lookups succeed.
   */
  private DialogCouponActivatedBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogCouponActivatedCardView,
      @NonNull AppCompatImageButton dialogCouponActivatedCloseImageButton,
      @NonNull AppCompatButton dialogCouponActivatedConfirmButton,
      @NonNull AppCompatTextView dialogCouponActivatedDescriptionTextView,
      @NonNull AppCompatTextView dialogCouponActivatedTermsTextView) {
    this.rootView = rootView;
    this.dialogCouponActivatedCardView = dialogCouponActivatedCardView;
    this.dialogCouponActivatedCloseImageButton = dialogCouponActivatedCloseImageButton;
    this.dialogCouponActivatedConfirmButton = dialogCouponActivatedConfirmButton;
    this.dialogCouponActivatedDescriptionTextView = dialogCouponActivatedDescriptionTextView;
    this.dialogCouponActivatedTermsTextView = dialogCouponActivatedTermsTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflation rather than by the inflater; a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coupon_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponActivatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // The card field needs no lookup and sets no id; a root of another type fails here with
      // ClassCastException before any child is searched.
      MaterialCardView dialogCouponActivatedCardView = (MaterialCardView) rootView;

      id = R.id.dialog_coupon_activated_close_image_button;
      AppCompatImageButton dialogCouponActivatedCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponActivatedCloseImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_activated_confirm_button;
      AppCompatButton dialogCouponActivatedConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponActivatedConfirmButton == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_activated_description_text_view;
      // For example, if the description text view is missing, id already holds
      // dialog_coupon_activated_description_text_view when the break runs, and the terms lookup is
      // skipped.
      AppCompatTextView dialogCouponActivatedDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponActivatedDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.dialog_coupon_activated_terms_text_view;
      AppCompatTextView dialogCouponActivatedTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCouponActivatedTermsTextView == null) {
        break missingId;
      }

      return new DialogCouponActivatedBinding((MaterialCardView) rootView,
          dialogCouponActivatedCardView, dialogCouponActivatedCloseImageButton,
          dialogCouponActivatedConfirmButton, dialogCouponActivatedDescriptionTextView,
          dialogCouponActivatedTermsTextView);
    }
    // getResourceName turns the failing numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
