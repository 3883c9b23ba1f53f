/*
 * Holds the self-scan session state: the scanned items, whether the store is confirmed, and a
 * restored flag. toString and from turn it into a JSON string and back. The item list is stored as
 * a JSON string nested inside the outer object. The restored flag is not written out, so after
 * from it keeps its current value.
 */
package lv.jalreto.card.ui.selfscan;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.data.adapter.LenientTypeAdapterFactory;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;

public class SelfScanState implements SelfScanContract.State {

    private boolean storeConfirmed;
    /**
     * Never null: the setter replaces a null list with an empty one.
     */
    private List<SelfScanItem> selfScanItems = new ArrayList<>();
    private boolean restored;
    private final Gson gson;

    public SelfScanState() {
        LenientTypeAdapterFactory factory = new LenientTypeAdapterFactory();
        // Only @Expose fields that are not final, transient or static take part in item
        // serialization. The lenient factory is registered for every type this Gson handles.
        gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapterFactory(factory)
                .create();
    }

    @Override
    public List<SelfScanItem> getSelfScanItems() {
        return selfScanItems;
    }

    @Override
    public void setSelfScanItems(final List<SelfScanItem> selfScanItems) {
        this.selfScanItems = selfScanItems == null ? new ArrayList<>() : selfScanItems;
    }

    @Override
    public void setRestored(final boolean restored) {
        this.restored = restored;
    }

    @Override
    public boolean isRestored() {
        return restored;
    }

    @Override
    public void setStoreConfirmed(final boolean reallySelected) {
        this.storeConfirmed = reallySelected;
    }

    @Override
    public boolean isStoreConfirmed() {
        return storeConfirmed;
    }

    /**
      * @noinspection ALL
      */
    @Override
    public void from(final String string) {
        // Expects the shape toString writes. A missing key makes get return null, and the
        // following call throws. A stored items value of "null" ends up as an empty list through
        // the setter.
        final JsonObject stateJsonObject = new JsonParser().parse(string).getAsJsonObject();
        final Type selfScanItemsType = new TypeToken<List<SelfScanItem>>(){}.getType();
        setSelfScanItems(gson.fromJson(stateJsonObject.get("selfScanItems").getAsString(), selfScanItemsType));
        setStoreConfirmed(stateJsonObject.get("storeConfirmed").getAsBoolean());
    }

    @Override
    public String toString() {
        JsonObject jsonObject = new JsonObject();
        // The items are stored as one JSON string, giving for example
        // {"selfScanItems":"[...]","storeConfirmed":true}, which is why from reads them with
        // getAsString.
        jsonObject.addProperty("selfScanItems", gson.toJson(selfScanItems));
        jsonObject.addProperty("storeConfirmed", storeConfirmed);
        return jsonObject.toString();
    }
}
