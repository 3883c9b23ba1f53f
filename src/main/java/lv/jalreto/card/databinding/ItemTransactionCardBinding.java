/*
 * Gives typed access to the item_transaction_card layout: a CardView with an image, name, number
 * and money text views, and savings and stickers entries that each pair a text view with a
 * LinearLayout. inflate creates the tree from R.layout.item_transaction_card and hands it to bind.
 * bind resolves all eight children in a fixed order and builds the holder from them. The holder's
 * fields are final, so it always refers to the views found at bind time; a freshly inflated tree
 * needs a new binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemTransactionCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView itemTransactionCardImageView;

  @NonNull
  public final AppCompatTextView itemTransactionCardNameTextView;

  @NonNull
  public final AppCompatTextView itemTransactionCardNumberTextView;

  @NonNull
  public final AppCompatTextView itemTransactionCardSavingsTextView;

  @NonNull
  public final LinearLayout itemTransactionCardSavingsViewGroup;

  @NonNull
  public final AppCompatTextView itemTransactionCardStickersTextView;

  @NonNull
  public final LinearLayout itemTransactionCardStickersViewGroup;

  @NonNull
  public final AppCompatTextView itemTransactionMoneyTextView;

  private ItemTransactionCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView itemTransactionCardImageView,
      @NonNull AppCompatTextView itemTransactionCardNameTextView,
      @NonNull AppCompatTextView itemTransactionCardNumberTextView,
      @NonNull AppCompatTextView itemTransactionCardSavingsTextView,
      @NonNull LinearLayout itemTransactionCardSavingsViewGroup,
      @NonNull AppCompatTextView itemTransactionCardStickersTextView,
      @NonNull LinearLayout itemTransactionCardStickersViewGroup,
      @NonNull AppCompatTextView itemTransactionMoneyTextView) {
    this.rootView = rootView;
    this.itemTransactionCardImageView = itemTransactionCardImageView;
    this.itemTransactionCardNameTextView = itemTransactionCardNameTextView;
    this.itemTransactionCardNumberTextView = itemTransactionCardNumberTextView;
    this.itemTransactionCardSavingsTextView = itemTransactionCardSavingsTextView;
    this.itemTransactionCardSavingsViewGroup = itemTransactionCardSavingsViewGroup;
    this.itemTransactionCardStickersTextView = itemTransactionCardStickersTextView;
    this.itemTransactionCardStickersViewGroup = itemTransactionCardStickersViewGroup;
    this.itemTransactionMoneyTextView = itemTransactionMoneyTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached. This
    // suits callers that add the view themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated CardView. With true, the inflater would
    // return the parent instead, and the cast inside bind would fail.
    View root = inflater.inflate(R.layout.item_transaction_card, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it with no
      // null check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionCardBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The lookups run in the order of the statements below. When several views are missing, only
    // the first one in that order is reported. For example, if both the savings views and the
    // money text view were absent, the error names item_transaction_card_savings_text_view.
    missingId: {
      id = R.id.item_transaction_card_image_view;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when no view has the ID.
      AppCompatImageView itemTransactionCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionCardImageView == null) {
        break missingId;
      }

      id = R.id.item_transaction_card_name_text_view;
      AppCompatTextView itemTransactionCardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionCardNameTextView == null) {
        break missingId;
      }

      id = R.id.item_transaction_card_number_text_view;
      AppCompatTextView itemTransactionCardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionCardNumberTextView == null) {
        break missingId;
      }

      id = R.id.item_transaction_card_savings_text_view;
      AppCompatTextView itemTransactionCardSavingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionCardSavingsTextView == null) {
        break missingId;
      }

      // The savings LinearLayout is bound separately from the savings text view, so it must have
      // its own ID in the layout even if the text view sits inside it.
      id = R.id.item_transaction_card_savings_view_group;
      LinearLayout itemTransactionCardSavingsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionCardSavingsViewGroup == null) {
        break missingId;
      }

      id = R.id.item_transaction_card_stickers_text_view;
      AppCompatTextView itemTransactionCardStickersTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionCardStickersTextView == null) {
        break missingId;
      }

      id = R.id.item_transaction_card_stickers_view_group;
      LinearLayout itemTransactionCardStickersViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionCardStickersViewGroup == null) {
        break missingId;
      }

      id = R.id.item_transaction_money_text_view;
      AppCompatTextView itemTransactionMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionMoneyTextView == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeeded. rootView must be the CardView root,
      // or the cast throws ClassCastException.
      return new ItemTransactionCardBinding((CardView) rootView, itemTransactionCardImageView,
          itemTransactionCardNameTextView, itemTransactionCardNumberTextView,
          itemTransactionCardSavingsTextView, itemTransactionCardSavingsViewGroup,
          itemTransactionCardStickersTextView, itemTransactionCardStickersViewGroup,
          itemTransactionMoneyTextView);
    }
    // The thrown exception is a NullPointerException whose message ends with the resource name of
    // the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
