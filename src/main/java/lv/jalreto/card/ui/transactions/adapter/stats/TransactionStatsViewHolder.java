/*
 * Renders one statistics row of the transactions list: a card image with this month's earned
 * amount, plus three columns of per-country values, which are money balance, discount and sticker
 * count. A click on the expand button flips the item between the COLLAPSED and EXPANDED states,
 * redraws the row and passes the new state to the listener. The country set comes from the state.
 * Collapsed shows only the preferences country, and expanded shows every Country value, each
 * filtered to money accounts with a positive balance. The bound item is stored as the button's
 * tag, so updateAppearance must run before a click can be handled.
 */
package lv.jalreto.card.ui.transactions.adapter.stats;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.span.CustomTypefaceSpan;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Account;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.databinding.ItemTransactionStatsBinding;
import lv.jalreto.card.ui.transactions.TransactionsContact;

public class TransactionStatsViewHolder extends BaseViewHolder {

    private final Preferences preferences;
    private final Localization localization;
    /**
     * Built once per holder by Util and reused for every amount this holder formats, including the
     * earned sum and the column values.
     */
    private final DecimalFormat decimalFormat;

    private final ItemTransactionStatsBinding statsBinding;

    public TransactionStatsViewHolder(
            @NonNull View itemView,
            @NonNull Preferences preferences,
            @NonNull Localization localization,
            @NonNull TransactionsContact.OnViewAllStatsClickListener viewAllStatsClickListener) {
        super(itemView);

        Preconditions.checkNotNull(preferences);
        Preconditions.checkNotNull(localization);
        Preconditions.checkNotNull(viewAllStatsClickListener);

        this.preferences = preferences;
        this.localization = localization;

        decimalFormat = Util.createAmountDecimalFormat();

        // Binds to the already inflated item view, so the same child views are reused each time
        // the holder is rebound.
        statsBinding = ItemTransactionStatsBinding.bind(itemView);
        statsBinding.itemTransactionExpandTextView.setOnClickListener(new OnSingleClickListener(view -> {

            // Determine new state
            StatsTransactionsListItem item = (StatsTransactionsListItem) view.getTag();
            StatsTransactionsListItem.State state = item.getState() == StatsTransactionsListItem.State.COLLAPSED
                    ? StatsTransactionsListItem.State.EXPANDED
                    : StatsTransactionsListItem.State.COLLAPSED;

            // Update component appearance
            item.setState(state);
            // Redraws immediately from the mutated item, so the row changes without waiting for
            // the adapter to rebind.
            updateAppearance(item);

            // Trigger callback
            viewAllStatsClickListener.onViewAllStatsClick(state);
        }));
    }

    /**
     * Rebuilds the whole row from the item. Order matters only in that the columns and the button
     * read the same item state, so setState must happen before this call, as the click handler
     * does.
     */
    public void updateAppearance(@NonNull StatsTransactionsListItem statsTransactionListItem) {

        updateAmountEarned(statsTransactionListItem.getClient());
        // Collapsed passes at most one info (the default country), and expanded passes one per
        // country with a positive money balance.
        updateStats(getAccountInfosForCurrentState(statsTransactionListItem), statsTransactionListItem);

        boolean isViewAllChecked = statsTransactionListItem.getState() == StatsTransactionsListItem.State.EXPANDED;

        Context context = itemView.getContext();
        TextView button = statsBinding.itemTransactionExpandTextView;
        button.setTag(statsTransactionListItem);

        button.setContentDescription(
                localization.getString(context,
                        isViewAllChecked
                                ? R.string.acc_transactions_hide_all
                                : R.string.acc_transactions_show_all));

        // Always checks the expanded country set, even while collapsed, so the collapsed label can
        // show whether other countries hold a positive money balance.
        boolean isVipMoney = hasAnyPositiveBalanceInOtherCountries(getAccountInfosForExpandedState(statsTransactionListItem));
        button.setText(
                localization.getString(context,
                        isViewAllChecked
                                ? R.string.stats_minimize
                                : isVipMoney
                                ? R.string.stats_view_all_money
                                : R.string.stats_view_all));

        // Index 0 is the start drawable in relative order; indices 1 to 3 (top, end, bottom) are
        // written back unchanged so only the chevron is swapped.
        Drawable[] drawables = TextViewCompat.getCompoundDrawablesRelative(button);
        drawables[0] = AppCompatResources.getDrawable(context,
                isViewAllChecked ? R.drawable.vector_chevron_up : R.drawable.vector_chevron_down);
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawables[0], drawables[1], drawables[2], drawables[3]);
        // Converted from dp to pixels. For example, 16 dp on a density 2.0 screen gives 32 px, and
        // 8 dp gives 16 px.
        float margin = isViewAllChecked ? 16.0f : 8.0f;
        int marginTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                margin, context.getResources().getDisplayMetrics());
        ViewGroup.LayoutParams layoutParams = button.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // Calls setLayoutParams only on a real change, which avoids a layout request on every
            // rebind.
            if (marginLayoutParams.topMargin != marginTop) {
                marginLayoutParams.topMargin = marginTop;
                button.setLayoutParams(layoutParams);
            }
        }

        // The earned block and its description show only in the expanded state.
        statsBinding.itemTransactionStatsEarnedViewGroup.setVisibility(isViewAllChecked ? View.VISIBLE : View.GONE);
        statsBinding.itemTransactionStatsEarnedDescriptionTextView.setVisibility(isViewAllChecked ? View.VISIBLE : View.GONE);
    }

    private void updateAmountEarned(@NonNull Client client) {

        // Update card graphic
        @Nullable Drawable cardImage = getCardImage();
        statsBinding.itemTransactionStatsCardImageView.setImageDrawable(cardImage);

        // Update info text
        Context context = itemView.getContext();
        // Uses the preferences country, not the expanded list, so the earned sum always reflects
        // the default country's money account, or 0 if there is none.
        Account account = Account.getMoneyAccount(client.getAccounts(), preferences.getCountry());
        double value = account == null ? 0d : account.getMonthEarning();

        String monthMoney = decimalFormat.format(value);
        String text = String.format("%s %s", localization.getString(context, R.string.more_money_earned), monthMoney);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(text);

        String spanContentJustForFinding = monthMoney;
        // Finds the formatted amount inside the full sentence to bold it. If the text is "label X"
        // with X at index k, the span covers k to k plus X's length. A miss (-1) leaves the text
        // unstyled.
        int spanStartIndex = spannableString.toString().indexOf(spanContentJustForFinding);
        int spanEndIndex = spanStartIndex + spanContentJustForFinding.length();
        if (spanStartIndex > -1) {
            Typeface font = ResourcesCompat.getFont(context, R.font.neris_rimi_bold);
            CustomTypefaceSpan span = new CustomTypefaceSpan(font);
            // EXCLUSIVE_EXCLUSIVE keeps the bold from spreading to characters inserted at either
            // edge.
            spannableString.setSpan(span, spanStartIndex, spanEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        TextView textView = statsBinding.itemTransactionStatsMoneyTextView;
        textView.setText(spannableString);
    }

    // Populate stats values ---------------------------------------------------------------------------------------------------------

    private void updateStats(@NonNull List<AccountInfo> accountInfos, @NonNull StatsTransactionsListItem statsTransactionListItem) {
        // Each column is filled from the same list, so money and discount rows line up index by
        // index.
        populateMoney(accountInfos);
        populateBalance(accountInfos);
        populateStickers(accountInfos, statsTransactionListItem);
    }

    /**
     * The list passed in is already filtered by canShowMoney. Any non-default entry therefore has
     * a positive balance, and the result is true as soon as one such country exists.
     */
    private boolean hasAnyPositiveBalanceInOtherCountries(@NonNull List<AccountInfo> accountInfos) {
        for (AccountInfo info : accountInfos) {
            // Ensure we're looking at info about other countries
            if (info.getCountry() == preferences.getCountry()) {
                continue;
            }

            Account moneyAccount = info.getMoneyAccount();
            if (moneyAccount != null && moneyAccount.getBalance() > 0) {
                return true;
            }
        }

        return false;
    }

    private void populateMoney(@NonNull List<AccountInfo> accountInfos) {
        Context context = itemView.getContext();
        ViewGroup moneyViewGroup = statsBinding.itemTransactionsStatsMoneyViewGroup;
        int accountInfosSize = accountInfos.size();
        int updatedCount = 0;
        // Child i of the group is reused for info i. New TextViews are inflated only when the
        // group has fewer children than infos, so views are created once and recycled across
        // rebinds.
        for (int i = 0; i < accountInfosSize; ++i) {

            // Get up to date data
            AccountInfo info = accountInfos.get(i);
            Account moneyAccount = info.getMoneyAccount();
            // A missing money account is shown as 0 rather than skipped, so the row count still
            // matches the info list.
            double money = moneyAccount == null ? 0.0 : moneyAccount.getBalance();

            // Update or create text view
            TextView textView = (TextView) moneyViewGroup.getChildAt(i);
            if (textView == null) {
                textView = createAmountValueTextView(money, moneyViewGroup);
                moneyViewGroup.addView(textView);
            } else {
                textView.setText(createFormattedAmountValue(money));
                // Reused views may have been hidden by an earlier bind with fewer infos, so
                // visibility is restored here.
                textView.setVisibility(View.VISIBLE);
            }

            // Update or create flag
            Drawable flagDrawable = AppCompatResources.getDrawable(context, info.getCountry().getFlagRoundedDrawableResId());
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(flagDrawable, null, null, null);

            // Apply drawable padding
            int drawablePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    8.0f, context.getResources().getDisplayMetrics());
            // 8 dp gap between the flag and the amount, recomputed per view from the current
            // display density.
            textView.setCompoundDrawablePadding(drawablePadding);

            // Update margin if needed
            resetTopMarginIfNeeded(textView);

            ++updatedCount;
        }

        // Hide the values that are not currently in use
        for (int i = updatedCount; i < moneyViewGroup.getChildCount(); ++i) {
            View view = moneyViewGroup.getChildAt(i);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    private void populateBalance(@NonNull List<AccountInfo> accountInfos) {
        ViewGroup savingsViewGroup = statsBinding.itemTransactionsStatsSavingsViewGroup;
        int accountInfosSize = accountInfos.size();
        int updatedCount = 0;
        for (int i = 0; i < accountInfosSize; ++i) {

            // Get up to date data
            AccountInfo info = accountInfos.get(i);
            Account moneyAccount = info.getMoneyAccount();
            // The value shown in this column is the money account's discount, formatted as an
            // amount with the euro abbreviation.
            double stickers = moneyAccount == null ? 0 : moneyAccount.getDiscount();

            // Update or create text view
            TextView textView = (TextView) savingsViewGroup.getChildAt(i);
            if (textView == null) {
                textView = createAmountValueTextView(stickers, savingsViewGroup);
                savingsViewGroup.addView(textView);
            } else {
                textView.setText(createFormattedAmountValue(stickers));
                textView.setVisibility(View.VISIBLE);
            }

            // Update margin if needed
            resetTopMarginIfNeeded(textView);

            ++updatedCount;
        }

        // Hide the values that are not currently in use
        for (int i = updatedCount; i < savingsViewGroup.getChildCount(); ++i) {
            View view = savingsViewGroup.getChildAt(i);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    private void populateStickers(@NonNull List<AccountInfo> accountInfos, @NonNull StatsTransactionsListItem statsTransactionListItem) {

        // Stickers are shown only if there is a campaign
        boolean hasCampaign = hasCampaign(statsTransactionListItem);
        // INVISIBLE rather than GONE keeps the column's space, so the other columns keep their
        // positions when there is no campaign.
        statsBinding.itemTransactionsStatsStickersColumnViewGroup.setVisibility(hasCampaign ? View.VISIBLE : View.INVISIBLE);

        ViewGroup stickersViewGroup = statsBinding.itemTransactionsStatsStickersViewGroup;

        int updatedCount = 0;
        int accountInfosSize = accountInfos.size();

        if (hasCampaign) {
            // Only runs with a campaign. Otherwise updatedCount stays 0 and every sticker view is
            // hidden below.
            for (int i = 0; i < accountInfosSize; ++i) {

                // Get up to date data
                AccountInfo info = accountInfos.get(i);

                // Only basic country sticker options are shown
                if (info.getCountry() != preferences.getCountry()) {
                    continue;
                }

                Account stickersAccount = info.getStickersAccount();

                // Format up to date data
                int count = stickersAccount == null ? 0 : (int) stickersAccount.getBalance();
                String formattedCount = String.valueOf(count);

                // Update or create text view
                TextView textView = (TextView) stickersViewGroup.getChildAt(i);
                if (textView == null) {
                    textView = createAmountValueTextView(formattedCount, stickersViewGroup);
                    stickersViewGroup.addView(textView);
                } else {
                    textView.setText(formattedCount);
                    textView.setVisibility(View.VISIBLE);
                }

                // Update margin if needed
                resetTopMarginIfNeeded(textView);

                ++updatedCount;
            }
        }

        // Hide the values that are not currently in use
        for (int i = updatedCount; i < stickersViewGroup.getChildCount(); ++i) {
            View view = stickersViewGroup.getChildAt(i);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }

    // Helpers -----------------------------------------------------------------------------------------------------------------------

    private TextView createAmountValueTextView(final double amount, @NonNull ViewGroup parent) {
        String formattedValue = String.format("%s %s", decimalFormat.format(amount), itemView.getContext().getString(R.string.abbr_euro));
        return createAmountValueTextView(formattedValue, parent);
    }

    @NonNull
    private TextView createAmountValueTextView(@NonNull final CharSequence text, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false so the caller decides when to add it. The parent is
        // still passed so the layout params match the group type.
        TextView textView = (TextView) LayoutInflater.from(itemView.getContext()).inflate(R.layout.partial_view_account_value_text_view, parent, false);
        textView.setText(text);
        return textView;
    }

    private String createFormattedAmountValue(final double amount) {
        return String.format("%s %s", decimalFormat.format(amount), itemView.getContext().getString(R.string.abbr_euro));
    }

    /**
     * Forces a top margin of 0 on column values, which may carry a different margin from the
     * inflated layout or an earlier state.
     */
    private void resetTopMarginIfNeeded(@NonNull TextView textView) {
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                textView.setLayoutParams(marginLayoutParams);
            }
        }
    }

    @NonNull
    private List<AccountInfo> getAccountInfosForCurrentState(@NonNull StatsTransactionsListItem statsTransactionsListItem) {
        List<AccountInfo> accountInfos = new ArrayList<>();

        List<Account> accounts = statsTransactionsListItem.getClient().getAccounts();
        if (accounts == null || accounts.isEmpty()) {
            // No accounts
            return accountInfos;
        }

        List<Country> countries = getCountriesForState(statsTransactionsListItem.getState());

        for (Country country : countries) {
            Account moneyAccount = Account.getMoneyAccount(accounts, country);
            Account stickersAccount = Account.getStickersAccount(accounts, country);
            // Countries whose money account is missing or not positive are dropped. This can leave
            // the list empty even though accounts exist.
            if (canShowMoney(moneyAccount)) {
                accountInfos.add(new AccountInfo(country, moneyAccount, stickersAccount));
            }
        }

        return accountInfos;
    }

    @NonNull
    private List<AccountInfo> getAccountInfosForExpandedState(@NonNull StatsTransactionsListItem statsTransactionsListItem) {

        List<AccountInfo> accountInfos = new ArrayList<>();

        List<Account> accounts = statsTransactionsListItem.getClient().getAccounts();
        if (accounts == null || accounts.isEmpty()) {
            // No accounts
            return accountInfos;
        }

        List<Country> countries = getCountriesForState(StatsTransactionsListItem.State.EXPANDED);

        for (Country country : countries) {
            Account moneyAccount = Account.getMoneyAccount(accounts, country);
            Account stickersAccount = Account.getStickersAccount(accounts, country);
            if (canShowMoney(moneyAccount)) {
                accountInfos.add(new AccountInfo(country, moneyAccount, stickersAccount));
            }
        }

        return accountInfos;
    }

    private boolean canShowMoney(@Nullable Account account) {
        if (account == null) {
            return false;
        }

        // Zero and negative balances both count as nothing to show.
        return account.getBalance() > 0;
    }

    private boolean hasCampaign(@NonNull StatsTransactionsListItem statsTransactionsListItem) {
        // The campaign object's contents are not read; only its presence matters.
        return statsTransactionsListItem.getCampaign() != null;
    }

    @NonNull
    private List<Country> getCountriesForState(@NonNull StatsTransactionsListItem.State state) {

        boolean isExpanded = state == StatsTransactionsListItem.State.EXPANDED;

        Country defaultCountry = preferences.getCountry();

        List<Country> countries = new ArrayList<>();
        if (isExpanded) {
            for (Country country : Country.values()) {
                if (country == defaultCountry) {
                    // Make sure the default country is the first item
                    countries.add(0, country);
                } else {
                    countries.add(country);
                }
            }
        } else {
            // If the preferences country is null, this list holds one null entry. Account lookups
            // then receive null as the country.
            countries.add(defaultCountry);
        }

        return countries;
    }

    @Nullable
    private Drawable getCardImage() {

        Country country = preferences.getCountry();
        // With no country set, the card image is cleared by passing null to setImageDrawable.
        if (country == null) {
            return null;
        }

        Drawable cardDrawable;

        switch (country) {
            case EE:
                cardDrawable = AppCompatResources.getDrawable(itemView.getContext(), R.drawable.img_rimi_card_tiny_ee);
                break;
            case LV:
                cardDrawable = AppCompatResources.getDrawable(itemView.getContext(), R.drawable.img_rimi_card_tiny_lv);
                break;
            case LT:
                cardDrawable = AppCompatResources.getDrawable(itemView.getContext(), R.drawable.img_rimi_card_tiny_lt);
                break;
            // Any country other than EE, LV or LT has no card image and also clears the view.
            default:
                cardDrawable = null;
                break;
        }

        return cardDrawable;
    }
}
