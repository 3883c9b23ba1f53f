/*
 * Builds at most one attention block announcing a newly reached level. It applies the same
 * authorized-user, stored-client and usable-chart checks as the plain active-level creator, but
 * tags the chart data with the TIERS_NEW_LEVEL widget type. The extra gate is isAvailable, which
 * parses the level's attainment start and end dates as yyyy-MM-dd in the default locale and time
 * zone and compares them with the time supplied by Environment. All work is deferred to
 * subscription and blocks the subscribing thread.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.level;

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
import lv.jalreto.card.common.view.chart.tier.TierChartView;
import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.database.repository.tiers.TiersSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.CustomerLevel;
import lv.jalreto.card.data.model.Level;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;

import timber.log.Timber;

public class ActiveNewLevelAttentionBlockCreatorImpl implements AttentionBlockCreator {

    private final AuthStateHandler authStateHandler;
    private final ClientSource clientSource;
    private final TiersSource tiersSource;
    private final Environment environment;
    /**
     * Shared by every getDate call, it parses each value to midnight at the start of the given day
     * in the default time zone.
     */
    private final DateFormat dateFormat;

    @Inject
    public ActiveNewLevelAttentionBlockCreatorImpl(
            AuthStateHandler authStateHandler,
            ClientSource clientSource,
            TiersSource tiersSource,
            Environment environment) {
        this.authStateHandler = authStateHandler;
        this.clientSource = clientSource;
        this.tiersSource = tiersSource;
        this.environment = environment;

        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    }

    @Override
    public Maybe<List<AttentionBlock>> create(Widget widget) {
        return Maybe.defer(() -> {
            if (!authStateHandler.isAuthorized()) {
                return Maybe.empty();
            }

            Client client;
            try {
                client = clientSource.getFirst().blockingFirst();
            } catch (EmptyResultSetException exception) {
                Timber.e(exception);

                return Maybe.empty();
            }

            CustomerLevel customerLevel = client.getCustomerLevel();
            // A null level, a missing or unparsable date, or a time outside the attainment window
            // each end in an empty result.
            boolean newLevelAvailable = isAvailable(customerLevel);
            if (!newLevelAvailable) {
                return Maybe.empty();
            }

            List<Level> levels = tiersSource.getLevels().blockingGet();
            TierChartView.TierChartData tierChartData = new TierChartView.TierChartData(
                    levels,
                    customerLevel,
                    TierChartView.TierChartData.LevelRepresentation.ACTIVE,
                    Widget.Type.TIERS_NEW_LEVEL);

            if (tierChartData.isUsable()) {
                return Maybe.just(Collections.singletonList(new ActiveLevelAttentionBlock(widget, tierChartData)));
            } else {
                return Maybe.empty();
            }
        });
    }

    private boolean isAvailable(CustomerLevel customerLevel) {
        if (customerLevel == null) {
            return false;
        }

        Date startDate = getDate(customerLevel.getAttainmentStartDate());
        if (startDate == null) {
            return false;
        }

        Calendar startCalendar = Calendar.getInstance();
        startCalendar.setTimeInMillis(startDate.getTime());

        Calendar nowCalendar = Calendar.getInstance();
        // The current time comes from Environment rather than the system clock, so the check
        // follows whatever time that source reports.
        nowCalendar.setTimeInMillis(environment.currentTimeMillis());

        // Both flags compare the day with the month's actual minimum, that is, they test for the
        // first day of the month. For example, a level whose window starts on the 1st is hidden
        // for the whole of the 1st and first shown on the 2nd, provided that day is still inside
        // the window.
        boolean levelAchievedTooEarlyInTheMonth = startCalendar.get(Calendar.DAY_OF_MONTH) == startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        boolean currentDayInTheBeginningOfMonth = nowCalendar.get(Calendar.DAY_OF_MONTH) == nowCalendar.getActualMinimum(Calendar.DAY_OF_MONTH);
        boolean hideDueToExcessivelyAchievedNewLevelEarlyInTheMonth = levelAchievedTooEarlyInTheMonth && currentDayInTheBeginningOfMonth;
        if (hideDueToExcessivelyAchievedNewLevelEarlyInTheMonth) {
            return false;
        }

        Date endDate = getDate(customerLevel.getAttainmentEndDate());
        if (endDate == null) {
            return false;
        }

        // Both bounds are inclusive, but the end date parses to the start of its day. A window
        // ending on the 31st therefore still passes at exactly 00:00:00.000 on the 31st and stops
        // showing one millisecond later.
        return nowCalendar.getTimeInMillis() >= startDate.getTime()
                && nowCalendar.getTimeInMillis() <= endDate.getTime();
    }

    /**
     * Returns null both for a null string and, after logging, for a string that does not parse,
     * and callers treat either case as not available.
     */
    private Date getDate(String value) {
        Date date = null;

        if (value != null) {
            try {
                date = dateFormat.parse(value);
            } catch (ParseException exception) {
                Timber.e(exception);

                return null;
            }
        }

        return date;
    }
}
