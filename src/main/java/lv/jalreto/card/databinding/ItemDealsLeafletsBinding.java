/*
 * Wraps the item_deals_leaflets layout, a ConstraintLayout root holding a single RecyclerView.
 * Both inflate overloads funnel into bind, which looks up item_deals_leaflets_recycler_view among
 * the root's descendants and throws a NullPointerException naming it if absent; otherwise the
 * private constructor stores both references once.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemDealsLeafletsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemDealsLeafletsRecyclerView;

  private ItemDealsLeafletsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemDealsLeafletsRecyclerView) {
    this.rootView = rootView;
    this.itemDealsLeafletsRecyclerView = itemDealsLeafletsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealsLeafletsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealsLeafletsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the ConstraintLayout, not parent, comes back for bind;
    // attaching happens by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_deals_leaflets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealsLeafletsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_deals_leaflets_recycler_view;
      // Null here means no descendant of the root carries this id; a view of another class at this
      // id throws ClassCastException instead.
      RecyclerView itemDealsLeafletsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemDealsLeafletsRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ItemDealsLeafletsBinding((ConstraintLayout) rootView,
          itemDealsLeafletsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
