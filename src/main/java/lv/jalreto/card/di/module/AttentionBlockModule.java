/*
 * Builds a map from Widget.Type to AttentionBlockCreator through Dagger multibindings, one entry
 * per provides method. Each method receives a concrete creator and returns it unchanged under the
 * common interface, and its @WidgetTypeKey annotation sets that entry's key. A consumer that
 * injects the map can look up a creator by widget type without naming any implementation. A
 * Widget.Type with no method here has no entry in the map.
 */
package lv.jalreto.card.di.module;

import dagger.Provides;
import dagger.multibindings.IntoMap;

import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.di.qualifier.WidgetTypeKey;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockCreator;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.banner.BannerAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.digitalreceipts.DigitalReceiptsAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.kidsbirthday.KidsBirthdayAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.location.LocationAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.notifications.NotificationsAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.order.OrderAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.selfscan.SelfScanAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid.SmartIdAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.sprintcampaign.SprintCampaignAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign.TurkeyCampaignAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.updateapp.UpdateAppAttentionBlockCreatorImpl;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.yourbirthday.YourBirthdayAttentionBlockCreatorImpl;

@dagger.Module
public class AttentionBlockModule {

    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.BANNER)
    AttentionBlockCreator bannerAttentionBlockCreator(BannerAttentionBlockCreatorImpl bannerAttentionBlockCreator) {
        return bannerAttentionBlockCreator;
    }

    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.DIGITAL_RECEIPTS)
    AttentionBlockCreator digitalReceiptsAttentionBlockCreator(DigitalReceiptsAttentionBlockCreatorImpl digitalReceiptsAttentionBlockCreator) {
        return digitalReceiptsAttentionBlockCreator;
    }

    /**
     * None of these methods is scoped, so each time the map is built the entry holds whatever
     * instance Dagger supplies for the implementation type.
     */
    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.KIDS_BIRTHDAY)
    AttentionBlockCreator kidsBirthdayAttentionBlockCreator(KidsBirthdayAttentionBlockCreatorImpl kidsBirthdayAttentionBlockCreator) {
        return kidsBirthdayAttentionBlockCreator;
    }

    /**
     * Removing a method removes its key, and any lookup for that widget type then finds no
     * creator.
     */
    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.LOCATION)
    AttentionBlockCreator locationAttentionBlockCreator(LocationAttentionBlockCreatorImpl locationAttentionBlockCreator) {
        return locationAttentionBlockCreator;
    }

    /**
     * The method name differs in style from its neighbours, but only the key and the returned
     * implementation matter for the map entry.
     */
    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.ACTIVATE_PUSH)
    AttentionBlockCreator notificationsAttentionBlock(NotificationsAttentionBlockCreatorImpl notificationsAttentionBlockCreator) {
        // The ACTIVATE_PUSH slot is filled by the notifications creator.
        return notificationsAttentionBlockCreator;
    }

    /**
     * The CLICK_AND_COLLECT key is served by the order creator; the key, not the method or class
     * name, is what consumers look up.
     */
    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.CLICK_AND_COLLECT)
    AttentionBlockCreator orderAttentionBlockCreator(OrderAttentionBlockCreatorImpl orderAttentionBlockCreator) {
        return orderAttentionBlockCreator;
    }

    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.SELF_SCAN)
    AttentionBlockCreator selfScanAttentionBlockCreator(SelfScanAttentionBlockCreatorImpl selfScanAttentionBlockCreator) {
        // Adding a new widget type means another method of this shape with its own key and
        // creator.
        return selfScanAttentionBlockCreator;
    }

    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.SMART_ID)
    AttentionBlockCreator smartIdAttentionBlock(SmartIdAttentionBlockCreatorImpl smartIdAttentionBlockCreator) {
        return smartIdAttentionBlockCreator;
    }

    /**
     * TURKEY_CAMPAIGN_SPIDOMETER is served by the sprint campaign creator, while TURKEY_CAMPAIGN
     * below gets its own class.
     */
    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.TURKEY_CAMPAIGN_SPIDOMETER)
    AttentionBlockCreator sprintCampaignAttentionBlockCreator(SprintCampaignAttentionBlockCreatorImpl sprintCampaignAttentionBlockCreator) {
        return sprintCampaignAttentionBlockCreator;
    }

    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.TURKEY_CAMPAIGN)
    AttentionBlockCreator turkeyCampaignBlockCreator(TurkeyCampaignAttentionBlockCreatorImpl turkeyCampaignAttentionBlockCreator) {
        return turkeyCampaignAttentionBlockCreator;
    }

    /**
     * UPDATE_APP gets its creator this way, like every other entry.
     */
    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.UPDATE_APP)
    AttentionBlockCreator updateAppAttentionBlockCreator(UpdateAppAttentionBlockCreatorImpl updateAppAttentionBlockCreator) {
        return updateAppAttentionBlockCreator;
    }

    @Provides
    @IntoMap
    @WidgetTypeKey(Widget.Type.YOUR_BIRTHDAY)
    AttentionBlockCreator yourBirthdayAttentionBlockCreator(YourBirthdayAttentionBlockCreatorImpl yourBirthdayAttentionBlock) {
        // The parameter name differs from the type, but only the returned object becomes the map
        // value.
        return yourBirthdayAttentionBlock;
    }
}
