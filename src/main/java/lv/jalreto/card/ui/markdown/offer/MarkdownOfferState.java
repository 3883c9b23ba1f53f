/*
 * Holds the immutable id of the markdown offer the presenter works on.
 */
package lv.jalreto.card.ui.markdown.offer;

public class MarkdownOfferState implements MarkdownOfferContract.State {

    private final long markdownOfferId;

    public MarkdownOfferState(long markdownOfferId) {
        this.markdownOfferId = markdownOfferId;
    }

    @Override
    public long getMarkdownOfferId() {
        return markdownOfferId;
    }

    /**
     * Restoring state from a string is not supported and always throws.
     */
    @Override
    public void from(String value) {
        throw new UnsupportedOperationException();
    }
}
