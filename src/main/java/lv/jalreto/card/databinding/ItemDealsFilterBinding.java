/*
 * Wraps the item_deals_filter layout, a LinearLayout root with a badge text view, a chevron image
 * view and a name text view. The inflate overloads inflate the layout and pass its root to bind;
 * bind looks up the three ids in turn, stops at the first absent one and throws a
 * NullPointerException carrying that id's resource name. Only after all three lookups succeed does
 * bind call the private constructor, so none of the public fields is ever null.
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

public final class ItemDealsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemDealsFilterBadgeTextView;

  @NonNull
  public final AppCompatImageView itemDealsFilterChevronImageView;

  @NonNull
  public final AppCompatTextView itemDealsFilterNameTextView;

  private ItemDealsFilterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemDealsFilterBadgeTextView,
      @NonNull AppCompatImageView itemDealsFilterChevronImageView,
      @NonNull AppCompatTextView itemDealsFilterNameTextView) {
    this.rootView = rootView;
    this.itemDealsFilterBadgeTextView = itemDealsFilterBadgeTextView;
    this.itemDealsFilterChevronImageView = itemDealsFilterChevronImageView;
    this.itemDealsFilterNameTextView = itemDealsFilterNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams from the parent while still
    // returning the root itself, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_deals_filter, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must not be null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealsFilterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // The label lets any failed lookup jump straight past the return to the throw, carrying the id
    // of the view that failed.
    missingId: {
      id = R.id.item_deals_filter_badge_text_view;
      // Checked first, so when the badge and name views are both absent the exception names the
      // badge id.
      AppCompatTextView itemDealsFilterBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsFilterBadgeTextView == null) {
        break missingId;
      }

      id = R.id.item_deals_filter_chevron_image_view;
      AppCompatImageView itemDealsFilterChevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsFilterChevronImageView == null) {
        break missingId;
      }

      id = R.id.item_deals_filter_name_text_view;
      AppCompatTextView itemDealsFilterNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsFilterNameTextView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other view type throws
      // ClassCastException here, after all lookups have already passed.
      return new ItemDealsFilterBinding((LinearLayout) rootView, itemDealsFilterBadgeTextView,
          itemDealsFilterChevronImageView, itemDealsFilterNameTextView);
    }
    // Builds the message from the resource name of the failed id, for example
    // <package>:id/item_deals_filter_chevron_image_view when the chevron is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
