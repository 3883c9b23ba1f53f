/*
 * Holds typed references to the views of the item_transaction layout so callers can fill a
 * transaction card without repeated id lookups. An instance comes from inflate, which builds the
 * layout and then calls bind, or from bind on a view that already holds the layout. bind resolves
 * all thirteen child views by id before it constructs the object, so an instance exists only when
 * every view was found. The constructor just stores them. Every reference is final, so a binding
 * stays tied to the one view tree it was created from.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemTransactionBinding implements ViewBinding {
  /**
   * The card at the top of the layout. bind casts the given root to this type, and getRoot returns
   * it so the caller can place it in a hierarchy.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatTextView itemTransactionDateTextView;

  @NonNull
  public final AppCompatTextView itemTransactionStoreTextView;

  @NonNull
  public final AppCompatTextView itemTransactionsEarnedAmountTextView;

  @NonNull
  public final LinearLayout itemTransactionsEarnedAmountViewGroup;

  @NonNull
  public final AppCompatTextView itemTransactionsPurchaseAmountTextView;

  @NonNull
  public final Space itemTransactionsPurchaseDummySpace;

  @NonNull
  public final LinearLayout itemTransactionsPurchaseViewGroup;

  @NonNull
  public final AppCompatButton itemTransactionsReceiptButton;

  @NonNull
  public final AppCompatTextView itemTransactionsSavingsAmountTextView;

  @NonNull
  public final LinearLayout itemTransactionsSavingsAmountViewGroup;

  @NonNull
  public final AppCompatTextView itemTransactionsTypeTextView;

  @NonNull
  public final AppCompatTextView itemTransactionsUsedAmountTextView;

  @NonNull
  public final LinearLayout itemTransactionsUsedAmountViewGroup;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The constructor itself does no checks.
   */
  private ItemTransactionBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView itemTransactionDateTextView,
      @NonNull AppCompatTextView itemTransactionStoreTextView,
      @NonNull AppCompatTextView itemTransactionsEarnedAmountTextView,
      @NonNull LinearLayout itemTransactionsEarnedAmountViewGroup,
      @NonNull AppCompatTextView itemTransactionsPurchaseAmountTextView,
      @NonNull Space itemTransactionsPurchaseDummySpace,
      @NonNull LinearLayout itemTransactionsPurchaseViewGroup,
      @NonNull AppCompatButton itemTransactionsReceiptButton,
      @NonNull AppCompatTextView itemTransactionsSavingsAmountTextView,
      @NonNull LinearLayout itemTransactionsSavingsAmountViewGroup,
      @NonNull AppCompatTextView itemTransactionsTypeTextView,
      @NonNull AppCompatTextView itemTransactionsUsedAmountTextView,
      @NonNull LinearLayout itemTransactionsUsedAmountViewGroup) {
    this.rootView = rootView;
    this.itemTransactionDateTextView = itemTransactionDateTextView;
    this.itemTransactionStoreTextView = itemTransactionStoreTextView;
    this.itemTransactionsEarnedAmountTextView = itemTransactionsEarnedAmountTextView;
    this.itemTransactionsEarnedAmountViewGroup = itemTransactionsEarnedAmountViewGroup;
    this.itemTransactionsPurchaseAmountTextView = itemTransactionsPurchaseAmountTextView;
    this.itemTransactionsPurchaseDummySpace = itemTransactionsPurchaseDummySpace;
    this.itemTransactionsPurchaseViewGroup = itemTransactionsPurchaseViewGroup;
    this.itemTransactionsReceiptButton = itemTransactionsReceiptButton;
    this.itemTransactionsSavingsAmountTextView = itemTransactionsSavingsAmountTextView;
    this.itemTransactionsSavingsAmountViewGroup = itemTransactionsSavingsAmountViewGroup;
    this.itemTransactionsTypeTextView = itemTransactionsTypeTextView;
    this.itemTransactionsUsedAmountTextView = itemTransactionsUsedAmountTextView;
    this.itemTransactionsUsedAmountViewGroup = itemTransactionsUsedAmountViewGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. Without a parent the inflater cannot turn the root
   * card's layout_ attributes into layout params, so the card gets sized only when the caller adds
   * it to a container.
   */
  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attach set to false, and the view is added here only when
   * asked. That way parent only supplies layout params during inflation. When attachToParent is
   * true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ItemTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. If a view is missing, the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one that is absent, so reaching the
   * return means all thirteen were found. It throws NullPointerException naming the missing id. It
   * throws ClassCastException if a found view or the root has an unexpected class.
   */
  @NonNull
  public static ItemTransactionBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the id that was not
    // found. Example: if the date and store views exist but the earned amount text view does not,
    // the third check breaks with id set to item_transactions_earned_amount_text_view, and the two
    // views already found are discarded.
    missingId: {
      id = R.id.item_transaction_date_text_view;
      // The result is typed by the assignment, so a view under this id that is not an
      // AppCompatTextView raises ClassCastException rather than yielding null.
      AppCompatTextView itemTransactionDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionDateTextView == null) {
        break missingId;
      }

      id = R.id.item_transaction_store_text_view;
      AppCompatTextView itemTransactionStoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionStoreTextView == null) {
        break missingId;
      }

      id = R.id.item_transactions_earned_amount_text_view;
      AppCompatTextView itemTransactionsEarnedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsEarnedAmountTextView == null) {
        break missingId;
      }

      id = R.id.item_transactions_earned_amount_view_group;
      LinearLayout itemTransactionsEarnedAmountViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsEarnedAmountViewGroup == null) {
        break missingId;
      }

      id = R.id.item_transactions_purchase_amount_text_view;
      AppCompatTextView itemTransactionsPurchaseAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsPurchaseAmountTextView == null) {
        break missingId;
      }

      id = R.id.item_transactions_purchase_dummy_space;
      Space itemTransactionsPurchaseDummySpace = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsPurchaseDummySpace == null) {
        break missingId;
      }

      id = R.id.item_transactions_purchase_view_group;
      LinearLayout itemTransactionsPurchaseViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsPurchaseViewGroup == null) {
        break missingId;
      }

      id = R.id.item_transactions_receipt_button;
      AppCompatButton itemTransactionsReceiptButton = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsReceiptButton == null) {
        break missingId;
      }

      id = R.id.item_transactions_savings_amount_text_view;
      AppCompatTextView itemTransactionsSavingsAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsSavingsAmountTextView == null) {
        break missingId;
      }

      id = R.id.item_transactions_savings_amount_view_group;
      LinearLayout itemTransactionsSavingsAmountViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsSavingsAmountViewGroup == null) {
        break missingId;
      }

      id = R.id.item_transactions_type_text_view;
      AppCompatTextView itemTransactionsTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsTypeTextView == null) {
        break missingId;
      }

      id = R.id.item_transactions_used_amount_text_view;
      AppCompatTextView itemTransactionsUsedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsUsedAmountTextView == null) {
        break missingId;
      }

      id = R.id.item_transactions_used_amount_view_group;
      LinearLayout itemTransactionsUsedAmountViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (itemTransactionsUsedAmountViewGroup == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has succeeded, and the layout's root must be
      // a MaterialCardView.
      return new ItemTransactionBinding((MaterialCardView) rootView,
          itemTransactionDateTextView, itemTransactionStoreTextView,
          itemTransactionsEarnedAmountTextView, itemTransactionsEarnedAmountViewGroup,
          itemTransactionsPurchaseAmountTextView, itemTransactionsPurchaseDummySpace,
          itemTransactionsPurchaseViewGroup, itemTransactionsReceiptButton,
          itemTransactionsSavingsAmountTextView, itemTransactionsSavingsAmountViewGroup,
          itemTransactionsTypeTextView, itemTransactionsUsedAmountTextView,
          itemTransactionsUsedAmountViewGroup);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name so a mismatch between layout and code can be traced to
    // the exact view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
