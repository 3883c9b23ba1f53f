/*
 * Checks DefaultPreferences against hand-built collaborators: an encryptor that reverses and
 * prefixes each value, and dynamic proxies for the clock, app info and sign-out handler that read
 * or write this test's own fields. Each test creates several DefaultPreferences instances over the
 * same application context, so reading through a second instance checks what the first one
 * persisted. The shared now array lets a test move time forward without waiting, and signOuts
 * counts calls to clearAuthorizationState so a test can assert that a sign-out happened.
 */
package lv.jalreto.card.common.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import lv.jalreto.card.app.info.AppInfo;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.security.Encryptor;
import lv.jalreto.card.common.security.EncryptorException;
import lv.jalreto.card.common.security.EncryptorImpl;
import lv.jalreto.card.data.model.Version;
import lv.jalreto.card.di.module.sso.AuthStateHandler;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DefaultPreferencesTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * A one-element array so the proxy lambda reads whatever a test last stored; it starts at day
     * 1000 (86,400,000,000 ms), so the clock stays positive after steps such as adding a day.
     */
    private final long[] now = {TimeUnit.DAYS.toMillis(1000)};
    /**
     * A field rather than a local because the proxy lambda increments it on each
     * clearAuthorizationState call.
     */
    private int signOuts;

    /**
     * Each proxy dispatches on the called method's name, so a call to any method outside the
     * switch below throws UnsupportedOperationException and fails the test.
     */
    private final Environment environment = proxy(Environment.class, "currentTimeMillis");
    private final AppInfo appInfo = proxy(AppInfo.class, "versionName");
    private final AuthStateHandler authStateHandler = proxy(AuthStateHandler.class, "clearAuthorizationState");

    /**
     * Stands in for the keystore: turns each value around and marks it.
     */
    private final Encryptor encryptor = new Encryptor() {
        @Override
        public String encrypt(String toEncrypt) {
            // For example, "abc" is stored as "enc:cba"; the four-character prefix is what decrypt
            // strips.
            return "enc:" + new StringBuilder(toEncrypt).reverse();
        }

        @Override
        public String decrypt(String toDecrypt) {
            // Drops the "enc:" prefix and reverses the rest, so "enc:cba" gives back "abc"; an
            // input shorter than four characters throws StringIndexOutOfBoundsException.
            return new StringBuilder(toDecrypt.substring(4)).reverse().toString();
        }

        @Override
        public void clearCache() {
        }
    };

    @SuppressWarnings("unchecked")
    private <T> T proxy(Class<T> type, String method) {
        // The installed version seen by DefaultPreferences is therefore always "8.20.1", which the
        // version-dialog test compares against.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, args) -> {
            switch (m.getName()) {
                case "currentTimeMillis":
                    return now[0];
                case "versionName":
                    return "8.20.1";
                case "clearAuthorizationState":
                    signOuts++;
                    return null;
                default:
                    throw new UnsupportedOperationException(m.getName());
            }
        });
    }

    private DefaultPreferences preferences(Encryptor encryptor) {
        // The encryptor and auth handler go in as lambdas, so each instance can be built over a
        // different encryptor.
        return new DefaultPreferences(ctx, () -> encryptor, appInfo, environment, () -> authStateHandler);
    }

    private static Version version(String name, boolean mandatory) {
        // For example, ("8.21.0", false) parses {"version":"8.21.0","mandatory":false}.
        return new Gson().fromJson("{\"version\":\"" + name + "\",\"mandatory\":" + mandatory + "}", Version.class);
    }

    @Test
    public void secretsAreStoredEncryptedAndReadBackByANewInstance() {
        // Two throwaway instances write and a third reads, so the values must come back from
        // storage.
        preferences(encryptor).setClientId("client-42");
        preferences(encryptor).setLoyaltyCardToken("token-7");

        DefaultPreferences preferences = preferences(encryptor);
        assertEquals("client-42", preferences.getClientId());
        assertEquals("token-7", preferences.getLoyaltyCardToken());
        // Only inequality is asserted; with this test encryptor the stored text would be
        // "enc:24-tneilc".
        assertNotEquals("client-42", ctx.getSharedPreferences(ctx.getPackageName() + "_preferences",
                Context.MODE_PRIVATE).getString("client_id", null));

        preferences.setClientId(null);
        // Setting null and reading through a new instance gives null, so null clears the stored
        // secret.
        assertNull(preferences(encryptor).getClientId());
    }

    @Test
    public void aBrokenKeystoreDropsTheSecretsSignsOutAndStoresLaterValuesReadable() {
        preferences(encryptor).setClientId("client-42");
        DefaultPreferences preferences = preferences(encryptor);

        // No AndroidKeyStore here, so the app's encryptor fails on creation.
        try {
            // The exception is swallowed because the assertions below check its side effects on
            // preferences: keystore flagged broken, exactly one sign-out, stored secret dropped.
            new EncryptorImpl(ctx, preferences);
        } catch (EncryptorException expected) {
        }

        assertTrue(preferences.isKeystoreBroken());
        assertEquals(1, signOuts);
        assertNull(preferences.getClientId());

        // Unlike the first construction, these are expected to succeed once the keystore is
        // flagged broken, and a value written through one instance is read back through another.
        DefaultPreferences afterBreak = preferences(new EncryptorImpl(ctx, preferences));
        afterBreak.setClientId("client-43");
        assertEquals("client-43", preferences(new EncryptorImpl(ctx, preferences)).getClientId());
    }

    @Test
    public void anOptionalUpdateIsOfferedAgainADayAfterItWasPutOff() {
        DefaultPreferences preferences = preferences(encryptor);
        Version newer = version("8.21.0", false);

        assertTrue(preferences.canShowVersionDialog(newer));
        // The same version as installed is not offered.
        assertFalse(preferences.canShowVersionDialog(version("8.20.1", false)));

        preferences.setVersionDialogShown();
        // After the optional update is put off, it is not offered again, but a mandatory one still
        // is.
        assertFalse(preferences.canShowVersionDialog(newer));
        assertTrue(preferences.canShowVersionDialog(version("8.21.0", true)));

        // Exactly one day later is already enough, so the one-day wait includes its boundary.
        now[0] += TimeUnit.DAYS.toMillis(1);
        assertTrue(preferences.canShowVersionDialog(newer));
    }
}
