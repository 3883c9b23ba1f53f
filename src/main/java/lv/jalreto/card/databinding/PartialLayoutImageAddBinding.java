/*
 * Puts the partial_layout_image_add views into an existing container and gives typed access to
 * three of them: a delete button, an image and a text view. Unlike the other bindings here,
 * inflate takes a required parent and no attach flag, because the views are inflated straight into
 * that parent. The binding's root is the parent itself. bind then looks up the three children
 * under that root.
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

import com.google.android.material.imageview.ShapeableImageView;

import lv.jalreto.card.R;

public final class PartialLayoutImageAddBinding implements ViewBinding {
  /**
   * A plain View, because the root is whatever container the views were placed into rather than a
   * view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageButton pLImageAddDelete;

  @NonNull
  public final ShapeableImageView pLImageAddImage;

  @NonNull
  public final AppCompatTextView pLImageAddImageTextView;

  private PartialLayoutImageAddBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton pLImageAddDelete, @NonNull ShapeableImageView pLImageAddImage,
      @NonNull AppCompatTextView pLImageAddImageTextView) {
    this.rootView = rootView;
    this.pLImageAddDelete = pLImageAddDelete;
    this.pLImageAddImage = pLImageAddImage;
    this.pLImageAddImageTextView = pLImageAddImageTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required. The explicit check throws NullPointerException naming the parameter before
   * any inflation happens.
   */
  @NonNull
  public static PartialLayoutImageAddBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so the inflated views become part of
    // parent's content. The returned view is not kept because bind starts from parent.
    inflater.inflate(R.layout.partial_layout_image_add, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialLayoutImageAddBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Same first-missing-wins pattern: if the delete button exists but the image does not, id is
    // p_l_image_add_image when the block is left and the throw below reports it.
    missingId: {
      id = R.id.p_l_image_add_delete;
      AppCompatImageButton pLImageAddDelete = ViewBindings.findChildViewById(rootView, id);
      if (pLImageAddDelete == null) {
        break missingId;
      }

      id = R.id.p_l_image_add_image;
      ShapeableImageView pLImageAddImage = ViewBindings.findChildViewById(rootView, id);
      if (pLImageAddImage == null) {
        break missingId;
      }

      id = R.id.p_l_image_add_image_text_view;
      AppCompatTextView pLImageAddImageTextView = ViewBindings.findChildViewById(rootView, id);
      if (pLImageAddImageTextView == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as the root.
      return new PartialLayoutImageAddBinding(rootView, pLImageAddDelete, pLImageAddImage,
          pLImageAddImageTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
