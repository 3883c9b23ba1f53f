/*
 * Shows a single how-to-use page built from one HowToUseItem passed in the fragment's arguments.
 * Once its view state is restored, it fills a text view with the item's localized string and loads
 * the item's image into an image view.
 */
package lv.jalreto.card.ui.orders.howto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.FragmentOrdersHowToBinding;
import lv.jalreto.card.ui.shoppinglist.dialog.howtouse.HowToUseItem;

/**
 * Orders how to fragment.
 */
public class OrdersHowToFragment extends BaseFragment {
    /**
     * Key under which newInstance stores the item and onViewStateRestored reads it back; it only
     * has to match between those two places.
     */
    private static final String ARGUMENT_HOW_TO_USE_ITEM = OrdersHowToUseDialogFragment.class.getName() + ".argument.HOW_TO_USE_ITEM";

    private FragmentOrdersHowToBinding ordersHowToBinding;

    /**
     * Create new instance of this fragment.
     */
    public static OrdersHowToFragment newInstance(HowToUseItem howToUseItem) {
        Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_HOW_TO_USE_ITEM, howToUseItem);

        OrdersHowToFragment fragment = new OrdersHowToFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater layoutInflater, @Nullable ViewGroup parent) {
        // Kept in a field so that onViewStateRestored can reach the inflated views.
        ordersHowToBinding = FragmentOrdersHowToBinding.inflate(layoutInflater, parent, false);
        return ordersHowToBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Read from the arguments rather than from a field, so the item is still available when
        // the system recreates the fragment.
        HowToUseItem howToUseItem = requireArguments().getParcelable(ARGUMENT_HOW_TO_USE_ITEM);

        Localization localization = App.getComponent().localization();
        // The item's key provides a string resource ID, which Localization turns into the
        // displayed text.
        ordersHowToBinding.ordersHowToTextView.setText(localization.getString(requireContext(), howToUseItem.getKey().getStringResId()));

        // The image is loaded from the asset URL and center-cropped into the image view.
        App.getComponent().imageLoader().load(howToUseItem.getAsset().getUrl(), ordersHowToBinding.ordersHowToImageView, ImageLoader.LoadType.CENTER_CROP);
    }
}
