/*
 * Feeds a fixed list of options into a RecyclerView: each row is inflated from item_option and
 * handed to an OptionViewHolder, which shows the title and highlights the row matching the
 * selected option. The list, selection and click listener are set once in the constructor and
 * never replaced, so showing different options needs a new adapter.
 */
package lv.jalreto.card.ui.dialog.options;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.localization.Localization;

public class OptionRecyclerViewAdapter extends RecyclerView.Adapter<OptionViewHolder> {
    private final List<Option> options;
    private final Option selectedOption;
    private final View.OnClickListener itemClickListener;
    private final Localization localization;

    /**
     * selectedOption is the only argument not checked for null; a null value means no row is
     * highlighted.
     */
    public OptionRecyclerViewAdapter(final List<Option> options, final Option selectedOption, final View.OnClickListener itemClickListener, final Localization localization) {
        Preconditions.checkNotNull(options);
        Preconditions.checkNotNull(itemClickListener);
        Preconditions.checkNotNull(localization);
        this.options = options;
        this.selectedOption = selectedOption;
        this.itemClickListener = itemClickListener;
        this.localization = localization;
    }

    @NonNull
    @Override
    public OptionViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
        return new OptionViewHolder(itemView, this.localization, this.itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final OptionViewHolder holder, final int position) {
        Option option = this.options.get(position);
        holder.updateAppearance(option, this.selectedOption);
    }

    @Override
    public int getItemCount() {
        return this.options.size();
    }
}
