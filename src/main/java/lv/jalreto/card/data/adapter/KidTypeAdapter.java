/*
 * Reads a Kid from Gson JSON and does not write one. read() buffers the whole object as a
 * JsonObject and copies id and name when they are present. It turns the birthday and namedayDate
 * strings into epoch milliseconds through getDate, which uses the one shared date format. A
 * missing or unparseable date becomes Long.MIN_VALUE, and any value that is not a JSON object
 * gives null.
 */
package lv.jalreto.card.data.adapter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lv.jalreto.card.data.model.Kid;

import timber.log.Timber;

public class KidTypeAdapter extends TypeAdapter<Kid> {

    /**
     * The pattern is yyyy-MM-dd HH:mm:ss, read in the device's default time zone, so "2015-03-07
     * 10:00:00" maps to the milliseconds of that local time.
     */
    private final DateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    @Override
    public void write(final JsonWriter out, final Kid value) throws IOException {
        // Writing is not supported: any attempt to serialise a Kid through this adapter throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public Kid read(final JsonReader in) throws IOException {
        if (in.peek() == JsonToken.BEGIN_OBJECT) {
            final JsonElement jsonElement = TypeAdapters.JSON_ELEMENT.read(in);
            if (jsonElement.isJsonObject()) {
                final JsonObject jsonObject = jsonElement.getAsJsonObject();

                final Kid result = new Kid();

                if (jsonObject.has("id")) {
                    result.setId(jsonObject.getAsJsonPrimitive("id").getAsString());
                }
                if (jsonObject.has("name")
                        && jsonObject.get("name").isJsonPrimitive()) {
                    result.setName(jsonObject.getAsJsonPrimitive("name").getAsString());
                }

                Date date = getDate(jsonObject, "birthday");
                // Long.MIN_VALUE marks a missing date, which leaves 0 free to mean the 1970 epoch
                // instant.
                result.setBirthDay(date == null ? Long.MIN_VALUE : date.getTime());

                date = getDate(jsonObject, "namedayDate");
                result.setNamedayDate(date == null ? Long.MIN_VALUE : date.getTime());

                return result;

            } else {

                in.skipValue();
            }
        } else {
            // A token that is not an object, such as null or an array, is consumed so the reader
            // moves past it, and then null is returned.
            in.skipValue();
        }

        return null;
    }

    /**
     * Returns null when the tag is absent, is not a primitive or fails to parse. Parse errors are
     * logged, not thrown.
     */
    private Date getDate(final JsonObject jsonObject, final String dateTag) {
        if (jsonObject.has(dateTag)) {
            try {
                if (jsonObject.get(dateTag).isJsonPrimitive()) {
                    return fullDateFormat.parse(jsonObject.getAsJsonPrimitive(dateTag).getAsString());
                }
            } catch (ParseException e) {
                Timber.e(e);
            }
        }

        return null;
    }
}
