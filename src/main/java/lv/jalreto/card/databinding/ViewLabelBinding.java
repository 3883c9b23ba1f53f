/*
 * Binds the view_label layout to typed references for a left image, a right image and a name text
 * view of the project's VectorAppCompatTextView type. inflate attaches the layout into the given
 * parent and passes that parent to bind, which looks the three children up in order and fails on
 * the first one absent. The binding only holds references; it sets no content.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.vector.VectorAppCompatTextView;

public final class ViewLabelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imageViewLabelLeft;

  @NonNull
  public final AppCompatImageView imageViewLabelRight;

  @NonNull
  public final VectorAppCompatTextView textViewLabelName;

  private ViewLabelBinding(@NonNull View rootView,
      @NonNull AppCompatImageView imageViewLabelLeft,
      @NonNull AppCompatImageView imageViewLabelRight,
      @NonNull VectorAppCompatTextView textViewLabelName) {
    this.rootView = rootView;
    this.imageViewLabelLeft = imageViewLabelLeft;
    this.imageViewLabelRight = imageViewLabelRight;
    this.textViewLabelName = textViewLabelName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLabelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout is inflated directly into parent, and parent then
    // becomes the root that bind searches.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_label, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLabelBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup reports which one is missing.
    int id;
    // Each failed lookup breaks here with id still pointing at it, so the error below names the
    // left image, right image or name view accordingly.
    missingId: {
      id = R.id.image_view_label_left;
      AppCompatImageView imageViewLabelLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLabelLeft == null) {
        break missingId;
      }

      id = R.id.image_view_label_right;
      AppCompatImageView imageViewLabelRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLabelRight == null) {
        break missingId;
      }

      id = R.id.text_view_label_name;
      VectorAppCompatTextView textViewLabelName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelName == null) {
        break missingId;
      }

      return new ViewLabelBinding(rootView, imageViewLabelLeft, imageViewLabelRight,
          textViewLabelName);
    }
    // getResourceName gives the full package:type/name string of the ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
