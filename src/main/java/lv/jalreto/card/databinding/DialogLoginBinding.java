/*
 * Binds the dialog_login layout, a card with an image, a close image button and two buttons, to
 * non-null typed fields. Each inflate path ends in bind, which may also be called directly on an
 * already inflated root. bind checks the four children in order, and it throws
 * NullPointerException naming the first id it cannot find. Only a fully resolved set of views
 * yields a binding.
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

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView loginCardImageView;

  @NonNull
  public final AppCompatImageButton loginCloseImageButton;

  @NonNull
  public final AppCompatButton loginLoginButton;

  @NonNull
  public final AppCompatButton loginNewAccountButton;

  private DialogLoginBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView loginCardImageView,
      @NonNull AppCompatImageButton loginCloseImageButton,
      @NonNull AppCompatButton loginLoginButton,
      @NonNull AppCompatButton loginNewAccountButton) {
    this.rootView = rootView;
    this.loginCardImageView = loginCardImageView;
    this.loginCloseImageButton = loginCloseImageButton;
    this.loginLoginButton = loginLoginButton;
    this.loginNewAccountButton = loginNewAccountButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes produce no layout params, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Any attaching is done by hand below, after parent has
    // supplied the root's layout params.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    // This branch dereferences parent, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id tracks the lookup in progress. If both login buttons are missing, the break happens at
      // the first of them and its id is what the error reports.
      id = R.id.login_card_image_view;
      AppCompatImageView loginCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (loginCardImageView == null) {
        break missingId;
      }

      id = R.id.login_close_image_button;
      AppCompatImageButton loginCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (loginCloseImageButton == null) {
        break missingId;
      }

      id = R.id.login_login_button;
      AppCompatButton loginLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginLoginButton == null) {
        break missingId;
      }

      id = R.id.login_new_account_button;
      AppCompatButton loginNewAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (loginNewAccountButton == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, which throws ClassCastException for any other root
      // type.
      return new DialogLoginBinding((MaterialCardView) rootView, loginCardImageView,
          loginCloseImageButton, loginLoginButton, loginNewAccountButton);
    }
    // getResourceName makes the failing id readable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
