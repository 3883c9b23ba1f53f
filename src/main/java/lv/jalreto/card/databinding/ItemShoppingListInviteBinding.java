/*
 * Binds the item_shopping_list_invite layout, exposing a name text view and a role text view under
 * a LinearLayout root. bind finds both by id in order and builds the wrapper only if both exist.
 * Otherwise it throws a NullPointerException carrying the resource name of the first one absent.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemShoppingListInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The name and role views use short, unprefixed ids, unlike the other item layouts.
   */
  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView roleTextView;

  private ItemShoppingListInviteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nameTextView, @NonNull AppCompatTextView roleTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.roleTextView = roleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingListInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingListInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. With attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.item_shopping_list_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingListInviteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each search, so the error path reports whichever lookup failed.
      id = R.id.name_text_view;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.role_text_view;
      AppCompatTextView roleTextView = ViewBindings.findChildViewById(rootView, id);
      if (roleTextView == null) {
        break missingId;
      }

      return new ItemShoppingListInviteBinding((LinearLayout) rootView, nameTextView, roleTextView);
    }
    // When the name view is missing, the role view is never searched and only name_text_view
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
