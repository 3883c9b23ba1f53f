/*
 * Static helper that counts the calendar days left on a markdown offer, taking the current time
 * from Environment rather than the system clock.
 */
package lv.jalreto.card.ui.markdown;

import java.util.Calendar;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.model.MarkdownOffer;

/**
 * Date helpers for markdown offers.
 */
public final class MarkdownOfferHelper {

    private MarkdownOfferHelper() {
        // Thrown so that not even reflection can create an instance.
        throw new AssertionError();
    }

    /**
     * Both instants are moved to 23:59:59.999 of their local day, so the difference is a whole
     * number of days up to a daylight-saving hour, which rounding absorbs; adding 1 counts today.
     * An offer ending today gives 1, tomorrow 2.
     */
    public static long getExpirationDays(final MarkdownOffer markdownOffer, final Environment environment) {
        final long millisInDay = 24 * 60 * 60 * 1000L;
        final Calendar nowCalendar = Calendar.getInstance();
        nowCalendar.setTimeInMillis(environment.currentTimeMillis());
        setEndOfDay(nowCalendar);

        final Calendar endsAtCalendar = Calendar.getInstance();
        // The offer's end time is in seconds.
        endsAtCalendar.setTimeInMillis(markdownOffer.getEndsAt() * 1000L);
        setEndOfDay(endsAtCalendar);

        // A past end date counts down through zero: an offer that ended yesterday gives round(-1)
        // + 1 = 0, and one that ended two days ago gives -1.
        return Math.round((double) (endsAtCalendar.getTimeInMillis() - nowCalendar.getTimeInMillis()) / millisInDay) + 1;
    }

    /**
     * Changes only the time fields, so the date and the calendar's default time zone are kept.
     */
    private static void setEndOfDay(final Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }
}
