/*
 * Cancels any number of AsyncTasks in one call, passing true so a running task may be interrupted;
 * a null array and null entries are skipped.
 */
package lv.jalreto.card.common.util;

import android.os.AsyncTask;

public final class AsyncTaskUtil {

    private AsyncTaskUtil() {
        //non-instantiable
    }

    /**
     * Cancels async tasks.
     * @param asyncTasks Tasks to cancel
     */
    public static void cancel(final AsyncTask<?, ?, ?>... asyncTasks) {
        if (asyncTasks != null) {
            for (AsyncTask<?, ?, ?> task : asyncTasks) {
                if (task != null) {
                    task.cancel(true);
                }
            }
        }
    }

}
