/*
 * Inflates the invite-accept dialog layout and keeps typed references to its accept button, skip
 * button and progress layout, all inside a MaterialCardView root. Both inflate overloads end in
 * bind, and bind can also be called on a view that already holds this layout. bind looks up the
 * children by id in a fixed order and throws on the first one that is absent, so any instance it
 * returns has every field set.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.ProgressLayout;

public final class DialogShoppingListInviteAcceptBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final ProgressLayout progressLayout;

  @NonNull
  public final AppCompatButton skipButton;

  private DialogShoppingListInviteAcceptBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton acceptButton, @NonNull ProgressLayout progressLayout,
      @NonNull AppCompatButton skipButton) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.progressLayout = progressLayout;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoppingListInviteAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoppingListInviteAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params. The root is added
    // by hand below so that bind receives the layout's card rather than the parent, which the
    // inflater would return if it attached. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_shopping_list_invite_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoppingListInviteAcceptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name the missing view.
    int id;
    missingId: {
      id = R.id.accept_button;
      AppCompatButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      ProgressLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.skip_button;
      AppCompatButton skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a MaterialCardView.
      return new DialogShoppingListInviteAcceptBinding((MaterialCardView) rootView, acceptButton,
          progressLayout, skipButton);
    }
    // Reached only through a break, when id holds the first missing child. For example, if
    // accept_button is found and progress_layout is absent, the message carries progress_layout's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
