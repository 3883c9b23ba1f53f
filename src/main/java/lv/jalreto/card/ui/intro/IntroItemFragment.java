/*
 * Shows one intro page chosen by an IntroItem name stored in the fragment's arguments. The parent
 * class binds the page presenter, which calls setup to fill the text and image and reset to clear
 * any animation. The NFC page is the exception: its image is loaded as a GIF in onResume through
 * startAnimation, and startedGif keeps a resume from loading it twice until reset clears it. The
 * page must be created through newInstance, because getIntroItem requires the argument.
 */
package lv.jalreto.card.ui.intro;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.FragmentIntroItemBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class IntroItemFragment extends IntroFragment {

    /**
     * Prefixed with the class name so the key cannot clash with other argument keys.
     */
    private static final String ARGUMENT_INTRO_ITEM = IntroItemFragment.class.getName() + ".argument.INTRO_ITEM";

    @Inject
    ImageLoader imageLoader;
    @Inject
    Localization localization;

    private FragmentIntroItemBinding introItemBinding;

    /**
     * True while the NFC GIF has been requested. It is cleared only by reset.
     */
    private boolean startedGif;

    public static IntroItemFragment newInstance(final IntroItem introItem) {
        final Bundle arguments = new Bundle();
        // Stores the enum's name, which getIntroItem turns back into the constant with valueOf.
        arguments.putString(ARGUMENT_INTRO_ITEM, introItem.name());
        final IntroItemFragment fragment = new IntroItemFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // super.onAttach has already injected through IntroFragment's component. This second
        // injection targets this class and fills imageLoader and localization, which the parent's
        // injection does not cover.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    protected ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // Keeps the binding so setup, reset and startAnimation can reach the views. setup and
        // reset run from the presenter's bind in onViewCreated, after this assignment.
        return introItemBinding = FragmentIntroItemBinding.inflate(inflater, container, false);
    }

    @Override
    public void setup() {
        final IntroItem introItem = getIntroItem();

        final TextView itemIntroTitleTextView = introItemBinding.itemIntroTitleTextView;
        itemIntroTitleTextView.setText(localization.getString(requireContext(), introItem.getTitleStringResId()));

        final TextView itemIntroDescriptionTextView = introItemBinding.itemIntroDescriptionTextView;
        itemIntroDescriptionTextView.setText(localization.getString(requireContext(), introItem.getDescriptionStringResId()));

        // Joins the title and description with a newline so screen readers announce the whole page
        // as one item.
        introItemBinding.itemIntroInfoViewGroup.setContentDescription(itemIntroTitleTextView.getText() + "\n" + itemIntroDescriptionTextView.getText());

        final int drawableResId = introItem.getDrawableResId();
        // The NFC image is left unset here because startAnimation loads it as a GIF.
        if (drawableResId != R.drawable.img_intro_nfc) {
            introItemBinding.itemIntroImageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), drawableResId));
        }

        if (introItem == IntroItem.NFC) {
            // Only the NFC page gets rounded corners. Every other page resets the radius to 0.
            introItemBinding.itemIntroImageCardView.setRadius(getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp));
        } else {
            introItemBinding.itemIntroImageCardView.setRadius(0);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the GIF each time the page resumes; startAnimation ignores the call if the GIF is
        // already loaded.
        if (getIntroItem().getDrawableResId() == R.drawable.img_intro_nfc) {
            startAnimation();
        }
    }

    @Override
    public void reset() {
        // Clearing the image and the flag lets the next startAnimation load the GIF again from its
        // first frame.
        if (getIntroItem().getDrawableResId() == R.drawable.img_intro_nfc) {
            imageLoader.clear(introItemBinding.itemIntroImageView);
            startedGif = false;
        }
    }

    @Override
    public void startAnimation() {
        // Loads the GIF at most once between resets, for example when onResume fires repeatedly
        // while the page stays bound.
        if (getIntroItem().getDrawableResId() == R.drawable.img_intro_nfc && !startedGif) {
            imageLoader.load(R.drawable.img_intro_nfc, introItemBinding.itemIntroImageView, ImageLoader.LoadType.GIF);
            startedGif = true;
        }
    }

    private IntroItem getIntroItem() {
        // requireArguments throws when no arguments were set, and valueOf throws for a missing or
        // unknown name.
        return IntroItem.valueOf(requireArguments().getString(ARGUMENT_INTRO_ITEM));
    }
}
