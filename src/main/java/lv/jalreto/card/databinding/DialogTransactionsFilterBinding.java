/*
 * Binds the views of the dialog_transactions_filter layout to typed final fields, so code driving
 * the filter dialog never searches the tree itself. inflate builds the tree without attaching it
 * through the inflater, optionally adds it to a parent, and then calls bind. bind treats the root
 * as the MaterialCardView and looks up sixteen required descendants one after another. It
 * constructs the binding only when all of them are present. Otherwise it stops at the first absent
 * id and throws a NullPointerException carrying that id's resource name.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

/**
 * Holds seventeen public view fields plus the private root. The private constructor leaves bind as
 * the only way to obtain one, which keeps every field non-null.
 */
public final class DialogTransactionsFilterBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root itself, so it and getRoot return the same card.
   */
  @NonNull
  public final MaterialCardView dialogTransactionsFilterCardView;

  /**
   * Each button field sits next to a matching label TextView field (card, store, type, start
   * period, end period), but this class only stores the views and links none of them.
   */
  @NonNull
  public final AppCompatButton transactionsFilterCardButton;

  @NonNull
  public final AppCompatTextView transactionsFilterCardLabelTextView;

  @NonNull
  public final AppCompatButton transactionsFilterClearButton;

  @NonNull
  public final AppCompatImageButton transactionsFilterCloseImageButton;

  @NonNull
  public final AppCompatButton transactionsFilterEndPeriodButton;

  @NonNull
  public final AppCompatTextView transactionsFilterEndPeriodLabelTextView;

  @NonNull
  public final AppCompatTextView transactionsFilterPeriodTitleTextView;

  @NonNull
  public final AppCompatImageButton transactionsFilterReceiptToggleImageButton;

  /**
   * Unlike most fields here, this is a LinearLayout, so the layout's view with this id must be one
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout transactionsFilterReceiptToggleViewGroup;

  @NonNull
  public final AppCompatButton transactionsFilterResultsButton;

  @NonNull
  public final AppCompatButton transactionsFilterStartPeriodButton;

  @NonNull
  public final AppCompatTextView transactionsFilterStartPeriodLabelTextView;

  @NonNull
  public final AppCompatButton transactionsFilterStoreButton;

  @NonNull
  public final AppCompatTextView transactionsFilterStoreLabelTextView;

  @NonNull
  public final AppCompatButton transactionsFilterTypeButton;

  @NonNull
  public final AppCompatTextView transactionsFilterTypeLabelTextView;

  /**
   * The parameters come in the same order as the fields. bind passes its locals positionally, so
   * reordering one list without the other would put views in the wrong fields, and the compiler
   * catches that only where the types differ.
   */
  private DialogTransactionsFilterBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogTransactionsFilterCardView,
      @NonNull AppCompatButton transactionsFilterCardButton,
      @NonNull AppCompatTextView transactionsFilterCardLabelTextView,
      @NonNull AppCompatButton transactionsFilterClearButton,
      @NonNull AppCompatImageButton transactionsFilterCloseImageButton,
      @NonNull AppCompatButton transactionsFilterEndPeriodButton,
      @NonNull AppCompatTextView transactionsFilterEndPeriodLabelTextView,
      @NonNull AppCompatTextView transactionsFilterPeriodTitleTextView,
      @NonNull AppCompatImageButton transactionsFilterReceiptToggleImageButton,
      @NonNull LinearLayout transactionsFilterReceiptToggleViewGroup,
      @NonNull AppCompatButton transactionsFilterResultsButton,
      @NonNull AppCompatButton transactionsFilterStartPeriodButton,
      @NonNull AppCompatTextView transactionsFilterStartPeriodLabelTextView,
      @NonNull AppCompatButton transactionsFilterStoreButton,
      @NonNull AppCompatTextView transactionsFilterStoreLabelTextView,
      @NonNull AppCompatButton transactionsFilterTypeButton,
      @NonNull AppCompatTextView transactionsFilterTypeLabelTextView) {
    this.rootView = rootView;
    this.dialogTransactionsFilterCardView = dialogTransactionsFilterCardView;
    this.transactionsFilterCardButton = transactionsFilterCardButton;
    this.transactionsFilterCardLabelTextView = transactionsFilterCardLabelTextView;
    this.transactionsFilterClearButton = transactionsFilterClearButton;
    this.transactionsFilterCloseImageButton = transactionsFilterCloseImageButton;
    this.transactionsFilterEndPeriodButton = transactionsFilterEndPeriodButton;
    this.transactionsFilterEndPeriodLabelTextView = transactionsFilterEndPeriodLabelTextView;
    this.transactionsFilterPeriodTitleTextView = transactionsFilterPeriodTitleTextView;
    this.transactionsFilterReceiptToggleImageButton = transactionsFilterReceiptToggleImageButton;
    this.transactionsFilterReceiptToggleViewGroup = transactionsFilterReceiptToggleViewGroup;
    this.transactionsFilterResultsButton = transactionsFilterResultsButton;
    this.transactionsFilterStartPeriodButton = transactionsFilterStartPeriodButton;
    this.transactionsFilterStartPeriodLabelTextView = transactionsFilterStartPeriodLabelTextView;
    this.transactionsFilterStoreButton = transactionsFilterStoreButton;
    this.transactionsFilterStoreLabelTextView = transactionsFilterStoreLabelTextView;
    this.transactionsFilterTypeButton = transactionsFilterTypeButton;
    this.transactionsFilterTypeLabelTextView = transactionsFilterTypeLabelTextView;
  }

  /**
   * Returns the root card, narrowing the ViewBinding return type to MaterialCardView.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attach, so the root's layout params
   * are not resolved against any container.
   */
  @NonNull
  public static DialogTransactionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach set to false so that root is the layout's own root and can
   * go straight to bind. When attachToParent is true, parent must be non-null because addView is
   * called on it directly.
   */
  @NonNull
  public static DialogTransactionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_transactions_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The result is either a complete binding or an exception. A non-card root throws
   * ClassCastException before any lookup runs, and an absent child throws NullPointerException.
   */
  @NonNull
  public static DialogTransactionsFilterBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed check breaks out to the two lines after this block. The return inside is the
    // only other way out, so those lines run only on a miss.
    missingId: {
      MaterialCardView dialogTransactionsFilterCardView = (MaterialCardView) rootView;

      // findChildViewById returns a generic type, and the cast to the local's type happens on
      // assignment. A view found under this id but of another class throws ClassCastException
      // here, not the missing-view error.
      id = R.id.transactions_filter_card_button;
      AppCompatButton transactionsFilterCardButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterCardButton == null) {
        break missingId;
      }

      id = R.id.transactions_filter_card_label_text_view;
      AppCompatTextView transactionsFilterCardLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterCardLabelTextView == null) {
        break missingId;
      }

      id = R.id.transactions_filter_clear_button;
      AppCompatButton transactionsFilterClearButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterClearButton == null) {
        break missingId;
      }

      id = R.id.transactions_filter_close_image_button;
      AppCompatImageButton transactionsFilterCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterCloseImageButton == null) {
        break missingId;
      }

      // Worked case: if transactions_filter_store_button were absent, the twelve lookups before it
      // succeed, the thirteenth returns null, and the last three are never tried.
      id = R.id.transactions_filter_end_period_button;
      AppCompatButton transactionsFilterEndPeriodButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterEndPeriodButton == null) {
        break missingId;
      }

      id = R.id.transactions_filter_end_period_label_text_view;
      AppCompatTextView transactionsFilterEndPeriodLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterEndPeriodLabelTextView == null) {
        break missingId;
      }

      id = R.id.transactions_filter_period_title_text_view;
      AppCompatTextView transactionsFilterPeriodTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterPeriodTitleTextView == null) {
        break missingId;
      }

      id = R.id.transactions_filter_receipt_toggle_image_button;
      AppCompatImageButton transactionsFilterReceiptToggleImageButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterReceiptToggleImageButton == null) {
        break missingId;
      }

      // This lookup differs only in its expected type. The break path is the same as for the
      // buttons and labels.
      id = R.id.transactions_filter_receipt_toggle_view_group;
      LinearLayout transactionsFilterReceiptToggleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterReceiptToggleViewGroup == null) {
        break missingId;
      }

      id = R.id.transactions_filter_results_button;
      AppCompatButton transactionsFilterResultsButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterResultsButton == null) {
        break missingId;
      }

      id = R.id.transactions_filter_start_period_button;
      AppCompatButton transactionsFilterStartPeriodButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterStartPeriodButton == null) {
        break missingId;
      }

      id = R.id.transactions_filter_start_period_label_text_view;
      AppCompatTextView transactionsFilterStartPeriodLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterStartPeriodLabelTextView == null) {
        break missingId;
      }

      id = R.id.transactions_filter_store_button;
      AppCompatButton transactionsFilterStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterStoreButton == null) {
        break missingId;
      }

      id = R.id.transactions_filter_store_label_text_view;
      AppCompatTextView transactionsFilterStoreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterStoreLabelTextView == null) {
        break missingId;
      }

      id = R.id.transactions_filter_type_button;
      AppCompatButton transactionsFilterTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterTypeButton == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all sixteen locals are non-null and the
      // constructor can run.
      id = R.id.transactions_filter_type_label_text_view;
      AppCompatTextView transactionsFilterTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (transactionsFilterTypeLabelTextView == null) {
        break missingId;
      }

      // rootView is cast again here for the root argument, and the earlier cast local fills the
      // card-view field, so both hold the same object.
      return new DialogTransactionsFilterBinding((MaterialCardView) rootView,
          dialogTransactionsFilterCardView, transactionsFilterCardButton,
          transactionsFilterCardLabelTextView, transactionsFilterClearButton,
          transactionsFilterCloseImageButton, transactionsFilterEndPeriodButton,
          transactionsFilterEndPeriodLabelTextView, transactionsFilterPeriodTitleTextView,
          transactionsFilterReceiptToggleImageButton, transactionsFilterReceiptToggleViewGroup,
          transactionsFilterResultsButton, transactionsFilterStartPeriodButton,
          transactionsFilterStartPeriodLabelTextView, transactionsFilterStoreButton,
          transactionsFilterStoreLabelTextView, transactionsFilterTypeButton,
          transactionsFilterTypeLabelTextView);
    }
    // id still holds the id of the lookup that failed, because every step assigns id before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
