/*
 * Wraps the item_home_markdown layout, a card root with one image view, in a binding whose fields
 * are resolved once. Both inflate overloads end in bind. bind looks up the image by id and, if it
 * is absent, throws a NullPointerException with the id's resource name instead of returning a
 * partial binding.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lv.jalreto.card.R;

public final class ItemHomeMarkdownBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView itemHomeMarkdownImageView;

  private ItemHomeMarkdownBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView itemHomeMarkdownImageView) {
    this.rootView = rootView;
    this.itemHomeMarkdownImageView = itemHomeMarkdownImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMarkdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMarkdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_markdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMarkdownBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_home_markdown_image_view;
      // The search runs among the views under rootView. A view of another class under this id
      // would fail the AppCompatImageView assignment with ClassCastException.
      AppCompatImageView itemHomeMarkdownImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMarkdownImageView == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; any other root type ends in ClassCastException.
      return new ItemHomeMarkdownBinding((MaterialCardView) rootView, itemHomeMarkdownImageView);
    }
    // This line is reached only through the break above, so id can only be
    // R.id.item_home_markdown_image_view here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
