/*
 * Binds the fragment_home layout, whose root is a LottieSwipeRefreshLayout holding a RecyclerView
 * and an included coupon layout. bind looks up the two children and wraps the coupon view in its
 * own ItemHomeCouponBinding. It reuses the root as the swipe-refresh field.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.LottieSwipeRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LottieSwipeRefreshLayout rootView;

  @NonNull
  public final ItemHomeCouponBinding homeCouponViewGroup;

  @NonNull
  public final RecyclerView homeRecyclerView;

  /**
   * Refers to the same object that getRoot returns.
   */
  @NonNull
  public final LottieSwipeRefreshLayout homeSwipeRefreshLayout;

  private FragmentHomeBinding(@NonNull LottieSwipeRefreshLayout rootView,
      @NonNull ItemHomeCouponBinding homeCouponViewGroup,
      @NonNull RecyclerView homeRecyclerView,
      @NonNull LottieSwipeRefreshLayout homeSwipeRefreshLayout) {
    this.rootView = rootView;
    this.homeCouponViewGroup = homeCouponViewGroup;
    this.homeRecyclerView = homeRecyclerView;
    this.homeSwipeRefreshLayout = homeSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public LottieSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.home_coupon_view_group;
      View homeCouponViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeCouponViewGroup == null) {
        break missingId;
      }
      // Bound right after it is found, before home_recycler_view is checked, so the nested binding
      // is created even if that later lookup fails.
      ItemHomeCouponBinding binding_homeCouponViewGroup = ItemHomeCouponBinding.bind(homeCouponViewGroup);

      id = R.id.home_recycler_view;
      RecyclerView homeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeRecyclerView == null) {
        break missingId;
      }

      // The refresh layout is the root, and findChildViewById would not match it because it
      // searches only the root's children, so it is obtained by casting instead.
      LottieSwipeRefreshLayout homeSwipeRefreshLayout = (LottieSwipeRefreshLayout) rootView;

      return new FragmentHomeBinding((LottieSwipeRefreshLayout) rootView, binding_homeCouponViewGroup,
          homeRecyclerView, homeSwipeRefreshLayout);
    }
    // Only the two looked-up IDs can lead here; if both children exist but the root has the wrong
    // class, the casts above throw ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
