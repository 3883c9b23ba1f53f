/*
 * Shows the news entry as a horizontal RecyclerView of banners. The first updateAppearance call
 * finds no NewsRecyclerViewAdapter, so it installs a horizontal LinearLayoutManager, a new adapter
 * and the item decoration; later calls reuse that adapter, swap in the new banner list and let
 * DiffUtil dispatch only the changed positions.
 */
package lv.jalreto.card.ui.home.adapter.news;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.model.NewsBanner;
import lv.jalreto.card.databinding.ItemHomeNewsBinding;
import lv.jalreto.card.ui.home.adapter.news.adapter.NewsDiffUtil;
import lv.jalreto.card.ui.home.adapter.news.adapter.NewsItemDecoration;
import lv.jalreto.card.ui.home.adapter.news.adapter.NewsRecyclerViewAdapter;

public class NewsViewHolder extends BaseViewHolder {

    private final ItemHomeNewsBinding homeNewsBinding;
    private final ImageLoader imageLoader;
    private final Preferences preferences;

    /**
     * Constructor.
     *
     * @param itemView    Item {@link View}
     * @param imageLoader Image loader
     */
    public NewsViewHolder(@NonNull final View itemView, @NonNull final ImageLoader imageLoader,
            @NonNull final Preferences preferences) {
        super(itemView);

        homeNewsBinding = ItemHomeNewsBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.preferences = preferences;
    }

    public void updateAppearance(final NewsHomeListItem newsHomeListItem) {
        List<NewsBanner> news = newsHomeListItem.getNews();

        RecyclerView itemHomeNewsRecyclerView = homeNewsBinding.itemHomeNewsRecyclerView;
        RecyclerView.Adapter adapter = itemHomeNewsRecyclerView.getAdapter();
        // The adapter type check doubles as a first-bind test, so the decoration is added once per
        // RecyclerView instead of stacking on each rebind.
        if (adapter instanceof NewsRecyclerViewAdapter) {
            NewsRecyclerViewAdapter newsAdapter = (NewsRecyclerViewAdapter) adapter;
            // The old list must be captured before setNews replaces it, because NewsDiffUtil
            // compares the old and new lists.
            List<NewsBanner> oldItems = newsAdapter.getNews();

            newsAdapter.setNews(news);

            // Without a layout manager the data is swapped but no change notifications are sent.
            if (itemHomeNewsRecyclerView.getLayoutManager() == null) {
                return;
            }

            NewsDiffUtil newsDiffUtil = new NewsDiffUtil(oldItems, news);
            // calculateDiff runs on the calling thread; dispatchUpdatesTo then sends the insert,
            // remove, move and change notifications to the adapter.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(newsDiffUtil);
            diffResult.dispatchUpdatesTo(adapter);
        } else {
            itemHomeNewsRecyclerView.setLayoutManager(
                new LinearLayoutManager(itemHomeNewsRecyclerView.getContext(), RecyclerView.HORIZONTAL, false));
            itemHomeNewsRecyclerView.setAdapter(new NewsRecyclerViewAdapter(news, imageLoader, preferences));
            itemHomeNewsRecyclerView.addItemDecoration(new NewsItemDecoration());
        }
    }
}
