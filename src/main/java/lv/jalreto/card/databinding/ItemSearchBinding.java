/*
 * Binds the item_search layout, a FrameLayout root with one text view, so callers can reach the
 * text view through a field. inflate builds the tree and hands it to bind, which returns a binding
 * only if the text view is found.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView textViewItemSearch;

  private ItemSearchBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView textViewItemSearch) {
    this.rootView = rootView;
    this.textViewItemSearch = textViewItemSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params but attached only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing text view breaks out here, and the code after the block turns its ID into a
    // resource name for the exception message.
    missingId: {
      id = R.id.text_view_item_search;
      AppCompatTextView textViewItemSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemSearch == null) {
        break missingId;
      }

      return new ItemSearchBinding((FrameLayout) rootView, textViewItemSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
