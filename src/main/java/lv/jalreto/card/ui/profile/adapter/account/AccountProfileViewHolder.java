/*
 * Binds the account row of the profile list. The constructor sets a single-click listener on the
 * stickers group once. Each call to updateAppearance fills in savings, money balance and sticker
 * count from the client's accounts for the current country. It also stores the campaign as the
 * group's tag, so the listener can find the banner URL when clicked. A missing account shows as
 * zero.
 */
package lv.jalreto.card.ui.profile.adapter.account;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Account;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.databinding.ItemProfileAccountBinding;

public class AccountProfileViewHolder extends BaseViewHolder {

    private final ItemProfileAccountBinding profileAccountBinding;
    private final Analytics analytics;
    private final Preferences preferences;
    private final Localization localization;
    private final DecimalFormat decimalFormat;

    public AccountProfileViewHolder( View itemView, Analytics analytics, Preferences preferences, Localization localization ) {
        super( itemView );
        profileAccountBinding = ItemProfileAccountBinding.bind( itemView );

        this.analytics = analytics;
        this.preferences = preferences;
        this.localization = localization;
        this.decimalFormat = Util.createAmountDecimalFormat();

        profileAccountBinding.itemProfileAccountStickersViewGroup.setOnClickListener( new OnSingleClickListener( ( view ) -> {
            // Reads the campaign that updateAppearance stored, at click time, so a recycled holder
            // opens the URL of the item it currently shows; no campaign or no banner URL makes the
            // click do nothing.
            String url = Optional.ofNullable( ( Campaign ) view.getTag() ).map( Campaign::getBannerWebUrl ).orElse( null );
            if ( url != null ) {
                Util.openUrl( view.getContext(), url, 1, preferences, false );
                analytics.logEvent( Analytics.Event.PROFILE_STICKERS_OPEN );
            }
        } ) );
    }

    public void updateAppearance( AccountProfileListItem accountProfileListItem ) {

        Country country = preferences.getCountry();
        List<Account> accounts = accountProfileListItem.getClient().getAccounts();

        // Savings account.
        Account moneyAccount = Account.getMoneyAccount( accounts, country );
        // The discount on the money account is shown as the savings amount, formatted with the
        // app's amount format and followed by the euro abbreviation; with no money account it
        // shows zero.
        double discount = Optional.ofNullable( moneyAccount ).map( Account::getDiscount ).orElse( 0.0D );
        profileAccountBinding.itemProfileAccountSavingsTextView
                .setText( String.format( "%s %s", decimalFormat.format( discount ),
                        itemView.getContext().getString( R.string.abbr_euro ) ) );

        // Bonus card money account.
        double balance = Optional.ofNullable( moneyAccount ).map( Account::getBalance ).orElse( 0.0D );
        profileAccountBinding.itemProfileAccountMoneyTextView.setText( decimalFormat.format( balance ) );

        // Bonus card stickers account.
        Campaign campaign = accountProfileListItem.getCampaign();
        Account stickersAccount = Account.getStickersAccount( accounts, country );
        // The stickers balance is a double and is cast to int, which drops any fraction: 7.9 shows
        // as 7.
        int stickersBalance = ( int ) Optional.ofNullable( stickersAccount ).map( Account::getBalance ).orElse( 0.0D ).doubleValue();
        TextView stickersTextView = profileAccountBinding.itemProfileAccountStickersTextView;
        stickersTextView.setText( String.format( Locale.getDefault(), "%d", stickersBalance ) );
        // Count and title are hidden when the item has no campaign, even if a stickers account
        // exists; the title copies the count's visibility so both change together.
        stickersTextView.setVisibility( campaign == null ? View.GONE : View.VISIBLE );
        profileAccountBinding.itemProfileAccountStickersTitleTextView.setVisibility( stickersTextView.getVisibility() );

        // Set on every bind, null included, so a recycled row never keeps an earlier item's
        // campaign for the click listener.
        profileAccountBinding.itemProfileAccountStickersViewGroup.setTag( campaign );
    }
}
