/*
 * Holds the mutable state of the markdown offers screen: a fixed store code plus the current sort,
 * the last offer id, the last searched name and the category filter. The setters and getters store
 * and return whatever they are given, including null, with no validation. Only the store code is
 * final, and building the state from a string is not supported: calling from always throws.
 */
package lv.jalreto.card.ui.markdown.offers;

public class MarkdownOffersState implements MarkdownOffersContract.State {

    /**
     * Set once in the constructor and never changed, since there is no setter for it.
     */
    private final String storeCode;
    private MarkdownOfferSort markdownOfferSort;
    /**
     * Backs both setLastMarkdownOfferId and getLastMarkdownOfferId despite its shorter name.
     */
    private long markdownOfferId;
    private MarkdownCategoryFilter markdownCategoryFilter;
    private String lastSearchedName;

    public MarkdownOffersState(final String storeCode,
                               final MarkdownOfferSort markdownOfferSort,
                               final long markdownOfferId,
                               final String lastSearchedName,
                               final MarkdownCategoryFilter markdownCategoryFilter) {

        this.storeCode = storeCode;
        this.markdownOfferSort = markdownOfferSort;
        this.markdownOfferId = markdownOfferId;
        this.lastSearchedName = lastSearchedName;
        this.markdownCategoryFilter = markdownCategoryFilter;
    }

    @Override
    public String getStoreCode() {
        return storeCode;
    }

    @Override
    public void setMarkdownOfferSort(MarkdownOfferSort markdownOfferSort) {
        this.markdownOfferSort = markdownOfferSort;
    }

    @Override
    public MarkdownOfferSort getMarkdownOfferSort() {
        return markdownOfferSort;
    }

    @Override
    public void setLastMarkdownOfferId(long markdownOfferId) {
        this.markdownOfferId = markdownOfferId;
    }

    @Override
    public long getLastMarkdownOfferId() {
        return markdownOfferId;
    }

    @Override
    public void setLastSearchedName(String lastSearchedName) {
        this.lastSearchedName = lastSearchedName;
    }

    @Override
    public String getLastSearchedName() {
        return lastSearchedName;
    }

    @Override
    public void setMarkdownCategoryFilter(MarkdownCategoryFilter markdownCategoryFilter) {
        this.markdownCategoryFilter = markdownCategoryFilter;
    }

    @Override
    public MarkdownCategoryFilter getMarkdownCategoryFilter() {
        return markdownCategoryFilter;
    }

    @Override
    public void from(String value) {
        throw new UnsupportedOperationException();
    }
}
