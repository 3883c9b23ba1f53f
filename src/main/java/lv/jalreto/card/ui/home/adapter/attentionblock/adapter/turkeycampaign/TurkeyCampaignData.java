/*
 * Holds, in final fields, what the campaign block creators pass to the blocks and their views: the
 * widget, the valid campaign coupons and the stored client.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign;

import androidx.annotation.NonNull;

import java.util.List;

import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.widget.Widget;

public class TurkeyCampaignData {

    private final Widget widget;
    /**
     * Kept exactly as given. Both creators pass a list sorted by pointsFrom ascending, and they
     * never pass an empty one.
     */
    private final List<Coupon> coupons;
    private final Client client;

    public TurkeyCampaignData(@NonNull Widget widget, @NonNull List<Coupon> coupons, @NonNull Client client) {
        this.widget = widget;
        this.coupons = coupons;
        this.client = client;
    }

    public Widget getWidget() {
        return widget;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public Client getClient() {
        return client;
    }

}
