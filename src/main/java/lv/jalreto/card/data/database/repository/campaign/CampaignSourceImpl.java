/*
 * Caches a campaign from the middleware and decides whether it should be shown now. download
 * fetches the campaign for the stored country and language and upserts it through the campaign
 * DAO. getFirstValid reads the first cached campaign and keeps it only if it is visible and the
 * current time falls inside its start and end days. The two methods share only the database, so
 * getFirstValid reflects whatever the last successful download wrote.
 */
package lv.jalreto.card.data.database.repository.campaign;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.di.qualifier.LocalDatabase;

public class CampaignSourceImpl implements CampaignSource {

    private final AppDatabase appDatabase;
    private final MiddlewareApiClient middlewareApiClient;
    private final Preferences preferences;
    private final Environment environment;

    @Inject
    public CampaignSourceImpl(
            @LocalDatabase AppDatabase appDatabase,
            MiddlewareApiClient middlewareApiClient,
            Preferences preferences,
            Environment environment
    ) {
        this.appDatabase = appDatabase;
        this.middlewareApiClient = middlewareApiClient;
        this.preferences = preferences;
        this.environment = environment;
    }

    @Override
    public Completable download() {
        // Deferred so language and country are read at each subscription rather than when download
        // is called.
        return Completable.defer(() -> {
            Language language = preferences.getLanguage();
            Country country = preferences.getCountry();

            // Without both preferences there is nothing to request, so download completes without
            // a network call.
            if (language == null || country == null) {
                return Completable.complete();
            }

            // Any failure ends in onErrorComplete, including a not-found that clears the cache or
            // an error thrown by the upsert, so subscribers always see completion.
            return this.middlewareApiClient.getCampaign(country.getPreferenceKey(), language.getPreferenceKey())
                    .doOnSuccess(campaign -> this.appDatabase.campaignDao().upsert(campaign))
                    .doOnError(throwable -> {
                        // The campaign no longer exists on the server, drop the cached one
                        if (NetworkErrorUtil.notFound(throwable)) {
                            this.appDatabase.campaignDao().deleteAll();
                        }
                    })
                    .ignoreElement()
                    .onErrorComplete();
        });
    }

    @Override
    public Maybe<Campaign> getFirstValid() {
        return appDatabase.campaignDao().getFirst()
                .flatMap(campaign -> {
                    if (!campaign.isVisible()) {
                        return Maybe.empty();
                    }

                    // A new formatter is made for each evaluation because SimpleDateFormat is not
                    // thread-safe; dates are parsed in the default locale and time zone.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

                    Date startDate = getDate(campaign.getStartDate(), format);
                    Date endDate = getDate(campaign.getEndDate(), format);

                    // A missing, blank or unparseable date hides the campaign rather than failing
                    // the Maybe.
                    if (startDate == null || endDate == null) {
                        return Maybe.empty();
                    }

                    // Start is moved to the first millisecond of its day and end to the last, so
                    // both days count in full. For example, a start and end on the same day give a
                    // window from 00:00:00.000 to 23:59:59.999 local time.
                    Calendar startDateCalendar = Calendar.getInstance();
                    startDateCalendar.setTime(startDate);
                    startDateCalendar.set(Calendar.HOUR_OF_DAY, startDateCalendar.getActualMinimum(Calendar.HOUR_OF_DAY));
                    startDateCalendar.set(Calendar.MINUTE, startDateCalendar.getActualMinimum(Calendar.MINUTE));
                    startDateCalendar.set(Calendar.SECOND, startDateCalendar.getActualMinimum(Calendar.SECOND));
                    startDateCalendar.set(Calendar.MILLISECOND, startDateCalendar.getActualMinimum(Calendar.MILLISECOND));

                    Calendar endDateCalendar = Calendar.getInstance();
                    endDateCalendar.setTime(endDate);
                    endDateCalendar.set(Calendar.HOUR_OF_DAY, endDateCalendar.getActualMaximum(Calendar.HOUR_OF_DAY));
                    endDateCalendar.set(Calendar.MINUTE, endDateCalendar.getActualMaximum(Calendar.MINUTE));
                    endDateCalendar.set(Calendar.SECOND, endDateCalendar.getActualMaximum(Calendar.SECOND));
                    endDateCalendar.set(Calendar.MILLISECOND, endDateCalendar.getActualMaximum(Calendar.MILLISECOND));

                    // The current time comes from environment rather than from the system clock.
                    long now = environment.currentTimeMillis();

                    // Both bounds are inclusive.
                    if (now >= startDateCalendar.getTimeInMillis() && now <= endDateCalendar.getTimeInMillis()) {
                        return Maybe.just(campaign);
                    } else {
                        return Maybe.empty();
                    }
                });
    }

    /**
     * Returns null for null, blank or unparseable text, so the caller can treat all three cases
     * alike.
     */
    private Date getDate(String date, DateFormat format) {
        if (date == null || date.isBlank()) {
            return null;
        }

        try {
            return format.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }
}
