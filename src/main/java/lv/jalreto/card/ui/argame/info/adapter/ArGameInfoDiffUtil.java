/*
 * Compares two lists of info items for RecyclerView's DiffUtil. Items count as the same when they
 * share a layout resource id, and their contents count as equal when Gson turns both into equal
 * JSON trees.
 */
package lv.jalreto.card.ui.argame.info.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.google.gson.Gson;

import java.util.List;

public class ArGameInfoDiffUtil extends DiffUtil.Callback {

	private final List<ArGameInfoListItem> oldItems;
	private final List<ArGameInfoListItem> newItems;

	private final Gson gson;

	public ArGameInfoDiffUtil(List<ArGameInfoListItem> oldItems, List<ArGameInfoListItem> newItems) {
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
		ArGameInfoListItem oldItem = oldItems.get(oldItemPosition);
		ArGameInfoListItem	newItem = newItems.get(newItemPosition);

		// Identity rests on the layout id alone, so any two items of the same kind are matched and
		// then checked by areContentsTheSame.
		return oldItem.getLayoutResId() == newItem.getLayoutResId();
	}

	@Override
	public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
		ArGameInfoListItem oldItem = oldItems.get(oldItemPosition);
		ArGameInfoListItem newItem = newItems.get(newItemPosition);

		// Comparing serialized field trees lets items without an equals override still compare by
		// their field values.
		return gson.toJsonTree(oldItem)
				.equals(gson.toJsonTree(newItem));
	}
}
