/*
 * Binds the item_profile_account layout, a LinearLayout root with four text views and a nested
 * LinearLayout group. Either inflate overload creates the layout and passes its root to bind. bind
 * searches for the five children by id in field order and builds the binding only when all are
 * present. The first missing id stops the search and is reported by resource name in a
 * NullPointerException.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

/**
 * Each instance belongs to one view tree; its fields point into that tree and stay fixed for the
 * life of the instance.
 */
public final class ItemProfileAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemProfileAccountMoneyTextView;

  @NonNull
  public final AppCompatTextView itemProfileAccountSavingsTextView;

  @NonNull
  public final AppCompatTextView itemProfileAccountStickersTextView;

  @NonNull
  public final AppCompatTextView itemProfileAccountStickersTitleTextView;

  /**
   * Exposed as its own field next to the stickers text views; bind requires this view to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout itemProfileAccountStickersViewGroup;

  /**
   * Private, so only bind creates instances.
   */
  private ItemProfileAccountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemProfileAccountMoneyTextView,
      @NonNull AppCompatTextView itemProfileAccountSavingsTextView,
      @NonNull AppCompatTextView itemProfileAccountStickersTextView,
      @NonNull AppCompatTextView itemProfileAccountStickersTitleTextView,
      @NonNull LinearLayout itemProfileAccountStickersViewGroup) {
    this.rootView = rootView;
    this.itemProfileAccountMoneyTextView = itemProfileAccountMoneyTextView;
    this.itemProfileAccountSavingsTextView = itemProfileAccountSavingsTextView;
    this.itemProfileAccountStickersTextView = itemProfileAccountStickersTextView;
    this.itemProfileAccountStickersTitleTextView = itemProfileAccountStickersTitleTextView;
    this.itemProfileAccountStickersViewGroup = itemProfileAccountStickersViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's LinearLayout; when attachToParent is
    // true it is added to parent afterward, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_profile_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any view can be passed if its subtree has all five ids, such as a root inflated elsewhere; the
   * view's own type must be LinearLayout for the final cast.
   */
  @NonNull
  public static ItemProfileAccountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_profile_account_money_text_view;
      AppCompatTextView itemProfileAccountMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileAccountMoneyTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_account_savings_text_view;
      AppCompatTextView itemProfileAccountSavingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileAccountSavingsTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_account_stickers_text_view;
      AppCompatTextView itemProfileAccountStickersTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileAccountStickersTextView == null) {
        break missingId;
      }

      // The stickers title and the stickers value are looked up separately; a layout with only one
      // of them still fails, naming whichever is missing first in this order.
      id = R.id.item_profile_account_stickers_title_text_view;
      AppCompatTextView itemProfileAccountStickersTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileAccountStickersTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_profile_account_stickers_view_group;
      // A group of another class with this id throws ClassCastException here instead of the
      // missing-view exception.
      LinearLayout itemProfileAccountStickersViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileAccountStickersViewGroup == null) {
        break missingId;
      }

      return new ItemProfileAccountBinding((LinearLayout) rootView, itemProfileAccountMoneyTextView,
          itemProfileAccountSavingsTextView, itemProfileAccountStickersTextView,
          itemProfileAccountStickersTitleTextView, itemProfileAccountStickersViewGroup);
    }
    // Only reached through a break, so id always holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
