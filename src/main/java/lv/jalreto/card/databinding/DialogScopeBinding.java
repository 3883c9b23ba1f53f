/*
 * Binds the scope dialog layout to typed fields: a LinearLayout root holding one image view and
 * two buttons. The inflate overloads build R.layout.dialog_scope and hand the root to bind. bind
 * looks up the three children by id in a fixed order. It either returns a binding whose fields are
 * all non-null or throws an exception naming the first id it could not find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class DialogScopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView scopeCardImageView;

  @NonNull
  public final AppCompatButton scopeLogoutButton;

  @NonNull
  public final AppCompatButton scopeNotInterestedButton;

  private DialogScopeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView scopeCardImageView, @NonNull AppCompatButton scopeLogoutButton,
      @NonNull AppCompatButton scopeNotInterestedButton) {
    this.rootView = rootView;
    this.scopeCardImageView = scopeCardImageView;
    this.scopeLogoutButton = scopeLogoutButton;
    this.scopeNotInterestedButton = scopeNotInterestedButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from the parent
    // without being added twice. addView below attaches it only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_scope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScopeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run image view, logout button, then not-interested button. If the first two resolve
    // and the third does not, id still holds R.id.scope_not_interested_button when the block is
    // left, so that is the name reported.
    missingId: {
      id = R.id.scope_card_image_view;
      AppCompatImageView scopeCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (scopeCardImageView == null) {
        break missingId;
      }

      id = R.id.scope_logout_button;
      AppCompatButton scopeLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (scopeLogoutButton == null) {
        break missingId;
      }

      id = R.id.scope_not_interested_button;
      AppCompatButton scopeNotInterestedButton = ViewBindings.findChildViewById(rootView, id);
      if (scopeNotInterestedButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here even after all three children were found.
      return new DialogScopeBinding((LinearLayout) rootView, scopeCardImageView, scopeLogoutButton,
          scopeNotInterestedButton);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
