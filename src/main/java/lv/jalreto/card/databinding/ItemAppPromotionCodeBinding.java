/*
 * Gives typed access to the promotion-code item layout: a LinearLayout root with two text views
 * and a copy button. inflate builds the view tree and passes it to bind, and an existing tree can
 * also go straight to bind. bind looks up every child once and throws if any is absent, so callers
 * read fields instead of searching the tree.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemAppPromotionCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemAppPromotionCodeCodeTextView;

  @NonNull
  public final AppCompatButton itemAppPromotionCodeCopyButton;

  @NonNull
  public final AppCompatTextView itemAppPromotionCodeDescriptionTextView;

  private ItemAppPromotionCodeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemAppPromotionCodeCodeTextView,
      @NonNull AppCompatButton itemAppPromotionCodeCopyButton,
      @NonNull AppCompatTextView itemAppPromotionCodeDescriptionTextView) {
    this.rootView = rootView;
    this.itemAppPromotionCodeCodeTextView = itemAppPromotionCodeCodeTextView;
    this.itemAppPromotionCodeCopyButton = itemAppPromotionCodeCopyButton;
    this.itemAppPromotionCodeDescriptionTextView = itemAppPromotionCodeDescriptionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppPromotionCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppPromotionCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the item root rather than the parent. The
    // parent only supplies layout params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.item_app_promotion_code, parent, false);
    // Passing true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppPromotionCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_app_promotion_code_code_text_view;
      // findChildViewById searches below the root, not the root itself, and yields null instead of
      // throwing when the ID is absent.
      AppCompatTextView itemAppPromotionCodeCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAppPromotionCodeCodeTextView == null) {
        break missingId;
      }

      id = R.id.item_app_promotion_code_copy_button;
      AppCompatButton itemAppPromotionCodeCopyButton = ViewBindings.findChildViewById(rootView, id);
      if (itemAppPromotionCodeCopyButton == null) {
        break missingId;
      }

      id = R.id.item_app_promotion_code_description_text_view;
      AppCompatTextView itemAppPromotionCodeDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemAppPromotionCodeDescriptionTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemAppPromotionCodeBinding((LinearLayout) rootView,
          itemAppPromotionCodeCodeTextView, itemAppPromotionCodeCopyButton,
          itemAppPromotionCodeDescriptionTextView);
    }
    // Reached only through a break, so id still holds the first ID whose lookup failed. If only
    // the copy button is absent, the message carries the full resource name of
    // item_app_promotion_code_copy_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
