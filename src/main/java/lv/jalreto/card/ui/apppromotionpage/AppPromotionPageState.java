/*
 * Holds the promotion id the presenter loads. It can't be restored from a saved string, because
 * from always throws.
 */
package lv.jalreto.card.ui.apppromotionpage;

public class AppPromotionPageState implements AppPromotionPageContract.State {
    private final int appPromotionId;

    public AppPromotionPageState(final int appPromotionId) {
        this.appPromotionId = appPromotionId;
    }

    @Override
    public int getAppPromotionId() {
        return appPromotionId;
    }

    @Override
    public void from(final String instanceState) {
        throw new UnsupportedOperationException();
    }
}
