/*
 * Binds a savings profile row from the client's accounts for the current country: the money
 * account's discount and balance, the sticker count, and the card or account number with a
 * country-specific card image. updateAppearance fills in the account figures and then calls
 * updateCardInformation for the number, long-press copy and image. All amounts go through one
 * DecimalFormat that the constructor sets up, and the country is read from Preferences on each
 * bind.
 */
package lv.jalreto.card.ui.profile.adapter.savings;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.data.model.Account;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.databinding.ItemProfileSavingsBinding;

public class SavingsProfileViewHolder extends BaseViewHolder {

    private final Preferences preferences;
    private final Localization localization;
    private final DecimalFormat decimalFormat;

    private final ItemProfileSavingsBinding profileSavingsBinding;

    public SavingsProfileViewHolder(View itemView, Preferences preferences, Localization localization) {
        super(itemView);

        this.profileSavingsBinding = ItemProfileSavingsBinding.bind(itemView);

        this.preferences = preferences;
        this.localization = localization;

        // Always two fraction digits with a comma as the decimal separator, so 12.5 becomes
        // "12,50" and 3 becomes "3,00"; the other symbols come from the default locale.
        decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();
        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
    }

    public void updateAppearance(SavingsProfileListItem savingsProfileListItem) {
        Country country = preferences.getCountry();
        Client client = savingsProfileListItem.getClient();

        List<Account> accounts = client.getAccounts();
        Account moneyAccount = Account.getMoneyAccount(accounts, country);
        // A client with no money account for this country shows 0,00 for both discount and balance
        // instead of failing.
        double discount = moneyAccount == null ? 0 : moneyAccount.getDiscount();
        String discountFormatted = decimalFormat.format(discount);

        AppCompatTextView itemProfileSavingsTextView = profileSavingsBinding.itemProfileSavingsTextView;
        itemProfileSavingsTextView.setText(String.format("%s %s", discountFormatted, itemView.getContext().getString(R.string.abbr_euro)));

        double moneyBalance = moneyAccount != null ? moneyAccount.getBalance() : 0;
        String moneyBalanceFormatted = decimalFormat.format(moneyBalance);
        profileSavingsBinding.itemProfileMoneyTextView.setText(moneyBalanceFormatted);

        Account stickersAccount = Account.getStickersAccount(accounts, country);
        // The balance is truncated to whole stickers, so 3.9 shows as 3; a count of zero hides the
        // number.
        int stickerCount = stickersAccount == null ? 0 : (int) stickersAccount.getBalance();
        TextView itemProfileStickersTextView = profileSavingsBinding.itemProfileStickersTextView;
        itemProfileStickersTextView.setText(String.format(Locale.getDefault(), "%d", stickerCount));
        itemProfileStickersTextView.setVisibility(stickerCount == 0 ? View.GONE : View.VISIBLE);
        // Copies the count's visibility, so it must run after the line above; the title and the
        // count always show or hide together.
        profileSavingsBinding.itemProfileStickersTitleTextView.setVisibility(itemProfileStickersTextView.getVisibility());

        updateCardInformation(client);
    }

    /**
     * Fills in the card number and card image; the country is read from Preferences again here and
     * not passed in from updateAppearance.
     */
    private void updateCardInformation(Client client) {
        TextView cardNumberTextView = profileSavingsBinding.itemProfileCardNumberTextView;
        Context context = cardNumberTextView.getContext();
        String numberOrDefault = client.getCardOrAccountNumber();

        // With no number the text is cleared and no copy listener is set.
        if (numberOrDefault == null) {
            cardNumberTextView.setText(numberOrDefault);
        } else {
            // The colour span below is placed at the first space in this formatted string.
            String cardNumberString = TextUtil.createFormattedCardNumber(client.getCardOrAccountNumber());
            Spannable spannable = new SpannableStringBuilder(cardNumberString);
            int indexOfSpace = cardNumberString.indexOf(" ");

            // Everything from the first space to the end gets the text colour; a number with no
            // space is shown uncoloured.
            if (indexOfSpace != -1) {
                spannable.setSpan(
                        new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text)),
                        indexOfSpace,
                        spannable.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            cardNumberTextView.setText(spannable);

            cardNumberTextView.setOnLongClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the displayed text with its spaces stripped, so "1234 5678" goes to the
                // clipboard as "12345678".
                String cardNumber = cardNumberTextView.getText().toString().replace(" ", "");
                ClipData clip = ClipData.newPlainText("", cardNumber);
                clipboard.setPrimaryClip(clip);

                // Newer Android versions show their own clipboard confirmation
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                    Toast.makeText(context,
                            localization.getString(context, R.string.account_number_copied),
                            Toast.LENGTH_SHORT).show();
                }
                // Returning true consumes the long press.
                return true;
            });
        }

        ImageView itemProfileCardImageView = profileSavingsBinding.itemProfileCardImageView;

        // Any country other than LV or EE falls back to the lt card image.
        switch (preferences.getCountry()) {
            case LV:
                itemProfileCardImageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.img_rimi_card_tiny_lv));
                break;
            case EE:
                itemProfileCardImageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.img_rimi_card_tiny_ee));
                break;
            default:
                itemProfileCardImageView.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.img_rimi_card_tiny_lt));
                break;
        }
    }
}
