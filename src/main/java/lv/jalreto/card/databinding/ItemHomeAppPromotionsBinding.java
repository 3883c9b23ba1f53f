/*
 * Wraps the item_home_app_promotions layout: a FrameLayout root around one RecyclerView, which
 * bind locates by id and stores in a final field. No adapter or layout manager is set here;
 * callers configure the RecyclerView through the field.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;

public final class ItemHomeAppPromotionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemHomeAppPromotionsRecyclerView;

  private ItemHomeAppPromotionsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemHomeAppPromotionsRecyclerView) {
    this.rootView = rootView;
    this.itemHomeAppPromotionsRecyclerView = itemHomeAppPromotionsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAppPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached and without parent layout params; the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAppPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so only addView attaches; attachToParent true with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_home_app_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAppPromotionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_home_app_promotions_recycler_view;
      // Only descendants are searched, so the id must sit on a child of the FrameLayout, not on
      // the root.
      RecyclerView itemHomeAppPromotionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeAppPromotionsRecyclerView == null) {
        break missingId;
      }

      // A non-FrameLayout root fails this cast with ClassCastException.
      return new ItemHomeAppPromotionsBinding((FrameLayout) rootView,
          itemHomeAppPromotionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
