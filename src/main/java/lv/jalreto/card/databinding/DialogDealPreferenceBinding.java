/*
 * Binds the deal-preference dialog layout: a card root, an apply button, a close image button, a
 * FlexboxLayout container and a title text view. inflate creates the tree and calls bind, which
 * checks each child id in turn and reuses the root as dialogDealPreferenceCardView. If any child
 * is missing, bind throws a NullPointerException carrying that id's resource name instead of
 * returning a holder.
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

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogDealPreferenceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton dialogDealPreferenceApplyButton;

  /**
   * The same object as the root, taken by cast rather than by id.
   */
  @NonNull
  public final MaterialCardView dialogDealPreferenceCardView;

  @NonNull
  public final AppCompatImageButton dialogDealPreferenceCloseImageButton;

  /**
   * Only the container is bound here; any views placed inside it are not held by this class.
   */
  @NonNull
  public final FlexboxLayout dialogDealPreferenceFlexboxLayout;

  @NonNull
  public final AppCompatTextView dialogDealPreferenceTitleTextView;

  /**
   * Private; bind is the single place where instances are created.
   */
  private DialogDealPreferenceBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton dialogDealPreferenceApplyButton,
      @NonNull MaterialCardView dialogDealPreferenceCardView,
      @NonNull AppCompatImageButton dialogDealPreferenceCloseImageButton,
      @NonNull FlexboxLayout dialogDealPreferenceFlexboxLayout,
      @NonNull AppCompatTextView dialogDealPreferenceTitleTextView) {
    this.rootView = rootView;
    this.dialogDealPreferenceApplyButton = dialogDealPreferenceApplyButton;
    this.dialogDealPreferenceCardView = dialogDealPreferenceCardView;
    this.dialogDealPreferenceCloseImageButton = dialogDealPreferenceCloseImageButton;
    this.dialogDealPreferenceFlexboxLayout = dialogDealPreferenceFlexboxLayout;
    this.dialogDealPreferenceTitleTextView = dialogDealPreferenceTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and attaching afterwards lets one path serve both cases;
    // a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_deal_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealPreferenceBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    // The apply button is checked before the root cast, so a missing apply button is reported even
    // when the root type is also wrong.
    missingId: {
      id = R.id.dialog_deal_preference_apply_button;
      AppCompatButton dialogDealPreferenceApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogDealPreferenceApplyButton == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after the
      // apply-button check has passed.
      MaterialCardView dialogDealPreferenceCardView = (MaterialCardView) rootView;

      id = R.id.dialog_deal_preference_close_image_button;
      AppCompatImageButton dialogDealPreferenceCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogDealPreferenceCloseImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_deal_preference_flexbox_layout;
      // The result is cast to FlexboxLayout on assignment; a different view class under this id
      // throws ClassCastException rather than the missing-view exception.
      FlexboxLayout dialogDealPreferenceFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogDealPreferenceFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.dialog_deal_preference_title_text_view;
      AppCompatTextView dialogDealPreferenceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogDealPreferenceTitleTextView == null) {
        break missingId;
      }

      return new DialogDealPreferenceBinding((MaterialCardView) rootView,
          dialogDealPreferenceApplyButton, dialogDealPreferenceCardView,
          dialogDealPreferenceCloseImageButton, dialogDealPreferenceFlexboxLayout,
          dialogDealPreferenceTitleTextView);
    }
    // id here holds the last id assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
