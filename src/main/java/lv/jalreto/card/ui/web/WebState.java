package lv.jalreto.card.ui.web;

/**
 * The page a web screen shows: its current URL, or the HTML it was given.
 */
public class WebState implements WebContract.State {

    /**
     * Both start null and are set independently; nothing here keeps only one of them set or checks
     * either.
     */
    private String url;
    private String html;

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getHtml() {
        return html;
    }

    @Override
    public void setHtml(String html) {
        this.html = html;
    }

    /**
     * The state is built from the fragment's arguments only.
     */
    @Override
    public void from(String value) {
        throw new UnsupportedOperationException();
    }
}
