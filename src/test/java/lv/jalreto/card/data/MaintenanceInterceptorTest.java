/*
 * Runs MaintenanceInterceptor inside a real OkHttp client whose second interceptor answers with a
 * canned response instead of calling the network, then asks Robolectric's shadow application
 * whether MaintenanceActivity was started. The interceptor is given the middleware base URL, and
 * the tests show it reacts to a 503 under that base but not to other codes, a shoppingTrips path,
 * or another host.
 */
package lv.jalreto.card.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import lv.jalreto.card.ui.maintenance.MaintenanceActivity;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaintenanceInterceptorTest {

    /**
     * The base the interceptor is built with; requests outside it are expected to start nothing.
     */
    private static final String MIDDLEWARE_URL = "https://middleware.test/api/v6/";

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Answers every call with the given code in place of the network.
     */
    private int answer(String url, int code) throws IOException {
        // Interceptors run in the order added, so MaintenanceInterceptor sees the response built
        // by the later one, which ends the chain without calling proceed, so no request leaves the
        // test.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new MaintenanceInterceptor(app, MIDDLEWARE_URL))
                .addInterceptor(chain -> new Response.Builder()
                        .request(chain.request())
                        .protocol(Protocol.HTTP_1_1)
                        .code(code)
                        .message("")
                        .body(ResponseBody.create("", MediaType.get("text/plain")))
                        .build())
                .build();
        // Try-with-resources closes the response body; the code is returned as received.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.code();
        }
    }

    @Test
    public void serviceUnavailableFromTheMiddlewareOpensTheMaintenanceScreen() throws IOException {
        // The caller still gets the 503 after the interceptor has reacted to it.
        assertEquals(503, answer(MIDDLEWARE_URL + "client", 503));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(new ComponentName(app, MaintenanceActivity.class), started.getComponent());
    }

    @Test
    public void otherAnswersSelfScanCallsAndOtherHostsOpenNothing() throws IOException {
        answer(MIDDLEWARE_URL + "client", 500);
        // A 503 on a shoppingTrips path under the middleware base starts nothing.
        answer(MIDDLEWARE_URL + "shoppingTrips/123/0", 503);
        answer("https://www.lv.shop.test/recipes", 503);

        // One null check covers all three calls because every started activity is queued on the
        // same shadow application.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
