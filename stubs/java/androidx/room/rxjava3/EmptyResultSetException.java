// Stand-in for androidx.room.rxjava3.EmptyResultSetException (androidx.room:room-rxjava3, not
// served by the registries this build uses). Generated *Dao_Impl code throws it when a Single
// query finds no row; callers catch it around blockingGet(), so it is unchecked.
package androidx.room.rxjava3;

public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
