package lv.jalreto.card;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts the backend replacement (stubs/backend/server.py) once per test JVM on a free port of
 * this machine and points the app at it through the system properties ApiModule reads.
 */
public final class Backend {

    private static String baseUrl;

    private Backend() {
    }

    public static synchronized String start() throws Exception {
        if (baseUrl != null) {
            return baseUrl;
        }
        Process process = new ProcessBuilder("python3", "stubs/backend/server.py", "--port", "0")
                .directory(new File(System.getProperty("user.dir")))
                .redirectErrorStream(true)
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
        Matcher port = Pattern.compile("127\\.0\\.0\\.1:(\\d+)").matcher(out.readLine());
        if (!port.find()) {
            throw new IllegalStateException("backend did not start");
        }
        Thread drain = new Thread(() -> out.lines().forEach(line -> { }));
        drain.setDaemon(true);
        drain.start();
        baseUrl = "http://127.0.0.1:" + port.group(1);
        System.setProperty("card.middlewareApiUrl", baseUrl + "/api/v6/");
        System.setProperty("card.rimiApiUrl", baseUrl + "/site/%s/");
        System.setProperty("card.ssoConfigurationUrl", baseUrl + "/sso/.well-known/openid-configuration");
        return baseUrl;
    }
}
