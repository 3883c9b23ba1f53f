/*
 * Binds the email field and its TextInputLayout wrapper from the partial_layout_email_edit layout,
 * rooted at a LinearLayout. The one-argument inflate delegates with no parent. The three-argument
 * one inflates without attaching, adds the root to parent only on request, and then hands it to
 * bind. bind fetches the edit text before the layout and throws on the first one it cannot find.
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

public final class PartialLayoutEmailEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText partialLayoutEmailEdit;

  @NonNull
  public final TextInputLayout partialLayoutLayoutEmail;

  private PartialLayoutEmailEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText partialLayoutEmailEdit,
      @NonNull TextInputLayout partialLayoutLayoutEmail) {
    this.rootView = rootView;
    this.partialLayoutEmailEdit = partialLayoutEmailEdit;
    this.partialLayoutLayoutEmail = partialLayoutLayoutEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLayoutEmailEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartialLayoutEmailEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.partial_layout_email_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartialLayoutEmailEditBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides the error: if both ids are absent, only partial_layout_email_edit
    // is reported.
    missingId: {
      id = R.id.partial_layout_email_edit;
      TextInputEditText partialLayoutEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutEmailEdit == null) {
        break missingId;
      }

      id = R.id.partial_layout_layout_email;
      TextInputLayout partialLayoutLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutLayoutEmail == null) {
        break missingId;
      }

      return new PartialLayoutEmailEditBinding((LinearLayout) rootView, partialLayoutEmailEdit,
          partialLayoutLayoutEmail);
    }
    // getResourceName turns the int id into its full resource name, so the message names the view
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
