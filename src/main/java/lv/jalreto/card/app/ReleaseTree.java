/*
 * Timber tree for release builds. It drops verbose, debug and info logs. It sends throwables to
 * Crashlytics unless something in the cause chain is a network, canceled-request or
 * duplicate-chain error. It then writes the message to Logcat, cutting long text into pieces. log
 * gates everything on isLoggable and filters reports through ignore.
 */
package lv.jalreto.card.app;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import lv.jalreto.card.common.util.ThrowableUtil;

import net.openid.appauth.AuthorizationException;

import okhttp3.internal.http2.ConnectionShutdownException;

import retrofit2.HttpException;

import timber.log.Timber;

class ReleaseTree extends Timber.Tree {

    /**
     * Largest piece, in characters, written in a single Log call.
     */
    private static final int MAX_LOG_LENGTH = 4000;

    @Override protected boolean isLoggable(String tag, int priority) {
        return priority != Log.VERBOSE &&
                priority != Log.DEBUG &&
                priority != Log.INFO;
    }

    @Override protected void log(int priority, String tag, String message, Throwable t) {
        if (isLoggable(tag, priority)) {
            if (t != null && !ignore(t)) {
                // If ThrowableUtil finds an AuthorizationException for this throwable, its JSON
                // form goes into the Crashlytics log before the exception is recorded, so the
                // report carries those details.
                AuthorizationException exception = ThrowableUtil.get(t, AuthorizationException.class);

                if (exception != null) {
                    FirebaseCrashlytics.getInstance().log(exception.toJsonString());
                }
                FirebaseCrashlytics.getInstance().recordException(t);
            }

            // Short messages go out in one call; ASSERT priority is routed to Log.wtf, other
            // levels to Log.println.
            if (message.length() < MAX_LOG_LENGTH) {
                if (priority == Log.ASSERT) {
                    Log.wtf(tag, message);
                } else {
                    Log.println(priority, tag, message);
                }
            } else {
                // Split by line, then ensure each line can fit into Log's maximum length.
                for (int i = 0, length = message.length(); i < length; i++) {
                    // For each line, the end is the next newline or the message end; the inner
                    // loop writes chunks until that end, and the for step then skips the newline
                    // character itself.
                    int newline = message.indexOf('\n', i);
                    newline = newline != -1 ? newline : length;
                    // Example: a 9000-character line followed by a newline and "abc" gives chunks
                    // 0–4000, 4000–8000 and 8000–9000. i then steps past the newline, and "abc" is
                    // written as a fourth call.
                    do {
                        int end = Math.min(newline, i + MAX_LOG_LENGTH);
                        String part = message.substring(i, end);
                        if (priority == Log.ASSERT) {
                            Log.wtf(tag, part);
                        } else {
                            Log.println(priority, tag, part);
                        }
                        i = end;
                    } while (i < newline);
                }
            }
        }
    }

    private boolean ignore(Throwable throwable) {
        // Walks the whole cause chain; a match at any level suppresses the Crashlytics report,
        // though the message is still logged.
        while (throwable != null) {
            if (isNetworkException(throwable) ||
                    isCanceledRequestException(throwable) ||
                    isDuplicateException(throwable)) {
                return true;
            }
            throwable = throwable.getCause();
        }
        return false;
    }

    private boolean isNetworkException(Throwable t) {
        return t instanceof HttpException ||
                t instanceof UnknownHostException ||
                t instanceof ConnectException ||
                t instanceof InterruptedIOException ||
                t instanceof SSLException ||
                t instanceof ConnectionShutdownException;
    }

    /**
     * Matches only an IOException whose message is exactly "Canceled".
     */
    private boolean isCanceledRequestException(Throwable t) {
        if (!(t instanceof IOException)) {
            return false;
        }

        String message = t.getMessage();
        return message != null && message.equals("Canceled");
    }

    private boolean isDuplicateException(Throwable t) {
        // Matches only a RuntimeException carrying exactly the duplicate-causal-chain message
        // below.
        if (!(t instanceof RuntimeException)) {
            return false;
        }

        String message = t.getMessage();
        return message != null && message.equals("Duplicate found in causal chain so cropping to prevent loop ...");
    }
}
