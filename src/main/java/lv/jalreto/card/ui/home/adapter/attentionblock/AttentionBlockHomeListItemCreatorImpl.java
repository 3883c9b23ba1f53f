/*
 * Builds the home list's attention row. It loads the client's valid widgets, asks the creator
 * registered for each widget type for blocks, merges the results and sorts them by widget order,
 * then wraps them with the client and the first valid campaign. No row is emitted when the client
 * is null or no blocks result.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock;

import io.reactivex.rxjava3.core.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.campaign.CampaignSource;
import lv.jalreto.card.data.database.repository.widget.WidgetSource;
import lv.jalreto.card.data.model.Campaign;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.widget.Widget;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class AttentionBlockHomeListItemCreatorImpl implements HomeListItemCreator {
    /**
     * Holds one creator per widget type; widgets whose type has no entry produce no blocks.
     */
    private final Map<Widget.Type, AttentionBlockCreator> attentionBlockCreators;
    private final WidgetSource widgetSource;
    private final CampaignSource campaignSource;

    @Inject
    public AttentionBlockHomeListItemCreatorImpl(final Map<Widget.Type, AttentionBlockCreator> attentionBlockCreators,
                                                 final WidgetSource widgetSource,
                                                 final CampaignSource campaignSource) {
        this.attentionBlockCreators = attentionBlockCreators;
        this.widgetSource = widgetSource;
        this.campaignSource = campaignSource;
    }

    @Override
    public Maybe<HomeListItem> create(final Client client) {
        return widgetSource.getAllValid(client)
                .flattenAsObservable(list -> list)
                .flatMapMaybe(widget -> {
                    final AttentionBlockCreator attentionBlockCreator = attentionBlockCreators.get(widget.getType());
                    if (attentionBlockCreator == null) {
                        return Maybe.empty();
                    }
                    return attentionBlockCreator.create(widget);
                })
                .toList()
                .map(lists -> {
                    final List<AttentionBlock> attentionBlockList = new ArrayList<>();

                    for (final List<AttentionBlock> item : lists) {
                        attentionBlockList.addAll(item);
                    }

                    return attentionBlockList;
                })
                .doOnSuccess(list -> Collections.sort(list, (block, t1) -> Integer.compare(
                        block.getWidget().getOrder(),
                        t1.getWidget().getOrder()
                )))
                .flatMapMaybe(attentionBlocks -> {
                    // Widgets are still loaded for a null client, but the row is dropped here.
                    if (attentionBlocks.size() > 0 && client != null) {
                        // blockingGet waits on the current thread; when no campaign is valid it
                        // yields null, which is passed into the item as is.
                        final Campaign campaign = campaignSource.getFirstValid().blockingGet();
                        return Maybe.just(new AttentionBlockHomeListItem(client, campaign, attentionBlocks));
                    }
                    return Maybe.empty();
                });
    }
}
