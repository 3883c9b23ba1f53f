/*
 * Keeps the stores screen's selected tab, selected type filters and last location. It round-trips
 * the tab and the location through a JSON string: toString writes them and from reads them back.
 * Selected filters are not written, so after from they stay whatever this object already held.
 */
package lv.jalreto.card.ui.stores;

import android.location.Location;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.ui.stores.storetypeadapter.StoreTypeFilter;

public class StoresState implements StoresContract.State {

    /**
     * Starts as an empty mutable list, because the presenter adds to and removes from it directly.
     */
    private List<StoreTypeFilter> storeTypeFilters = new ArrayList<>();

    private int selectedTabIndex;

    private Location lastLocation;

    @Override
    public void setSelectedTabIndex(int selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

    @Override
    public int getSelectedTabIndex() {
        return selectedTabIndex;
    }

    @Override
    public void setSelectedStoreFilters(List<StoreTypeFilter> storeTypeFilters) {
        this.storeTypeFilters = storeTypeFilters;
    }

    @Override
    public List<StoreTypeFilter> getSelectedStoreTypeFilters() {
        return storeTypeFilters;
    }

    @Override
    public void setLastLocation(Location location) {
        // Keeps a copy, so later changes to the caller's Location object do not reach the state.
        this.lastLocation = new Location(location);
    }

    @Override
    public Location getLastLocation() {
        return lastLocation;
    }

    @Override
    public void from(final String value) {
        JsonObject jsonObject = new JsonParser().parse(value).getAsJsonObject();
        // Always read, and toString always writes this key.
        setSelectedTabIndex(jsonObject.get("selectedTabIndex").getAsInt());

        // Location is restored only when both coordinates are present. toString writes them
        // together, and only for a non-null location. Example:
        // {"selectedTabIndex":1,"lat":56.9,"lng":24.1} restores tab 1 and that point.
        if (jsonObject.has("lat") && jsonObject.has("lng")) {
            double lat = jsonObject.get("lat").getAsDouble();
            double lng = jsonObject.get("lng").getAsDouble();

            // Only latitude and longitude are restored; the provider and other fields of the saved
            // Location are not kept.
            this.lastLocation = new Location("");
            this.lastLocation.setLatitude(lat);
            this.lastLocation.setLongitude(lng);
        }
    }

    @Override
    public String toString() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("selectedTabIndex", selectedTabIndex);
        if (lastLocation != null) {
            jsonObject.addProperty("lat", lastLocation.getLatitude());
            jsonObject.addProperty("lng", lastLocation.getLongitude());
        }
        return jsonObject.toString();
    }
}
