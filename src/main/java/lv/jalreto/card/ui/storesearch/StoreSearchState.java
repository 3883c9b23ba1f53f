/*
 * A plain in-memory holder for the store search screen. The type and options are fixed at
 * construction, while the presenter changes the search text and sort through the setters.
 * Restoring from a string is not supported, because from throws UnsupportedOperationException.
 */
package lv.jalreto.card.ui.storesearch;

import java.util.List;

import lv.jalreto.card.data.database.repository.store.StoreSource;

public class StoreSearchState implements StoreSearchContract.State {

    private final List<StoreSearchContract.Option> options;
    private final StoreSearchContract.Type type;
    private String searchedName;
    private StoreSource.StoreSort sort;

    public StoreSearchState(StoreSearchContract.Type type,
                            List<StoreSearchContract.Option> options,
                            StoreSource.StoreSort sort,
                            String searchedName) {
        this.type = type;
        // The list is stored as given, not copied, so later changes by the caller show through
        // getOptions.
        this.options = options;
        this.sort = sort;
        this.searchedName = searchedName;
    }

    @Override
    public StoreSearchContract.Type getType() {
        return this.type;
    }

    @Override
    public List<StoreSearchContract.Option> getOptions() {
        return this.options;
    }

    @Override
    public void setSearchedName(String searchedName) {
        this.searchedName = searchedName;
    }

    @Override
    public String getSearchedName() {
        return searchedName;
    }

    @Override
    public void setSort(StoreSource.StoreSort sort) {
        this.sort = sort;
    }

    @Override
    public StoreSource.StoreSort getSort() {
        return sort;
    }

    @Override
    public void from(String str) {
        throw new UnsupportedOperationException();
    }
}
