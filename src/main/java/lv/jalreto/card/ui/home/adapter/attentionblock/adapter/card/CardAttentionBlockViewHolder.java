/*
 * Binds a CardAttentionBlock to its row. The row shows the money balance, savings split into whole
 * euros and cents, the sticker count and a progress bar. The constructor sets up one two-decimal
 * DecimalFormat that uses a comma separator. updateAppearance then finds the money and sticker
 * accounts for the country in preferences.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.card;

import android.view.View;
import android.widget.ProgressBar;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.model.Account;
import lv.jalreto.card.databinding.ItemAttentionBlockCardBinding;

public class CardAttentionBlockViewHolder extends BaseViewHolder {

    private final ItemAttentionBlockCardBinding attentionBlockCardBinding;
    private final Preferences preferences;
    private final DecimalFormat decimalFormat;

    public CardAttentionBlockViewHolder(View itemView, Preferences preferences) {
        super(itemView);
        attentionBlockCardBinding = ItemAttentionBlockCardBinding.bind(itemView);
        this.preferences = preferences;
        // Minimum and maximum fraction digits are both 2, so 3.456 prints as "3,46" and 5 prints
        // as "5,00".
        decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();
        // A fixed comma separator lets the savings text be split at a known character in
        // updateAppearance.
        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        Util.adjustAttentionBlockPosition(itemView, this);
        Util.adjustAttentionBlockCorners(attentionBlockCardBinding.getRoot());
    }

    public void updateAppearance(CardAttentionBlock cardAttentionBlock) {
        Country code = preferences.getCountry();
        List<Account> accounts = cardAttentionBlock.getClient().getAccounts();
        Account moneyAccount = Account.getMoneyAccount(accounts, code);
        // If there is no money account for the country, the balance shows as 0, for example
        // "+0,00" followed by the euro abbreviation.
        double money = moneyAccount == null ? 0.0 : moneyAccount.getBalance();
        attentionBlockCardBinding.itemAttentionBlockCardMoneyTextView.setText(String.format("+%s%s", decimalFormat.format(money), itemView.getContext().getString(R.string.abbr_euro)));
        double savings = moneyAccount != null ? moneyAccount.getDiscount() : 0.0;
        // Savings of 12.5 format as "12,50". The comma becomes a space, giving "12 50", and the
        // split yields "12" for the euro view and "50" for the cents view.
        String[] savingsSplit = decimalFormat.format(savings).replace(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator(), ' ').split(" ");
        attentionBlockCardBinding.itemAttentionBlockCardSavingsEuroTextView.setText(savingsSplit[0]);
        attentionBlockCardBinding.itemAttentionBlockCardSavingsCentsTextView.setText(savingsSplit[1]);
        Account stickersAccount = Account.getStickersAccount(accounts, code);
        // The cast to int drops any fractional part, so a balance of 7.9 shows as "+7". A missing
        // sticker account shows "+0".
        int stickers = stickersAccount == null ? 0 : (int) stickersAccount.getBalance();
        attentionBlockCardBinding.itemAttentionBlockCardStickersTextView.setText(String.format(Locale.getDefault(), "+%d", stickers));
        ProgressBar itemAttentionBlockCardProgressIndicator = attentionBlockCardBinding.itemAttentionBlockCardProgressIndicator;
        itemAttentionBlockCardProgressIndicator.setProgress(75);
        itemAttentionBlockCardProgressIndicator.setMax(100);
    }
}
