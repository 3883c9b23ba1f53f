/*
 * Wraps the item_deals_header layout: a FrameLayout root holding a chevron image view, a header
 * text view and a LabelTextView. Instances come from bind, reached directly or through either
 * inflate overload; bind resolves the three ids in order and throws a NullPointerException with
 * the resource name of the first id it cannot find.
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

public final class ItemDealsHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView itemDealsChevronImageView;

  @NonNull
  public final AppCompatTextView itemDealsHeaderTextView;

  /**
   * Typed as the app's LabelTextView, so the view at item_deals_label_text_view must be of that
   * class or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LabelTextView itemDealsLabelTextView;

  private ItemDealsHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView itemDealsChevronImageView,
      @NonNull AppCompatTextView itemDealsHeaderTextView,
      @NonNull LabelTextView itemDealsLabelTextView) {
    this.rootView = rootView;
    this.itemDealsChevronImageView = itemDealsChevronImageView;
    this.itemDealsHeaderTextView = itemDealsHeaderTextView;
    this.itemDealsLabelTextView = itemDealsLabelTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the FrameLayout itself, not parent, is returned for bind; the optional
    // attach happens by hand afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deals_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealsHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_deals_chevron_image_view;
      // Searches below the root only; the lookup order chevron, header, label decides which
      // missing id is reported when several are absent.
      AppCompatImageView itemDealsChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsChevronImageView == null) {
        break missingId;
      }

      id = R.id.item_deals_header_text_view;
      AppCompatTextView itemDealsHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_label_text_view;
      LabelTextView itemDealsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsLabelTextView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, else the cast throws ClassCastException even though every
      // child was found.
      return new ItemDealsHeaderBinding((FrameLayout) rootView, itemDealsChevronImageView,
          itemDealsHeaderTextView, itemDealsLabelTextView);
    }
    // Reached only through a break, so id is the first id that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
