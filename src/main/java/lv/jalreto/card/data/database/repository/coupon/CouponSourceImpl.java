/*
 * Serves coupons from the local database, filters them by their validity dates and activates them
 * through the middleware API. activate chains the remote call, the local database update and an
 * EventNotifier post. While it runs, the coupon id is kept in an in-memory list that
 * hasOngoingActivation reads. A separate SharedPreferences file records which coupon ids have
 * already been animated. Database reads and writes are returned as Rx types, so nothing runs until
 * a caller subscribes.
 */
package lv.jalreto.card.data.database.repository.coupon;

import android.content.SharedPreferences;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.di.qualifier.CouponSharedPreferences;
import lv.jalreto.card.di.qualifier.LocalDatabase;
import lv.jalreto.card.eventnotifier.EventNotifier;

public class CouponSourceImpl implements CouponSource {

    /**
     * Coupon dates come as days, the form the coupon screens parse them with.
     */
    private static final String DATE_FORMAT = "dd.MM.yyyy";

    /**
     * Synchronized because activations add and remove ids on the thread that runs the stream,
     * while the screens ask from the main thread.
     */
    private final List<String> ongoingCouponActivations = Collections.synchronizedList(new ArrayList<>());

    private final AuthStateHandler authStateHandler;
    private final SharedPreferences couponPreferences;
    private final AppDatabase appDatabase;
    private final MiddlewareApiClient middlewareApiClient;
    private final Environment environment;
    private final Preferences preferences;
    private final EventNotifier eventNotifier;

    @Inject
    public CouponSourceImpl(AuthStateHandler authStateHandler,
                            @CouponSharedPreferences SharedPreferences couponPreferences,
                            @LocalDatabase AppDatabase appDatabase,
                            MiddlewareApiClient middlewareApiClient,
                            Environment environment,
                            Preferences preferences,
                            EventNotifier eventNotifier) {
        this.authStateHandler = authStateHandler;
        this.couponPreferences = couponPreferences;
        this.appDatabase = appDatabase;
        this.middlewareApiClient = middlewareApiClient;
        this.environment = environment;
        this.preferences = preferences;
        this.eventNotifier = eventNotifier;
    }

    @Override
    public Completable replace(List<Coupon> coupons) {
        // fromAction defers the DAO call until subscription and turns a thrown exception into an
        // error signal.
        return Completable.fromAction(() -> appDatabase.couponDao().deleteNotInAndUpsert(coupons));
    }

    @Override
    public Single<List<Coupon>> getAllValid() {
        return appDatabase.couponDao().getAll()
                .map(coupons -> {
                    // The time is read once per result, so every coupon in one list is checked
                    // against the same instant.
                    long now = environment.currentTimeMillis();
                    List<Coupon> valid = new ArrayList<>();
                    for (Coupon coupon : coupons) {
                        if (isValid(coupon, now)) {
                            valid.add(coupon);
                        }
                    }
                    return valid;
                });
    }

    @Override
    public Single<List<Coupon>> getTurkeyCampaignAllValid() {
        // Starts from the date-valid coupons, so expired campaign coupons never appear here.
        return getAllValid()
                .map(coupons -> {
                    List<Coupon> turkeyCampaignCoupons = new ArrayList<>();
                    for (Coupon coupon : coupons) {
                        if (coupon.getTurkeyCampaign() != null) {
                            turkeyCampaignCoupons.add(coupon);
                        }
                    }
                    return turkeyCampaignCoupons;
                });
    }

    @Override
    public Single<Coupon> getById(String id) {
        return appDatabase.couponDao().getById(id);
    }

    @Override
    public Completable activate(String id) {
        // defer builds the request at subscription, so the auth headers, country and language are
        // read when the activation runs rather than when it is created.
        return Observable
                .defer(() -> middlewareApiClient.activateCoupon(authStateHandler.toHttpHeaders(),
                        preferences.getCountry().getPreferenceKey(),
                        preferences.getLanguage().getPreferenceKey(),
                        id))
                .ignoreElements()
                .andThen(Completable.fromAction(() -> appDatabase.couponDao().activate(id)))
                .doOnSubscribe(disposable -> ongoingCouponActivations.add(id))
                .doOnDispose(() -> ongoingCouponActivations.remove(id))
                .doOnComplete(() -> {
                    ongoingCouponActivations.remove(id);
                    // Reads the updated coupon back from the database, blocking the stream's
                    // thread, so listeners get the stored coupon after activation.
                    eventNotifier.post(new CouponActivationEvent(id, appDatabase.couponDao().getById(id).blockingGet()));
                })
                .doOnError(e -> {
                    ongoingCouponActivations.remove(id);
                    // A failed activation is also posted, carrying the error in place of the
                    // coupon.
                    eventNotifier.post(new CouponActivationEvent(id, e));
                });
    }

    @Override
    public boolean hasOngoingActivation(String id) {
        return ongoingCouponActivations.contains(id);
    }

    @Override
    public boolean wasAnimated(Coupon coupon) {
        return getAnimatedIds().contains(coupon.getId());
    }

    @Override
    public void markAsAnimated(List<String> ids) {
        // Copied into a new set because the set returned by getStringSet must not be modified in
        // place.
        Set<String> animatedIds = new HashSet<>(getAnimatedIds());
        animatedIds.addAll(ids);
        couponPreferences.edit()
                .putStringSet(Key.ANIMATED_COUPON_IDS.name(), animatedIds)
                .apply();
    }

    @Override
    public Completable deleteAll() {
        return appDatabase.couponDao().deleteAll();
    }

    private Set<String> getAnimatedIds() {
        // An empty set when no ids were ever stored.
        return couponPreferences.getStringSet(Key.ANIMATED_COUPON_IDS.name(), Collections.emptySet());
    }

    /**
     * A coupon is valid from the start of its first day to the end of its last day; a missing or
     * unreadable date leaves that side open.
     */
    private boolean isValid(Coupon coupon, long now) {
        Date validFrom = parse(coupon.getValidFrom());
        if (validFrom != null && now < validFrom.getTime()) {
            return false;
        }
        Date validTo = parse(coupon.getValidTo());
        if (validTo != null) {
            Calendar end = Calendar.getInstance();
            end.setTime(validTo);
            // A date parses to 00:00 of that day in the default time zone; adding one day moves
            // the end to 00:00 of the next day, so the whole last day counts as valid.
            end.add(Calendar.DAY_OF_MONTH, 1);
            return now < end.getTimeInMillis();
        }
        return true;
    }

    private Date parse(String date) {
        if (date == null) {
            return null;
        }
        try {
            // A new formatter is made on every call, so no instance is shared between the threads
            // that the streams run on.
            return new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            // An unreadable date gives null, which isValid treats as no limit on that side.
            return null;
        }
    }

    /**
     * The constant's name is used as the preference key.
     */
    private enum Key {
        ANIMATED_COUPON_IDS,
    }
}
