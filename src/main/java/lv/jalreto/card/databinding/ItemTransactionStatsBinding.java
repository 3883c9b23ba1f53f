/*
 * Gives typed access to the nine child views of the item_transaction_stats layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind resolves every child by id,
 * and only when all are present does the private constructor store them. One child, the earned
 * view group, is itself a MaterialCardView nested inside the root.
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

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemTransactionStatsBinding implements ViewBinding {
  /**
   * The layout root, cast from the view given to bind. Here the root is a LinearLayout, not a
   * card.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemTransactionExpandTextView;

  @NonNull
  public final AppCompatImageView itemTransactionStatsCardImageView;

  @NonNull
  public final AppCompatTextView itemTransactionStatsEarnedDescriptionTextView;

  @NonNull
  public final MaterialCardView itemTransactionStatsEarnedViewGroup;

  @NonNull
  public final AppCompatTextView itemTransactionStatsMoneyTextView;

  @NonNull
  public final LinearLayout itemTransactionsStatsMoneyViewGroup;

  @NonNull
  public final LinearLayout itemTransactionsStatsSavingsViewGroup;

  @NonNull
  public final LinearLayout itemTransactionsStatsStickersColumnViewGroup;

  @NonNull
  public final LinearLayout itemTransactionsStatsStickersViewGroup;

  /**
   * Private so callers reach it only through bind, which has already checked each view for null.
   */
  private ItemTransactionStatsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemTransactionExpandTextView,
      @NonNull AppCompatImageView itemTransactionStatsCardImageView,
      @NonNull AppCompatTextView itemTransactionStatsEarnedDescriptionTextView,
      @NonNull MaterialCardView itemTransactionStatsEarnedViewGroup,
      @NonNull AppCompatTextView itemTransactionStatsMoneyTextView,
      @NonNull LinearLayout itemTransactionsStatsMoneyViewGroup,
      @NonNull LinearLayout itemTransactionsStatsSavingsViewGroup,
      @NonNull LinearLayout itemTransactionsStatsStickersColumnViewGroup,
      @NonNull LinearLayout itemTransactionsStatsStickersViewGroup) {
    this.rootView = rootView;
    this.itemTransactionExpandTextView = itemTransactionExpandTextView;
    this.itemTransactionStatsCardImageView = itemTransactionStatsCardImageView;
    this.itemTransactionStatsEarnedDescriptionTextView = itemTransactionStatsEarnedDescriptionTextView;
    this.itemTransactionStatsEarnedViewGroup = itemTransactionStatsEarnedViewGroup;
    this.itemTransactionStatsMoneyTextView = itemTransactionStatsMoneyTextView;
    this.itemTransactionsStatsMoneyViewGroup = itemTransactionsStatsMoneyViewGroup;
    this.itemTransactionsStatsSavingsViewGroup = itemTransactionsStatsSavingsViewGroup;
    this.itemTransactionsStatsStickersColumnViewGroup = itemTransactionsStatsStickersColumnViewGroup;
    this.itemTransactionsStatsStickersViewGroup = itemTransactionsStatsStickersViewGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root LinearLayout's layout_ attributes get no parent-derived
   * layout params at this point.
   */
  @NonNull
  public static ItemTransactionStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is always false at inflation and done here by hand if requested. With attachToParent
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemTransactionStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids in declaration order and reports only the first one missing. If several
   * are absent, fixing the reported one will surface the next on the following run.
   */
  @NonNull
  public static ItemTransactionStatsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Example: if only the stickers view group is missing, the first eight checks pass, id ends as
    // item_transactions_stats_stickers_view_group, and control jumps to the throw below.
    missingId: {
      id = R.id.item_transaction_expand_text_view;
      AppCompatTextView itemTransactionExpandTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionExpandTextView == null) {
        break missingId;
      }

      id = R.id.item_transaction_stats_card_image_view;
      AppCompatImageView itemTransactionStatsCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionStatsCardImageView == null) {
        break missingId;
      }

      id = R.id.item_transaction_stats_earned_description_text_view;
      AppCompatTextView itemTransactionStatsEarnedDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionStatsEarnedDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.item_transaction_stats_earned_view_group;
      // Looked up as a MaterialCardView, so a view of another class under this id fails with
      // ClassCastException instead of null.
      MaterialCardView itemTransactionStatsEarnedViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionStatsEarnedViewGroup == null) {
        break missingId;
      }

      id = R.id.item_transaction_stats_money_text_view;
      AppCompatTextView itemTransactionStatsMoneyTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionStatsMoneyTextView == null) {
        break missingId;
      }

      id = R.id.item_transactions_stats_money_view_group;
      LinearLayout itemTransactionsStatsMoneyViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsStatsMoneyViewGroup == null) {
        break missingId;
      }

      id = R.id.item_transactions_stats_savings_view_group;
      LinearLayout itemTransactionsStatsSavingsViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsStatsSavingsViewGroup == null) {
        break missingId;
      }

      id = R.id.item_transactions_stats_stickers_column_view_group;
      LinearLayout itemTransactionsStatsStickersColumnViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsStatsStickersColumnViewGroup == null) {
        break missingId;
      }

      id = R.id.item_transactions_stats_stickers_view_group;
      LinearLayout itemTransactionsStatsStickersViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsStatsStickersViewGroup == null) {
        break missingId;
      }

      // The LinearLayout cast means a layout whose root changes type fails here, even after all
      // lookups succeeded.
      return new ItemTransactionStatsBinding((LinearLayout) rootView,
          itemTransactionExpandTextView, itemTransactionStatsCardImageView,
          itemTransactionStatsEarnedDescriptionTextView, itemTransactionStatsEarnedViewGroup,
          itemTransactionStatsMoneyTextView, itemTransactionsStatsMoneyViewGroup,
          itemTransactionsStatsSavingsViewGroup, itemTransactionsStatsStickersColumnViewGroup,
          itemTransactionsStatsStickersViewGroup);
    }
    // Reached only by a break, with id holding the absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
