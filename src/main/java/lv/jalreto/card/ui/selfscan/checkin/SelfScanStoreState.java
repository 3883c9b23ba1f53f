/*
 * Holds the stores screen's mutable state: the sort order, the searched name, the selected tab,
 * and whether the map has already moved to the user's location. Getters return what the
 * constructor or the most recent setter stored. Nothing is validated, so null values pass through
 * unchanged.
 */
package lv.jalreto.card.ui.selfscan.checkin;

import lv.jalreto.card.data.database.repository.store.StoreSource;

/**
 * What the SelfScanStore screen keeps while it lives; it is built from its arguments only.
 */
public class SelfScanStoreState implements SelfScanStoresContract.State {

    private StoreSource.StoreSort sort;
    private String searchedName;
    private SelfScanStoresContract.Tab selectedTab;
    /**
     * Read through movedToUserLocation() rather than a get-prefixed accessor.
     */
    private boolean movedToUserLocation;

    public SelfScanStoreState(StoreSource.StoreSort sort, String searchedName, SelfScanStoresContract.Tab selectedTab, boolean movedToUserLocation) {
        this.sort = sort;
        this.searchedName = searchedName;
        this.selectedTab = selectedTab;
        this.movedToUserLocation = movedToUserLocation;
    }

    @Override
    public SelfScanStoresContract.Tab getSelectedTab() {
        return selectedTab;
    }

    @Override
    public void setSelectedTab(SelfScanStoresContract.Tab selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    public String getSearchedName() {
        return searchedName;
    }

    @Override
    public void setSearchedName(String searchedName) {
        this.searchedName = searchedName;
    }

    @Override
    public StoreSource.StoreSort getSort() {
        return sort;
    }

    @Override
    public void setSort(StoreSource.StoreSort sort) {
        this.sort = sort;
    }

    @Override
    public void setMovedToUserLocation(boolean movedToUserLocation) {
        this.movedToUserLocation = movedToUserLocation;
    }

    @Override
    public boolean movedToUserLocation() {
        return movedToUserLocation;
    }

    /**
     * Every call throws UnsupportedOperationException, so code that rebuilds state from a string
     * value must not be given this class.
     */
    @Override
    public void from(String value) {
        throw new UnsupportedOperationException();
    }
}
