/*
 * Bottom sheet that offers to switch the app to a located country. newInstance stores the
 * country's enum name in the arguments. onViewStateRestored shows that country's flag and title
 * and wires the close, dismiss and change buttons. The change button picks a language the country
 * supports, saves the language and the country to preferences, and restarts RootActivity in a
 * cleared task, so the UI is rebuilt with the new settings.
 */
package lv.jalreto.card.common.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogCountrySwitchBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.root.RootActivity;

public class CountrySwitchBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Key prefixed with the class name to keep it unique in the arguments Bundle.
     */
    private static final String ARGUMENT_LOCATED_COUNTRY = CountrySwitchBottomSheetDialogFragment.class.getName()
            + ".argument.LOCATED_COUNTRY";

    @Inject
    Localization localization;
    @Inject
    Preferences preferences;

    private DialogCountrySwitchBinding countrySwitchBinding;

    public static CountrySwitchBottomSheetDialogFragment newInstance(@NonNull final Country locatedCountry) {
        final Bundle bundle = new Bundle();
        // The enum is stored by name because a Bundle holds strings. getLocatedCountry turns the
        // name back with valueOf.
        bundle.putString(ARGUMENT_LOCATED_COUNTRY, locatedCountry.name());
        final CountrySwitchBottomSheetDialogFragment fragment = new CountrySwitchBottomSheetDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @Override
    public int getTheme() {
        // Returns a custom style, used in place of the default bottom sheet theme.
        return R.style.CustomBottomSheetDialog;
    }

    @NonNull
    @Override
    protected ViewBinding getViewBinding(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container) {
        countrySwitchBinding = DialogCountrySwitchBinding.inflate(inflater, container, false);
        return countrySwitchBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        final ImageButton countrySwitchCloseImageButton = countrySwitchBinding.countrySwitchCloseImageButton;
        // Localized content description for accessibility tools.
        countrySwitchCloseImageButton.setContentDescription(localization.getString(requireContext(),
                R.string.acc_all_back));
        countrySwitchCloseImageButton.setOnClickListener(new OnSingleClickListener(v -> dismissAllowingStateLoss()));
        countrySwitchBinding.countrySwitchDismissButton.setOnClickListener(new OnSingleClickListener(v ->
                dismissAllowingStateLoss()));
        final Country locatedCountry = getLocatedCountry();
        countrySwitchBinding.countryChangeImageView
                .setImageDrawable(AppCompatResources.getDrawable(requireContext(), locatedCountry.getFlagDrawableResId()));
        final TextView countrySwitchTitleTextView = countrySwitchBinding.countrySwitchTitleTextView;
        // Only LV, LT and EE set a title. For any other country the title keeps the text from the
        // layout.
        switch (locatedCountry) {
            case LV:
                countrySwitchTitleTextView.setText(localization.getString(requireContext(), R.string
                        .country_switch_title_latvia));
                break;
            case LT:
                countrySwitchTitleTextView.setText(localization.getString(requireContext(), R.string
                        .country_switch_title_lithuania));
                break;
            case EE:
                countrySwitchTitleTextView.setText(localization.getString(requireContext(), R.string
                        .country_switch_title_estonia));
                break;
        }
        countrySwitchBinding.countrySwitchChangeButton.setOnClickListener(new OnSingleClickListener(v -> {
            // The country is read again from the arguments when the button is clicked, not
            // captured when the view is set up.
            final Country country = getLocatedCountry();
            final Language language = createLanguageToSwitch(country);
            // Both preferences are written before the restart, so RootActivity starts with the new
            // language and country.
            preferences.setLanguage(language);
            preferences.setCountry(country);
            final Intent intent = RootActivity.newIntent(requireContext());
            // NEW_TASK together with CLEAR_TASK ends every activity in the current task, so
            // nothing built with the old language remains.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }));
        final MaterialCardView countrySwitchRootViewGroup = countrySwitchBinding.countrySwitchRootViewGroup;
        // The corner radius comes from a dimension resource, converted to whole pixels.
        final int borderRadius = countrySwitchRootViewGroup.getContext().getResources()
                .getDimensionPixelSize(R.dimen.corner_radius_12dp);
        final ShapeAppearanceModel.Builder modelBuilder = countrySwitchRootViewGroup
                .getShapeAppearanceModel().toBuilder();
        // Only the top corners are rounded. The bottom corners use CUT with size 0, which leaves
        // them square where the sheet meets the screen edge.
        countrySwitchRootViewGroup.setShapeAppearanceModel(modelBuilder
                .setTopRightCorner(CornerFamily.ROUNDED, borderRadius)
                .setTopLeftCorner(CornerFamily.ROUNDED, borderRadius)
                .setBottomRightCorner(CornerFamily.CUT, 0)
                .setBottomLeftCorner(CornerFamily.CUT, 0)
                .build());
    }

    @NonNull
    private Country getLocatedCountry() {
        // valueOf throws if the stored name matches no Country constant.
        return Country.valueOf(requireArguments().getString(ARGUMENT_LOCATED_COUNTRY));
    }

    @NonNull
    private Language createLanguageToSwitch(@NonNull final Country country) {
        final Language language = preferences.getLanguage();
        for (Language languageToCheck : country.getLanguages()) {
            if (languageToCheck == language) {
                return language;
            }
        }
        return Language.EN;
    }
}
