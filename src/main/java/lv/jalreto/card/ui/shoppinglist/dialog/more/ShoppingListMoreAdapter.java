/*
 * Puts a fixed list of more-menu entries into a RecyclerView. Each entry gets one
 * item_shopping_list_more row, and every row receives the same Localization and click listener, so
 * the view holder can render its text and report taps.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract;

public class ShoppingListMoreAdapter extends RecyclerView.Adapter<ShoppingListMoreViewHolder> {
    /**
     * The adapter never changes this list, so getItemCount and onBindViewHolder always read the
     * same entries and positions stay stable.
     */
    private final List<ShoppingListMoreItem> items;
    private final Localization localization;
    private final ShoppingListContract.OnShoppingListMoreItemClickListener shoppingListMoreItemClickListener;

    public ShoppingListMoreAdapter(
            final List<ShoppingListMoreItem> items,
            final Localization localization,
            final ShoppingListContract.OnShoppingListMoreItemClickListener shoppingListMoreItemClickListener
    ) {
        this.items = items;
        this.localization = localization;
        this.shoppingListMoreItemClickListener = shoppingListMoreItemClickListener;
    }

    @NonNull
    @Override
    public ShoppingListMoreViewHolder onCreateViewHolder(
            @NonNull final ViewGroup parent,
            final int viewType
    ) {
        // Passing parent with attachToRoot false gives the row the list's layout params but leaves
        // attaching to RecyclerView.
        final View itemView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_shopping_list_more, parent, false);
        return new ShoppingListMoreViewHolder(
                itemView,
                localization,
                shoppingListMoreItemClickListener
        );
    }

    @Override
    public void onBindViewHolder(
            @NonNull final ShoppingListMoreViewHolder holder,
            final int position
    ) {
        // Binding only swaps the entry; the click listener was wired once in the holder's
        // constructor and reads the entry back from the row's tag.
        holder.setShoppingListItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
