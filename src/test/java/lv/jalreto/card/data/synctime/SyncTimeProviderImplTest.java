/*
 * Drives SyncTimeProviderImpl with a proxied Environment whose every method returns the shared now
 * value, so tests step the clock by hand. The tests show CLIENT due again after five minutes, a
 * failure or a clock moved backwards making a type due, and OFFERS due right after success.
 */
package lv.jalreto.card.data.synctime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import lv.jalreto.card.common.environment.Environment;

public class SyncTimeProviderImplTest {

    private final long[] now = {1000};

    private final Environment environment = (Environment) Proxy.newProxyInstance(
            Environment.class.getClassLoader(), new Class<?>[]{Environment.class},
            (proxy, method, args) -> now[0]);

    private final SyncTimeProviderImpl provider = new SyncTimeProviderImpl(environment);

    @Test
    public void typeIsDueUntilMarkedAndAgainAfterItsDelay() {
        assertTrue(provider.isTimeToUpdate(SyncType.CLIENT));
        provider.markSuccess(SyncType.CLIENT);
        // At 299,999 ms after success CLIENT is not yet due; one more millisecond makes it due.
        now[0] += TimeUnit.MINUTES.toMillis(5) - 1;
        assertFalse(provider.isTimeToUpdate(SyncType.CLIENT));
        now[0] += 1;
        assertTrue(provider.isTimeToUpdate(SyncType.CLIENT));
    }

    @Test
    public void failureAndClockResetMakeTypeDue() {
        provider.markSuccess(SyncType.STORES, SyncType.GAMES);
        provider.markFailed(SyncType.STORES);
        now[0] += 1;
        assertTrue(provider.isTimeToUpdate(SyncType.STORES));
        assertFalse(provider.isTimeToUpdate(SyncType.GAMES));
        // Moving the clock back before the last success makes GAMES due at once.
        now[0] = 0;
        assertTrue(provider.isTimeToUpdate(SyncType.GAMES));
    }

    @Test
    public void zeroDelayTypeIsAlwaysDue() {
        // No time passes between marking and checking, yet OFFERS is due.
        provider.markSuccess(SyncType.OFFERS);
        assertTrue(provider.isTimeToUpdate(SyncType.OFFERS));
    }
}
