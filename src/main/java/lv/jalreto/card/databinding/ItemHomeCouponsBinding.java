/*
 * Wraps the item_home_coupons layout: a FrameLayout root and its one required child, a
 * RecyclerView, both exposed as typed fields. Both inflate overloads end in bind, which throws
 * with the child's resource name if the RecyclerView is not found under the root.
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

public final class ItemHomeCouponsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemHomeCouponsRecyclerView;

  private ItemHomeCouponsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemHomeCouponsRecyclerView) {
    this.rootView = rootView;
    this.itemHomeCouponsRecyclerView = itemHomeCouponsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params. When attachToParent is
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_home_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCouponsBinding bind(@NonNull View rootView) {
    // With a single lookup, the error path can only ever name item_home_coupons_recycler_view.
    int id;
    missingId: {
      id = R.id.item_home_coupons_recycler_view;
      RecyclerView itemHomeCouponsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeCouponsRecyclerView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the child has been found, so a root of another
      // type throws ClassCastException here.
      return new ItemHomeCouponsBinding((FrameLayout) rootView, itemHomeCouponsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
