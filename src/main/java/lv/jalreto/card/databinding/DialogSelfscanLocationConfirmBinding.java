/*
 * Gives typed access to the views of the self-scan location confirm dialog: a card container, the
 * embedded store item as its own binding, a bottom view, two buttons and a description text view.
 * Callers use either inflate overload or pass an already inflated view to bind. Every path ends in
 * bind, which resolves the six children in order and throws if any is absent. Nothing is kept
 * besides the references.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogSelfscanLocationConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView dialogContainer;

  /**
   * Wraps the store item child in its own binding, so its inner views are reached as fields of
   * itemSelfScanStore rather than through this class.
   */
  @NonNull
  public final ItemSelfScanStoreBinding itemSelfScanStore;

  @NonNull
  public final View selfScanLocationConfirmBottomView;

  @NonNull
  public final AppCompatButton selfScanLocationConfirmChooseDifferentStoreButton;

  @NonNull
  public final AppCompatButton selfScanLocationConfirmConfirmStoreButton;

  @NonNull
  public final AppCompatTextView selfScanLocationConfirmDescriptionTextView;

  /**
   * Receives only references that bind has already checked, which is why every parameter can be
   * marked non-null.
   */
  private DialogSelfscanLocationConfirmBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView dialogContainer, @NonNull ItemSelfScanStoreBinding itemSelfScanStore,
      @NonNull View selfScanLocationConfirmBottomView,
      @NonNull AppCompatButton selfScanLocationConfirmChooseDifferentStoreButton,
      @NonNull AppCompatButton selfScanLocationConfirmConfirmStoreButton,
      @NonNull AppCompatTextView selfScanLocationConfirmDescriptionTextView) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.itemSelfScanStore = itemSelfScanStore;
    this.selfScanLocationConfirmBottomView = selfScanLocationConfirmBottomView;
    this.selfScanLocationConfirmChooseDifferentStoreButton = selfScanLocationConfirmChooseDifferentStoreButton;
    this.selfScanLocationConfirmConfirmStoreButton = selfScanLocationConfirmConfirmStoreButton;
    this.selfScanLocationConfirmDescriptionTextView = selfScanLocationConfirmDescriptionTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfscanLocationConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, which leaves the caller to
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfscanLocationConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so bind always receives the
    // layout's own root and not the parent. When attachToParent is true, the parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_selfscan_location_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfscanLocationConfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Lookups run in field order, and the first one to come back null decides the reported id.
    // With both the bottom view and the description missing, only the bottom view's name appears.
    missingId: {
      id = R.id.dialog_container;
      MaterialCardView dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.item_self_scan_store;
      View itemSelfScanStore = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanStore == null) {
        break missingId;
      }
      // The nested bind runs right after the item view is found, so its own work happens before
      // this method checks the bottom view and the rest.
      ItemSelfScanStoreBinding binditemSelfScanStore = ItemSelfScanStoreBinding.bind(itemSelfScanStore);

      id = R.id.self_scan_location_confirm_bottom_view;
      View selfScanLocationConfirmBottomView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanLocationConfirmBottomView == null) {
        break missingId;
      }

      id = R.id.self_scan_location_confirm_choose_different_store_button;
      AppCompatButton selfScanLocationConfirmChooseDifferentStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanLocationConfirmChooseDifferentStoreButton == null) {
        break missingId;
      }

      id = R.id.self_scan_location_confirm_confirm_store_button;
      AppCompatButton selfScanLocationConfirmConfirmStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanLocationConfirmConfirmStoreButton == null) {
        break missingId;
      }

      id = R.id.self_scan_location_confirm_description_text_view;
      AppCompatTextView selfScanLocationConfirmDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanLocationConfirmDescriptionTextView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout assumes the layout's top element is one; otherwise this
      // throws ClassCastException, not the missing-view exception.
      return new DialogSelfscanLocationConfirmBinding((FrameLayout) rootView, dialogContainer,
          binditemSelfScanStore, selfScanLocationConfirmBottomView,
          selfScanLocationConfirmChooseDifferentStoreButton, selfScanLocationConfirmConfirmStoreButton,
          selfScanLocationConfirmDescriptionTextView);
    }
    // Resolves the id that caused the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
