/*
 * Gives typed access to the root and six child views of the profile savings item layout, so
 * callers can use them without their own lookups. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind finds each child by ID, stops at the first one that
 * is absent, and calls the private constructor only when all six were found. Every field is final
 * and set once, so a binding always refers to the tree it was built from.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemProfileSavingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemProfileCardImageView;

  @NonNull
  public final AppCompatTextView itemProfileCardNumberTextView;

  @NonNull
  public final AppCompatTextView itemProfileMoneyTextView;

  @NonNull
  public final AppCompatTextView itemProfileSavingsTextView;

  @NonNull
  public final AppCompatTextView itemProfileStickersTextView;

  @NonNull
  public final AppCompatTextView itemProfileStickersTitleTextView;

  private ItemProfileSavingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemProfileCardImageView,
      @NonNull AppCompatTextView itemProfileCardNumberTextView,
      @NonNull AppCompatTextView itemProfileMoneyTextView,
      @NonNull AppCompatTextView itemProfileSavingsTextView,
      @NonNull AppCompatTextView itemProfileStickersTextView,
      @NonNull AppCompatTextView itemProfileStickersTitleTextView) {
    this.rootView = rootView;
    this.itemProfileCardImageView = itemProfileCardImageView;
    this.itemProfileCardNumberTextView = itemProfileCardNumberTextView;
    this.itemProfileMoneyTextView = itemProfileMoneyTextView;
    this.itemProfileSavingsTextView = itemProfileSavingsTextView;
    this.itemProfileStickersTextView = itemProfileStickersTextView;
    this.itemProfileStickersTitleTextView = itemProfileStickersTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSavingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root takes no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSavingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that parent without
    // attaching it, so the returned root is the item itself and not the parent.
    View root = inflater.inflate(R.layout.item_profile_savings, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSavingsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Lookups run in field order and each one overwrites id before its check. If several views are
    // missing, the message names the earliest: with both the card image and the money text absent,
    // it reports item_profile_card_image_view.
    missingId: {
      id = R.id.item_profile_card_image_view;
      AppCompatImageView itemProfileCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileCardImageView == null) {
        break missingId;
      }

      id = R.id.item_profile_card_number_text_view;
      AppCompatTextView itemProfileCardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileCardNumberTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_money_text_view;
      AppCompatTextView itemProfileMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileMoneyTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_savings_text_view;
      AppCompatTextView itemProfileSavingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileSavingsTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_stickers_text_view;
      AppCompatTextView itemProfileStickersTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileStickersTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_stickers_title_text_view;
      AppCompatTextView itemProfileStickersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileStickersTitleTextView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new ItemProfileSavingsBinding((LinearLayout) rootView, itemProfileCardImageView,
          itemProfileCardNumberTextView, itemProfileMoneyTextView, itemProfileSavingsTextView,
          itemProfileStickersTextView, itemProfileStickersTitleTextView);
    }
    // Converts the numeric ID left in id into its resource name, so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
