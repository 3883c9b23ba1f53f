/*
 * Shows one how-to-use page. The fragment is built from a parcelable item stored in its arguments
 * and inflates its layout through the base class. Once view state is restored, it fills a text
 * view with a localized string and an image view with a remote image, both taken from that item.
 * Create it through newInstance, because onViewStateRestored reads the item with requireArguments
 * and throws when no arguments were set.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.howtouse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.FragmentHowToUseBinding;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;

public class HowToUseFragment extends BaseFragment {

    /**
     * The key is prefixed with the class name, so it stays distinct from keys that other classes
     * build the same way.
     */
    private static final String ARGUMENT_ITEM = HowToUseFragment.class.getName() + ".argument.ITEM";

    private FragmentHowToUseBinding howToUseBinding;

    public static Fragment newInstance(final HowToUseItem item) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGUMENT_ITEM, item);

        HowToUseFragment fragment = new HowToUseFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected ViewBinding getViewBinding(final @NonNull LayoutInflater inflater,
                                         final @Nullable ViewGroup container) {
        // The binding is kept in a field so onViewStateRestored can reach the views; the base
        // class receives the same object.
        howToUseBinding = FragmentHowToUseBinding.inflate(inflater, container, false);
        return howToUseBinding;
    }

    @Override
    public void onViewStateRestored(final @Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        HowToUseItem item = requireArguments().getParcelable(ARGUMENT_ITEM);
        Localization localization = App.getComponent().localization();

        // The item's key supplies a string resource id, which is resolved through Localization
        // rather than read straight from resources.
        howToUseBinding.howToUseTextView.setText(localization.getString(requireContext(), item.getKey().getStringResId()));

        // The image comes from the asset's URL and is scaled with center crop to fill the image
        // view.
        App.getComponent().imageLoader().load(item.getAsset().getUrl(), howToUseBinding.howToUseImageView,
                ImageLoader.LoadType.CENTER_CROP);
    }
}
