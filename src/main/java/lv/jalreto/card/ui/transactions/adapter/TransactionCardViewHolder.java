/*
 * Shows the card header row of the transactions list: the client's first name, formatted card
 * number, money balance, monthly savings, sticker count and a card image chosen by country. The
 * adapter builds it once with features, analytics and preferences, then calls setClient on each
 * bind with the client and the shared TransactionsAdapterInfo. That info supplies the country,
 * which selects the money account, the sticker account and the card drawable. It also supplies the
 * campaign, which decides whether the sticker group shows and where a tap on it leads.
 */
package lv.jalreto.card.ui.transactions.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.features.Features;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Account;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.databinding.ItemTransactionCardBinding;

public class TransactionCardViewHolder extends BaseViewHolder {
    private final Features features;
    private final Analytics analytics;
    private final Preferences preferences;
    private final ItemTransactionCardBinding itemTransactionCardBinding;

    public TransactionCardViewHolder(View view, Features features, Analytics analytics, Preferences preferences) {
        super(view);
        itemTransactionCardBinding = ItemTransactionCardBinding.bind(view);
        this.features = features;
        this.analytics = analytics;
        this.preferences = preferences;
    }

    /**
     * Holders are reused, so each bind writes the views again. With a null client, only the name
     * and number text are cleared and the other views are left as they are. The card image is
     * still set from the country in both cases.
     */
    public void setClient(Client client, TransactionsAdapterInfo transactionsAdapterInfo) {
        final TextView itemTransactionCardNameTextView = itemTransactionCardBinding.itemTransactionCardNameTextView;
        final TextView itemTransactionCardNumberTextView = itemTransactionCardBinding.itemTransactionCardNumberTextView;

        final Country country = transactionsAdapterInfo.getCountry();

        if (client == null) {
            itemTransactionCardNameTextView.setText(null);
            itemTransactionCardNumberTextView.setText(null);
        } else {
            itemTransactionCardNameTextView.setText(client.getFirstName());
            // An empty number clears the text.
            if (!TextUtils.isEmpty(client.getCardOrAccountNumber())) {
                itemTransactionCardNumberTextView.setText(TextUtil.getFormattedCardNumber(client.getCardOrAccountNumber()));
            } else {
                itemTransactionCardNumberTextView.setText(null);
            }

            // A missing money account is shown as 0, which formats to "0,00" in both the balance
            // and savings fields rather than leaving them blank.
            final Account moneyAccount = Account.getMoneyAccount(client.getAccounts(), country);
            setMoney(moneyAccount == null ? 0 : moneyAccount.getBalance(), itemTransactionCardBinding.itemTransactionMoneyTextView);
            setMoney(moneyAccount == null ? 0 : moneyAccount.getDiscount(), itemTransactionCardBinding.itemTransactionCardSavingsTextView);
            // Savings visibility depends only on the feature flag, not on the amount, so a zero
            // discount still shows when the feature is on.
            itemTransactionCardBinding.itemTransactionCardSavingsViewGroup.setVisibility(features.isMonthlySavingsAvailable() ? View.VISIBLE : View.GONE);


            final Campaign campaign = transactionsAdapterInfo.getCampaign();
            final Account stickersAccount = Account.getStickersAccount(client.getAccounts(), country);
            // The sticker balance goes through an int cast before display, and a missing sticker
            // account counts as 0.
            final int stickers = stickersAccount == null ? 0 : (int) stickersAccount.getBalance();
            itemTransactionCardBinding.itemTransactionCardStickersTextView.setText(String.valueOf(stickers));
            // The sticker group needs both a nonzero count and a campaign, so a zero count hides
            // it even while a campaign exists.
            itemTransactionCardBinding.itemTransactionCardStickersViewGroup
                    .setVisibility(stickers != 0 && campaign != null ? View.VISIBLE : View.GONE);
            // The listener is replaced on every bind so that it captures this bind's campaign. A
            // tap does nothing when the campaign or its banner URL is null, and the analytics
            // event is logged only after a URL was passed to openUrl.
            itemTransactionCardBinding.itemTransactionCardStickersViewGroup
                    .setOnClickListener(new OnSingleClickListener(v -> {
                        final String bannerWebUrl = campaign == null ? null : campaign.getBannerWebUrl();
                        if (bannerWebUrl != null) {
                            Util.openUrl(v.getContext(), bannerWebUrl, 1, preferences, false);
                            analytics.logEvent(Analytics.Event.TRANSACTIONS_STICKERS_OPEN);
                        }
                    }));
        }

        // A null country skips the image update, and so does any country other than EE, LV or LT,
        // since the switch has no default.
        if (country != null) {
            final ImageView itemTransactionCardImageView = itemTransactionCardBinding.itemTransactionCardImageView;
            switch (country) {
                case EE: {
                    itemTransactionCardImageView.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.img_rimi_card_tiny_ee));
                    break;
                }
                case LV: {
                    itemTransactionCardImageView.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.img_rimi_card_tiny_lv));
                    break;
                }
                case LT: {
                    itemTransactionCardImageView.setImageDrawable(AppCompatResources.getDrawable(itemView.getContext(), R.drawable.img_rimi_card_tiny_lt));
                    break;
                }
            }
        }
    }

    /**
     * Formats with two decimals and then swaps the dot for a comma, so 12.5 becomes "12.50" and
     * then "12,50". In a locale whose decimal separator is already a comma, the replace changes
     * nothing.
     */
    private void setMoney(final double money, final TextView textView) {
        textView.setText(String.format(Locale.getDefault(), "%.2f", money).replace(".", ","));
    }
}
