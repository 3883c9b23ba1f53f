/*
 * Shows the More tab: a header with money and sticker balances and the card image, and under it a
 * grid of menu items. The presenter is bound each time the view state is restored and unbound when
 * the view is destroyed, and it fills the screen through updateHeaderAppearance and
 * setMoreListItems. Navigation either starts activities directly or is handed to the host
 * activity, which must implement RootContract.View. Results from the games and shopping list
 * screens come back through launchers registered in onAttach.
 */
package lv.jalreto.card.ui.more;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Account;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.databinding.FragmentMoreBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.dialog.howto.HowToUseItem;
import lv.jalreto.card.ui.games.GamesActivity;
import lv.jalreto.card.ui.more.adapter.MoreListItem;
import lv.jalreto.card.ui.more.adapter.MoreListItemDecoration;
import lv.jalreto.card.ui.more.adapter.MoreListItemDiffUtil;
import lv.jalreto.card.ui.more.adapter.MoreRecyclerViewAdapter;
import lv.jalreto.card.ui.more.adapter.more.MoreGridListItem;
import lv.jalreto.card.ui.orders.OrdersActivity;
import lv.jalreto.card.ui.profile.ProfileActivity;
import lv.jalreto.card.ui.promotions.PromotionsActivity;
import lv.jalreto.card.ui.recipes.RecipesActivity;
import lv.jalreto.card.ui.root.RootContract;
import lv.jalreto.card.ui.root.RootTab;
import lv.jalreto.card.ui.selfscan.SelfScanScreen;
import lv.jalreto.card.ui.shoppinglist.ShoppingListActivity;
import lv.jalreto.card.ui.stores.StoresActivity;
import lv.jalreto.card.ui.transactions.TransactionsActivity;

public class MoreFragment extends BaseFragment implements MoreContract.View {

    @Inject
    Analytics analytics;
    private ActivityResultLauncher<Intent> gamesResultLauncher;

    @Inject
    Localization localization;
    private FragmentMoreBinding moreBinding;

    @Inject
    Preferences preferences;

    @Inject
    MoreContract.Presenter presenter;
    /**
     * Holds the host activity cast to the root contract. It is set in onAttach and cleared in
     * onDetach, so it is only usable while the fragment is attached.
     */
    private RootContract.View rootView;
    private ActivityResultLauncher<Intent> shoppingListResultLauncher;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection has to run before anything below, because the result callbacks use the
        // presenter and other injected fields.
        DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(context)).build().inject(this);
        // If the host does not implement RootContract.View, this cast throws ClassCastException.
        this.rootView = (RootContract.View) context;
        // Result launchers must be registered before the fragment is created, and onAttach comes
        // early enough for that.
        this.gamesResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Cancelled or failed game sessions do not notify the presenter.
            if (result.getResultCode() == Activity.RESULT_OK) {
                this.presenter.onGamesClosed();
            }
        });
        // The review prompt is attempted after the shopping list closes, whatever its result code.
        this.shoppingListResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> showInAppReviewIfPossible());
    }

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // A new binding is inflated for each view, and it is not attached to the container. The
        // field always refers to the binding of the current view.
        this.moreBinding = FragmentMoreBinding.inflate(inflater, container, false);
        return moreBinding;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Binding and loading here, paired with unbind in onDestroyView, means every new view
        // hierarchy gets fresh data from the presenter.
        this.presenter.bind(this);
        this.presenter.loadData();
        AccessibilityUtil.announce(requireContext(), this.localization.getString(requireContext(), RootTab.MORE.getTitleStringResId()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the host that this fragment is in front, and then re-applies the top inset, which
        // may have changed while the fragment was paused.
        this.rootView.onResume(this);
        adjustViewsForWindowInsets();
    }

    @Override
    public void updateHeaderAppearance(MoreData moreData) {
        // Both balances are filled before the listeners are set. Sticker visibility depends on
        // whether a campaign is present.
        updateMoneyBalance(moreData);
        updateStickersBalance(moreData);
        updateCardImage();
        setupClickListeners();
    }

    @Override
    public void setMoreListItems(List<MoreListItem> moreListItems) {
        RecyclerView moreRecyclerView = this.moreBinding.moreRecyclerView;
        // The first call has no adapter and builds the whole grid below. Later calls reuse the
        // adapter and only apply the difference.
        RecyclerView.Adapter oldAdapter = moreRecyclerView.getAdapter();
        if (oldAdapter instanceof MoreRecyclerViewAdapter) {
            MoreRecyclerViewAdapter moreAdapter = (MoreRecyclerViewAdapter) oldAdapter;
            // The old list is read before the new one is set, because the diff needs both lists.
            List<MoreListItem> oldMoreListItems = moreAdapter.getMoreListItems();
            moreAdapter.setMoreListItems(moreListItems);
            // If there is no layout manager, the new list is stored but no updates are dispatched.
            if (moreRecyclerView.getLayoutManager() == null) {
                return;
            }
            DiffUtil.calculateDiff(new MoreListItemDiffUtil(oldMoreListItems, moreListItems)).dispatchUpdatesTo(oldAdapter);
            return;
        }
        moreRecyclerView.setAdapter(new MoreRecyclerViewAdapter(moreListItems, this.analytics, this.localization, this.preferences, this.presenter));
        // The grid is three spans wide. An item with span count 3 takes a full row, and one with
        // span count 1 takes a third of a row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                RecyclerView.Adapter adapter2 = moreRecyclerView.getAdapter();
                if (adapter2 instanceof MoreRecyclerViewAdapter) {
                    MoreRecyclerViewAdapter moreRecyclerViewAdapter = (MoreRecyclerViewAdapter) adapter2;
                    List<MoreListItem> moreListItems2 = moreRecyclerViewAdapter.getMoreListItems();
                    MoreListItem moreListItem = moreListItems2.get(position);
                    return moreListItem.getSpanCount();
                }
                // If the adapter is not the expected type, each item takes the full width.
                return gridLayoutManager.getSpanCount();
            }
        });
        moreRecyclerView.setLayoutManager(gridLayoutManager);
        // The decoration is added only when the adapter is first created, so repeated list updates
        // do not stack decorations.
        moreRecyclerView.addItemDecoration(new MoreListItemDecoration());
    }

    @Override
    public void showTransactionsView() {
        startActivity(TransactionsActivity.newIntent(requireContext()));
    }

    @Override
    public void showGamesView() {
        // Going through the launcher lets a successful result reach presenter.onGamesClosed.
        this.gamesResultLauncher.launch(GamesActivity.newIntent(requireContext()));
    }

    @Override
    public void showShoppingList(String lastShoppingListId) {
        this.shoppingListResultLauncher.launch(ShoppingListActivity.newIntent(requireContext(), lastShoppingListId, null));
    }

    @Override
    public void openSelfScan(String storeCode, boolean attemptToContinueTrip) {
        // Self-scan navigation is handed to the host activity. The last argument is always false
        // from this screen.
        this.rootView.showSelfScanMain(storeCode, attemptToContinueTrip, false);
    }

    @Override
    public void openSelfScanner() {
        this.rootView.showSelfScanner();
    }

    @Override
    public void openSelfScanOnBoarding(SelfScanScreen selfScanScreen, List<HowToUseItem> howToUseItemList) {
        this.rootView.showSelfScanOnBoardingDialog(selfScanScreen, howToUseItemList);
    }

    @Override
    public void showSelfScanTerms(SelfScanScreen screen) {
        this.rootView.showSelfScanTerms(screen);
    }

    @Override
    public void showRecipesView() {
        startActivity(RecipesActivity.newIntent(requireContext()));
    }

    @Override
    public void showPromotionsView() {
        this.analytics.logEvent("promotions");
        startActivity(PromotionsActivity.newIntent(requireContext()));
    }

    @Override
    public void showClubsView() {
        // Opens the clubs URL in a browser, using the CLUBS grid item's title as the page title.
        Util.openBrowser(requireContext(), R.string.profile_url_benefits_clubs, MoreGridListItem.CLUBS.getTitleStringResId(), this.localization, this.preferences);
    }

    @Override
    public void showOrdersView() {
        startActivity(OrdersActivity.newIntent(requireContext()));
    }

    @Override
    public void openStoresView() {
        startActivity(StoresActivity.newIntent(requireContext()));
    }

    @Override
    public void showProfileView() {
        startActivity(ProfileActivity.newIntent(requireContext()));
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound before the view is torn down, so it does not push updates into
        // a binding that is being destroyed.
        this.presenter.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.rootView = null;
    }

    /**
     * The money account is chosen from the client's accounts for the current country. If there is
     * none, the previous text stays, but the card group is still made visible.
     */
    private void updateMoneyBalance(MoreData moreData) {
        Client client = moreData.getClient();
        Country country = this.preferences.getCountry();
        Account moneyAccount = Account.getMoneyAccount(client.getAccounts(), country);
        if (moneyAccount != null) {
            // The balance is formatted to two decimals and any dot is then replaced with a comma.
            // For example, 12.5 becomes "12.50" and then "12,50". A locale that already uses a
            // comma is left unchanged.
            String balance = String.format(Locale.getDefault(), "%.2f", Double.valueOf(moneyAccount.getBalance())).replace(".", ",");
            TextView moreMoneyTextView = this.moreBinding.moreMoneyTextView;
            moreMoneyTextView.setText(balance);
            // The spoken description is the localized balance label followed by the displayed
            // amount.
            moreMoneyTextView.setContentDescription(String.format("%s %s", this.localization.getString(moreMoneyTextView.getContext(), R.string.acc_all_navigation_rimi_card_balance).toString(), moreMoneyTextView.getText()));
        }
        this.moreBinding.moreCardViewGroup.setVisibility(View.VISIBLE);
    }

    private void updateStickersBalance(MoreData moreData) {
        Client client = moreData.getClient();
        final Campaign campaign = moreData.getCampaign();
        Country country = this.preferences.getCountry();
        Account stickersAccount = Account.getStickersAccount(client.getAccounts(), country);
        // A missing stickers account counts as zero. A fractional balance is truncated by the int
        // cast.
        int stickersCount = 0;
        if (stickersAccount != null) {
            stickersCount = (int) stickersAccount.getBalance();
        }
        // The singular form is used when the last digit is 1, so 1, 21 and 11 are singular, while
        // 0, 5 and 12 are plural.
        boolean isSingularForm = stickersCount % 10 == 1;
        TextView moreStickersTextView = this.moreBinding.moreStickersTextView;
        moreStickersTextView.setText(String.format(Locale.getDefault(), "%d %s", Integer.valueOf(stickersCount), this.localization.getString(requireContext(), isSingularForm ? R.string.cards_stickers_count_singular : R.string.cards_stickers_count_plural)));
        // The sticker count is hidden when there is no campaign.
        moreStickersTextView.setVisibility(campaign == null ? View.GONE : View.VISIBLE);
        // The listener is attached even when the view is hidden. A tap does nothing unless there
        // is a campaign with a banner URL.
        moreStickersTextView.setOnClickListener(new OnSingleClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                Context context = view.getContext();
                String campaignBannerWebUrl = campaign == null ? null : campaign.getBannerWebUrl();
                if (campaignBannerWebUrl != null) {
                    // The banner opens in the internal web view, and the event is logged only when
                    // a URL was actually opened.
                    Util.openUrl(context, campaignBannerWebUrl, Util.INTERNAL_WEB, MoreFragment.this.preferences, false);
                    MoreFragment.this.analytics.logEvent(Analytics.Event.MORE_PROFILE_STICKERS_OPEN);
                }
            }
        }));
    }

    private void updateCardImage() {
        Country country = this.preferences.getCountry();
        // Without a country the image is not touched. The same holds for any constant other than
        // EE, LT and LV.
        if (country == null) {
            return;
        }
        ImageView moreCardImageView = this.moreBinding.moreCardImageView;
        switch (country) {
            case EE:
                moreCardImageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.img_rimi_card_tiny_ee));
                return;
            case LT:
                moreCardImageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.img_rimi_card_tiny_lt));
                return;
            case LV:
                moreCardImageView.setImageDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.img_rimi_card_tiny_lv));
                return;
            default:
                return;
        }
    }

    /**
     * This runs on every header update and replaces the previous listeners instead of adding more.
     * The single-click wrapper guards against double navigation.
     */
    private void setupClickListeners() {
        ImageButton moreProfileImageButton = this.moreBinding.moreProfileImageButton;
        moreProfileImageButton.setContentDescription(this.localization.getString(moreProfileImageButton.getContext(), R.string.acc_all_navigation_profile));
        moreProfileImageButton.setOnClickListener(new OnSingleClickListener(view -> {
            Context context = view.getContext();
            context.startActivity(ProfileActivity.newIntent(context));
        }));
        this.moreBinding.moreCardViewGroup.setOnClickListener(new OnSingleClickListener(view -> {
            Context context = view.getContext();
            context.startActivity(TransactionsActivity.newIntent(context));
        }));
    }

    /**
     * Only the top padding is set to the root window's top inset, and the other padding is kept.
     * If no insets are available yet, nothing changes.
     */
    private void adjustViewsForWindowInsets() {
        Insets insets = ViewUtil.getRootWindowInsets(requireActivity());
        if (insets == null) {
            return;
        }
        android.view.View root = this.moreBinding.getRoot();
        root.setPadding(root.getPaddingLeft(), insets.top, root.getPaddingRight(), root.getPaddingBottom());
    }
}
