/*
 * Adapter that inflates item_news rows and binds each one to the NewsBanner at the same position
 * in its list. It passes the image loader and preferences it receives unchanged to every
 * NewsViewHolder it creates. Callers can read or swap the list reference.
 */
package lv.jalreto.card.ui.home.adapter.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.model.NewsBanner;

public class NewsRecyclerViewAdapter extends RecyclerView.Adapter<NewsViewHolder> {
    private final ImageLoader imageLoader;
    private final Preferences preferences;

    private List<NewsBanner> news;

    public NewsRecyclerViewAdapter(List<NewsBanner> news,
                                   ImageLoader imageLoader,
                                   Preferences preferences) {
        this.news = news;
        this.imageLoader = imageLoader;
        this.preferences = preferences;
    }

    public List<NewsBanner> getNews() {
        return news;
    }

    /**
     * Only replaces the reference and makes no notify call, so the caller must dispatch the
     * change, for example with a DiffUtil result, or the view keeps showing the old rows.
     */
    public void setNews(List<NewsBanner> news) {
        this.news = news;
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news, parent, false);
        return new NewsViewHolder(itemView, imageLoader, preferences);
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        holder.updateAppearance(news.get(position));
    }

    @Override
    public int getItemCount() {
        return news.size();
    }
}
