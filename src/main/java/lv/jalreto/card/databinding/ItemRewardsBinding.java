/*
 * Gives typed access to the views of the item_rewards layout, whose root is a CardView holding a
 * campaign button, a discount view, a reward image and a coupon container. Both inflate overloads
 * build the view tree from R.layout.item_rewards and pass it to bind. bind finds the four children
 * by ID and wraps them in an immutable holder. bind can also be called on a tree inflated
 * elsewhere, and it throws rather than return a binding with gaps.
 */
package lv.jalreto.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.DiscountView;

public final class ItemRewardsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton itemRewardsButtonCampaign;

  @NonNull
  public final DiscountView itemRewardsDiscountView;

  @NonNull
  public final AppCompatImageView itemRewardsImageViewRewardImage;

  @NonNull
  public final FrameLayout itemRewardsViewGroupCouponContainer;

  private ItemRewardsBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton itemRewardsButtonCampaign,
      @NonNull DiscountView itemRewardsDiscountView,
      @NonNull AppCompatImageView itemRewardsImageViewRewardImage,
      @NonNull FrameLayout itemRewardsViewGroupCouponContainer) {
    this.rootView = rootView;
    this.itemRewardsButtonCampaign = itemRewardsButtonCampaign;
    this.itemRewardsDiscountView = itemRewardsDiscountView;
    this.itemRewardsImageViewRewardImage = itemRewardsImageViewRewardImage;
    this.itemRewardsViewGroupCouponContainer = itemRewardsViewGroupCouponContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new CardView rather than the
    // parent. The parent is still passed so it can supply layout params for the root.
    View root = inflater.inflate(R.layout.item_rewards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    // Because the block ends in a return, the code after it runs only after a break.
    missingId: {
      id = R.id.item_rewards_button_campaign;
      AppCompatButton itemRewardsButtonCampaign = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardsButtonCampaign == null) {
        break missingId;
      }

      id = R.id.item_rewards_discount_view;
      DiscountView itemRewardsDiscountView = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardsDiscountView == null) {
        break missingId;
      }

      id = R.id.item_rewards_image_view_reward_image;
      AppCompatImageView itemRewardsImageViewRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardsImageViewRewardImage == null) {
        break missingId;
      }

      id = R.id.item_rewards_view_group_coupon_container;
      FrameLayout itemRewardsViewGroupCouponContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemRewardsViewGroupCouponContainer == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's CardView root. Any other view type throws
      // ClassCastException, but only after all four children were found.
      return new ItemRewardsBinding((CardView) rootView, itemRewardsButtonCampaign,
          itemRewardsDiscountView, itemRewardsImageViewRewardImage,
          itemRewardsViewGroupCouponContainer);
    }
    // getResourceName maps the int back to a package:type/entry string. If the discount view were
    // absent, the message would end in id/item_rewards_discount_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
