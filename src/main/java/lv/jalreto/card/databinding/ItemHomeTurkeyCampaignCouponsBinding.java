/*
 * Inflates or binds the item_home_turkey_campaign_coupons layout and holds its FrameLayout root
 * together with the RecyclerView inside it. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks the child up by ID and is the only caller of the private
 * constructor, so an instance always carries a found RecyclerView. A view inflated elsewhere can
 * go straight to bind.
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

public final class ItemHomeTurkeyCampaignCouponsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView itemHomeTurkeyCampaignCouponsRecyclerView;

  private ItemHomeTurkeyCampaignCouponsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView itemHomeTurkeyCampaignCouponsRecyclerView) {
    this.rootView = rootView;
    this.itemHomeTurkeyCampaignCouponsRecyclerView = itemHomeTurkeyCampaignCouponsRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params until some container adds it.
   */
  @NonNull
  public static ItemHomeTurkeyCampaignCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTurkeyCampaignCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build matching layout params.
    // attachToRoot stays false and the add happens below, so a non-null parent is required
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_turkey_campaign_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTurkeyCampaignCouponsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.item_home_turkey_campaign_coupons_recycler_view;
      RecyclerView itemHomeTurkeyCampaignCouponsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeTurkeyCampaignCouponsRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a FrameLayout.
      return new ItemHomeTurkeyCampaignCouponsBinding((FrameLayout) rootView,
          itemHomeTurkeyCampaignCouponsRecyclerView);
    }
    // id still holds the ID whose lookup just failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
