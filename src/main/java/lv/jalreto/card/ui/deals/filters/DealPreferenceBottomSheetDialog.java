/*
 * Bottom sheet that shows one group of deal filter options as toggleable item views and reports
 * the chosen set back to its host. newInstance stores the title resource, the full option holder
 * and a copy of the selected holder in the fragment arguments. Those arguments are then the
 * dialog's only state: each refresh reads them back and each toggle overwrites the selection. The
 * title resource picks the list shown, categories or discounts. onAttach must find a listener in
 * the host activity or parent fragment, and Apply sends the current selection to it before
 * dismissing.
 */
package lv.jalreto.card.ui.deals.filters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogDealPreferenceBinding;
import lv.jalreto.card.databinding.ViewDealPreferenceItemBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class DealPreferenceBottomSheetDialog extends BaseBottomSheetDialogFragment {

    /**
     * Keys carry the class name as a prefix so they stay apart from other entries in the same
     * arguments Bundle.
     */
    private static final String ARGUMENT_TITLE = DealPreferenceBottomSheetDialog.class.getName() + ".argument.TITLE";
    private static final String ARGUMENT_DEALS_FILTER_DATA_HOLDER = DealPreferenceBottomSheetDialog.class.getName() + ".argument.DEALS_FILTER_DATA_HOLDER";
    private static final String ARGUMENT_SELECTED_DEALS_FILTER_DATA_HOLDER = DealPreferenceBottomSheetDialog.class.getName() + ".argument.SELECTED_DEALS_FILTER_DATA_HOLDER";

    /**
     * Filled in onAttach through the Dagger component; read when the title and option labels are
     * set.
     */
    @Inject
    Localization localization;

    /**
     * Set in onAttach from the activity or parent fragment and cleared in onDetach, so it is only
     * usable while attached.
     */
    private DealPreferenceBottomSheetDialog.OnDealPreferencesChangeListener dealPreferencesChangeListener;
    private DialogDealPreferenceBinding dealPreferenceBinding;

    /**
     * Both holders are required; the title resource also decides which option list
     * updateDealsPreferences shows.
     */
    public static DealPreferenceBottomSheetDialog newInstance(@StringRes int title, DealsFilterDataHolder dataHolder, DealsFilterDataHolder selectedDataHolder) {
        Preconditions.checkNotNull(dataHolder);
        Preconditions.checkNotNull(selectedDataHolder);

        Bundle args = new Bundle();
        args.putInt(ARGUMENT_TITLE, title);
        args.putParcelable(ARGUMENT_DEALS_FILTER_DATA_HOLDER, dataHolder);
        // Stores a copy so the selection this dialog edits in place is not the caller's holder
        // object.
        args.putParcelable(ARGUMENT_SELECTED_DEALS_FILTER_DATA_HOLDER, selectedDataHolder.copy());
        DealPreferenceBottomSheetDialog fragment = new DealPreferenceBottomSheetDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Receives the selected holder when Apply is tapped; closing the dialog reports nothing.
     */
    public interface OnDealPreferencesChangeListener {
        void onDealPreferencesChanged(DealsFilterDataHolder dataHolder);
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    @CallSuper
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens here, before any view callback that reads localization.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);

        // The activity wins: if it implements the listener, the parent fragment is never checked.
        if (context instanceof DealPreferenceBottomSheetDialog.OnDealPreferencesChangeListener) {
            dealPreferencesChangeListener = (DealPreferenceBottomSheetDialog.OnDealPreferencesChangeListener) context;
            return;
        }

        Fragment fragment = getParentFragment();
        if (fragment instanceof DealPreferenceBottomSheetDialog.OnDealPreferencesChangeListener) {
            dealPreferencesChangeListener = (DealPreferenceBottomSheetDialog.OnDealPreferencesChangeListener) fragment;
        } else {
            // Neither host implements the listener, so the dialog has nowhere to report a result
            // and refuses to attach.
            throw new IllegalStateException("OnOptionChooseListener not provided");
        }
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Kept in a field because the update methods reach views through it.
        dealPreferenceBinding = DialogDealPreferenceBinding.inflate(inflater, container, false);
        return dealPreferenceBinding;
    }

    @Override
    @CallSuper
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Everything is rebuilt from the arguments, so a recreated dialog shows the selection
        // saved by earlier toggles.
        super.onViewStateRestored(savedInstanceState);
        updateCardAppearance();
        updateTitleAppearance();
        updateDealsPreferences();

        // Close dismisses without calling the listener, so the caller never sees the toggles.
        dealPreferenceBinding.dialogDealPreferenceCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> dismissAllowingStateLoss()));
        dealPreferenceBinding.dialogDealPreferenceApplyButton.setOnClickListener(new OnSingleClickListener(view -> {
            // The arguments hold the up-to-date selection, since each toggle writes it back there.
            DealsFilterDataHolder selectedDataHolder = createSelectedDealsFilterDataHolder();
            dealPreferencesChangeListener.onDealPreferencesChanged(selectedDataHolder);
            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            dismissAllowingStateLoss();
        }));

    }

    @Override
    @CallSuper
    public void onDetach() {
        super.onDetach();
        // Drops the host reference so the dialog does not keep a detached activity or fragment
        // alive.
        dealPreferencesChangeListener = null;
    }

    private void updateTitleAppearance() {
        CharSequence title = localization.getString(requireContext(), getTitle());
        dealPreferenceBinding.dialogDealPreferenceTitleTextView.setText(title);
    }

    private void updateCardAppearance() {
        MaterialCardView cardView = dealPreferenceBinding.dialogDealPreferenceCardView;

        // Corner radius from the dimension resource, converted to whole pixels.
        int cornerPixelSize = cardView.getContext().getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);

        // Rounded top corners, square bottom corners
        ShapeAppearanceModel.Builder shapeAppearanceBuilder = cardView.getShapeAppearanceModel().toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, cornerPixelSize)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerPixelSize)
                .setBottomRightCorner(CornerFamily.CUT, 0)
                .setBottomLeftCorner(CornerFamily.CUT, 0);

        cardView.setShapeAppearanceModel(shapeAppearanceBuilder.build());
    }

    /**
     * Reuses child views by position and inflates only missing ones, so a refresh rebinds existing
     * views instead of rebuilding the layout. Example: with 5 children and 3 preferences, children
     * 0 to 2 are rebound, dealPreferenceIndex ends at 2, and the trailing loop removes children 4
     * and 3. An empty list leaves the index at -1 and removes every child.
     */
    private void updateDealPreferences(List<? extends DealPreference> dealPreferences, List<? extends DealPreference> selectedDealPreferences) {
        ViewGroup viewGroup = dealPreferenceBinding.dialogDealPreferenceFlexboxLayout;

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        int dealPreferenceIndex = -1;

        for (int i = 0, length = dealPreferences.size(); i < length; i++) {
            View dealPreferenceItemView = viewGroup.getChildAt(i);
            if (dealPreferenceItemView == null) {
                // With attachToRoot true, inflate returns the parent rather than the new item. The
                // item is fetched by index instead; it is appended last, which is position i
                // because all earlier positions are already filled.
                inflater.inflate(R.layout.view_deal_preference_item, viewGroup, true);
                dealPreferenceItemView = viewGroup.getChildAt(i);
            }

            DealPreference preference = dealPreferences.get(i);
            updateDealPreferenceItemAppearance(preference, selectedDealPreferences, dealPreferenceItemView);

            dealPreferenceIndex = i;
        }

        // Remove item views left over from a longer previous list
        for (int i = viewGroup.getChildCount() - 1; i > dealPreferenceIndex; i--) {
            viewGroup.removeViewAt(i);
        }
    }

    /**
     * Called on restore and after every toggle; both holders are reread from the arguments each
     * time.
     */
    private void updateDealsPreferences() {
        DealsFilterDataHolder dataHolder = createDealsFilterDataHolder();
        DealsFilterDataHolder selectedDataHolder = createSelectedDealsFilterDataHolder();

        int title = getTitle();
        // The title resource chooses the list: categories or discounts. Any other title leaves the
        // item views unchanged.
        if (title == R.string.deals_header_filters_categories) {
            updateDealPreferences(dataHolder.getDealCategoryPreferences(), selectedDataHolder.getDealCategoryPreferences());
        } else if (title == R.string.deals_header_filters_discount) {
            updateDealPreferences(dataHolder.getDiscountDealPreferences(), selectedDataHolder.getDiscountDealPreferences());
        }
    }

    private void updateDealPreferenceItemAppearance(DealPreference dealPreference, List<? extends DealPreference> selectedDealPreferences, View optionView) {
        // Binds to an existing item view, whether just inflated or reused from an earlier refresh.
        ViewDealPreferenceItemBinding dealPreferenceItemBinding = ViewDealPreferenceItemBinding.bind(optionView);

        boolean isSelected = isSelected(dealPreference, selectedDealPreferences);

        // The click handler reads the preference from the tag, so it always acts on the one this
        // view was last bound to.
        optionView.setTag(dealPreference);
        optionView.setSelected(isSelected);
        optionView.setOnClickListener(new OnSingleClickListener(view -> {
            DealPreference dealPreference1 = (DealPreference) view.getTag();
            togglePreference(dealPreference1);

            // Redraws every item so selected states follow the new arguments, for example the
            // discount a toggle just cleared.
            updateDealsPreferences();
        }));

        TextView dealPreferenceItemNameTextView = dealPreferenceItemBinding.dealPreferenceItemNameTextView;
        dealPreferenceItemNameTextView.setText(dealPreference.getName(requireContext(), localization));

        ImageView dealPreferenceItemIconImageView = dealPreferenceItemBinding.dealPreferenceItemIconImageView;
        Drawable icon = dealPreference.getIcon(requireContext());
        dealPreferenceItemIconImageView.setImageDrawable(icon);
        // Badge and category preferences return null here, so their items show text only.
        dealPreferenceItemIconImageView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        dealPreferenceItemIconImageView.setSelected(isSelected);
        // The icon takes the text's color state list. With its selected flag set above, the icon
        // is tinted like the label in both states.
        ImageViewCompat.setImageTintList(dealPreferenceItemIconImageView, dealPreferenceItemNameTextView.getTextColors());
    }

    /**
     * Flips one preference in the selected holder read from the arguments, matching by id, then
     * stores the holder back. Preferences of any other type change nothing.
     */
    private void togglePreference(DealPreference dealPreference) {
        DealsFilterDataHolder selectedDataHolder = createSelectedDealsFilterDataHolder();

        if (dealPreference instanceof DealCategoryPreference) {
            List<DealCategoryPreference> categoryPreferences = selectedDataHolder.getDealCategoryPreferences();

            if (isSelected(dealPreference, categoryPreferences)) {
                remove(dealPreference, categoryPreferences);
            } else {
                categoryPreferences.add((DealCategoryPreference) dealPreference);
            }

            updateArguments(selectedDataHolder);
        } else if (dealPreference instanceof FeaturedDealPreference) {
            List<FeaturedDealPreference> badgePreferences = selectedDataHolder.getFeaturedDealPreferences();

            if (isSelected(dealPreference, badgePreferences)) {
                remove(dealPreference, badgePreferences);
            } else {
                badgePreferences.add((FeaturedDealPreference) dealPreference);
            }
            updateArguments(selectedDataHolder);
        } else if (dealPreference instanceof DiscountDealPreference) {
            // Discounts act as a single choice. Example: with 20 selected, tapping 10 clears the
            // list and leaves 10; tapping 10 again empties it.
            List<DiscountDealPreference> discountPreferences = selectedDataHolder.getDiscountDealPreferences();

            if (isSelected(dealPreference, discountPreferences)) {
                remove(dealPreference, discountPreferences);
            } else {
                // Only one discount can be selected at a time
                discountPreferences.clear();
                discountPreferences.add((DiscountDealPreference) dealPreference);
            }
            updateArguments(selectedDataHolder);
        }
    }

    /**
     * Scans from the end and removes only the first id match it meets, so with duplicate ids one
     * entry stays.
     */
    private void remove(DealPreference dealPreference, List<? extends DealPreference> selectedDealPreferences) {
        for (int i = selectedDealPreferences.size() - 1; i >= 0; i--) {
            DealPreference selectedDealPreference = selectedDealPreferences.get(i);

            if (selectedDealPreference.getId().equals(dealPreference.getId())) {
                selectedDealPreferences.remove(i);
                return;
            }

        }
    }

    /**
     * Compares ids, not objects, so a preference carrying a count still matches a selected
     * instance of the same category with count 0.
     */
    private boolean isSelected(DealPreference dealPreference, List<? extends DealPreference> selectedDealPreferences) {
        for (DealPreference selectedDealPreference : selectedDealPreferences) {
            if (selectedDealPreference.getId().equals(dealPreference.getId())) {
                return true;
            }
        }
        return false;
    }

    private void updateArguments(DealsFilterDataHolder selectedDataHolder) {
        // Writes the holder back under the selected key so later refreshes, Apply and a recreated
        // dialog all see the toggle.
        requireArguments().putParcelable(ARGUMENT_SELECTED_DEALS_FILTER_DATA_HOLDER, selectedDataHolder);
    }

    @StringRes
    private int getTitle() {
        // getInt yields 0 when the key is absent, which matches neither list branch in
        // updateDealsPreferences.
        return requireArguments().getInt(ARGUMENT_TITLE);
    }

    private DealsFilterDataHolder createDealsFilterDataHolder() {
        Bundle bundle = requireArguments();

        // The typed getParcelable exists from API 33, and older releases fall back to the untyped
        // call. Either returns null if the key is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable(ARGUMENT_DEALS_FILTER_DATA_HOLDER, DealsFilterDataHolder.class);
        }
        return bundle.getParcelable(ARGUMENT_DEALS_FILTER_DATA_HOLDER);
    }

    /**
     * togglePreference edits the returned holder's lists directly and then stores the holder back.
     */
    private DealsFilterDataHolder createSelectedDealsFilterDataHolder() {
        Bundle bundle = requireArguments();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return bundle.getParcelable(ARGUMENT_SELECTED_DEALS_FILTER_DATA_HOLDER, DealsFilterDataHolder.class);
        }
        return bundle.getParcelable(ARGUMENT_SELECTED_DEALS_FILTER_DATA_HOLDER);
    }


}
