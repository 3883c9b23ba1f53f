/*
 * Lets the user pick deal filters (categories, discount, featured, badges and a price range) and
 * returns the chosen set to the caller. The caller passes two DealsFilterDataHolder extras: the
 * full set of offered options and the current selection. The selection is kept as a working copy
 * inside this activity's own launch Intent. Every click or price change reads it back, edits it,
 * writes it with updateExtras, and then redraws the section headers and option views from it.
 * Which sections are expanded lives in a list of DealsPreferenceTab that survives recreation.
 * Apply returns the working selection, Clear all returns an empty holder, and close finishes
 * without setting a result.
 */
package lv.jalreto.card.ui.deals.filters;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ActivityDealsFiltersBinding;
import lv.jalreto.card.databinding.PartialViewNavigationCloseBinding;
import lv.jalreto.card.databinding.ViewDealPreferenceItemBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

/**
 * Receives slider drags from DealsFilterPriceView through onPriceRangeChanged and typed bounds
 * from PriceBottomSheetDialogFragment through onPriceEdited; both end by storing a new price range
 * in the working selection.
 */
public class DealsFiltersActivity extends BaseActivity
        implements DealsFilterPriceView.OnPriceRangeChangeListener, PriceBottomSheetDialogFragment.OnPriceEditListener {

    /**
     * Key for the full set of offered options; this class only reads it and never rewrites it.
     */
    private static final String EXTRA_DEALS_FILTER_DATA_HOLDER = DealsFiltersActivity.class.getName()
            + ".extra.DEALS_FILTER_DATA_HOLDER";
    /**
     * Public because the caller reads the result under this key; it also names the working
     * selection stored in this activity's own Intent, so launch, working state and result all
     * share one key.
     */
    public static final String EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER = DealsFiltersActivity.class.getName()
            + ".extra.SELECTED_DEALS_FILTER_DATA_HOLDER";
    /**
     * Bundle key for the expanded or collapsed state of the sections.
     */
    private static final String STATE_DEALS_PREFERENCE_TABS = DealsFiltersActivity.class.getName()
            + ".state.DEALS_PREFERENCE_TABS";

    /**
     * Injected in onCreate; every title and item name is read through it, so nothing that uses it
     * may run before injection.
     */
    @Inject Localization localization;

    private ActivityDealsFiltersBinding dealsFiltersBinding;

    /**
     * One entry per section, identified by its title string resource; each entry is matched to a
     * fixed header view, so list order only sets the order headers are refreshed in.
     */
    private List<DealsPreferenceTab> dealsPreferenceTabs;

    /**
     * Both holders must be non-null, because later reads call their getters without null checks.
     */
    public static Intent newIntent(
            @NonNull Context context,
            @NonNull DealsFilterDataHolder dealsFilterDataHolder,
            @NonNull DealsFilterDataHolder selectedDealsFilterDataHolder
    ) {
        Intent intent = new Intent(context, DealsFiltersActivity.class);
        intent.putExtra(EXTRA_DEALS_FILTER_DATA_HOLDER, dealsFilterDataHolder);
        intent.putExtra(EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER, selectedDealsFilterDataHolder);

        return intent;
    }

    /**
     * Inflated once and cached; the other methods use the field directly, so this must have been
     * called before any of them run.
     */
    @Override
    protected ViewBinding getViewBinding() {
        if (dealsFiltersBinding == null) {
            dealsFiltersBinding = ActivityDealsFiltersBinding.inflate(getLayoutInflater());
        }

        return dealsFiltersBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the update calls below, which all read localization.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // Tabs must exist before updateDealsPreferenceTabs iterates them.
        dealsPreferenceTabs = createDealsPreferenceTabs(savedInstanceState);

        updateDealsPreferenceTabs();
        // Passing true lets the first pass set the slider's available bounds; later refreshes pass
        // false so that dragging does not move the bounds.
        updateDealsPreferences(true);
        updateNavigationAppearance();
        setupListeners();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        // Copied into an ArrayList because putParcelableArrayList takes that type; the selection
        // is not saved here, since it lives in the Intent extra.
        outState.putParcelableArrayList(STATE_DEALS_PREFERENCE_TABS, new ArrayList<>(dealsPreferenceTabs));

        super.onSaveInstanceState(outState);
    }

    /**
     * With no saved state, starts with Categories expanded and the other four sections collapsed;
     * otherwise restores the saved list.
     */
    private List<DealsPreferenceTab> createDealsPreferenceTabs(@Nullable Bundle savedInstance) {
        if (savedInstance == null) {
            // Double-brace initialisation: an anonymous ArrayList subclass filled in its instance
            // initialiser.
            return new ArrayList<DealsPreferenceTab>() {{
                add(new DealsPreferenceTab(R.string.deals_header_filters_categories, true));
                add(new DealsPreferenceTab(R.string.deals_header_filters_discount, false));
                add(new DealsPreferenceTab(R.string.deals_header_filters_badges, false));
                add(new DealsPreferenceTab(R.string.deals_header_filters_price, false));
                add(new DealsPreferenceTab(R.string.deals_header_filters_contents, false));
            }};
        }

        return savedInstance.getParcelableArrayList(STATE_DEALS_PREFERENCE_TABS);
    }

    /**
     * Reads the full option set from the launch Intent on every call rather than caching it; uses
     * the typed getParcelableExtra from API 33 (TIRAMISU) and the deprecated untyped overload
     * below that.
     */
    private DealsFilterDataHolder createDealsFilterDataHolder() {
        Intent extras = getIntent();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return extras.getParcelableExtra(
                    EXTRA_DEALS_FILTER_DATA_HOLDER,
                    DealsFilterDataHolder.class
            );
        }

        //noinspection deprecation
        return extras.getParcelableExtra(EXTRA_DEALS_FILTER_DATA_HOLDER);
    }

    /**
     * Same read for the working selection; because updateExtras replaces this extra, each call
     * sees the latest edits.
     */
    private DealsFilterDataHolder createSelectedDealsFilterDataHolder() {
        Intent extras = getIntent();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return extras.getParcelableExtra(
                    EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER,
                    DealsFilterDataHolder.class
            );
        }

        //noinspection deprecation
        return extras.getParcelableExtra(EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER);
    }

    /**
     * Clear all ignores the working selection and returns an empty holder, while Apply returns
     * whatever the last edit stored in the Intent; both set RESULT_OK through the private
     * setResult overload.
     */
    private void setupListeners() {
        dealsFiltersBinding.dealsFiltersClearAllButton.setOnClickListener(new OnSingleClickListener(view -> {
            setResult(DealsFilterDataHolder.empty());
            finish();
        }));
        dealsFiltersBinding.dealsFiltersApplyButton.setOnClickListener(new OnSingleClickListener(view -> {
            setResult(createSelectedDealsFilterDataHolder());
            finish();
        }));
        // Slider drags arrive at onPriceRangeChanged.
        dealsFiltersBinding.dealsFiltersPriceView.setOnPriceRangeChangeListener(this);
    }

    /**
     * Sets the localized title and makes the close button finish without calling setResult.
     */
    private void updateNavigationAppearance() {
        PartialViewNavigationCloseBinding dealsFiltersNavigation = dealsFiltersBinding.dealsFiltersNavigation;

        CharSequence title = localization.getString(this, R.string.deals_filters_title);
        dealsFiltersNavigation.navigationTitleTextView.setText(title);

        ImageButton navigationCloseImageButton = dealsFiltersNavigation.navigationCloseImageButton;
        navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> finish()));
        navigationCloseImageButton.setContentDescription(
                localization.getString(this, R.string.acc_all_close)
        );
    }

    /**
     * Maps each tab to its header view by title resource id, and a tab whose id matches none of
     * the five is skipped. It runs again after every edit to refresh badge counts, which also
     * re-attaches tags and click listeners.
     */
    private void updateDealsPreferenceTabs() {
        for (DealsPreferenceTab dealsPreferenceTab : dealsPreferenceTabs) {
            int titleStringResId = dealsPreferenceTab.getTitleStringResId();

            if (titleStringResId == R.string.deals_header_filters_categories) {
                updateDealsPreferenceTabAppearance(
                        dealsFiltersBinding.dealsFiltersCategoriesPreferenceView, dealsPreferenceTab
                );
            } else if (titleStringResId == R.string.deals_header_filters_discount) {
                updateDealsPreferenceTabAppearance(
                        dealsFiltersBinding.dealsFiltersDiscountPreferenceView, dealsPreferenceTab
                );
            } else if (titleStringResId == R.string.deals_header_filters_contents) {
                updateDealsPreferenceTabAppearance(
                        dealsFiltersBinding.dealsFiltersFeaturedPreferenceView, dealsPreferenceTab
                );
            } else if (titleStringResId == R.string.deals_header_filters_price) {
                updateDealsPreferenceTabAppearance(
                        dealsFiltersBinding.dealsFiltersPricePreferenceView, dealsPreferenceTab
                );
            } else if (titleStringResId == R.string.deals_header_filters_badges) {
                updateDealsPreferenceTabAppearance(
                        dealsFiltersBinding.dealsFiltersBadgesPreferenceView, dealsPreferenceTab
                );
            }
        }
    }

    private void updateDealsPreferenceTabAppearance(
            DealsPreferenceView dealsPreferenceView,
            DealsPreferenceTab dealsPreferenceTab
    ) {
        // The tag carries the tab, so the listener acts on whichever tab was bound last, even
        // though this method runs again on each refresh.
        dealsPreferenceView.setTag(dealsPreferenceTab);
        dealsPreferenceView.setOnClickListener(new OnSingleClickListener(view -> {
            DealsPreferenceTab tag = (DealsPreferenceTab) view.getTag();

            toggleDealsPreferenceTab((DealsPreferenceView) view, tag);
        }));
        dealsPreferenceView.updateTitle(localization.getString(
                this, dealsPreferenceTab.getTitleStringResId()
        ));
        // The badge is the number of selected options in this section, or 1 when a price filter is
        // set.
        dealsPreferenceView.updateBadge(getDealsPreferenceTabBadgeCount(dealsPreferenceTab));

        updateDealsPreferenceItemVisibility(dealsPreferenceView, dealsPreferenceTab);
    }

    /**
     * Flips the flag on the same tab object held in dealsPreferenceTabs, which is what
     * onSaveInstanceState persists, so the section keeps its state after recreation; badges are
     * not refreshed here.
     */
    private void toggleDealsPreferenceTab(
            DealsPreferenceView dealsPreferenceView,
            DealsPreferenceTab dealsPreferenceTab
    ) {
        dealsPreferenceTab.toggle();

        updateDealsPreferenceItemVisibility(dealsPreferenceView, dealsPreferenceTab);
    }

    /**
     * Drives both the header's expand or collapse look and the visibility of the section's
     * content; GONE rather than INVISIBLE makes collapsed sections take no space.
     */
    private void updateDealsPreferenceItemVisibility(
            DealsPreferenceView dealsPreferenceView,
            DealsPreferenceTab dealsPreferenceTab
    ) {
        boolean isExpanded = dealsPreferenceTab.isExpanded();

        if (isExpanded) {
            dealsPreferenceView.expand();
        } else {
            dealsPreferenceView.collapse();
        }

        int titleStringResId = dealsPreferenceTab.getTitleStringResId();
        if (titleStringResId == R.string.deals_header_filters_categories) {
            dealsFiltersBinding.dealsFiltersCategoriesFlexboxLayout.setVisibility(
                    isExpanded ? View.VISIBLE : View.GONE
            );
        } else if (titleStringResId == R.string.deals_header_filters_discount) {
            dealsFiltersBinding.dealsFiltersDiscountFlexboxLayout.setVisibility(
                    isExpanded ? View.VISIBLE : View.GONE
            );
        } else if (titleStringResId == R.string.deals_header_filters_contents) {
            dealsFiltersBinding.dealsFiltersFeaturedFlexboxLayout.setVisibility(
                    isExpanded ? View.VISIBLE : View.GONE
            );
        } else if (titleStringResId == R.string.deals_header_filters_badges) {
            dealsFiltersBinding.dealsFiltersBadgesFlexboxLayout.setVisibility(
                    isExpanded ? View.VISIBLE : View.GONE
            );
        } else if (titleStringResId == R.string.deals_header_filters_price) {
            dealsFiltersBinding.dealsFiltersPriceView.setVisibility(
                    isExpanded ? View.VISIBLE : View.GONE
            );
        }
    }

    /**
     * Reads the selection afresh from the Intent for each tab. For example, two selected
     * categories give 2 on the Categories header, and a non-null price range counts as 1 whatever
     * its bounds.
     */
    private int getDealsPreferenceTabBadgeCount(DealsPreferenceTab dealsPreferenceTab) {
        DealsFilterDataHolder selectedDealsFilterDataHolder = createSelectedDealsFilterDataHolder();

        int titleStringResId = dealsPreferenceTab.getTitleStringResId();

        if (titleStringResId == R.string.deals_header_filters_categories) {
            return selectedDealsFilterDataHolder.getDealCategoryPreferences().size();
        }
        if (titleStringResId == R.string.deals_header_filters_discount) {
            return selectedDealsFilterDataHolder.getDiscountDealPreferences().size();
        }
        if (titleStringResId == R.string.deals_header_filters_contents) {
            return selectedDealsFilterDataHolder.getFeaturedDealPreferences().size();
        }
        if (titleStringResId == R.string.deals_header_filters_badges) {
            return selectedDealsFilterDataHolder.getDealBadgePreferences().size();
        }
        if (titleStringResId == R.string.deals_header_filters_price) {
            if (selectedDealsFilterDataHolder.getPriceRange() == null) {
                return 0;
            }

            return 1;
        }

        // Tabs with an unmatched title show no badge.
        return 0;
    }

    /**
     * Rebuilds the four option lists and the price view from the full set and the current
     * selection; updateDealPreferences takes the full list, then the selected list, then the
     * container.
     */
    private void updateDealsPreferences(boolean initial) {
        DealsFilterDataHolder dealsFilterDataHolder = createDealsFilterDataHolder();
        DealsFilterDataHolder selectedDealsFilterDataHolder = createSelectedDealsFilterDataHolder();

        updateDealPreferences(
                dealsFilterDataHolder.getDealCategoryPreferences(),
                selectedDealsFilterDataHolder.getDealCategoryPreferences(),
                dealsFiltersBinding.dealsFiltersCategoriesFlexboxLayout
        );
        updateDealPreferences(
                dealsFilterDataHolder.getDiscountDealPreferences(),
                selectedDealsFilterDataHolder.getDiscountDealPreferences(),
                dealsFiltersBinding.dealsFiltersDiscountFlexboxLayout
        );
        updateDealPreferences(
                dealsFilterDataHolder.getFeaturedDealPreferences(),
                selectedDealsFilterDataHolder.getFeaturedDealPreferences(),
                dealsFiltersBinding.dealsFiltersFeaturedFlexboxLayout
        );
        updateDealPreferences(
                dealsFilterDataHolder.getDealBadgePreferences(),
                selectedDealsFilterDataHolder.getDealBadgePreferences(),
                dealsFiltersBinding.dealsFiltersBadgesFlexboxLayout
        );

        // initial is true only for the call from onCreate.
        updatePriceRange(
                dealsFilterDataHolder.getPriceRange(),
                selectedDealsFilterDataHolder.getPriceRange(),
                initial
        );
    }

    /**
     * The slider shows the selected range, or the full range when nothing is selected. Only on the
     * initial call are the slider's bounds also set, to that same value; later refreshes leave the
     * bounds as they are.
     */
    private void updatePriceRange(
            PriceRange priceRange,
            PriceRange selectedPriceRange,
            boolean updateAvailablePriceRange
    ) {
        DealsFilterPriceView dealsFiltersPriceView = dealsFiltersBinding.dealsFiltersPriceView;

        PriceRange newPriceRange = selectedPriceRange == null ? priceRange : selectedPriceRange;
        dealsFiltersPriceView.updatePriceRange(newPriceRange);

        if (updateAvailablePriceRange) {
            PriceRange availablePriceRange = selectedPriceRange == null
                    ? priceRange : selectedPriceRange;
            dealsFiltersPriceView.updateAvailablePriceRange(availablePriceRange);
        }
    }

    /**
     * Reuses the container's existing child views by position and inflates only the missing ones,
     * so the refresh after each click does not rebuild every view. Example: with 5 children and 3
     * options, children 0 to 2 are rebound, the loop ends with i = 3, and the trim loop removes
     * children 4 and then 3.
     */
    private void updateDealPreferences(
            List<? extends DealPreference> dealPreferences,
            List<? extends DealPreference> selectedDealPreferences,
            ViewGroup containerViewGroup
    ) {
        LayoutInflater inflater = LayoutInflater.from(containerViewGroup.getContext());

        // Declared outside the loop because the trim loop below starts from its final value.
        int i;
        for (i = 0; i < dealPreferences.size(); i++) {
            View dealItemPreferenceView = containerViewGroup.getChildAt(i);
            if (dealItemPreferenceView == null) {
                // With attachToRoot true the new view is appended to the container and inflate
                // returns the container, hence the getChildAt read; the new child lands at index i
                // because children 0 to i-1 already exist.
                inflater.inflate(R.layout.view_deal_preference_item, containerViewGroup, true);
                dealItemPreferenceView = containerViewGroup.getChildAt(i);
            }

            DealPreference dealPreference = dealPreferences.get(i);
            updateDealPreferenceItemAppearance(
                    dealPreference,
                    selectedDealPreferences,
                    dealItemPreferenceView
            );
        }

        // Drop item views left over from a longer previous list
        for (int j = containerViewGroup.getChildCount() - 1; j >= i; j--) {
            // Walking from the last index down keeps the indices still to be removed valid.
            containerViewGroup.removeViewAt(j);
        }
    }

    private void updateDealPreferenceItemAppearance(
            DealPreference dealPreference,
            List<? extends DealPreference> selectedDealPreferences,
            View dealPreferenceView
    ) {
        // The binding is rebuilt on each call and only looks up child views of the reused item
        // view.
        ViewDealPreferenceItemBinding dealPreferenceItemBinding = ViewDealPreferenceItemBinding.bind(
                dealPreferenceView
        );

        boolean selected = isSelected(dealPreference, selectedDealPreferences);
        // The tag holds the option, so the listener acts on whatever option this reused view was
        // last bound to.
        dealPreferenceView.setTag(dealPreference);
        dealPreferenceView.setSelected(selected);
        dealPreferenceView.setOnClickListener(new OnSingleClickListener(view -> {
            DealPreference clickedDealPreference = (DealPreference) view.getTag();
            // After the toggle, the headers and all lists are redrawn from the Intent, which
            // updates badges and selected states everywhere.
            togglePreference(clickedDealPreference);

            updateDealsPreferenceTabs();
            updateDealsPreferences(false);
        }));

        TextView dealPreferenceItemNameTextView = dealPreferenceItemBinding.dealPreferenceItemNameTextView;
        dealPreferenceItemNameTextView.setText(dealPreference.getName(this, localization));

        ImageView dealPreferenceItemIconImageView = dealPreferenceItemBinding.dealPreferenceItemIconImageView;

        Drawable icon = dealPreference.getIcon(this);
        dealPreferenceItemIconImageView.setImageDrawable(icon);
        // Options without an icon hide the icon view entirely.
        dealPreferenceItemIconImageView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
        dealPreferenceItemIconImageView.setSelected(selected);
        // Tinting with the name's colour list makes the icon follow the same selected state as the
        // text.
        ImageViewCompat.setImageTintList(
                dealPreferenceItemIconImageView,
                dealPreferenceItemNameTextView.getTextColors()
        );
    }

    /**
     * Matches by getId equality rather than object identity, since selected entries come from a
     * different extra than the offered ones; this is a linear scan.
     */
    private boolean isSelected(
            DealPreference dealPreference,
            List<? extends DealPreference> selectedDealPreferences
    ) {
        for (DealPreference selectedDealPreference : selectedDealPreferences) {
            if (selectedDealPreference.getId().equals(dealPreference.getId())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Removes one matching entry, scanning from the end and stopping at the first hit; the toggle
     * never adds an option that is already present, so one removal clears it.
     */
    private void remove(
            DealPreference dealPreference,
            List<? extends DealPreference> selectedDealPreferences
    ) {
        for (int i = selectedDealPreferences.size() - 1; i >= 0; i--) {
            DealPreference selectedDealPreference = selectedDealPreferences.get(i);

            if (selectedDealPreference.getId().equals(dealPreference.getId())) {
                selectedDealPreferences.remove(i);
                return;
            }
        }
    }

    /**
     * Reads the selection, edits one of its lists in place, and stores the holder back in the
     * Intent so that later reads see the change. Categories, featured and badges allow many picks;
     * options of any other type are ignored.
     */
    private void togglePreference(DealPreference dealPreference) {
        DealsFilterDataHolder selectedDealsFilterDataHolder = createSelectedDealsFilterDataHolder();

        if (dealPreference instanceof DealCategoryPreference) {
            List<DealCategoryPreference> dealCategoryPreferences =
                    selectedDealsFilterDataHolder.getDealCategoryPreferences();

            if (isSelected(dealPreference, dealCategoryPreferences)) {
                remove(dealPreference, dealCategoryPreferences);
            } else {
                dealCategoryPreferences.add((DealCategoryPreference) dealPreference);
            }

            updateExtras(selectedDealsFilterDataHolder);
        } else if (dealPreference instanceof FeaturedDealPreference) {
            List<FeaturedDealPreference> featuredDealPreferences =
                    selectedDealsFilterDataHolder.getFeaturedDealPreferences();

            if (isSelected(dealPreference, featuredDealPreferences)) {
                remove(dealPreference, featuredDealPreferences);
            } else {
                featuredDealPreferences.add((FeaturedDealPreference) dealPreference);
            }

            updateExtras(selectedDealsFilterDataHolder);
        } else if (dealPreference instanceof DiscountDealPreference) {
            List<DiscountDealPreference> discountDealPreferences =
                    selectedDealsFilterDataHolder.getDiscountDealPreferences();

            if (isSelected(dealPreference, discountDealPreferences)) {
                remove(dealPreference, discountDealPreferences);
            } else {
                // Discount allows a single pick: with option A selected, tapping B leaves just B,
                // and tapping B again leaves none.
                discountDealPreferences.clear();
                discountDealPreferences.add((DiscountDealPreference) dealPreference);
            }

            updateExtras(selectedDealsFilterDataHolder);
        } else if (dealPreference instanceof DealBadgePreference) {
            List<DealBadgePreference> dealBadgePreferences =
                    selectedDealsFilterDataHolder.getDealBadgePreferences();

            if (isSelected(dealPreference, dealBadgePreferences)) {
                remove(dealPreference, dealBadgePreferences);
            } else {
                dealBadgePreferences.add((DealBadgePreference) dealPreference);
            }

            updateExtras(selectedDealsFilterDataHolder);
        }
    }

    /**
     * Replaces the working selection in the activity's own Intent, the only place the selection is
     * kept between edits.
     */
    private void updateExtras(DealsFilterDataHolder dealsFilterDataHolder) {
        Intent intent = getIntent();
        intent.putExtra(EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER, dealsFilterDataHolder);
    }

    /**
     * The caller reads the holder under EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER.
     */
    private void setResult(DealsFilterDataHolder selectedDealsFilterDataHolder) {
        Intent result = new Intent();
        result.putExtra(EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER, selectedDealsFilterDataHolder);

        setResult(RESULT_OK, result);
    }

    /**
     * A range equal to the full offered range is stored as null, meaning no price filter, so the
     * Price badge drops to 0. Example: with 0 to 100 offered, dragging to 20 to 100 is stored as
     * is, and dragging back to 0 to 100 is stored as null.
     */
    @Override
    public void onPriceRangeChanged(PriceRange priceRange) {
        PriceRange currentPriceRange = createDealsFilterDataHolder().getPriceRange();
        if (currentPriceRange != null && currentPriceRange.getFrom() == priceRange.getFrom()
                && currentPriceRange.getTo() == priceRange.getTo()
        ) {
            priceRange = null;
        }

        DealsFilterDataHolder selectedDealsFilterDataHolder = createSelectedDealsFilterDataHolder();

        // Carries the four option lists over unchanged; the constructor order is discount,
        // featured, category, badge, then price, and swapping them would put lists into the wrong
        // sections.
        DealsFilterDataHolder newSelectedDealsFilterDataHolder = new DealsFilterDataHolder(
                selectedDealsFilterDataHolder.getDiscountDealPreferences(),
                selectedDealsFilterDataHolder.getFeaturedDealPreferences(),
                selectedDealsFilterDataHolder.getDealCategoryPreferences(),
                selectedDealsFilterDataHolder.getDealBadgePreferences(),
                priceRange
        );

        updateExtras(newSelectedDealsFilterDataHolder);

        // The refresh passes false so the slider's bounds stay where they are.
        updateDealsPreferenceTabs();
        updateDealsPreferences(false);
    }

    /**
     * Applies one typed bound to the current selection, starting from PriceRange.createDefault()
     * when there is no selection or it is unusable. If the new start passes the end, or the new
     * end falls below the start, both bounds collapse to the typed price. Example: from 10 to 50,
     * START 20 gives 20 to 50, START 70 gives 70 to 70, and END 5 gives 5 to 5.
     */
    @Override
    public void onPriceEdited(PriceBottomSheetDialogFragment.OnPriceEditListener.Range range, int price) {
        DealsFilterDataHolder selectedDealsFilterDataHolder = createSelectedDealsFilterDataHolder();
        PriceRange priceRange = selectedDealsFilterDataHolder.getPriceRange();

        if (priceRange == null || !priceRange.isUsableForRangeChoose()) {
            priceRange = PriceRange.createDefault();
        }

        switch (range) {
            case START:
                if (priceRange.getTo() < price) {
                    priceRange = new PriceRange(price, price);
                } else {
                    priceRange = new PriceRange(price, priceRange.getTo());
                }
                break;
            case END:
                if (priceRange.getFrom() > price) {
                    priceRange = new PriceRange(price, price);
                } else {
                    priceRange = new PriceRange(priceRange.getFrom(), price);
                }
                break;
            // Any other Range value resets to the default range.
            default:
                priceRange = PriceRange.createDefault();
                break;
        }

        DealsFilterPriceView dealsFiltersPriceView = dealsFiltersBinding.dealsFiltersPriceView;
        // Unlike a slider drag, a typed value also becomes the slider's bounds.
        dealsFiltersPriceView.updateAvailablePriceRange(priceRange);
        dealsFiltersPriceView.updatePriceRange(priceRange);

        // Stores the result, which becomes null if it equals the full offered range, and refreshes
        // the screen.
        onPriceRangeChanged(priceRange);
    }
}
