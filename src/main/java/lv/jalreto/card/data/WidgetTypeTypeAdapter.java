package lv.jalreto.card.data;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Locale;

import lv.jalreto.card.data.model.widget.Widget;

/**
 * Reads a widget type by its name in any case, e.g. "banner" as BANNER; a name the app doesn't
 * know is read as null, as Converters does for stored widgets.
 */
public class WidgetTypeTypeAdapter extends TypeAdapter<Widget.Type> {

    /**
     * Written as the constant's exact name, which read accepts back in any case.
     */
    @Override
    public void write(final JsonWriter out, final Widget.Type value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.name());
        }
    }

    @Override
    public Widget.Type read(final JsonReader in) throws IOException {
        // A JSON null has to be consumed with nextNull; nextString would throw on it.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        final String name = in.nextString();
        try {
            // Locale.ROOT keeps upper-casing the same on every device, so the match never depends
            // on the user's language.
            return Widget.Type.valueOf(name.toUpperCase(Locale.ROOT));
        } catch (IllegalArgumentException e) {
            // An unknown name gives null rather than failing the surrounding document.
            return null;
        }
    }
}
