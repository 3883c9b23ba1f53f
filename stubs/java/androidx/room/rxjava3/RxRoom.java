// Stand-in for androidx.room.rxjava3.RxRoom (androidx.room:room-rxjava3, not served by the
// registries this build uses). Only createSingle, which the generated *Dao_Impl code calls.
package androidx.room.rxjava3;

import java.util.concurrent.Callable;

import io.reactivex.rxjava3.core.Single;

public final class RxRoom {

    private RxRoom() {
    }

    /**
     * A Single that runs the query callable on each subscription and emits its result; whatever
     * the callable throws (EmptyResultSetException for a query without a row) is the error.
     */
    public static <T> Single<T> createSingle(final Callable<? extends T> callable) {
        return Single.fromCallable(callable);
    }
}
