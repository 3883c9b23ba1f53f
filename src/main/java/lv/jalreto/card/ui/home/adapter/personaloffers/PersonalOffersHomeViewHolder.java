/*
 * Binds one personal offers entry of the home list. It shows a horizontal nested list of deals, a
 * validity line with the latest price end date among them, the store name, and an alcohol
 * disclaimer shown only while at least one visible deal is alcohol. The first bind sets up the
 * nested RecyclerView with its layout manager, adapter, decoration and scroll listener. Later
 * binds reuse that adapter and push changes to it through PersonalOffersDiffUtil. The disclaimer
 * is recomputed after every layout pass and every scroll.
 */
package lv.jalreto.card.ui.home.adapter.personaloffers;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.databinding.ItemHomePersonalOffersBinding;
import lv.jalreto.card.ui.deals.DealsContract;
import lv.jalreto.card.ui.home.adapter.personaloffers.adapter.PersonalOfferItemDecoration;
import lv.jalreto.card.ui.home.adapter.personaloffers.adapter.PersonalOffersDiffUtil;
import lv.jalreto.card.ui.home.adapter.personaloffers.adapter.PersonalOffersRecyclerViewAdapter;

public class PersonalOffersHomeViewHolder extends BaseViewHolder {
    private final ItemHomePersonalOffersBinding itemHomePersonalOffersBinding;
    private final ImageLoader imageLoader;

    private final Preferences preferences;
    private final Localization localization;
    private final DealsContract.OnOfferCLickListener personalOfferCLickListener;

    public PersonalOffersHomeViewHolder(final View itemView,
                                        final ImageLoader imageLoader,
                                        final Preferences preferences,
                                        final Localization localization,
                                        final DealsContract.OnOfferCLickListener personalOfferCLickListener) {
        super(itemView);

        itemHomePersonalOffersBinding = ItemHomePersonalOffersBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.preferences = preferences;
        this.localization = localization;
        this.personalOfferCLickListener = personalOfferCLickListener;
    }

    public void updateAppearance(PersonalDealsHomeListItem personalDealsHomeListItem) {
        List<Deal> newDeals = personalDealsHomeListItem.getDeals();

        RecyclerView recyclerView = itemHomePersonalOffersBinding.itemHomePersonalOffersRecyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // An existing adapter of this type means the holder was bound before, so it is updated in
        // place instead of being rebuilt.
        if (adapter instanceof PersonalOffersRecyclerViewAdapter) {
            PersonalOffersRecyclerViewAdapter personalOffersAdapter = (PersonalOffersRecyclerViewAdapter) adapter;
            // The old list must be read before setDeals replaces it, because the diff below
            // compares the two.
            List<Deal> oldDeals = personalOffersAdapter.getDeals();

            personalOffersAdapter.setDeals(newDeals);

            // Without a layout manager the rest of the update is skipped
            if (recyclerView.getLayoutManager() == null) {
                return;
            }
            // calculateDiff runs synchronously on this thread, then sends granular insert, remove,
            // move and change notifications to the adapter, which already holds the new list.
            DiffUtil.calculateDiff(new PersonalOffersDiffUtil(oldDeals, newDeals)).dispatchUpdatesTo(adapter);

        } else {
            // Refreshing the disclaimer in onLayoutCompleted also covers data changes and the
            // first layout, when no scroll event fires.
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false) {
                @Override
                public void onLayoutCompleted(RecyclerView.State state) {
                    super.onLayoutCompleted(state);
                    updateAlcoholDisclaimerVisibility();
                }
            });
            recyclerView.setAdapter(new PersonalOffersRecyclerViewAdapter(
                    newDeals,
                    localization,
                    imageLoader,
                    preferences,
                    personalOfferCLickListener
            ));
            // The decoration and scroll listener are added only in this first-bind branch. Adding
            // them on every bind would stack duplicate decorations and listeners.
            recyclerView.addItemDecoration(new PersonalOfferItemDecoration());
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    updateAlcoholDisclaimerVisibility();
                }
            });
        }

        CharSequence validityText = getValidityText(newDeals);
        TextView validityTextView = itemHomePersonalOffersBinding.itemHomePersonalOffersValidityTextView;
        validityTextView.setText(validityText);
        // Visibility follows the text the view actually holds, so the null validity text returned
        // for an empty deal list hides the line.
        validityTextView.setVisibility(validityTextView.getText().length() == 0 ? View.GONE : View.VISIBLE);

        Store store = personalDealsHomeListItem.getStore();
        TextView storeTextView = itemHomePersonalOffersBinding.itemHomePersonalOffersStoreNameTextView;
        // A null store gives null text and an empty name gives empty text, and either hides the
        // store line.
        storeTextView.setText(store == null ? null : store.getName());
        storeTextView.setVisibility(storeTextView.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }

    private void updateAlcoholDisclaimerVisibility() {
        boolean showAlcoholDisclaimer = isAnyAlcoholVisible();
        itemHomePersonalOffersBinding.alcoholDisclaimerViewGroup.getRoot().setVisibility(showAlcoholDisclaimer ? View.VISIBLE : View.GONE);
    }

    private boolean isAnyAlcoholVisible() {
        RecyclerView recyclerView = itemHomePersonalOffersBinding.itemHomePersonalOffersRecyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            // The layout manager reports NO_POSITION when no child is laid out, for example with
            // an empty list, and then no disclaimer is shown.
            if (firstVisibleItem == RecyclerView.NO_POSITION || lastVisibleItem == RecyclerView.NO_POSITION) {
                return false;
            }

            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (adapter instanceof PersonalOffersRecyclerViewAdapter) {
                List<Deal> deals = ((PersonalOffersRecyclerViewAdapter) adapter).getDeals();
                // The range is inclusive at both ends and indexes the adapter's current deals
                // list.
                for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                    Deal deal = deals.get(i);
                    if (deal.isAlcohol()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private CharSequence getValidityText(List<Deal> deals) {
        // Starts at Long.MIN_VALUE so that any real end time replaces it. For example, deals
        // ending at 100 and 250 seconds give max(100000, 250000) = 250000 ms. An empty list leaves
        // the starting value, and the method returns null.
        long validTo = Long.MIN_VALUE;
        for (Deal deal : deals) {
            // Multiplying by 1000L converts seconds to the milliseconds Date expects and keeps the
            // arithmetic in long.
            validTo = Math.max(validTo, deal.getPriceValidTo() * 1000L);
        }
        if (validTo == Long.MIN_VALUE) {
            return null;
        }

        SimpleDateFormat dateFormatter = createDateFormatter(preferences);
        // The localized label and the formatted date are joined with a single space.
        return String.format(
                "%s %s",
                localization.getString(itemView.getContext(), R.string.home_attention_personalized_validity),
                dateFormatter.format(new Date(validTo))
        );
    }

    private SimpleDateFormat createDateFormatter(Preferences preferences) {
        // Country.LT gets a year-first pattern and every other country a day-first one, both
        // dot-separated and using the device's default locale.
        return preferences.getCountry() == Country.LT
                ? new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                : new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }
}
