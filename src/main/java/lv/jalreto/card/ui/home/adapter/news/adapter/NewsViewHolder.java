/*
 * Holds one news row. Each bind stores its NewsBanner as the item view's tag and loads the banner
 * image center-cropped. A click reads that tag back and opens the banner's url, with its type,
 * through Util.openUrl.
 */
package lv.jalreto.card.ui.home.adapter.news.adapter;

import android.view.View;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.NewsBanner;
import lv.jalreto.card.databinding.ItemNewsBinding;

public class NewsViewHolder extends BaseViewHolder {
    private final ItemNewsBinding newsBinding;

    private final ImageLoader imageLoader;
    private final Preferences preferences;

    public NewsViewHolder(View itemView,
                          ImageLoader imageLoader,
                          Preferences preferences) {
        super(itemView);
        newsBinding = ItemNewsBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.preferences = preferences;

        // The listener is attached once per holder, not once per bind, so it reads the current
        // banner from the tag set in updateAppearance instead of capturing one. A click therefore
        // relies on updateAppearance having run first.
        itemView.setOnClickListener(new OnSingleClickListener(view -> {
            NewsBanner newsBanner = (NewsBanner) view.getTag();
            String url = newsBanner.getUrl();
            int type = newsBanner.getType();
            Util.openUrl(view.getContext(), url, type, preferences, false);
        }));
    }

    public void updateAppearance(NewsBanner news) {
        itemView.setTag(news);
        imageLoader.load(news.getImageUrl(), newsBinding.itemNewsImageView, ImageLoader.LoadType.CENTER_CROP);
    }
}
