/*
 * Lets DiffUtil compare two More lists. Two rows count as the same row when their types match.
 * Their contents count as equal when Gson turns both into equal JSON trees, so field values are
 * compared instead of equals().
 */
package lv.jalreto.card.ui.more.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.List;

public class MoreListItemDiffUtil extends DiffUtil.Callback {

	private final List<MoreListItem> oldItems;
	private final List<MoreListItem> newItems;
	private final Gson gson;

	public MoreListItemDiffUtil(final List<MoreListItem> oldItems, final List<MoreListItem> newItems) {
		this.oldItems = oldItems;
		this.newItems = newItems;
		this.gson = new Gson();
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
	public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
		final MoreListItem oldItem = oldItems.get(oldItemPosition);
		final MoreListItem newItem = newItems.get(newItemPosition);
		return oldItem.getType() == newItem.getType();
	}

	@Override
	public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
		final MoreListItem oldItem = oldItems.get(oldItemPosition);
		final MoreListItem newItem = newItems.get(newItemPosition);
		// Gson serializes the fields of each row's runtime class and writes enum constants by
		// name, so two rows with the same field values compare equal.
		final JsonElement oldItemJson = gson.toJsonTree(oldItem);
		final JsonElement newItemJson = gson.toJsonTree(newItem);
		return oldItemJson.equals(newItemJson);
	}
}
