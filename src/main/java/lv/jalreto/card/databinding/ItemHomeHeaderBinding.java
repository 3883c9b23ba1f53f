/*
 * Gives typed access to the item_home_header layout: a LinearLayout root holding a chevron image,
 * a header text view and a LabelTextView. Both inflate overloads hand the inflated root to bind.
 * bind looks up the three children in order and throws with the resource name of the first one
 * that is absent. When all three are found, it builds the binding around the cast root.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.label.LabelTextView;

public final class ItemHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemHomeChevronImageView;

  @NonNull
  public final AppCompatTextView itemHomeHeaderTextView;

  @NonNull
  public final LabelTextView itemHomeLabelTextView;

  private ItemHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemHomeChevronImageView,
      @NonNull AppCompatTextView itemHomeHeaderTextView,
      @NonNull LabelTextView itemHomeLabelTextView) {
    this.rootView = rootView;
    this.itemHomeChevronImageView = itemHomeChevronImageView;
    this.itemHomeHeaderTextView = itemHomeHeaderTextView;
    this.itemHomeLabelTextView = itemHomeLabelTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root's XML layout attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. With attachToParent true,
    // the parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the error code below. Success leaves only through the return.
    missingId: {
      id = R.id.item_home_chevron_image_view;
      AppCompatImageView itemHomeChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeChevronImageView == null) {
        break missingId;
      }

      id = R.id.item_home_header_text_view;
      AppCompatTextView itemHomeHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeHeaderTextView == null) {
        break missingId;
      }

      id = R.id.item_home_label_text_view;
      LabelTextView itemHomeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeLabelTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemHomeHeaderBinding((LinearLayout) rootView, itemHomeChevronImageView,
          itemHomeHeaderTextView, itemHomeLabelTextView);
    }
    // For example, with no label text view the first two lookups pass, id is
    // R.id.item_home_label_text_view, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
