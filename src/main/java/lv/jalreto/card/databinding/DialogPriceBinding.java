/*
 * Binds the dialog_price card: a close image button, an edit text, a save button and a title text
 * view, plus the card itself. The inflate overloads create the layout and call bind. bind treats
 * the root as the card and then looks up the four children in order, throwing for the first one
 * that is missing.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

/**
 * The card is exposed twice: through getRoot and through the dialogPriceCardView field, and both
 * refer to the same object.
 */
public final class DialogPriceBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the root view itself, not a separate child looked up by id.
   */
  @NonNull
  public final MaterialCardView dialogPriceCardView;

  @NonNull
  public final AppCompatImageButton dialogPriceCloseImageButton;

  @NonNull
  public final AppCompatEditText dialogPriceEditText;

  @NonNull
  public final AppCompatButton dialogPriceSaveButton;

  @NonNull
  public final AppCompatTextView dialogPriceTitleTextView;

  private DialogPriceBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogPriceCardView,
      @NonNull AppCompatImageButton dialogPriceCloseImageButton,
      @NonNull AppCompatEditText dialogPriceEditText,
      @NonNull AppCompatButton dialogPriceSaveButton,
      @NonNull AppCompatTextView dialogPriceTitleTextView) {
    this.rootView = rootView;
    this.dialogPriceCardView = dialogPriceCardView;
    this.dialogPriceCloseImageButton = dialogPriceCloseImageButton;
    this.dialogPriceEditText = dialogPriceEditText;
    this.dialogPriceSaveButton = dialogPriceSaveButton;
    this.dialogPriceTitleTextView = dialogPriceTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false, so only the code below can add the view to parent,
    // and that requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPriceBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a MaterialCardView throws
      // ClassCastException before any missing-id check runs.
      MaterialCardView dialogPriceCardView = (MaterialCardView) rootView;

      // Children are checked close button, edit text, save button, title. With the edit text and
      // the title both missing, the error names only dialog_price_edit_text.
      id = R.id.dialog_price_close_image_button;
      AppCompatImageButton dialogPriceCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPriceCloseImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_price_edit_text;
      AppCompatEditText dialogPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPriceEditText == null) {
        break missingId;
      }

      id = R.id.dialog_price_save_button;
      AppCompatButton dialogPriceSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPriceSaveButton == null) {
        break missingId;
      }

      id = R.id.dialog_price_title_text_view;
      AppCompatTextView dialogPriceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (dialogPriceTitleTextView == null) {
        break missingId;
      }

      // rootView is cast a second time here; the result is the same object as dialogPriceCardView,
      // so the first two arguments are identical.
      return new DialogPriceBinding((MaterialCardView) rootView, dialogPriceCardView,
          dialogPriceCloseImageButton, dialogPriceEditText, dialogPriceSaveButton,
          dialogPriceTitleTextView);
    }
    // The lookup that failed last set id, so the name given here is the first missing child in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
