/*
 * Binds the edit-layout view, whose layout is inflated into a caller-supplied parent that becomes
 * the root, and exposes an edit text, an icon image view, a LinearLayout container and a hint
 * label. bind finds the four views by id under the root in a fixed order and throws a
 * NullPointerException naming the first absent one. Because the root is whatever parent was given,
 * it is held as a plain View.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ViewEditLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText editTextEditLayout;

  @NonNull
  public final AppCompatImageView imageViewEditLayoutIcon;

  /**
   * Found by id like the other children, not taken from the root; the root here is the parent
   * passed to inflate.
   */
  @NonNull
  public final LinearLayout linearLayoutEditContainer;

  @NonNull
  public final AppCompatTextView textViewEditLayoutHintLabel;

  private ViewEditLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatEditText editTextEditLayout,
      @NonNull AppCompatImageView imageViewEditLayoutIcon,
      @NonNull LinearLayout linearLayoutEditContainer,
      @NonNull AppCompatTextView textViewEditLayoutHintLabel) {
    this.rootView = rootView;
    this.editTextEditLayout = editTextEditLayout;
    this.imageViewEditLayoutIcon = imageViewEditLayoutIcon;
    this.linearLayoutEditContainer = linearLayoutEditContainer;
    this.textViewEditLayoutHintLabel = textViewEditLayoutHintLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check turns a null parent into a NullPointerException with the message parent before
    // inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate attaches the layout's views to parent, which is why
    // parent is what bind receives next.
    inflater.inflate(R.layout.view_edit_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run edit text, icon, container, hint label. id is set before each one, so the throw
    // below names the first that was not found.
    missingId: {
      id = R.id.edit_text_edit_layout;
      AppCompatEditText editTextEditLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextEditLayout == null) {
        break missingId;
      }

      id = R.id.image_view_edit_layout_icon;
      AppCompatImageView imageViewEditLayoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEditLayoutIcon == null) {
        break missingId;
      }

      id = R.id.linear_layout_edit_container;
      LinearLayout linearLayoutEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutEditContainer == null) {
        break missingId;
      }

      id = R.id.text_view_edit_layout_hint_label;
      AppCompatTextView textViewEditLayoutHintLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditLayoutHintLabel == null) {
        break missingId;
      }

      return new ViewEditLayoutBinding(rootView, editTextEditLayout, imageViewEditLayoutIcon,
          linearLayoutEditContainer, textViewEditLayoutHintLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
