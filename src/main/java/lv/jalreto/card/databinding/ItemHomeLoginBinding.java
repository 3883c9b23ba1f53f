/*
 * Binds the item_home_login layout, a card with an image and two buttons, to typed fields. inflate
 * creates the view and passes it to bind, which finds the image and both buttons by id. If any is
 * absent, bind throws and names the first one missing, so a returned binding has every field
 * filled. The root card is exposed twice, through getRoot and as attentionBlockViewGroup.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemHomeLoginBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same MaterialCardView object as rootView. bind fills it from the root itself,
   * not from an id lookup.
   */
  @NonNull
  public final MaterialCardView attentionBlockViewGroup;

  @NonNull
  public final AppCompatImageView itemHomeLoginCardImageView;

  @NonNull
  public final AppCompatButton itemHomeLoginLoginButton;

  @NonNull
  public final AppCompatButton itemHomeLoginNewAccountButton;

  private ItemHomeLoginBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView attentionBlockViewGroup,
      @NonNull AppCompatImageView itemHomeLoginCardImageView,
      @NonNull AppCompatButton itemHomeLoginLoginButton,
      @NonNull AppCompatButton itemHomeLoginNewAccountButton) {
    this.rootView = rootView;
    this.attentionBlockViewGroup = attentionBlockViewGroup;
    this.itemHomeLoginCardImageView = itemHomeLoginCardImageView;
    this.itemHomeLoginLoginButton = itemHomeLoginLoginButton;
    this.itemHomeLoginNewAccountButton = itemHomeLoginNewAccountButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as the attention block, so it needs no search and cannot be missing. The
      // cast throws ClassCastException if the root is not a MaterialCardView.
      MaterialCardView attentionBlockViewGroup = (MaterialCardView) rootView;

      // From here on, id is updated before each search, so after a break it names the view that
      // was not found.
      id = R.id.item_home_login_card_image_view;
      AppCompatImageView itemHomeLoginCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLoginCardImageView == null) {
        break missingId;
      }

      id = R.id.item_home_login_login_button;
      AppCompatButton itemHomeLoginLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLoginLoginButton == null) {
        break missingId;
      }

      id = R.id.item_home_login_new_account_button;
      AppCompatButton itemHomeLoginNewAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLoginNewAccountButton == null) {
        break missingId;
      }

      return new ItemHomeLoginBinding((MaterialCardView) rootView, attentionBlockViewGroup,
          itemHomeLoginCardImageView, itemHomeLoginLoginButton, itemHomeLoginNewAccountButton);
    }
    // getResourceName turns the saved numeric id into a readable name for the message. For
    // example, when only the new account button is absent, the name ends in
    // id/item_home_login_new_account_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
