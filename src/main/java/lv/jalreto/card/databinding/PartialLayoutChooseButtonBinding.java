/*
 * Binds the icon and the two text views of the partial_layout_choose_button layout after they are
 * merged into a caller's container. inflate attaches the layout to parent and passes parent to
 * bind, so parent is the root that getRoot returns. bind resolves the icon, the title text and the
 * value text in that order and keeps them in final fields. A missing view ends in a
 * NullPointerException that names it.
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

public final class PartialLayoutChooseButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView partialLayoutChooseButtonIcon;

  @NonNull
  public final VectorAppCompatTextView partialLayoutChooseButtonTextTitle;

  @NonNull
  public final VectorAppCompatTextView partialLayoutChooseButtonTextValue;

  private PartialLayoutChooseButtonBinding(@NonNull View rootView,
      @NonNull AppCompatImageView partialLayoutChooseButtonIcon,
      @NonNull VectorAppCompatTextView partialLayoutChooseButtonTextTitle,
      @NonNull VectorAppCompatTextView partialLayoutChooseButtonTextValue) {
    this.rootView = rootView;
    this.partialLayoutChooseButtonIcon = partialLayoutChooseButtonIcon;
    this.partialLayoutChooseButtonTextTitle = partialLayoutChooseButtonTextTitle;
    this.partialLayoutChooseButtonTextValue = partialLayoutChooseButtonTextValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PartialLayoutChooseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Passing parent as root attaches the views at once. The call's return value is discarded
    // because bind works on parent.
    inflater.inflate(R.layout.partial_layout_choose_button, parent);
    return bind(parent);
  }

  @NonNull
  public static PartialLayoutChooseButtonBinding bind(@NonNull View rootView) {
    int id;
    // The block runs the three lookups in order, and each break leaves id at the lookup that
    // failed. So only one missing view is reported even when several are absent.
    missingId: {
      id = R.id.partial_layout_choose_button_icon;
      AppCompatImageView partialLayoutChooseButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutChooseButtonIcon == null) {
        break missingId;
      }

      id = R.id.partial_layout_choose_button_text_title;
      VectorAppCompatTextView partialLayoutChooseButtonTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutChooseButtonTextTitle == null) {
        break missingId;
      }

      id = R.id.partial_layout_choose_button_text_value;
      VectorAppCompatTextView partialLayoutChooseButtonTextValue = ViewBindings.findChildViewById(rootView, id);
      if (partialLayoutChooseButtonTextValue == null) {
        break missingId;
      }

      // Constructed only when all three lookups succeeded, which keeps every public field
      // non-null.
      return new PartialLayoutChooseButtonBinding(rootView, partialLayoutChooseButtonIcon,
          partialLayoutChooseButtonTextTitle, partialLayoutChooseButtonTextValue);
    }
    // Turns the numeric id into its resource name for a readable error, for example
    // "lv.jalreto.card:id/partial_layout_choose_button_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException is thrown even though no null was dereferenced. This gives callers
    // the same exception type as the requireNonNull check in inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
