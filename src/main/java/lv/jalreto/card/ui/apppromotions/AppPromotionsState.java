/*
 * Holds the promotion list read from the activity's intent for the presenter. It cannot be
 * restored from JSON, because from always throws UnsupportedOperationException.
 */
package lv.jalreto.card.ui.apppromotions;

import java.util.List;

import lv.jalreto.card.data.model.apppromotion.AppPromotion;

public class AppPromotionsState implements AppPromotionsContract.State {

    private final List<AppPromotion> appPromotions;

    public AppPromotionsState(final List<AppPromotion> appPromotions) {
        this.appPromotions = appPromotions;
    }

    @Override
    public List<AppPromotion> getAppPromotions() {
        return appPromotions;
    }

    @Override
    public void from(String stateJson) {
        throw new UnsupportedOperationException();
    }
}
