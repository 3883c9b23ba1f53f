/*
 * Builds a typed handle over the self-scan location check dialog layout, so callers reach its
 * card, the embedded store item, a bottom view, two buttons and two text views without doing their
 * own lookups. Both inflate overloads lead to bind, which finds every required child once, in a
 * fixed order. It either returns a filled instance or throws, naming the first id it could not
 * find. The instance only holds references, and the views stay owned by the inflated hierarchy.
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

public final class DialogSelfscanLocationCheckBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the same FrameLayout that bind
   * received.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView dialogContainer;

  /**
   * Holds a nested binding built over the store item child, not the raw view, so the item's own
   * children are reached through it.
   */
  @NonNull
  public final ItemSelfScanStoreBinding itemSelfScanStore;

  @NonNull
  public final View selfScanLocationCheckBottomView;

  @NonNull
  public final AppCompatButton selfScanLocationCheckChooseDifferentStoreButton;

  @NonNull
  public final AppCompatButton selfScanLocationCheckConfirmStoreButton;

  @NonNull
  public final AppCompatTextView selfScanLocationCheckDescriptionTextView;

  @NonNull
  public final AppCompatTextView selfScanLocationCheckTitleTextView;

  /**
   * Private so that only bind creates instances, and only after every reference has been checked
   * for null.
   */
  private DialogSelfscanLocationCheckBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView dialogContainer, @NonNull ItemSelfScanStoreBinding itemSelfScanStore,
      @NonNull View selfScanLocationCheckBottomView,
      @NonNull AppCompatButton selfScanLocationCheckChooseDifferentStoreButton,
      @NonNull AppCompatButton selfScanLocationCheckConfirmStoreButton,
      @NonNull AppCompatTextView selfScanLocationCheckDescriptionTextView,
      @NonNull AppCompatTextView selfScanLocationCheckTitleTextView) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.itemSelfScanStore = itemSelfScanStore;
    this.selfScanLocationCheckBottomView = selfScanLocationCheckBottomView;
    this.selfScanLocationCheckChooseDifferentStoreButton = selfScanLocationCheckChooseDifferentStoreButton;
    this.selfScanLocationCheckConfirmStoreButton = selfScanLocationCheckConfirmStoreButton;
    this.selfScanLocationCheckDescriptionTextView = selfScanLocationCheckDescriptionTextView;
    this.selfScanLocationCheckTitleTextView = selfScanLocationCheckTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfscanLocationCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfscanLocationCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the addView below does the attaching. A caller that passes attachToParent true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.dialog_selfscan_location_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfscanLocationCheckBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // Each step sets id before searching, so when a break leaves the block, id names the view just
    // looked up. For example, if only the confirm button is absent, id holds its id and the
    // earlier views have all been found.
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
      // The store item is wrapped as soon as it is found, before the remaining lookups, so the
      // nested binding is created even when a later view is missing and the method throws.
      ItemSelfScanStoreBinding binditemSelfScanStore = ItemSelfScanStoreBinding.bind(itemSelfScanStore);

      id = R.id.self_scan_location_check_bottom_view;
      View selfScanLocationCheckBottomView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanLocationCheckBottomView == null) {
        break missingId;
      }

      id = R.id.self_scan_location_check_choose_different_store_button;
      AppCompatButton selfScanLocationCheckChooseDifferentStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanLocationCheckChooseDifferentStoreButton == null) {
        break missingId;
      }

      id = R.id.self_scan_location_check_confirm_store_button;
      AppCompatButton selfScanLocationCheckConfirmStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanLocationCheckConfirmStoreButton == null) {
        break missingId;
      }

      id = R.id.self_scan_location_check_description_text_view;
      AppCompatTextView selfScanLocationCheckDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanLocationCheckDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.self_scan_location_check_title_text_view;
      AppCompatTextView selfScanLocationCheckTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (selfScanLocationCheckTitleTextView == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose top view is not a FrameLayout fails
      // here with a ClassCastException rather than the missing-view error.
      return new DialogSelfscanLocationCheckBinding((FrameLayout) rootView, dialogContainer,
          binditemSelfScanStore, selfScanLocationCheckBottomView,
          selfScanLocationCheckChooseDifferentStoreButton, selfScanLocationCheckConfirmStoreButton,
          selfScanLocationCheckDescriptionTextView, selfScanLocationCheckTitleTextView);
    }
    // Turns the numeric id into its resource name, so the message names the view instead of
    // printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
