/*
 * Binds the view_warning layout to its single warning text view: inflate attaches the layout into
 * the given parent, and bind looks that text view up beneath the root it is given.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lv.jalreto.card.R;

public final class ViewWarningBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView textViewWarningView;

  private ViewWarningBinding(@NonNull View rootView,
      @NonNull AppCompatTextView textViewWarningView) {
    this.rootView = rootView;
    this.textViewWarningView = textViewWarningView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWarningBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must not be null since it both receives the inflated views and serves as the root
    // passed to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_warning, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewWarningBinding bind(@NonNull View rootView) {
    int id = R.id.text_view_warning_view;
    AppCompatTextView textViewWarningView = ViewBindings.findChildViewById(rootView, id);
    if (textViewWarningView == null) {
      // With only one child there is no labeled block; the absent ID is turned into its resource
      // name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ViewWarningBinding(rootView, textViewWarningView);
  }
}
