/*
 * Wraps the views of the dialog_transactions_digital_receipts layout so callers reach them as
 * typed, non-null fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands its root to bind, which casts the root to MaterialCardView, finds five required
 * descendants by id in a fixed order, and passes them all to the private constructor. The first
 * descendant not found ends the search with a NullPointerException naming that id, so a
 * half-filled binding is never built. bind can also be called directly on a tree inflated
 * elsewhere.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

/**
 * Only bind creates instances, so each public field is set once and refers to a view inside the
 * tree returned by getRoot.
 */
public final class DialogTransactionsDigitalReceiptsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final MaterialCardView dialogTransactionsDigitalReceiptsCardView;

  @NonNull
  public final AppCompatCheckBox dialogTransactionsDigitalReceiptsCheckBox;

  @NonNull
  public final AppCompatImageButton dialogTransactionsDigitalReceiptsCloseImageButton;

  @NonNull
  public final AppCompatButton dialogTransactionsDigitalReceiptsSaveButton;

  @NonNull
  public final AppCompatImageButton dialogTransactionsDigitalReceiptsToggleImageButton;

  /**
   * A MaterialCardView found among the root's descendants, separate from the root card.
   */
  @NonNull
  public final MaterialCardView dialogTransactionsDigitalReceiptsToggleViewGroup;

  private DialogTransactionsDigitalReceiptsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView dialogTransactionsDigitalReceiptsCardView,
      @NonNull AppCompatCheckBox dialogTransactionsDigitalReceiptsCheckBox,
      @NonNull AppCompatImageButton dialogTransactionsDigitalReceiptsCloseImageButton,
      @NonNull AppCompatButton dialogTransactionsDigitalReceiptsSaveButton,
      @NonNull AppCompatImageButton dialogTransactionsDigitalReceiptsToggleImageButton,
      @NonNull MaterialCardView dialogTransactionsDigitalReceiptsToggleViewGroup) {
    this.rootView = rootView;
    this.dialogTransactionsDigitalReceiptsCardView = dialogTransactionsDigitalReceiptsCardView;
    this.dialogTransactionsDigitalReceiptsCheckBox = dialogTransactionsDigitalReceiptsCheckBox;
    this.dialogTransactionsDigitalReceiptsCloseImageButton = dialogTransactionsDigitalReceiptsCloseImageButton;
    this.dialogTransactionsDigitalReceiptsSaveButton = dialogTransactionsDigitalReceiptsSaveButton;
    this.dialogTransactionsDigitalReceiptsToggleImageButton = dialogTransactionsDigitalReceiptsToggleImageButton;
    this.dialogTransactionsDigitalReceiptsToggleViewGroup = dialogTransactionsDigitalReceiptsToggleViewGroup;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static DialogTransactionsDigitalReceiptsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps root pointing at the layout's own root, not at parent,
   * which inflate returns when it attaches. parent still supplies layout params. Attaching is done
   * by hand afterwards, so parent must be non-null whenever attachToParent is true, or addView
   * throws.
   */
  @NonNull
  public static DialogTransactionsDigitalReceiptsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_transactions_digital_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A rootView that is not a MaterialCardView throws ClassCastException at the first cast.
   * ViewBindings.findChildViewById searches rootView's descendants and returns null when no view
   * has the id.
   */
  @NonNull
  public static DialogTransactionsDigitalReceiptsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves this block and drops into the error path below it. The successful return
    // exits from inside the block, so the code after it runs only when a view is missing.
    missingId: {
      MaterialCardView dialogTransactionsDigitalReceiptsCardView = (MaterialCardView) rootView;

      // Lookups run in this order. If both the check box and the save button were absent, the
      // check box's id is the one reported.
      id = R.id.dialog_transactions_digital_receipts_check_box;
      AppCompatCheckBox dialogTransactionsDigitalReceiptsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransactionsDigitalReceiptsCheckBox == null) {
        break missingId;
      }

      id = R.id.dialog_transactions_digital_receipts_close_image_button;
      AppCompatImageButton dialogTransactionsDigitalReceiptsCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransactionsDigitalReceiptsCloseImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_transactions_digital_receipts_save_button;
      AppCompatButton dialogTransactionsDigitalReceiptsSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransactionsDigitalReceiptsSaveButton == null) {
        break missingId;
      }

      id = R.id.dialog_transactions_digital_receipts_toggle_image_button;
      AppCompatImageButton dialogTransactionsDigitalReceiptsToggleImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransactionsDigitalReceiptsToggleImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_transactions_digital_receipts_toggle_view_group;
      MaterialCardView dialogTransactionsDigitalReceiptsToggleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogTransactionsDigitalReceiptsToggleViewGroup == null) {
        break missingId;
      }

      return new DialogTransactionsDigitalReceiptsBinding((MaterialCardView) rootView,
          dialogTransactionsDigitalReceiptsCardView, dialogTransactionsDigitalReceiptsCheckBox,
          dialogTransactionsDigitalReceiptsCloseImageButton,
          dialogTransactionsDigitalReceiptsSaveButton,
          dialogTransactionsDigitalReceiptsToggleImageButton,
          dialogTransactionsDigitalReceiptsToggleViewGroup);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
