package lv.jalreto.card;

import okhttp3.OkHttpClient;

/**
 * TLS hooks of the build environment for the shared OkHttpClient. This build trusts the platform's
 * certificate authorities and hostname checks, so both leave the builder's defaults in place.
 */
public final class Environment {

    /**
     * Only static hooks, so the constructor throws to stop any instance, even one created through
     * reflection.
     */
    private Environment() {
        throw new AssertionError();
    }

    public static void setSslSocketFactory(final OkHttpClient.Builder builder) {
    }

    public static void setHostnameVerifier(final OkHttpClient.Builder builder) {
    }
}
