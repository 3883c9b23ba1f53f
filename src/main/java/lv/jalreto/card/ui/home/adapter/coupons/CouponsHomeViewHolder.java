/*
 * Binds a CouponsHomeListItem into a nested RecyclerView of coupons. The first bind installs a
 * CouponsRecyclerViewAdapter built from the injected collaborators, which that adapter forwards to
 * every CouponViewHolder. Later binds reuse the attached adapter: they swap its list and let
 * DiffUtil dispatch only the rows that changed. The collaborators are held only so they can be
 * passed on during that first bind.
 */
package lv.jalreto.card.ui.home.adapter.coupons;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.databinding.ItemHomeCouponsBinding;
import lv.jalreto.card.ui.home.CouponAnimationManager;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.coupons.adapter.CouponsDiffUtil;
import lv.jalreto.card.ui.home.adapter.coupons.adapter.CouponsItemDecoration;
import lv.jalreto.card.ui.home.adapter.coupons.adapter.CouponsRecyclerViewAdapter;

public class CouponsHomeViewHolder extends BaseViewHolder {

    private final ItemHomeCouponsBinding itemHomeCouponsBinding;
    private final CouponAnimationManager couponAnimationManager;
    private final ImageLoader imageLoader;
    private final Localization localization;
    private final Preferences preferences;
    private final HomeContract.OnCouponClickListener couponClickListener;

    public CouponsHomeViewHolder(View itemView, CouponAnimationManager couponAnimationManager,
                                 ImageLoader imageLoader, Localization localization, final Preferences preferences,
                                 HomeContract.OnCouponClickListener couponClickListener) {
        super(itemView);

        itemHomeCouponsBinding = ItemHomeCouponsBinding.bind(itemView);
        this.couponAnimationManager = couponAnimationManager;
        this.imageLoader = imageLoader;
        this.localization = localization;
        this.preferences = preferences;
        this.couponClickListener = couponClickListener;
    }

    /**
     * First bind and rebind are told apart by the adapter already attached to the nested
     * RecyclerView, so that state lives in the view rather than in a field of this holder.
     */
    public void updateAppearance(final CouponsHomeListItem couponsHomeListItem) {
        final List<CouponListItem> couponListItems = couponsHomeListItem.getCouponListItems();
        final RecyclerView itemHomeCouponsRecyclerView = itemHomeCouponsBinding.itemHomeCouponsRecyclerView;
        final RecyclerView.Adapter adapter = itemHomeCouponsRecyclerView.getAdapter();
        if (adapter instanceof CouponsRecyclerViewAdapter) {
            final CouponsRecyclerViewAdapter couponsRecyclerViewAdapter = (CouponsRecyclerViewAdapter) adapter;
            final List<CouponListItem> oldCouponListItems = couponsRecyclerViewAdapter.getCouponListItems();
            // The old list is read before it is replaced because the diff compares the two. The
            // new list must be installed before dispatch, so that rebinds triggered by
            // dispatchUpdatesTo read the new items.
            couponsRecyclerViewAdapter.setCouponListItems(couponListItems);
            // Without a layout manager, the new list is kept but no change notifications are sent.
            if (itemHomeCouponsRecyclerView.getLayoutManager() == null) {
                return;
            }
            // Example: old ids [1,2,3] and new ids [2,3,4], with 2 and 3 unchanged, give a removal
            // of 1 and an insertion of 4. A kept row whose JSON differs gets a change notification
            // instead.
            final DiffUtil.Callback diffCallback = new CouponsDiffUtil(oldCouponListItems, couponListItems);
            final DiffUtil.DiffResult diff = DiffUtil.calculateDiff(diffCallback);
            diff.dispatchUpdatesTo(adapter);
        } else {
            // The first bind shows the items directly, with no diff.
            itemHomeCouponsRecyclerView.setAdapter(new CouponsRecyclerViewAdapter(couponListItems,
                    couponAnimationManager, imageLoader, localization, preferences, couponClickListener));
            // The decoration is added only together with the first adapter. RecyclerView keeps
            // every decoration added, so adding one on each bind would stack them.
            itemHomeCouponsRecyclerView.addItemDecoration(new CouponsItemDecoration());
        }
    }

    public ItemHomeCouponsBinding getItemHomeCouponsBinding() {
        return itemHomeCouponsBinding;
    }

}
