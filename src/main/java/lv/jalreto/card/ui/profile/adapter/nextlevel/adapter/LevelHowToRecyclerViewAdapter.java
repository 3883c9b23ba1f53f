/*
 * Binds a list of Level entries to inflated item_level_how_to rows. Each holder gets its own level
 * and also the whole list, so every row can be sized and colored relative to the others.
 */
package lv.jalreto.card.ui.profile.adapter.nextlevel.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Level;

public class LevelHowToRecyclerViewAdapter extends RecyclerView.Adapter<LevelHowToViewHolder> {

    private List<Level> levels;

    public LevelHowToRecyclerViewAdapter(List<Level> levels) {
        this.levels = levels;
    }

    @Override
    public LevelHowToViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_level_how_to, parent, false);

        return new LevelHowToViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LevelHowToViewHolder holder, int position) {
        // The full list is passed so the holder can measure every benefit label and pick this
        // level's indicator color.
        holder.updateAppearance(levels.get(position), levels);
    }

    @Override
    public int getItemCount() {
        return levels.size();
    }

    public List<Level> getLevels() {
        return levels;
    }

    /**
     * Swaps only the reference, and later getItemCount and onBindViewHolder calls read the new
     * list.
     */
    public void setLevels(List<Level> levels) {
        this.levels = levels;
    }
}
