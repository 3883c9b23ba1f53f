/*
 * Shows the transactions filter in a bottom sheet and hands it to the host only when the results
 * button is pressed. onCreate builds a working copy of the state, from saved state or from the
 * arguments. Each control writes into that copy, and updateAppearance then redraws every button
 * from it. Card, type and store values load from TransactionSource on the io scheduler and appear
 * in a list dialog. Dates come back from a child DateDialog through the host's onDateSet. Pending
 * loads are cleared when the view is destroyed.
 */
package lv.jalreto.card.ui.transactions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.inject.Inject;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.dialog.DateDialog;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.rx.Schedulers;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.database.repository.transaction.TransactionSource;
import lv.jalreto.card.databinding.DialogTransactionsFilterBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

/**
 * Bottom sheet that edits a copy of the transactions filter: period, card, type, store and
 * digital receipts only. The host activity receives the result through {@link OnFilterListener}.
 */
public class TransactionsFilterDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * The host activity looks the sheet up by this tag, and it prefixes every key and child tag
     * below.
     */
    public static final String TAG = TransactionsFilterDialogFragment.class.getName();

    private static final String ARGUMENT_STATE = TAG + ".argument.STATE";
    private static final String ARGUMENT_CLIENT_CARD_NUMBER = TAG + ".argument.CLIENT_CARD_NUMBER";
    private static final String STATE = TAG + ".state.STATE";
    /**
     * Child dialog tags; onDateSet tells the start date from the end date by which of these is
     * attached.
     */
    private static final String TAG_START_PERIOD = TAG + ".START_PERIOD";
    private static final String TAG_END_PERIOD = TAG + ".END_PERIOD";

    @Inject
    TransactionSource transactionSource;
    @Inject
    Localization localization;
    @Inject
    CompositeDisposable compositeDisposable;
    @Inject
    Analytics analytics;
    @Inject
    Schedulers schedulers;
    @Inject
    Environment environment;
    @Inject
    Preferences preferences;

    private DialogTransactionsFilterBinding filterBinding;
    /**
     * Set in onAttach from the host context and cleared in onDetach.
     */
    private OnFilterListener filterListener;
    /**
     * The working copy that every control edits; it replaces the host's state only through
     * onFilter.
     */
    private TransactionsContact.State state;

    /**
     * Both values go into the arguments, so they survive the fragment being recreated.
     */
    public static TransactionsFilterDialogFragment newInstance(TransactionsContact.State state, String clientCardNumber) {
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARGUMENT_STATE, state);
        arguments.putString(ARGUMENT_CLIENT_CARD_NUMBER, clientCardNumber);

        TransactionsFilterDialogFragment fragment = new TransactionsFilterDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens on attach, so injected fields are ready before onCreate and view
        // setup.
        DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(context)).build().inject(this);
        // The cast throws a ClassCastException if the host does not implement OnFilterListener.
        filterListener = (OnFilterListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog edits its own copy, so closing it without applying leaves the screen's filter
        // as it was.
        TransactionsContact.State savedState = savedInstanceState == null ? null : savedInstanceState.getParcelable(STATE);
        // Saved state wins over the arguments, so edits made before a rotation survive it.
        state = savedState != null ? savedState
                : new TransactionsState((TransactionsContact.State) requireArguments().getParcelable(ARGUMENT_STATE));
    }

    @Override
    public int getTheme() {
        return R.style.CustomBottomSheetDialog;
    }

    @Override
    protected ViewBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        filterBinding = DialogTransactionsFilterBinding.inflate(inflater, container, false);
        return filterBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        // Closing discards the working copy; nothing is sent to the host.
        filterBinding.transactionsFilterCloseImageButton.setOnClickListener(new OnSingleClickListener(v -> dismissAllowingStateLoss()));
        filterBinding.transactionsFilterStartPeriodButton.setOnClickListener(new OnSingleClickListener(v -> showDateDialog(true)));
        filterBinding.transactionsFilterEndPeriodButton.setOnClickListener(new OnSingleClickListener(v -> showDateDialog(false)));
        // Each choice button loads its values when tapped, and the setter writes the picked value
        // into the working copy.
        filterBinding.transactionsFilterCardButton.setOnClickListener(new OnSingleClickListener(v ->
                showChoice(R.string.transactions_filter_card, R.string.transactions_filter_card_default,
                        transactionSource.getCardNumbers(), this::getCardTitle, state::setCardNumber)));
        filterBinding.transactionsFilterTypeButton.setOnClickListener(new OnSingleClickListener(v ->
                showChoice(R.string.transactions_filter_type, R.string.transactions_filter_type_default,
                        transactionSource.getConvertedTypes(), this::getTypeTitle, state::setType)));
        filterBinding.transactionsFilterStoreButton.setOnClickListener(new OnSingleClickListener(v ->
                showChoice(R.string.transactions_filter_store, R.string.transactions_filter_store_default,
                        transactionSource.getStoreNames(), store -> store, state::setStore)));
        filterBinding.transactionsFilterReceiptToggleViewGroup.setOnClickListener(new OnSingleClickListener(v -> {
            state.setHasDigitalReceipt(!state.hasDigitalReceipt());
            updateAppearance();
        }));
        // Clear resets every criterion to the unset values that updateAppearance displays as
        // defaults; nothing reaches the host until the results button is pressed.
        filterBinding.transactionsFilterClearButton.setOnClickListener(new OnSingleClickListener(v -> {
            state.setStartPeriod(-1);
            state.setEndPeriod(-1);
            state.setCardNumber(null);
            state.setType(null);
            state.setStore(null);
            state.setHasDigitalReceipt(false);
            updateAppearance();
        }));
        // Sends the working copy to the host, which passes it to the presenter, and then closes
        // the sheet.
        filterBinding.transactionsFilterResultsButton.setOnClickListener(new OnSingleClickListener(v -> {
            filterListener.onFilter(state);
            dismissAllowingStateLoss();
        }));

        Context context = requireContext();
        filterBinding.transactionsFilterPeriodTitleTextView.setText(localization.getString(context, R.string.transactions_filter_time));
        filterBinding.transactionsFilterStartPeriodLabelTextView.setText(localization.getString(context, R.string.transactions_filter_from));
        filterBinding.transactionsFilterEndPeriodLabelTextView.setText(localization.getString(context, R.string.transactions_filter_to));
        filterBinding.transactionsFilterCardLabelTextView.setText(localization.getString(context, R.string.transactions_filter_card));
        filterBinding.transactionsFilterTypeLabelTextView.setText(localization.getString(context, R.string.transactions_filter_type));
        filterBinding.transactionsFilterStoreLabelTextView.setText(localization.getString(context, R.string.transactions_filter_store));
        filterBinding.transactionsFilterClearButton.setText(localization.getString(context, R.string.transactions_filter_clear));
        filterBinding.transactionsFilterResultsButton.setText(localization.getString(context, R.string.transactions_filter_complete));

        // rounded top corners, square bottom corners
        MaterialCardView cardView = filterBinding.dialogTransactionsFilterCardView;
        int radius = cardView.getContext().getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);
        // The corner family ints are Material CornerFamily values, 0 rounded and 1 cut; with size
        // 0 the bottom family has no visible effect.
        cardView.setShapeAppearanceModel(cardView.getShapeAppearanceModel().toBuilder()
                .setTopRightCorner(0, radius)
                .setTopLeftCorner(0, radius)
                .setBottomRightCorner(1, 0)
                .setBottomLeftCorner(1, 0)
                .build());

        // Runs last so the buttons show the restored or copied state at once.
        updateAppearance();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE, state);
    }

    @Override
    public void onDestroyView() {
        // Clearing disposes choice loads still running, so a late result cannot open a dialog for
        // a destroyed view; clear, unlike dispose, leaves the container usable.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The host is no longer reachable after detaching.
        filterListener = null;
    }

    /**
     * Called by the host with the date its date dialog reported. A start date counts from the
     * beginning of that day, an end date up to its last millisecond, so both days are included.
     */
    public void onDateSet(int year, int month, int dayOfMonth) {
        // Any call while no start dialog is attached counts as an end date.
        boolean isStart = getChildFragmentManager().findFragmentByTag(TAG_START_PERIOD) != null;
        Calendar calendar = Calendar.getInstance();
        // Clearing zeroes the time fields, so the date starts at local midnight instead of keeping
        // the current time of day.
        calendar.clear();
        calendar.set(year, month, dayOfMonth);
        if (isStart) {
            state.setStartPeriod(calendar.getTimeInMillis());
        } else {
            // Example: an end date of 10 March becomes 11 March 00:00 minus 1 ms, which is 10
            // March 23:59:59.999.
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            state.setEndPeriod(calendar.getTimeInMillis() - 1);
        }
        // The date can arrive while the view is not created; updateAppearance needs the binding,
        // and onViewStateRestored redraws from state later anyway.
        if (filterBinding != null) {
            updateAppearance();
        }
    }

    /**
     * Unset values are replaced before being passed: with no dates chosen the start dialog gets
     * (now, 0, now) and the end dialog gets (now, 0, now); a chosen date is passed in its place.
     */
    private void showDateDialog(boolean isStart) {
        long now = System.currentTimeMillis();
        long startPeriod = state.getStartPeriod();
        long endPeriod = state.getEndPeriod();
        DateDialog dateDialog;
        if (isStart) {
            dateDialog = DateDialog.newIntance(startPeriod == -1 ? now : startPeriod, 0, endPeriod == -1 ? now : endPeriod, TAG_START_PERIOD);
        } else {
            dateDialog = DateDialog.newIntance(endPeriod == -1 ? now : endPeriod, startPeriod == -1 ? 0 : startPeriod, now, TAG_END_PERIOD);
        }
        // Shown in the child manager so onDateSet can find it there by tag.
        dateDialog.show(getChildFragmentManager(), isStart ? TAG_START_PERIOD : TAG_END_PERIOD);
    }

    /**
     * Lists the stored values with the "all" choice first; picking "all" clears that criterion.
     */
    private void showChoice(int titleResId, int defaultResId, Single<List<String>> valuesSingle,
                            Function<String, CharSequence> titleFunction, Consumer<String> setter) {
        // Values load on the io scheduler and the dialog opens on the ui scheduler; a load failure
        // is only logged and no dialog appears.
        compositeDisposable.add(valuesSingle
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(values -> {
                    Context context = getContext();
                    // The fragment may have lost its context before the values arrive; the dialog
                    // is then skipped.
                    if (context == null) {
                        return;
                    }
                    List<CharSequence> titles = new ArrayList<>();
                    titles.add(localization.getString(context, defaultResId));
                    for (String value : values) {
                        titles.add(titleFunction.apply(value));
                    }
                    new AlertDialog.Builder(context)
                            .setTitle(localization.getString(context, titleResId))
                            .setItems(titles.toArray(new CharSequence[0]), (dialog, which) -> {
                                // Index 0 is the default entry and maps to null; others shift by
                                // one, e.g. values [A, B] give titles [default, A, B], and tapping
                                // index 2 stores B.
                                setter.accept(which == 0 ? null : values.get(which - 1));
                                updateAppearance();
                            })
                            .show();
                }, throwable -> timber.log.Timber.e(throwable)));
    }

    private void updateAppearance() {
        Context context = requireContext();
        // Dates show as day.month.year in the default locale and time zone; an end stored as
        // 23:59:59.999 still shows the chosen day.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        CharSequence select = localization.getString(context, R.string.transactions_filter_select);
        filterBinding.transactionsFilterStartPeriodButton.setText(state.getStartPeriod() == -1 ? select : dateFormat.format(new Date(state.getStartPeriod())));
        filterBinding.transactionsFilterEndPeriodButton.setText(state.getEndPeriod() == -1 ? select : dateFormat.format(new Date(state.getEndPeriod())));
        setButtonText(filterBinding.transactionsFilterCardButton, state.getCardNumber() == null ? null : getCardTitle(state.getCardNumber()), R.string.transactions_filter_card_default);
        setButtonText(filterBinding.transactionsFilterTypeButton, state.getType() == null ? null : getTypeTitle(state.getType()), R.string.transactions_filter_type_default);
        setButtonText(filterBinding.transactionsFilterStoreButton, state.getStore(), R.string.transactions_filter_store_default);
        filterBinding.transactionsFilterReceiptToggleViewGroup.setSelected(state.hasDigitalReceipt());
        filterBinding.transactionsFilterReceiptToggleImageButton.setImageDrawable(AppCompatResources.getDrawable(context,
                state.hasDigitalReceipt() ? R.drawable.vector_toggle_on : R.drawable.vector_toggle_off));
    }

    /**
     * A null value shows the given default text.
     */
    private void setButtonText(TextView button, CharSequence value, int defaultResId) {
        button.setText(value == null ? localization.getString(requireContext(), defaultResId) : value);
    }

    private CharSequence getCardTitle(String cardNumber) {
        String formatted = TextUtil.createFormattedCardNumber(cardNumber);
        // Only the client's own card gets the localized "mine" prefix; a null argument never
        // matches.
        if (cardNumber.equals(requireArguments().getString(ARGUMENT_CLIENT_CARD_NUMBER))) {
            return String.format("%s (%s)", localization.getString(requireContext(), R.string.transactions_filter_card_mine), formatted);
        }
        return formatted;
    }

    /**
     * Converted types ("pos_tran", "ecom_tran", ...) have their titles under transactions_type_*;
     * a type without one shows as it is.
     */
    private CharSequence getTypeTitle(String type) {
        Context context = requireContext();
        // getIdentifier looks the name up at runtime and returns 0 when no such string exists.
        int stringResId = context.getResources().getIdentifier("transactions_type_" + type, "string", context.getPackageName());
        return stringResId == 0 ? type : localization.getString(context, stringResId);
    }

    /**
     * The host activity must implement this, since onAttach casts its context to it.
     */
    public interface OnFilterListener {

        void onFilter(TransactionsContact.State state);
    }
}
