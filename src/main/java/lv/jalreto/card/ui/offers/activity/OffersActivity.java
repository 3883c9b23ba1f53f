/*
 * Shows a swipeable pager of the deals passed in through the intent and relays user actions to an
 * injected presenter, which calls back into the view methods here. onCreate must inject first,
 * then give the presenter state built from the intent extras, bind it and ask it to load items.
 * setDealPagerItems then fills or diffs the ViewPager2 adapter. Each selected page is written back
 * to the intent and the presenter state and reported to analytics. Shopping list and info dialogs
 * forward their choices to the presenter, and returning from the e-shop screen triggers
 * showInAppReviewIfPossible.
 */
package lv.jalreto.card.ui.offers.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.dialog.InfoDialog;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.IntentUtil;
import lv.jalreto.card.common.view.shoppinglisttoast.ShoppingListToastButton;
import lv.jalreto.card.data.model.deal.Deal;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.databinding.ActivityOffersBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.eshop.EShopActivity;
import lv.jalreto.card.ui.offers.activity.adapter.DealPagerItem;
import lv.jalreto.card.ui.offers.activity.adapter.DealPagerItemDiffUtil;
import lv.jalreto.card.ui.offers.activity.adapter.DealsPagerRecyclerViewAdapter;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment;

public class OffersActivity extends BaseActivity implements OffersContract.View, DialogInterface.OnClickListener {

    private static final String EXTRA_DEALS = OffersActivity.class.getName() + ".extra.DEALS";
    private static final String EXTRA_POSITION = OffersActivity.class.getName() + ".extra.POSITION";
    /**
     * One tag is used both to show the already-added dialog and to find it again in onClick.
     */
    private static final String DIALOG_TAG_INFO = InfoDialog.class.getName();

    public static Intent newIntent(final Context ctx, final List<Deal> deals, final int position) {
        final Intent intent = new Intent(ctx, OffersActivity.class);
        // The list is copied into an ArrayList because putParcelableArrayListExtra accepts only
        // that type; createFromIntent reads both extras back.
        intent.putParcelableArrayListExtra(EXTRA_DEALS, new ArrayList<>(deals));
        intent.putExtra(EXTRA_POSITION, position);
        return intent;
    }

    @Inject
    Analytics analytics;
    @Inject
    Environment environment;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Localization localization;
    @Inject
    Preferences preferences;
    @Inject
    OffersContract.Presenter presenter;

    private ActivityOffersBinding offersBinding;

    /**
     * Registered while the activity is being constructed, since launchers must be registered
     * before the activity starts. Any result the e-shop returns, a cancel included, leads to
     * showInAppReviewIfPossible.
     */
    private ActivityResultLauncher<Intent> ecomResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> showInAppReviewIfPossible()
    );

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates once and keeps the binding, so repeated calls return the same views that
        // offersBinding refers to elsewhere in this class.
        if (offersBinding == null) {
            offersBinding = ActivityOffersBinding.inflate(getLayoutInflater());
        }
        return offersBinding;
    }

    @Override
    protected boolean applyWindowInsetsToRootViewGroup() {
        return false;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate so every @Inject field, the presenter above all, is
        // set before anything in this method uses it.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        // Order matters: the presenter receives its state before the view is bound, and loading
        // comes last, once a view is attached.
        presenter.setState(createFromIntent());
        presenter.bind(this);
        presenter.loadOfferItems();
    }

    @Override
    public void setDealPagerItems(final List<DealPagerItem> dealPagerItems, final int position) {
        // The first call, when no DealsPagerRecyclerViewAdapter is attached yet, builds one,
        // registers the page callback and jumps to position without animation. Later calls swap in
        // the new list and let DiffUtil dispatch only the changes; they ignore position, so the
        // current page stays.
        final ViewPager2 offersViewPager = offersBinding.offersViewPager;
        RecyclerView.Adapter adapter = offersViewPager.getAdapter();
        if (adapter instanceof DealsPagerRecyclerViewAdapter) {
            final DealsPagerRecyclerViewAdapter pagerAdapter = ((DealsPagerRecyclerViewAdapter) adapter);
            // The old list must be taken before setDealPagerItems replaces it, because the diff
            // needs both lists, and the adapter must already hold the new list when the updates
            // reach it.
            final List<DealPagerItem> previousDealPagerItemList = pagerAdapter.getDealPagerItems();
            pagerAdapter.setDealPagerItems(dealPagerItems);
            DiffUtil.calculateDiff(new DealPagerItemDiffUtil(previousDealPagerItemList, dealPagerItems))
                    .dispatchUpdatesTo(adapter);
        } else {
            final DealsPagerRecyclerViewAdapter newAdapter = new DealsPagerRecyclerViewAdapter(imageLoader, localization, preferences, environment, presenter);
            newAdapter.setDealPagerItems(dealPagerItems);
            offersViewPager.setAdapter(newAdapter);
            offersViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Writing the page back to the intent means that if createFromIntent runs
                    // again, it returns the page last viewed instead of the one passed to
                    // newIntent.
                    getIntent().putExtra(EXTRA_POSITION, position);
                    presenter.state().setPosition(position);
                    logAnalytics(position);
                }
            });
            offersViewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void openEshop(String url) {
        ecomResultLauncher.launch(EShopActivity.newIntent(this, url));
    }

    @Override
    public void showShoppingListChooseDialog(String title) {
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        // show would throw IllegalStateException once the state is saved, so in that window the
        // request is dropped.
        if (supportFragmentManager.isStateSaved()) {
            return;
        }

        // The single title is passed as a one-element item list.
        final ShoppingListChooseDialogFragment fragment = ShoppingListChooseDialogFragment.newInstance(null, Collections.singletonList(title));
        fragment.setShoppingListChooseListener(new ShoppingListChooseDialogFragment.ShoppingListChooseListener() {
            @Override
            public void onShoppingListClick(String id) {
                presenter.onShoppingListClick(id);
            }

            @Override
            public void onCreateNewList(String ignore, List<String> items) {
                presenter.onCreateNewList(items);
            }
        });
        fragment.show(supportFragmentManager, ShoppingListChooseDialogFragment.class.getName());
    }

    @Override
    public void showCreateDialog(List<String> items) {
        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Same guard as in showShoppingListChooseDialog: no dialog once the state is saved.
        if (supportFragmentManager.isStateSaved()) {
            return;
        }
        final ShoppingListEditNameDialogFragment fragment = ShoppingListEditNameDialogFragment.newCreateInstance(null, items);
        fragment.setEditListener(new ShoppingListEditNameDialogFragment.OnEditListener() {
            @Override
            public void onShoppingListCreated(String shoppingListId) {
                presenter.onShoppingListCreated(shoppingListId);
            }

            @Override
            public void onShoppingListEdited(String shoppingListId) {

            }
        });
        fragment.show(supportFragmentManager, ShoppingListEditNameDialogFragment.class.getName());
    }

    @Override
    public void showAddedToShoppingListPopup(String shoppingListId) {
        CharSequence message = localization.getString(this, R.string.offer_added_to_shopping_list);
        ShoppingListToastButton offersShoppingListToastButton = offersBinding.offersShoppingListToastButton;
        offersShoppingListToastButton.setMessageText(message);
        // The toast button carries the shopping list id as its tag.
        offersShoppingListToastButton.setTag(shoppingListId);
        offersShoppingListToastButton.show();
    }

    @Override
    public void showAlreadyAddedDialog(String shoppingListId) {
        // The texts are resolved before the state check, so they are fetched even when the dialog
        // is not shown.
        CharSequence message = localization.getString(this, R.string.offer_already_added_dialog_message);
        CharSequence positiveTitle = localization.getString(this, R.string.offer_already_added_dialog_button_positive);
        CharSequence negativeTitle = localization.getString(this, R.string.offer_already_added_dialog_button_negative);

        final FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager.isStateSaved()) {
            return;
        }
        InfoDialog dialog = InfoDialog.newInstance(shoppingListId, message.toString(), positiveTitle.toString(), negativeTitle.toString());
        // This activity is the click listener, so onClick must find the dialog again by
        // DIALOG_TAG_INFO to read its arguments.
        dialog.setClickListener(this);
        dialog.show(supportFragmentManager, DIALOG_TAG_INFO);
    }

    @Override
    public void showNavigationOptions(Store store) {
        Coordinates coordinates = store.getCoordinates();
        // A store without coordinates gives no navigation at all.
        if (coordinates == null){
            return;
        }
        IntentUtil.navigate(this, localization, coordinates.getLatitude(), coordinates.getLongitude());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button acts; any other button does nothing here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(DIALOG_TAG_INFO);
            if (fragment instanceof InfoDialog) {
                // The string stored under InfoDialog.ARGUMENT_TAG is passed on as the offer id to
                // confirm.
                String offerId = fragment.getArguments().getString(InfoDialog.ARGUMENT_TAG);
                presenter.onConfirmAddingOffer(offerId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this view once the activity is destroyed.
        presenter.unbind();
    }


    private OffersContract.State createFromIntent() {
        // If EXTRA_POSITION is absent the position is -1, and a missing deals extra yields null;
        // OffersState receives both as they are.
        final ArrayList<Deal> deals = getIntent().getParcelableArrayListExtra(EXTRA_DEALS);
        final int position = getIntent().getIntExtra(EXTRA_POSITION, -1);
        return new OffersState(deals, position);
    }


    private void logAnalytics(final int position) {
        // ViewPager2 keeps its pages in a RecyclerView as its first child, so child 0 is cast to
        // reach the holder. The holder is null when that page is not laid out yet, and then
        // nothing is logged.
        RecyclerView.ViewHolder viewHolder = ((RecyclerView) offersBinding.offersViewPager.getChildAt(0)).findViewHolderForLayoutPosition(position);
        if (viewHolder != null) {
            View itemView = viewHolder.itemView;
            Object tag = itemView.getTag();
            // The item view's tag gives the offer kind. Personal and markdown items each log a
            // detail-view event plus an item event with their id; any other tag logs nothing.
            if (tag instanceof PersonalOfferItem) {
                analytics.logEvent(Analytics.Event.VIEW_PERSONALIZED_DETAILS);

                Map<String, String> params = new HashMap<>();
                params.put("id", ((PersonalOfferItem) tag).getId());
                analytics.logEvent(Analytics.Event.DEALS_PERSONALIZED_ITEM, params);
            } else if (tag instanceof MarkdownOfferItem) {
                analytics.logEvent(Analytics.Event.VIEW_MARKDOWN_DETAILS);

                Map<String, String> params = new HashMap<>();
                params.put("id", ((MarkdownOfferItem) tag).getId());
                analytics.logEvent(Analytics.Event.DEALS_MARKDOWN_ITEM, params);
            }
        }
    }

}
