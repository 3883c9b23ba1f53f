/*
 * Binds the child-entry views of the partial_layout_child layout once they are merged into a
 * caller's container: two EditLayout fields, a plain divider view and a VectorAppCompatButton.
 * inflate attaches the layout's views to parent and binds parent as the root, so getRoot returns
 * that container. bind checks the four ids in turn and stops at the first one it cannot find.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.EditLayout;
import lv.jalreto.card.common.view.vector.VectorAppCompatButton;

public final class PartialLayoutChildBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditLayout partialLayoutChildBirthday;

  @NonNull
  public final View partialLayoutChildDivider;

  @NonNull
  public final EditLayout partialLayoutChildName;

  @NonNull
  public final VectorAppCompatButton partialLayoutRemoveChild;

  private PartialLayoutChildBinding(@NonNull View rootView,
      @NonNull EditLayout partialLayoutChildBirthday, @NonNull View partialLayoutChildDivider,
      @NonNull EditLayout partialLayoutChildName,
      @NonNull VectorAppCompatButton partialLayoutRemoveChild) {
    this.rootView = rootView;
    this.partialLayoutChildBirthday = partialLayoutChildBirthday;
    this.partialLayoutChildDivider = partialLayoutChildDivider;
    this.partialLayoutChildName = partialLayoutChildName;
    this.partialLayoutRemoveChild = partialLayoutRemoveChild;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // No attach flag is needed because, with a non-null root, LayoutInflater attaches the views
    // itself. bind then searches parent, where the views now live.
    inflater.inflate(R.layout.partial_layout_child, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialLayoutChildBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the early exit: a null lookup breaks out with id naming the missing
    // view and skips construction.
    missingId: {
      id = R.id.partial_layout_child_birthday;
      EditLayout partialLayoutChildBirthday = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutChildBirthday == null) {
        break missingId;
      }

      id = R.id.partial_layout_child_divider;
      // Declared as a plain View, so any view type carrying this id passes the lookup.
      View partialLayoutChildDivider = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutChildDivider == null) {
        break missingId;
      }

      id = R.id.partial_layout_child_name;
      EditLayout partialLayoutChildName = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutChildName == null) {
        break missingId;
      }

      id = R.id.partial_layout_remove_child;
      VectorAppCompatButton partialLayoutRemoveChild = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutRemoveChild == null) {
        break missingId;
      }

      return new PartialLayoutChildBinding(rootView, partialLayoutChildBirthday,
          partialLayoutChildDivider, partialLayoutChildName, partialLayoutRemoveChild);
    }
    // If birthday and divider are present but the name field is absent, id holds
    // partial_layout_child_name's id here, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
