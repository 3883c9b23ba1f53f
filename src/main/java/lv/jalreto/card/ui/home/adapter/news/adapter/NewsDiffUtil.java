/*
 * Tells RecyclerView's DiffUtil how two NewsBanner lists differ. List sizes come straight from the
 * two lists given to the constructor. Rows count as the same item when their ids match. Their
 * contents count as unchanged only when both banners serialize to equal Gson JSON trees.
 */
package lv.jalreto.card.ui.home.adapter.news.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

import lv.jalreto.card.data.model.NewsBanner;

public class NewsDiffUtil extends DiffUtil.Callback {

    private final Gson gson;

    private final List<NewsBanner> oldItems;
    private final List<NewsBanner> newItems;

    public NewsDiffUtil(List<NewsBanner> oldItems,
                        List<NewsBanner> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;

        gson = new Gson();
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        NewsBanner oldNewsBanner = oldItems.get(oldItemPosition);
        NewsBanner newNewsBanner = newItems.get(newItemPosition);

        // This checks identity only. A banner whose other fields changed still matches here and is
        // then checked by areContentsTheSame.
        return oldNewsBanner.getId() == newNewsBanner.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        NewsBanner oldNewsBanner = oldItems.get(oldItemPosition);
        NewsBanner newNewsBanner = newItems.get(newItemPosition);

        // Comparing JSON trees makes every field Gson serializes take part, without relying on
        // NewsBanner.equals.
        return gson.toJsonTree(oldNewsBanner)
                .equals(gson.toJsonTree(newNewsBanner));
    }
}
