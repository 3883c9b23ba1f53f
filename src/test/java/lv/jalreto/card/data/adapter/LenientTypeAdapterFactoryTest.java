/*
 * Checks LenientTypeAdapterFactory on a recursive Item type whose fields are all marked @Expose,
 * since this Gson skips unexposed fields. A value of the wrong JSON shape leaves that field at its
 * default while the rest of the object is still read, and malformed JSON still throws
 * JsonSyntaxException.
 */
package lv.jalreto.card.data.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;

import java.util.List;

import org.junit.Test;

public class LenientTypeAdapterFactoryTest {

    static class Item {
        @Expose int count;
        @Expose String name;
        @Expose List<Integer> values;
        @Expose Item child;
    }

    private final Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .registerTypeAdapterFactory(new LenientTypeAdapterFactory())
            .create();

    @Test
    public void valuesOfTheWrongShapeAreSkippedAndTheRestIsRead() {
        Item item = gson.fromJson("{\"count\":\"many\",\"values\":{\"a\":1},\"child\":[1],"
                + "\"name\":\"kept\"}", Item.class);

        // "many" is not an int, so count stays 0; an object given for the list and an array given
        // for the child leave both null.
        assertEquals(0, item.count);
        assertNull(item.values);
        assertNull(item.child);
        assertEquals("kept", item.name);
    }

    @Test
    public void aBadElementFailsAloneDeepInside() {
        Item item = gson.fromJson("{\"child\":{\"count\":7,\"values\":[1,\"x\",3]},\"count\":2}", Item.class);

        assertEquals(2, item.count);
        assertEquals(7, item.child.count);
        assertEquals(3, item.child.values.size());
        // Only "x" fails: the list keeps size 3 with null at index 1, so later elements keep their
        // positions.
        assertNull(item.child.values.get(1));
        assertEquals(Integer.valueOf(3), item.child.values.get(2));
    }

    @Test(expected = JsonSyntaxException.class)
    public void brokenJsonStillFails() {
        // The doubled comma is a syntax error, not a wrong shape, so leniency does not apply.
        gson.fromJson("{\"count\":1,,}", Item.class);
    }
}
