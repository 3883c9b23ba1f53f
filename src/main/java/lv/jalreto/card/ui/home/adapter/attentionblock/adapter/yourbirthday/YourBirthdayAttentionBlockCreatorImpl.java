/*
 * Decides whether the birthday attention block is offered for a widget. On each subscription it
 * requires authorization, reads the first stored client, parses its birth date and shows the block
 * when today, taken from Environment, falls on the day before, the day of or the day after the
 * birthday by month and day. Any failed step yields an empty Maybe instead of a block.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.yourbirthday;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Maybe;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;

import timber.log.Timber;

public class YourBirthdayAttentionBlockCreatorImpl implements AttentionBlockCreator {

    private final AuthStateHandler authStateHandler;
    private final ClientSource clientSource;
    private final Environment environment;
    /**
     * One formatter for the yyyy-MM-dd birth date text, built once and reused by every visibility
     * check.
     */
    private final DateFormat birthDateDateFormat;

    @Inject
    public YourBirthdayAttentionBlockCreatorImpl(
            AuthStateHandler authStateHandler,
            ClientSource clientSource,
            Environment environment) {
        this.authStateHandler = authStateHandler;
        this.clientSource = clientSource;
        this.environment = environment;
        this.birthDateDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        // Defer runs isVisible at subscription time, so authorization, the stored client and the
        // clock are read fresh on each subscription.
        return Maybe.defer(() -> {
            if (isVisible()) {
                return Maybe.just(Collections.singletonList(new YourBirthdayAttentionBlock(widget)));
            } else {
                return Maybe.empty();
            }
        });
    }

    /**
     * Returns true only within the three-day window around the birthday; an unauthorized user, no
     * stored client, a null birth date or unparsable text all give false.
     */
    private boolean isVisible() {
        if (!authStateHandler.isAuthorized()) {
            return false;
        }
        final Client client;
        try {
            // Blocks the subscribing thread until the client source emits; a Room
            // EmptyResultSetException, meaning no client row, is logged and treated as not
            // visible, while other exceptions escape this method.
            client = clientSource.getFirst().blockingFirst();
        } catch (EmptyResultSetException e) {
            Timber.e(e);
            return false;
        }
        String birthDate = client.getBirthDate();
        if (birthDate == null) {
            return false;
        }
        try {
            Date date = birthDateDateFormat.parse(birthDate);
            if (date == null) {
                return false;
            }
            // Both calendars use the default time zone, so only month and day are compared and the
            // birth year never matters.
            Calendar birthdayCalendarLess = Calendar.getInstance();
            birthdayCalendarLess.setTimeInMillis(date.getTime());
            Calendar currentCalendar = Calendar.getInstance();
            currentCalendar.setTimeInMillis(environment.currentTimeMillis());
            // let's check if birthday is tomorrow
            birthdayCalendarLess.add(Calendar.DATE, -1);
            // A match here means today is the day before the birthday.
            if (birthdayCalendarLess.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                    birthdayCalendarLess.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH)) {
                return true;
            }
            // let's check if birthday is today
            birthdayCalendarLess.add(Calendar.DATE, 1);
            if (birthdayCalendarLess.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                    birthdayCalendarLess.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH)) {
                return true;
            }
            // let's check if birthday is yesterday
            birthdayCalendarLess.add(Calendar.DATE, 1);
            // After the second shift the calendar holds the day after the birthday, so a match
            // means the birthday was yesterday.
            return birthdayCalendarLess.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH) &&
                    birthdayCalendarLess.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH);
        } catch (ParseException e) {
            // A parse failure is logged and falls through to the false result below.
            Timber.e(e);
        }
        return false;
    }
}
