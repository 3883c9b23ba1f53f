/*
 * Binds the dialog_self_scan_store layout: a MaterialCardView root with two buttons, two text
 * views and an included store item. The inflate overloads build the tree and pass it to bind. Bind
 * finds each required child in order, wraps the included item in an ItemSelfScanStoreBinding, and
 * only then calls the private constructor. The first missing view ends the lookup with a
 * NullPointerException naming its ID.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogSelfScanStoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A nested binding rather than a view; the included item's children are reached through its
   * fields, and its own bind runs inside this class's bind.
   */
  @NonNull
  public final ItemSelfScanStoreBinding itemSelfScanStore;

  @NonNull
  public final AppCompatButton selfScanStoreChooseDifferentStoreButton;

  @NonNull
  public final AppCompatButton selfScanStoreConfirmStoreButton;

  @NonNull
  public final AppCompatTextView selfScanStoreDisabledDescriptionTextView;

  @NonNull
  public final AppCompatTextView selfScanStoreDisabledTitleTextView;

  private DialogSelfScanStoreBinding(@NonNull MaterialCardView rootView,
      @NonNull ItemSelfScanStoreBinding itemSelfScanStore,
      @NonNull AppCompatButton selfScanStoreChooseDifferentStoreButton,
      @NonNull AppCompatButton selfScanStoreConfirmStoreButton,
      @NonNull AppCompatTextView selfScanStoreDisabledDescriptionTextView,
      @NonNull AppCompatTextView selfScanStoreDisabledTitleTextView) {
    this.rootView = rootView;
    this.itemSelfScanStore = itemSelfScanStore;
    this.selfScanStoreChooseDifferentStoreButton = selfScanStoreChooseDifferentStoreButton;
    this.selfScanStoreConfirmStoreButton = selfScanStoreConfirmStoreButton;
    this.selfScanStoreDisabledDescriptionTextView = selfScanStoreDisabledDescriptionTextView;
    this.selfScanStoreDisabledTitleTextView = selfScanStoreDisabledTitleTextView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfScanStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached, with the parent supplying layout params, then adds the root only when
   * attachToParent is true, so bind always sees a finished tree.
   */
  @NonNull
  public static DialogSelfScanStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_self_scan_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order item, choose-different button, confirm button, description, title.
   * Because the first missing one ends the block, a layout missing both buttons reports only the
   * choose-different button's ID.
   */
  @NonNull
  public static DialogSelfScanStoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported below.
    int id;
    missingId: {
      id = R.id.item_self_scan_store;
      View itemSelfScanStore = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanStore == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind is never given null; a failure inside
      // it surfaces here, before the buttons are checked.
      ItemSelfScanStoreBinding binding_itemSelfScanStore = ItemSelfScanStoreBinding.bind(itemSelfScanStore);

      id = R.id.self_scan_store_choose_different_store_button;
      AppCompatButton selfScanStoreChooseDifferentStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoreChooseDifferentStoreButton == null) {
        break missingId;
      }

      id = R.id.self_scan_store_confirm_store_button;
      AppCompatButton selfScanStoreConfirmStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoreConfirmStoreButton == null) {
        break missingId;
      }

      id = R.id.self_scan_store_disabled_description_text_view;
      AppCompatTextView selfScanStoreDisabledDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoreDisabledDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_store_disabled_title_text_view;
      AppCompatTextView selfScanStoreDisabledTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanStoreDisabledTitleTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException only at this point, after all children were found.
      return new DialogSelfScanStoreBinding((MaterialCardView) rootView, binding_itemSelfScanStore,
          selfScanStoreChooseDifferentStoreButton, selfScanStoreConfirmStoreButton,
          selfScanStoreDisabledDescriptionTextView, selfScanStoreDisabledTitleTextView);
    }
    // id still holds the ID of the failed lookup, which getResourceName turns into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
