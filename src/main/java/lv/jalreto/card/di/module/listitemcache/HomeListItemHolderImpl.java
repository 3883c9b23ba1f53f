/*
 * Builds the home screen list by asking every injected creator for an item for the current client,
 * then sorting by type, adding headers and marking sections clickable from the attention blocks.
 * Each successful get stores its result in a synchronized list that getCached copies out. The
 * cache therefore stays empty until some subscription to get or cache completes. The list is
 * rebuilt on each subscription, not when get is called.
 */
package lv.jalreto.card.di.module.listitemcache;

import androidx.room.rxjava3.EmptyResultSetException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.client.ClientSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockHomeListItem;
import lv.jalreto.card.ui.home.adapter.header.HeaderHomeListItem;
import lv.jalreto.card.ui.home.adapter.section.HomeSection;
import lv.jalreto.card.ui.home.adapter.section.HomeSectionHomeListItem;

public class HomeListItemHolderImpl implements ListItemHolder<HomeListItem> {

    private final ClientSource clientSource;
    private final Set<HomeListItemCreator> homeListItemCreators;
    private final List<HomeListItem> cachedHomeListItems;

    @Inject
    public HomeListItemHolderImpl(ClientSource clientSource, Set<HomeListItemCreator> homeListItemCreators) {
        this.clientSource = clientSource;
        this.homeListItemCreators = homeListItemCreators;
        this.cachedHomeListItems = Collections.synchronizedList(new ArrayList<>());
    }

    @Override
    public Single<List<HomeListItem>> get() {
        // Defer delays the blocking client lookup and the creator calls until subscription, and
        // repeats them for each subscriber.
        return Observable.defer(() -> {
            Client client;
            try {
                client = clientSource.getFirst().blockingFirst();
            } catch (EmptyResultSetException e) {
                // An empty client table is not an error here; each creator is called with a null
                // client instead. Other errors fail the Single.
                client = null;
            }
            List<Maybe<HomeListItem>> homeListItemSources = new ArrayList<>(homeListItemCreators.size());
            for (HomeListItemCreator homeListItemCreator : homeListItemCreators) {
                Maybe<HomeListItem> homeListItemSource = homeListItemCreator.create(client);
                homeListItemSources.add(homeListItemSource);
            }
            return Observable.fromIterable(homeListItemSources);
        })
                .flatMapMaybe(homeListItemMaybe -> homeListItemMaybe)
                .toList()
                .doOnSuccess(homeListItems -> Collections.sort(homeListItems, (lhs, rhs) -> {
                    // Orders items by the position of their type in its enum, so ordinals 3, 0, 1
                    // become 0, 1, 3.
                    HomeListItem.Type lhsType = lhs.getType();
                    HomeListItem.Type rhsType = rhs.getType();
                    return Integer.compare(lhsType.ordinal(), rhsType.ordinal());
                }))
                .map(homeListItems -> {
                    List<HomeListItem> newHomeListItems = new ArrayList<>(homeListItems.size());
                    for (HomeListItem homeListItem : homeListItems) {
                        // A header, when one exists for this item, goes directly before it: [A, B]
                        // with a header only for A becomes [header A, A, B].
                        HeaderHomeListItem header = HeaderHomeListItem.create(homeListItem);
                        if (header != null) newHomeListItems.add(header);
                        newHomeListItems.add(homeListItem);
                    }
                    return newHomeListItems;
                })
                // Compute home sections from the attention block widgets
                .doOnSuccess((List<HomeListItem> homeListItems) -> {
                    // Stays empty when there is no attention block; the home sections item is then
                    // still rebuilt, with an empty clickable list.
                    List<HomeSection> clickableSections = new ArrayList<>();
                    // Try to find attention block section
                    for (int i = 0; i < homeListItems.size(); ++i) {
                        HomeListItem homeListItem = homeListItems.get(i);
                        if (homeListItem instanceof AttentionBlockHomeListItem) {
                            AttentionBlockHomeListItem attentionBlockHomeListItem = (AttentionBlockHomeListItem) homeListItem;
                            for (AttentionBlock attentionBlock : attentionBlockHomeListItem.getAttentionBlocks()) {
                                // Only click-and-collect and self-scan widgets make a section
                                // clickable; blocks with both give [ORDERS, SELF_SCAN], and other
                                // widget types add nothing.
                                switch (attentionBlock.getWidget().getType()) {
                                    case CLICK_AND_COLLECT:
                                        clickableSections.add(HomeSection.ORDERS);
                                        break;
                                    case SELF_SCAN:
                                        clickableSections.add(HomeSection.SELF_SCAN);
                                }
                            }
                            // Only the first attention block item is read.
                            break;
                        }
                    }
                    // Try to find home sections section
                    for (int i = 0; i < homeListItems.size(); ++i) {
                        HomeListItem homeListItem = homeListItems.get(i);
                        if (homeListItem instanceof HomeSectionHomeListItem) {
                            HomeSectionHomeListItem homeSectionHomeListItem = (HomeSectionHomeListItem) homeListItem;
                            // Swaps in a new item carrying the same sections plus the clickable
                            // ones, instead of changing the existing item.
                            HomeSectionHomeListItem newHomeSectionHomeListItem = new HomeSectionHomeListItem(
                                    homeSectionHomeListItem.getHomeSections(),
                                    clickableSections
                            );
                            homeListItems.set(i, newHomeSectionHomeListItem);
                            break;
                        }
                    }
                })
                .doOnSuccess(this::cache);
    }

    @Override
    public List<HomeListItem> getCached() {
        return new ArrayList<>(cachedHomeListItems);
    }

    @Override
    public Completable cache() {
        // Runs the same build as get, storing the result, and drops the list so callers only learn
        // success or failure.
        return get()
                .doOnSuccess(this::cache)
                .ignoreElement();
    }

    private void cache(List<HomeListItem> cachedHomeListItems) {
        // Replaces all earlier items rather than appending to them.
        this.cachedHomeListItems.clear();
        this.cachedHomeListItems.addAll(cachedHomeListItems);
    }
}
