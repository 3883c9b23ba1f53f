/*
 * Produces a news carousel entry for the home list from every valid banner that NewsBannerSource
 * returns, or nothing when there are none.
 */
package lv.jalreto.card.ui.home.adapter.news;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.core.Maybe;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.data.database.repository.newsbanner.NewsBannerSource;
import lv.jalreto.card.data.model.Client;
import lv.jalreto.card.data.model.NewsBanner;
import lv.jalreto.card.ui.home.HomeListItemCreator;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class NewsHomeListCreatorImpl implements HomeListItemCreator {

    private final NewsBannerSource newsBannerSource;

    @Inject
    public NewsHomeListCreatorImpl(@NonNull final NewsBannerSource newsBannerSource) {
        this.newsBannerSource = newsBannerSource;
    }

    @NonNull
    @Override
    public Maybe<HomeListItem> create(@NonNull Client client) {
        return Maybe
            .defer(() -> {
                // Because of defer the query runs at subscription, and blockingGet holds the
                // subscribing thread until the list arrives; the Client argument plays no part.
                List<NewsBanner> newsBanners = newsBannerSource.getAllValid().blockingGet();
                // An empty list yields an empty Maybe, so no NewsHomeListItem is built around an
                // empty list.
                if (newsBanners.isEmpty()) {
                    return Maybe.empty();
                }
                HomeListItem homeListItem = new NewsHomeListItem(newsBanners);
                return Maybe.just(homeListItem);
            });
    }
}
