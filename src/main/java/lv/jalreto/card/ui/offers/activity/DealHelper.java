/*
 * Static formatting helpers for a deal's detail texts: previous price, price per unit, deposit,
 * days left and validity range. Each text helper returns null instead of a string when the needed
 * amount, currency or timestamp is missing, so callers must handle null. Deal timestamps are in
 * seconds and are scaled to milliseconds before any Calendar or Date use.
 */
package lv.jalreto.card.ui.offers.activity;

import android.content.Context;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.model.deal.Deal;

public final class DealHelper {

    private DealHelper() {
        throw new AssertionError();
    }

    public static String createFullPreviousPrice(final Deal deal, final DecimalFormat priceDecimalFormat) {
        final double previousPrice = deal.getPreviousPrice();
        final String currency = deal.getCurrency();
        // A zero or negative price counts as no previous price. Example: 2.5 with a "0.00" format
        // and currency "EUR" gives "2.50 EUR".
        if (previousPrice <= 0.0D || currency == null) {
            return null;
        }

        final String price = priceDecimalFormat.format(previousPrice);
        return String.format("%s %s", price, currency);
    }

    public static String createFullDescription(final Deal deal, final DecimalFormat priceDecimalFormat) {
        final double pricePerUnit = deal.getPricePerUnit();
        final String currency = deal.getCurrency();
        if (pricePerUnit <= 0.0 || currency == null) {
            return null;
        }

        // With units, 3.2 per unit gives "3.20 EUR/kg"; without units it gives "3.20 EUR".
        final String contentUnits = deal.getContentUnits();
        if (contentUnits == null) {
            final String price = priceDecimalFormat.format(pricePerUnit);
            return String.format("%s %s", price, currency);
        }

        final String price = priceDecimalFormat.format(pricePerUnit);
        return String.format("%s %s/%s", price, currency, contentUnits);
    }

    public static String createFullDepositAmount(
            final Context ctx, final Deal deal,
            final Localization localization,
            final DecimalFormat priceDecimalFormat) {
        Preconditions.checkNotNull(ctx);
        Preconditions.checkNotNull(deal);
        Preconditions.checkNotNull(localization);
        Preconditions.checkNotNull(priceDecimalFormat);

        final double depositAmount = deal.getDepositAmount();
        final String currency = deal.getCurrency();
        // The result is the localized label, a space, then the price immediately followed by the
        // currency.
        if (depositAmount <= 0.0 || currency == null) {
            return null;
        }

        final CharSequence priceString = localization.getString(ctx, R.string.deals_deposit_amount);
        final String price = priceDecimalFormat.format(depositAmount);
        return String.format("%s %s%s", priceString, price, currency);
    }

    /**
     * Both instants are moved to 23:59:59.999 of their local day, so the difference is a whole
     * number of days; adding 1 counts today. A deal ending today gives 1, tomorrow 2, yesterday 0.
     * Across a daylight-saving change the difference is an hour off a full day, so it is rounded
     * to the nearest whole day.
     */
    public static long getExpirationDays(final Deal deal, final Environment environment) {
        final long millisInDay = 24 * 60 * 60 * 1000L;
        final Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(environment.currentTimeMillis());
        nowCalendar.set(Calendar.HOUR_OF_DAY, 23);
        nowCalendar.set(Calendar.MINUTE, 59);
        nowCalendar.set(Calendar.SECOND, 59);
        nowCalendar.set(Calendar.MILLISECOND, 999);

        final Calendar validToCalendar = Calendar.getInstance();
        // priceValidTo is in seconds; multiplying by 1000L keeps the arithmetic in long.
        validToCalendar.setTimeInMillis(deal.getPriceValidTo() * 1000L);
        validToCalendar.set(Calendar.HOUR_OF_DAY, 23);
        validToCalendar.set(Calendar.MINUTE, 59);
        validToCalendar.set(Calendar.SECOND, 59);
        validToCalendar.set(Calendar.MILLISECOND, 999);

        final long timeDiff = validToCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis();
        return Math.round((double) timeDiff / millisInDay) + 1;
    }

    public static CharSequence createFullValidity(final Context context, final Deal deal, final Localization localization, final DateFormat validityDateFormat) {
        final String validFrom = createValidityDate(deal.getPriceValidFrom() * 1000L, validityDateFormat);
        final String validTo = createValidityDate(deal.getPriceValidTo() * 1000L, validityDateFormat);
        // A zero timestamp on either end means no validity text at all.
        if (validFrom == null || validTo == null) {
            return null;
        } else if (validFrom.equals(validTo)) {
            return localization.getString(context, R.string.promotion_offer_validity_one_day);
        }
        return localization.format(context, R.string.promotion_offer_validity, validFrom, validTo);
    }

    private static String createValidityDate(final long timeMs, final DateFormat validityDateFormat) {
        if (timeMs == 0L) {
            return null;
        }

        final Date date = new Date(timeMs);
        return validityDateFormat.format(date);
    }

}
