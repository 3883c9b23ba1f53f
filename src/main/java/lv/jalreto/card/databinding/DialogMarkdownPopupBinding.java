/*
 * Binds the close button, the image and the view-offers button of the dialog_markdown_popup layout
 * to typed final fields. Unlike the other layouts here, its root is a SecureFrameLayout, which
 * getRoot returns and bind casts to. inflate delegates to bind after any requested attach, and
 * bind builds the binding only when all three ids are found.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.security.view.SecureFrameLayout;

public final class DialogMarkdownPopupBinding implements ViewBinding {
  /**
   * Typed as SecureFrameLayout, so a layout whose root is any other type fails the cast in bind.
   */
  @NonNull
  private final SecureFrameLayout rootView;

  @NonNull
  public final AppCompatImageButton dialogMarkdownCloseImageButton;

  @NonNull
  public final AppCompatImageView dialogMarkdownImageView;

  @NonNull
  public final AppCompatButton dialogMarkdownViewOffersButton;

  private DialogMarkdownPopupBinding(@NonNull SecureFrameLayout rootView,
      @NonNull AppCompatImageButton dialogMarkdownCloseImageButton,
      @NonNull AppCompatImageView dialogMarkdownImageView,
      @NonNull AppCompatButton dialogMarkdownViewOffersButton) {
    this.rootView = rootView;
    this.dialogMarkdownCloseImageButton = dialogMarkdownCloseImageButton;
    this.dialogMarkdownImageView = dialogMarkdownImageView;
    this.dialogMarkdownViewOffersButton = dialogMarkdownViewOffersButton;
  }

  @Override
  @NonNull
  public SecureFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarkdownPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarkdownPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root, not the parent, reaches bind; a requested
    // attach is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_markdown_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarkdownPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, a layout without dialog_markdown_image_view reports that id after the close button
    // has been found, and the offers button is never looked up.
    missingId: {
      id = R.id.dialog_markdown_close_image_button;
      AppCompatImageButton dialogMarkdownCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkdownCloseImageButton == null) {
        break missingId;
      }

      id = R.id.dialog_markdown_image_view;
      AppCompatImageView dialogMarkdownImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkdownImageView == null) {
        break missingId;
      }

      id = R.id.dialog_markdown_view_offers_button;
      AppCompatButton dialogMarkdownViewOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogMarkdownViewOffersButton == null) {
        break missingId;
      }

      return new DialogMarkdownPopupBinding((SecureFrameLayout) rootView,
          dialogMarkdownCloseImageButton, dialogMarkdownImageView, dialogMarkdownViewOffersButton);
    }
    // The resource name makes the thrown message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
