/*
 * Turns a failed network call into a localized message and offers checks for HTTP status codes and
 * connection failures. The message lookup walks the throwable's cause chain and picks a timeout,
 * rate-limit, server-error or general text, and on a 401 it can start LanguageActivity. The
 * status-code checks also look inside the members of an RxJava CompositeException, which
 * getHttpException and isConnectionError do not.
 */
package lv.jalreto.card.data;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.UnknownHostException;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.language.LanguageActivity;

import retrofit2.HttpException;

import timber.log.Timber;

public final class NetworkErrorUtil {

    private NetworkErrorUtil() {
        // Hide constructor
    }

    @Nullable
    public static CharSequence getErrorMessage(final @NonNull Context ctx,
                                               final @NonNull Localization localization,
                                               final @NonNull Throwable error) {
        // Uses the general error text as the fallback and allows starting LanguageActivity on a
        // 401.
        return getErrorMessage(ctx, localization, error,
                R.string.api_error_general, true);
    }

    @Nullable
    public static CharSequence getErrorMessage(final @NonNull Context ctx,
                                               final @NonNull Localization localization,
                                               final @NonNull Throwable error,
                                               final boolean logoutIfNeeded) {
        return getErrorMessage(ctx, localization, error,
                R.string.api_error_general, logoutIfNeeded);
    }

    @Nullable
    private static CharSequence getErrorMessage(final @NonNull Context ctx,
                                                final @NonNull Localization localization,
                                                final @NonNull Throwable throwable,
                                                final int defaultError,
                                                final boolean logoutIfNeeded) {
        Timber.e(throwable);

        // Each level of the cause chain is tested in order, and the first rule that matches
        // decides the text. For example, an HttpException 500 wrapped in a RuntimeException: the
        // outer level is neither a timeout nor a 429, but serverError searches its causes and
        // finds the 500, so the unknown-error text is returned.
        Throwable t = throwable;

        while (t != null) {
            if (isUnauthorized(t) && logoutIfNeeded) {
                // Starting the activity does not end the loop, so a message is still chosen for
                // the same error.
                ctx.startActivity(LanguageActivity
                        .newIntent(ctx, false, true));
            }

            // SocketTimeoutException is a subclass of InterruptedIOException, so socket timeouts
            // land here, and a failed host lookup shows the same text.
            if (t instanceof InterruptedIOException || t instanceof UnknownHostException) {
                return localization.getString(ctx, R.string.api_error_timeout);
            }

            if (checkHttpCode(throwable, 429)) {
                return localization.getString(ctx, R.string.api_error_too_many_requests);
            }

            if (NetworkErrorUtil.serverError(t)) {
                return localization.getString(ctx, R.string.key_unknown_error);
            }

            // Once the chain runs out with no match, the text falls back to defaultError.
            t = t.getCause();
        }

        return localization.getString(ctx, defaultError);
    }

    public static boolean isUnauthorized(final Throwable throwable) {
        return checkHttpCode(throwable, HttpURLConnection.HTTP_UNAUTHORIZED);
    }

    public static boolean notFound(final Throwable throwable) {
        return checkHttpCode(throwable, HttpURLConnection.HTTP_NOT_FOUND);
    }

    public static boolean serverError(final Throwable throwable) {
        return checkHttpCode(throwable, HttpURLConnection.HTTP_INTERNAL_ERROR);
    }

    /**
     * Returns true as soon as any level of the chain, or any member of a nested CompositeException
     * found through recursion, is an HttpException with the given code.
     */
    private static boolean checkHttpCode(final Throwable throwable, final int code) {
        Timber.e(throwable);

        Throwable t = throwable;

        while (t != null) {
            if (t instanceof HttpException && ((HttpException) t).code() == code) {
                return true;
            }
            // Parallel downloads fail together; RxJava 3 does not chain their errors as causes.
            if (t instanceof CompositeException) {
                for (Throwable error : ((CompositeException) t).getExceptions()) {
                    if (checkHttpCode(error, code)) {
                        return true;
                    }
                }
            }

            t = t.getCause();
        }

        return false;
    }

    @Nullable
    public static HttpException getHttpException(final Throwable throwable) {
        Throwable t = throwable;

        while (t != null) {
            if (t instanceof HttpException) {
                return (HttpException) t;
            }

            t = t.getCause();
        }

        return null;
    }

    /**
     * True when any level of the chain is an IOException, which includes the timeout and
     * unknown-host cases above.
     */
    public static boolean isConnectionError(final Throwable throwable) {
        Throwable t = throwable;

        while (t != null) {
            if (t instanceof IOException) {
                return true;
            }

            t = t.getCause();
        }

        return false;
    }
}
