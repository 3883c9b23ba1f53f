/*
 * Binds the error layout, which is inflated into a caller-supplied parent that becomes the root,
 * and exposes a close image button and a message text view. bind finds both by id and throws a
 * NullPointerException naming the first that is absent.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton errorCloseImageButton;

  @NonNull
  public final AppCompatTextView errorMessageTextView;

  private ViewErrorBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton errorCloseImageButton,
      @NonNull AppCompatTextView errorMessageTextView) {
    this.rootView = rootView;
    this.errorCloseImageButton = errorCloseImageButton;
    this.errorMessageTextView = errorMessageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message parent; there is no overload that inflates
    // without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into the non-null parent attaches the views there, so parent is the root handed to
    // bind.
    inflater.inflate(R.layout.view_error, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    int id;
    // The close button is looked up before the message view; id holds the current id, so a break
    // reports it by name.
    missingId: {
      id = R.id.error_close_image_button;
      AppCompatImageButton errorCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (errorCloseImageButton == null) {
        break missingId;
      }

      id = R.id.error_message_text_view;
      AppCompatTextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      return new ViewErrorBinding(rootView, errorCloseImageButton, errorMessageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
