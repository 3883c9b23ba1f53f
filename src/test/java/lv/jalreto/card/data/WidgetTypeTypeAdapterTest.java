/*
 * Checks WidgetTypeTypeAdapter registered with Gson: a lowercase name maps to its enum constant,
 * while an unknown name or JSON null both give null rather than an exception.
 */
package lv.jalreto.card.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

import lv.jalreto.card.data.model.widget.Widget;

public class WidgetTypeTypeAdapterTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(Widget.Type.class, new WidgetTypeTypeAdapter())
            .create();

    @Test
    public void readsTypeNamesInAnyCaseAndUnknownOnesAsNull() {
        assertEquals(Widget.Type.SELF_SCAN, gson.fromJson("\"self_scan\"", Widget.Type.class));
        assertNull(gson.fromJson("\"NEW_KIND_OF_WIDGET\"", Widget.Type.class));
        assertNull(gson.fromJson("null", Widget.Type.class));
    }
}
