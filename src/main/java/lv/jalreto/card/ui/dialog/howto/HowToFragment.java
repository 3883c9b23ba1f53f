/*
 * Shows one onboarding page. The HowToUseItem arrives through the fragment arguments, the text
 * comes from the item's key through Localization, and the image is loaded from the asset URL. The
 * binding is created in getViewBinding and filled in onViewStateRestored, which relies on the view
 * already existing at that point.
 */
package lv.jalreto.card.ui.dialog.howto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.FragmentHowToBinding;

public class HowToFragment extends BaseFragment {

    /**
     * The key is built from HowToUseDialogFragment's class name, not this class's name. It only
     * has to match between newInstance and onViewStateRestored.
     */
    private static final String ARGUMENT_HOW_TO_USE_ITEM = HowToUseDialogFragment.class.getName() + ".argument.HOW_TO_USE_ITEM";

    private FragmentHowToBinding howToBinding;

    public static HowToFragment newInstance(final HowToUseItem howToUseItem) {
        final Bundle args = new Bundle();
        args.putParcelable(ARGUMENT_HOW_TO_USE_ITEM, howToUseItem);
        final HowToFragment fragment = new HowToFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(final LayoutInflater inflater, final ViewGroup container) {
        howToBinding = FragmentHowToBinding.inflate(inflater, container, false);
        return howToBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // The item must have been set by newInstance. A fragment created any other way has no
        // arguments, and requireArguments throws.
        final HowToUseItem howToUseItem = requireArguments().getParcelable(ARGUMENT_HOW_TO_USE_ITEM);

        final Localization localization = App.getComponent().localization();
        howToBinding.howToTextView.setText(localization.getString(requireContext(), howToUseItem.getKey().getStringResId()));

        // Loads the image through the app-wide image loader, center-cropped into the page's image
        // view.
        App.getComponent().imageLoader().load(howToUseItem.getAsset().getUrl(), howToBinding.howToImageView, ImageLoader.LoadType.CENTER_CROP);
    }

}
