/*
 * Holds the markdown stores screen's user location and last search text as plain mutable fields
 * with getters and setters. Either one is null if the constructor gets null. Calling from always
 * throws UnsupportedOperationException.
 */
package lv.jalreto.card.ui.markdown.stores;

import android.location.Location;

/**
 * What the MarkdownStores screen keeps while it lives; it is built from its arguments only.
 */
public class MarkdownStoresState implements MarkdownStoresContract.State {

    private Location userLocation;
    private String lastSearch;

    public MarkdownStoresState(Location userLocation, String lastSearch) {
        this.userLocation = userLocation;
        this.lastSearch = lastSearch;
    }

    @Override
    public Location getUserLocation() {
        return userLocation;
    }

    @Override
    public void setUserLocation(Location userLocation) {
        this.userLocation = userLocation;
    }

    @Override
    public String getLastSearch() {
        return lastSearch;
    }

    @Override
    public void setLastSearch(String lastSearch) {
        this.lastSearch = lastSearch;
    }

    @Override
    public void from(String value) {
        throw new UnsupportedOperationException();
    }
}
