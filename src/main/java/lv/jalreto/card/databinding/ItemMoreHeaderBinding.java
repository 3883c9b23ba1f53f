/*
 * Wraps an inflated header layout whose root is a FrameLayout and keeps references to its chevron
 * image, its header text and the project's LabelTextView child. inflate builds the view and passes
 * it to bind, which looks up all three IDs in order. bind throws a NullPointerException naming the
 * first ID it cannot find, so every returned binding has non-null fields.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.label.LabelTextView;

public final class ItemMoreHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView itemMoreChevronImageView;

  @NonNull
  public final AppCompatTextView itemMoreHeaderTextView;

  /**
   * Typed with the project's LabelTextView; if the view under this ID has another class, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LabelTextView itemMoreLabelTextView;

  private ItemMoreHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView itemMoreChevronImageView,
      @NonNull AppCompatTextView itemMoreHeaderTextView,
      @NonNull LabelTextView itemMoreLabelTextView) {
    this.rootView = rootView;
    this.itemMoreChevronImageView = itemMoreChevronImageView;
    this.itemMoreHeaderTextView = itemMoreHeaderTextView;
    this.itemMoreLabelTextView = itemMoreLabelTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout parameters come from it; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with id holding that view's ID.
    int id;
    // Lookups run chevron, then header text, then label; if the chevron is missing, the other two
    // are never searched and the message names the chevron's ID.
    missingId: {
      id = R.id.item_more_chevron_image_view;
      AppCompatImageView itemMoreChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreChevronImageView == null) {
        break missingId;
      }

      id = R.id.item_more_header_text_view;
      AppCompatTextView itemMoreHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreHeaderTextView == null) {
        break missingId;
      }

      id = R.id.item_more_label_text_view;
      LabelTextView itemMoreLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemMoreLabelTextView == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be this layout's FrameLayout root, even when
      // all three children were found.
      return new ItemMoreHeaderBinding((FrameLayout) rootView, itemMoreChevronImageView,
          itemMoreHeaderTextView, itemMoreLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
