/*
 * Binds the game-redeem dialog layout, whose root is a SecureLinearLayout, to its close image
 * button, product image view, cancel button and redeem button. inflate builds the tree and passes
 * it to bind. bind looks up all four children in order and returns the holder, or throws a
 * NullPointerException naming the first id it cannot find.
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
import lv.jalreto.card.common.security.view.SecureLinearLayout;

public final class DialogGameRedeemBinding implements ViewBinding {
  /**
   * Typed as SecureLinearLayout, so getRoot hands callers that type with no cast.
   */
  @NonNull
  private final SecureLinearLayout rootView;

  @NonNull
  public final AppCompatImageButton gameCloseImageButton;

  @NonNull
  public final AppCompatImageView gameProductImageView;

  @NonNull
  public final AppCompatButton gameRedeemCancelButton;

  @NonNull
  public final AppCompatButton gameRedeemRedeemButton;

  /**
   * Called only from bind, once all four children were found.
   */
  private DialogGameRedeemBinding(@NonNull SecureLinearLayout rootView,
      @NonNull AppCompatImageButton gameCloseImageButton,
      @NonNull AppCompatImageView gameProductImageView,
      @NonNull AppCompatButton gameRedeemCancelButton,
      @NonNull AppCompatButton gameRedeemRedeemButton) {
    this.rootView = rootView;
    this.gameCloseImageButton = gameCloseImageButton;
    this.gameProductImageView = gameProductImageView;
    this.gameRedeemCancelButton = gameRedeemCancelButton;
    this.gameRedeemRedeemButton = gameRedeemRedeemButton;
  }

  @Override
  @NonNull
  public SecureLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attachment happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.dialog_game_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameRedeemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Lookups run in the order below; if both the close button and the redeem button are
      // missing, the close button's id is reported.
      id = R.id.game_close_image_button;
      AppCompatImageButton gameCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (gameCloseImageButton == null) {
        break missingId;
      }

      id = R.id.game_product_image_view;
      AppCompatImageView gameProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (gameProductImageView == null) {
        break missingId;
      }

      id = R.id.game_redeem_cancel_button;
      AppCompatButton gameRedeemCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (gameRedeemCancelButton == null) {
        break missingId;
      }

      id = R.id.game_redeem_redeem_button;
      AppCompatButton gameRedeemRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (gameRedeemRedeemButton == null) {
        break missingId;
      }

      // Unlike the card-rooted dialogs, the root is cast to SecureLinearLayout; any other root
      // type throws ClassCastException here, after all lookups have passed.
      return new DialogGameRedeemBinding((SecureLinearLayout) rootView, gameCloseImageButton,
          gameProductImageView, gameRedeemCancelButton, gameRedeemRedeemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
