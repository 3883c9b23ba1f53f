/*
 * Binds the password field and its TextInputLayout from the partial_layout_password_edit layout,
 * whose LinearLayout root is returned by getRoot. Nothing is attached during the inflate call
 * itself; the root is added to parent only when attachToParent is true. bind then resolves
 * acLogicEditLayoutPassword and partialLayoutLayoutPassword under the root. A missing id or a root
 * of another type ends in an exception rather than a partly filled binding.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import lv.jalreto.card.R;

public final class PartialLayoutPasswordEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText acLogicEditLayoutPassword;

  @NonNull
  public final TextInputLayout partialLayoutLayoutPassword;

  private PartialLayoutPasswordEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText acLogicEditLayoutPassword,
      @NonNull TextInputLayout partialLayoutLayoutPassword) {
    this.rootView = rootView;
    this.acLogicEditLayoutPassword = acLogicEditLayoutPassword;
    this.partialLayoutLayoutPassword = partialLayoutLayoutPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLayoutPasswordEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialLayoutPasswordEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout's own width and height params resolve
    // against parent without adding the view yet.
    View root = inflater.inflate(R.layout.partial_layout_password_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialLayoutPasswordEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is looked up first, so it is the one named when neither view exists.
      id = R.id.ac_logic_edit_layout_password;
      TextInputEditText acLogicEditLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (acLogicEditLayoutPassword == null) {
        break missingId;
      }

      id = R.id.partial_layout_layout_password;
      TextInputLayout partialLayoutLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutLayoutPassword == null) {
        break missingId;
      }

      // The cast happens after both children are found. A layout whose root is not a LinearLayout
      // fails here with a ClassCastException.
      return new PartialLayoutPasswordEditBinding((LinearLayout) rootView,
          acLogicEditLayoutPassword, partialLayoutLayoutPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
