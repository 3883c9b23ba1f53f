/*
 * Binds the item_profile_item_group layout, exposing its LinearLayout root, a RecyclerView and a
 * section title text view. inflate creates the view tree and hands it to bind, which requires both
 * children to be present before building the object; otherwise it throws a NullPointerException
 * carrying the missing view's resource name.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemProfileItemGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemProfileItemGroupRecyclerView;

  @NonNull
  public final AppCompatTextView itemProfileItemSectionTextView;

  private ItemProfileItemGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemProfileItemGroupRecyclerView,
      @NonNull AppCompatTextView itemProfileItemSectionTextView) {
    this.rootView = rootView;
    this.itemProfileItemGroupRecyclerView = itemProfileItemGroupRecyclerView;
    this.itemProfileItemSectionTextView = itemProfileItemSectionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root receive layout params suited to
    // that parent; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_profile_item_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileItemGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, RecyclerView first; the first one that returns null breaks out with id
    // still set to its ID, so only that one view is reported even if both are absent.
    missingId: {
      id = R.id.item_profile_item_group_recycler_view;
      RecyclerView itemProfileItemGroupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileItemGroupRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_profile_item_section_text_view;
      AppCompatTextView itemProfileItemSectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemProfileItemSectionTextView == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a LinearLayout.
      return new ItemProfileItemGroupBinding((LinearLayout) rootView,
          itemProfileItemGroupRecyclerView, itemProfileItemSectionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
