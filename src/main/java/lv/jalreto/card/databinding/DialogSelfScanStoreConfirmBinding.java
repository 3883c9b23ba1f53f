/*
 * Binds the dialog_self_scan_store_confirm layout to typed fields: a secure root holding a card, a
 * store item included with its own binding, a linear layout and three buttons. inflate builds the
 * tree and calls bind, which checks the children in a fixed order and stops at the first absent
 * one, throwing with that view's resource name. A finished binding has every field set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class DialogSelfScanStoreConfirmBinding implements ViewBinding {
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final CardView dialogContainer;

  /**
   * Same object as the root, obtained in bind by a cast rather than by a lookup.
   */
  @NonNull
  public final SecureLinearLayout dialogFrame;

  /**
   * Binding of the included store item, built from the child view found under
   * item_self_scan_store.
   */
  @NonNull
  public final ItemSelfScanStoreBinding itemSelfScanStore;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppCompatButton selfScanConfirmCancelButton;

  @NonNull
  public final AppCompatButton selfScanConfirmCloseButton;

  @NonNull
  public final AppCompatButton selfScanConfirmConfirmButton;

  private DialogSelfScanStoreConfirmBinding(@NonNull SecureLinearLayout rootView,
      @NonNull CardView dialogContainer, @NonNull SecureLinearLayout dialogFrame,
      @NonNull ItemSelfScanStoreBinding itemSelfScanStore, @NonNull LinearLayout linearLayout,
      @NonNull AppCompatButton selfScanConfirmCancelButton,
      @NonNull AppCompatButton selfScanConfirmCloseButton,
      @NonNull AppCompatButton selfScanConfirmConfirmButton) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.dialogFrame = dialogFrame;
    this.itemSelfScanStore = itemSelfScanStore;
    this.linearLayout = linearLayout;
    this.selfScanConfirmCancelButton = selfScanConfirmCancelButton;
    this.selfScanConfirmCloseButton = selfScanConfirmCloseButton;
    this.selfScanConfirmConfirmButton = selfScanConfirmConfirmButton;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfScanStoreConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfScanStoreConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_self_scan_store_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfScanStoreConfirmBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in this order and id is set before each one, so on a break it names the
      // failing view. With the card present but the cancel button absent, the message names the
      // cancel button.
      id = R.id.dialog_container;
      CardView dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      // The descendant lookup cannot return the root itself, so the frame, which is the root,
      // comes from a cast. That cast throws ClassCastException on a root of another class.
      SecureLinearLayout dialogFrame = (SecureLinearLayout) rootView;

      id = R.id.item_self_scan_store;
      View itemSelfScanStore = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfScanStore == null) {
        break missingId;
      }
      ItemSelfScanStoreBinding binding_itemSelfScanStore = ItemSelfScanStoreBinding.bind(itemSelfScanStore);

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.self_scan_confirm_cancel_button;
      AppCompatButton selfScanConfirmCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanConfirmCancelButton == null) {
        break missingId;
      }

      id = R.id.self_scan_confirm_close_button;
      AppCompatButton selfScanConfirmCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanConfirmCloseButton == null) {
        break missingId;
      }

      id = R.id.self_scan_confirm_confirm_button;
      AppCompatButton selfScanConfirmConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (selfScanConfirmConfirmButton == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as dialogFrame, matching the
      // constructor's parameter order.
      return new DialogSelfScanStoreConfirmBinding((SecureLinearLayout) rootView, dialogContainer,
          dialogFrame, binding_itemSelfScanStore, linearLayout, selfScanConfirmCancelButton,
          selfScanConfirmCloseButton, selfScanConfirmConfirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
