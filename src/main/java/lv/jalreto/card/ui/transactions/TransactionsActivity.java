/*
 * Runs the purchase history screen as the view of a presenter. On creation it restores or creates
 * the filter state, hands it to the presenter, binds, and starts the first load. After that it
 * mostly renders what the presenter asks for through the View methods. Clicks, swipe refresh, list
 * adapter callbacks and both dialogs' results are forwarded to the presenter. The filter bottom
 * sheet is found again by its tag, both to dismiss it and to pass it picked dates. The state is
 * written under one Bundle key on save, so a recreated screen resumes with the same filter.
 */
package lv.jalreto.card.ui.transactions;

import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.databinding.ActivityTransactionsBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.communication.CommunicationOption;
import lv.jalreto.card.ui.transactions.adapter.TransactionItemDecoration;
import lv.jalreto.card.ui.transactions.adapter.TransactionsListItem;
import lv.jalreto.card.ui.transactions.adapter.TransactionsListItemDiffUtil;
import lv.jalreto.card.ui.transactions.adapter.TransactionsListItemRecyclerViewAdapter;

/**
 * Purchase history: the client's card, stats, the digital receipts prompt and the filtered
 * transactions. Loading and filtering go through the presenter.
 */
public class TransactionsActivity extends BaseActivity implements TransactionsContact.View,
        TransactionsFilterDialogFragment.OnFilterListener,
        DigitalReceiptsDialogFragment.OnDigitalReceiptsSaveClickListener,
        DatePickerDialog.OnDateSetListener {

    /**
     * Bundle key for the presenter's state, prefixed with the class name so it stays distinct from
     * other keys in the same Bundle.
     */
    private static final String STATE = TransactionsActivity.class.getName() + ".state.STATE";

    @Inject
    TransactionsContact.Presenter presenter;
    @Inject
    Preferences preferences;
    @Inject
    Localization localization;
    @Inject
    Analytics analytics;
    @Inject
    Features features;
    @Inject
    Environment environment;

    /**
     * Inflated once by getViewBinding and reused; every view method reads it, so none of them can
     * run before it exists.
     */
    private ActivityTransactionsBinding transactionsBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, TransactionsActivity.class);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Lazy inflation makes repeated calls return the same binding instead of building a new
        // view tree each time.
        if (transactionsBinding == null) {
            transactionsBinding = ActivityTransactionsBinding.inflate(getLayoutInflater());
        }
        return transactionsBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate and before the presenter calls below, which need
        // the presenter field to be set.
        DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);

        // A first start has no Bundle, and a Bundle without the key also yields null; both cases
        // get a fresh TransactionsState.
        TransactionsContact.State state = savedInstanceState == null ? null : savedInstanceState.getParcelable(STATE);
        // The order is state, bind, then load, so the state is in place before the view is bound
        // and before any loading starts; the first download is flagged as not coming from a
        // refresh.
        presenter.setState(state == null ? new TransactionsState() : state);
        presenter.bind(this);
        presenter.loadData();
        presenter.downloadTransactions(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.setCurrentScreen(this, "transactions");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the presenter's current state, including any filter applied since creation, under
        // the key that onCreate reads back.
        outState.putParcelable(STATE, presenter.state());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bind in onCreate.
        presenter.unbind();
    }

    @Override
    public void setup() {
        // Part of the View contract; it reads transactionsBinding, so getViewBinding must already
        // have inflated it.
        transactionsBinding.navigationTitleTextView.setText(localization.getString(this, R.string.transactions_toolbar_title));
        transactionsBinding.navigationBackImageButton.setOnClickListener(new OnSingleClickListener(v -> presenter.onBackClick()));
        transactionsBinding.navigationSettingsImageButton.setOnClickListener(new OnSingleClickListener(v -> presenter.onSettingsClick()));
        transactionsBinding.transactionsFilterViewGroup.setOnClickListener(new OnSingleClickListener(v -> presenter.onFilterClick()));
        transactionsBinding.transactionsNoTransactionTextView.setText(localization.getString(this, R.string.transactions_empty));
        transactionsBinding.transactionsSwipeRefreshLayout.setOnRefreshListener(() -> presenter.onRefresh());

        RecyclerView recyclerView = transactionsBinding.transactionsRecyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new TransactionItemDecoration(this));
        // The scroll-to-top button animates with smoothScrollToPosition, while
        // setTransactionsListItems jumps instantly.
        transactionsBinding.transactionsScrollToTopImageButton.setOnClickListener(v -> recyclerView.smoothScrollToPosition(0));
    }

    @Override
    public void showFilter(TransactionsContact.State state, Client client) {
        // The sheet gets the current state, which it copies before editing, and the client's card
        // number so it can mark that card as the client's own.
        TransactionsFilterDialogFragment.newInstance(state, client.getCardOrAccountNumber())
                .show(getSupportFragmentManager(), TransactionsFilterDialogFragment.TAG);
    }

    @Override
    public void hideFilter() {
        // findFragmentByTag returns null when the sheet is not showing, and the instanceof check
        // then skips the dismiss; dismissAllowingStateLoss also works after the activity has saved
        // its state.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TransactionsFilterDialogFragment.TAG);
        if (fragment instanceof TransactionsFilterDialogFragment) {
            ((TransactionsFilterDialogFragment) fragment).dismissAllowingStateLoss();
        }
    }

    @Override
    public void onFilter(TransactionsContact.State state) {
        // The sheet's result goes to the presenter unchanged; the activity keeps no filter of its
        // own.
        presenter.filter(state);
    }

    /**
     * The filter's date picker reports to this activity, which hands the date to the filter.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(TransactionsFilterDialogFragment.TAG);
        // If the sheet is already gone when the picker reports, the date is dropped.
        if (fragment instanceof TransactionsFilterDialogFragment) {
            ((TransactionsFilterDialogFragment) fragment).onDateSet(year, month, dayOfMonth);
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        transactionsBinding.transactionsSwipeRefreshLayout.setRefreshing(refreshing);
    }

    @Override
    public void showProgressBar() {
        transactionsBinding.transactionsProgress.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        transactionsBinding.transactionsProgress.getRoot().setVisibility(View.GONE);
        // Also stops the swipe-refresh spinner, so hiding progress clears both loading indicators
        // whichever way the load was started.
        transactionsBinding.transactionsSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showNoTransactionsMessage() {
        transactionsBinding.transactionsNoTransactionTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideNoTransactionsMessage() {
        transactionsBinding.transactionsNoTransactionTextView.setVisibility(View.GONE);
    }

    @Override
    public void updateClientInformation(Client client) {
        // Missing names become empty strings and trim removes the spare space: first name Ann with
        // no last name gives "Ann " and then "Ann"; with both missing the label is empty.
        String firstName = client.getFirstName() == null ? "" : client.getFirstName();
        String lastName = client.getLastName() == null ? "" : client.getLastName();
        transactionsBinding.transactionsNameTextView.setText(String.format("%s %s", firstName, lastName).trim());

        String cardNumber = client.getCardOrAccountNumber();
        // With no card number the text is cleared and the copy listener removed, so tapping the
        // card row then does nothing.
        transactionsBinding.transactionsCardNumberTextView.setText(cardNumber == null ? null : TextUtil.createFormattedCardNumber(cardNumber));
        transactionsBinding.transactionsCardNumberViewGroup.setOnClickListener(cardNumber == null ? null
                : new OnSingleClickListener(v -> presenter.onCardCopyClick(cardNumber)));

        Country country = preferences.getCountry();
        // EE and LV each have their own image; every other country value, null included, falls
        // back to the LT image.
        int cardDrawableResId = country == Country.EE ? R.drawable.img_rimi_card_tiny_ee
                : country == Country.LV ? R.drawable.img_rimi_card_tiny_lv
                : R.drawable.img_rimi_card_tiny_lt;
        transactionsBinding.transactionsCardImageView.setImageDrawable(AppCompatResources.getDrawable(this, cardDrawableResId));
    }

    @Override
    public void setTransactionsListItems(List<TransactionsListItem> items, boolean scrollToTop) {
        RecyclerView recyclerView = transactionsBinding.transactionsRecyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // The first call finds no adapter of this type and creates one; later calls swap in the
        // new list and let DiffUtil report the differences instead of replacing the adapter.
        if (adapter instanceof TransactionsListItemRecyclerViewAdapter) {
            TransactionsListItemRecyclerViewAdapter listAdapter = (TransactionsListItemRecyclerViewAdapter) adapter;
            // The old list is read before the new one is set because the diff compares the two;
            // the adapter already holds the new list when the updates are dispatched.
            List<TransactionsListItem> oldItems = listAdapter.getTransactionsListItems();
            listAdapter.setTransactionsListItems(items);
            // calculateDiff runs synchronously on the calling thread.
            DiffUtil.calculateDiff(new TransactionsListItemDiffUtil(oldItems, items)).dispatchUpdatesTo(listAdapter);
        } else {
            // The adapter also receives the presenter, which the Presenter contract makes the
            // listener for digital receipts enable and view-all-stats clicks.
            recyclerView.setAdapter(new TransactionsListItemRecyclerViewAdapter(items, localization, preferences, presenter));
        }

        if (scrollToTop) {
            // An instant jump, unlike the animated scroll-to-top button.
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void updateFilterBadgeAppearance(int badgeCount) {
        transactionsBinding.transactionsViewBadgeTextView.setText(String.valueOf(badgeCount));
        // A zero count hides the badge with INVISIBLE, which keeps its layout space, so the filter
        // row does not shift when the badge appears or disappears.
        transactionsBinding.transactionsViewBadgeTextView.setVisibility(badgeCount == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void showDigitalReceiptsDialog(Client client) {
        // Options already on for the client start enabled in the dialog: none, either, or both of
        // digital and e-mail receipts.
        List<CommunicationOption> enabledOptions = new ArrayList<>();
        if (client.isDigitalReceipt()) {
            enabledOptions.add(CommunicationOption.DIGITAL_RECEIPTS);
        }
        if (client.isEmailDigitalReceipt()) {
            enabledOptions.add(CommunicationOption.EMAIL_RECEIPTS);
        }
        DigitalReceiptsDialogFragment.newInstance(enabledOptions)
                .show(getSupportFragmentManager(), DigitalReceiptsDialogFragment.class.getName());
    }

    @Override
    public void onSaveClickListener(Map<CommunicationOption, Boolean> communicationOptions) {
        // The per-option choices from the dialog are passed to the presenter as they are.
        presenter.onSaveClickListener(communicationOptions);
    }

    @Override
    public void copyCardNumber(String cardNumber) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty; only the card number text is copied.
        clipboard.setPrimaryClip(ClipData.newPlainText("", cardNumber));
        // Newer Android versions show their own clipboard confirmation
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Toast.makeText(this, localization.getString(this, R.string.account_number_copied), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // NetworkErrorUtil turns the throwable into a localized message, which is shown through
        // the base class's snackbar.
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void close() {
        // Only this activity is finished; the presenter is unbound later, in onDestroy.
        finish();
    }
}
