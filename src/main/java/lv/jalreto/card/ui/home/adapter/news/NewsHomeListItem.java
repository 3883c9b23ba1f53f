/*
 * Carries the list of news banners for one home-list entry of type NEWS, laid out with
 * item_home_news; NewsViewHolder reads the list through getNews.
 */
package lv.jalreto.card.ui.home.adapter.news;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.NewsBanner;
import lv.jalreto.card.ui.home.adapter.HomeListItem;

public class NewsHomeListItem implements HomeListItem {

    /**
     * The list is stored and returned as given, not copied.
     */
    private final List<NewsBanner> news;

    public NewsHomeListItem(@NonNull final List<NewsBanner> news) {
        this.news = news;
    }

    @NonNull
    @Override
    public Type getType() {
        return Type.NEWS;
    }

    @LayoutRes
    @Override
    public int getLayoutResId() {
        return R.layout.item_home_news;
    }

    @NonNull
    public List<NewsBanner> getNews() {
        return news;
    }
}
