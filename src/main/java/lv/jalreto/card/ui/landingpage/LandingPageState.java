/*
 * Holds the landing page id read by the presenter. Restoring from JSON is not supported: calling
 * from always throws UnsupportedOperationException.
 */
package lv.jalreto.card.ui.landingpage;

public class LandingPageState implements LandingPageContract.State {

    private int landingPageId;

    public LandingPageState(int landingPageId) {
        this.landingPageId = landingPageId;
    }

    @Override
    public int getLandingPageId() {
        return landingPageId;
    }

    @Override
    public void from(String json) {
        throw new UnsupportedOperationException();
    }
}
