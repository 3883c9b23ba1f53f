/*
 * Runs CouponSourceImpl against an in-memory Room database, with every other collaborator replaced
 * by a dynamic proxy that answers by method name. The API proxy records each activation call. When
 * subscribed, it first checks whether the source already counts the coupon as being activated,
 * then emits one empty JSON object followed by whatever activationResponse holds, so each test
 * picks success, failure or a request left hanging. Events posted by the source land in events,
 * and the clock always reads NOW, which fixes which date ranges count as valid.
 */
package lv.jalreto.card.data.database.repository.coupon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;

import com.google.gson.JsonObject;

import io.reactivex.rxjava3.core.Observable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.MiddlewareApiClient;
import lv.jalreto.card.data.database.AppDatabase;
import lv.jalreto.card.data.database.CategoryTypeConverter;
import lv.jalreto.card.data.database.PeriodTypeConverter;
import lv.jalreto.card.data.database.TypeTypeConverter;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.TurkeyCampaign;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.eventnotifier.EventNotifier;

@RunWith(RobolectricTestRunner.class)
public class CouponSourceImplTest {

    /** 15.06.2024 12:00 local time. */
    private static final long NOW = new java.util.GregorianCalendar(2024, 5, 15, 12, 0).getTimeInMillis();

    private final List<Object> events = new ArrayList<>();
    private final List<String> activationRequests = new ArrayList<>();
    /**
     * Appended after the request's single item: empty completes it, error fails it, never leaves
     * it waiting.
     */
    private Observable<JsonObject> activationResponse = Observable.empty();
    private boolean ongoingDuringRequest;

    private AppDatabase database;
    private CouponSourceImpl source;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase.class)
                .allowMainThreadQueries()
                .addTypeConverter(new TypeTypeConverter())
                .addTypeConverter(new CategoryTypeConverter())
                .addTypeConverter(new PeriodTypeConverter())
                .build();
        MiddlewareApiClient api = proxy(MiddlewareApiClient.class, (method, args) -> {
            // Arguments one to three are joined; the expected lv/en/c1 shows the country and
            // language codes before the coupon id, in lower case.
            activationRequests.add(args[1] + "/" + args[2] + "/" + args[3]);
            // Like a Retrofit call, the request runs once subscribed.
            return Observable.<JsonObject>create(emitter -> {
                // Read at subscription, so it tells whether the coupon was marked as ongoing
                // before the request ran.
                ongoingDuringRequest = source.hasOngoingActivation((String) args[3]);
                emitter.onNext(new JsonObject());
                emitter.onComplete();
            }).concatWith(activationResponse);
        });
        source = new CouponSourceImpl(
                proxy(AuthStateHandler.class, (method, args) -> Collections.singletonMap("Authorization", "Bearer token")),
                context.getSharedPreferences("coupons", Context.MODE_PRIVATE),
                database,
                api,
                proxy(Environment.class, (method, args) -> NOW),
                proxy(Preferences.class, (method, args) -> method.equals("getCountry") ? Country.LV : Language.EN),
                proxy(EventNotifier.class, (method, args) -> events.add(args[0])));
    }

    @After
    public void tearDown() {
        database.close();
    }

    @Test
    public void activationMarksTheCouponAndPostsItsEvent() {
        source.replace(Arrays.asList(coupon("c1", null, null), coupon("c2", null, null))).blockingAwait();

        source.activate("c1").blockingAwait();

        assertEquals(Collections.singletonList("lv/en/c1"), activationRequests);
        // Set inside the request, so the coupon counted as ongoing while it ran; the next line
        // shows the mark is cleared afterwards.
        assertTrue(ongoingDuringRequest);
        assertFalse(source.hasOngoingActivation("c1"));
        assertTrue(source.getById("c1").blockingGet().isActivated());
        assertFalse(source.getById("c2").blockingGet().isActivated());
        CouponActivationEvent event = (CouponActivationEvent) events.get(0);
        assertEquals("c1", event.getId());
        assertNull(event.getThrowable());
        assertTrue(event.getCoupon().isActivated());
    }

    @Test
    public void failedActivationLeavesTheCouponAndReportsTheError() {
        source.replace(Collections.singletonList(coupon("c1", null, null))).blockingAwait();
        RuntimeException failure = new RuntimeException("offline");
        activationResponse = Observable.error(failure);

        // onErrorComplete swallows the error so blockingAwait returns and the state after the
        // failure can be checked.
        source.activate("c1").onErrorComplete().blockingAwait();

        assertFalse(source.hasOngoingActivation("c1"));
        assertFalse(source.getById("c1").blockingGet().isActivated());
        // assertSame: the event carries the very exception the request failed with, not a wrapper.
        assertSame(failure, ((CouponActivationEvent) events.get(0)).getThrowable());
    }

    @Test
    public void validCouponsAreThoseWhoseDaysHoldTodayAndAnimationIsRemembered() {
        Coupon turkey = coupon("turkey", "15.06.2024", "15.06.2024");
        turkey.setTurkeyCampaign(new TurkeyCampaign());
        // Against NOW, 15 June: open has no dates and is valid, ended stops on the 14th, future
        // starts on the 16th, and turkey starts and ends on the 15th, so a one-day range includes
        // its own day.
        source.replace(Arrays.asList(
                coupon("open", null, null),
                coupon("ended", "01.06.2024", "14.06.2024"),
                coupon("future", "16.06.2024", "30.06.2024"),
                turkey)).blockingAwait();

        List<String> valid = new ArrayList<>();
        for (Coupon coupon : source.getAllValid().blockingGet()) {
            valid.add(coupon.getId());
        }
        // Sorted because the order getAllValid returns is not asserted.
        Collections.sort(valid);
        assertEquals(Arrays.asList("open", "turkey"), valid);
        assertEquals("turkey", source.getTurkeyCampaignAllValid().blockingGet().get(0).getId());
        assertEquals(1, source.getTurkeyCampaignAllValid().blockingGet().size());

        assertFalse(source.wasAnimated(turkey));
        // Marked by id but checked by coupon, so both refer to the same id.
        source.markAsAnimated(Collections.singletonList("turkey"));
        assertTrue(source.wasAnimated(turkey));
    }

    private static Coupon coupon(String id, String validFrom, String validTo) {
        Coupon coupon = new Coupon();
        coupon.setId(id);
        coupon.setValidFrom(validFrom);
        coupon.setValidTo(validTo);
        return coupon;
    }

    /**
     * Stubs get only the method name, so overloads of one name share an answer.
     */
    private interface Answer {
        Object answer(String method, Object[] args);
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, Answer answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> answer.answer(method.getName(), args));
    }

    @Test
    public void anActivationLeftBeforeItsAnswerIsNoLongerOngoing() {
        source.replace(Collections.singletonList(coupon("c1", null, null))).blockingAwait();
        // The request emits its first item and then waits forever, so only disposing can end it.
        activationResponse = Observable.never();

        // Subscribed and disposed at once; the ongoing mark must not outlive the abandoned
        // subscription.
        source.activate("c1").subscribe().dispose();

        assertFalse(source.hasOngoingActivation("c1"));
    }
}
