package lv.jalreto.card;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the backend replacement (stubs/backend/server.py) once per test JVM on a free port of
 * this machine and points the app at it through the system properties ApiModule reads. The first
 * call from each test class puts the server back to its seed, so every class starts from the same
 * data.
 */
public final class Backend {

    private Backend() {
    }

    public static synchronized String start() throws Exception {
        // Kept in a system property: each Robolectric sandbox loads this class anew.
        String baseUrl = System.getProperty("card.backendUrl");
        // This is the first caller on the stack whose class name ends in Test. For AppStart, which
        // does not, it is the empty string.
        String testClass = Arrays.stream(new Throwable().getStackTrace()).map(StackTraceElement::getClassName)
                .filter(name -> name.endsWith("Test")).findFirst().orElse("");
        // The same test class is calling again with the server up, so there is no reset and the
        // cases of one class share the data.
        if (baseUrl != null && testClass.equals(System.getProperty("card.backendTestClass"))) {
            return baseUrl;
        }
        System.setProperty("card.backendTestClass", testClass);
        // The server is already up from another class, so it is put back to its seed instead of
        // starting a second one.
        if (baseUrl != null) {
            reset(baseUrl);
            return baseUrl;
        }
        Process process = new ProcessBuilder("python3", "stubs/backend/server.py", "--port", "0")
                .directory(new File(System.getProperty("user.dir")))
                .redirectErrorStream(true)
                .start();
        // The server is destroyed when the test JVM exits.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        Matcher port = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher(out.readLine());
        if (!port.find()) {
            throw new IllegalStateException("backend did not start");
        }
        // Keeps reading the server's output so it never blocks on a full pipe; the thread is a
        // daemon, so it does not hold the JVM open.
        Thread drain = new Thread(() -> out.lines().forEach(line -> { }));
        drain.setDaemon(true);
        drain.start();
        baseUrl = "http://127.0.0.1:" + port.group(1);
        System.setProperty("card.backendUrl", baseUrl);
        System.setProperty("card.middlewareApiUrl", baseUrl + "/api/v6/");
        System.setProperty("card.siteApiUrl", baseUrl + "/site/%s/");
        System.setProperty("card.ssoConfigurationUrl", baseUrl + "/sso/.well-known/openid-configuration");
        return baseUrl;
    }

    /** Puts the server back to its seed (state and log), for a test that needs it before each case. */
    public static void reset() throws Exception {
        // On a class's first call, start() has already reset, so this resets once more.
        reset(start());
    }

    private static void reset(String baseUrl) throws Exception {
        HttpURLConnection reset = (HttpURLConnection) new URL(baseUrl + "/_control/reset").openConnection();
        reset.setRequestMethod("POST");
        // An empty body, closed at once, makes this a POST with nothing in it.
        reset.setDoOutput(true);
        reset.getOutputStream().close();
        // Any 2xx passes: 204 / 100 is 2.
        if (reset.getResponseCode() / 100 != 2) {
            throw new IllegalStateException("backend did not reset");
        }
    }
}
