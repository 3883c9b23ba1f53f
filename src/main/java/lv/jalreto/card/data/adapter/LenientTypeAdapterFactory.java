package lv.jalreto.card.data.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import timber.log.Timber;

/**
 * Reads a value of the wrong shape (a string for a number, an object for a list...) as null and
 * skips it, so one bad field leaves the field at its default instead of failing the whole
 * document. Broken JSON syntax still fails.
 */
public class LenientTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the delegate is the adapter Gson would use
        // without it and the wrapper does not wrap itself again.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new TypeAdapter<T>() {
            @Override
            public void write(final JsonWriter out, final T value) throws IOException {
                // Writing is passed through unchanged; only reading is lenient.
                delegate.write(out, value);
            }

            @Override
            public T read(final JsonReader in) throws IOException {
                // Every nested type goes through this factory too, so a value fails at the
                // innermost level, before the reader has gone past its start.
                try {
                    return delegate.read(in);
                } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
                    Timber.w(e, "Skipping %s", type);
                    // skipValue consumes the rest of the bad value, leaving the reader at the next
                    // name or the end of the enclosing object.
                    in.skipValue();
                    return null;
                }
            }
        };
    }
}
