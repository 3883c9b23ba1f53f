/*
 * Binds the active-level row: a small card image chosen by the country in preferences, and a line
 * giving this month's earnings on the money account with the amount in a bold font.
 * updateAppearance does both on each bind, and getCardImage only picks the drawable. A missing
 * account shows zero earnings, and an unset or unhandled country leaves the image empty.
 */
package lv.jalreto.card.ui.profile.adapter.activelevel;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;

import java.text.DecimalFormat;
import java.util.Optional;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.span.CustomTypefaceSpan;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.model.Account;
import lv.jalreto.card.databinding.ItemProfileActiveLevelBinding;

public class ActiveLevelProfileViewHolder extends BaseViewHolder {

    private final ItemProfileActiveLevelBinding activeLevelBinding;
    private final Localization localization;
    private final Preferences preferences;
    private final DecimalFormat decimalFormat;

    public ActiveLevelProfileViewHolder( View itemView, Preferences preferences, Localization localization ) {
        super( itemView );
        activeLevelBinding = ItemProfileActiveLevelBinding.bind( itemView );

        this.localization = localization;
        this.preferences = preferences;
        this.decimalFormat = Util.createAmountDecimalFormat();
    }

    public void updateAppearance( ActiveLevelProfileListItem activeLevelProfileListItem ) {

        Drawable cardImage = getCardImage();
        activeLevelBinding.itemProfileActiveLevelCardImageView.setImageDrawable( cardImage );

        // More money earned for this month.
        Context context = itemView.getContext();
        Account moneyAccount = Account.getMoneyAccount( activeLevelProfileListItem.getClient().getAccounts(), preferences.getCountry() );
        // With no money account for the country, the earnings fall back to 0.0 and the line is
        // still shown.
        double monthEarning = Optional.ofNullable( moneyAccount ).map( Account::getMonthEarning ).orElse( 0.0D );
        String monthEarningString = decimalFormat.format( monthEarning );
        String fullString = String.format( "%s %s", localization.getString( context, R.string.more_money_earned ), monthEarningString );
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder( fullString );
        // Locates the formatted amount in the joined text so that only that range gets the bold
        // span; when it is not found, index is -1 and the whole text stays in the regular font.
        int index = stringBuilder.toString().indexOf( monthEarningString );
        if ( index > -1 ) {
            int endIndex = index + monthEarningString.length();
            CustomTypefaceSpan typefaceSpan = new CustomTypefaceSpan( ResourcesCompat.getFont( context, R.font.neris_rimi_bold ) );
            // EXCLUSIVE_EXCLUSIVE keeps the span from growing onto text inserted at either edge of
            // the range.
            stringBuilder.setSpan( typefaceSpan, index, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
        }
        activeLevelBinding.itemProfileActiveLevelMoneyTextView.setText( stringBuilder );
    }

    /**
     * Returns null when no country is set or the country is not one of the three handled;
     * setImageDrawable with null then clears the image view.
     */
    private Drawable getCardImage() {
        Country country = preferences.getCountry();
        if ( country == null ) {
            return null;
        }

        switch ( country ) {
            case EE:
                return AppCompatResources.getDrawable( itemView.getContext(), R.drawable.img_rimi_card_tiny_ee );
            case LV:
                return AppCompatResources.getDrawable( itemView.getContext(), R.drawable.img_rimi_card_tiny_lv );
            case LT:
                return AppCompatResources.getDrawable( itemView.getContext(), R.drawable.img_rimi_card_tiny_lt );
            default:
                return null;
        }
    }
}
