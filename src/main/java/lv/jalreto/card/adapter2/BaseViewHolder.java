package lv.jalreto.card.adapter2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common base of the list view holders; each subclass binds its own item type.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * The row view given here is the one RecyclerView reuses on every later bind.
     */
    public BaseViewHolder(final View itemView) {
        super(itemView);
    }
}
