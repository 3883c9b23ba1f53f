/*
 * Presents a Map as a Section whose rows are its entries, in the map's iteration order, with the
 * layout and view type the adapter needs.
 */
package lv.jalreto.card.adapter;

import java.util.Map;

public abstract class BaseMapSection<K, V> extends BaseSection<Map.Entry<K, V>> {
	private final Map<K, V> objects;
	private final int layout;
	private final int viewType;

	public BaseMapSection(final Map<K, V> objects, final int layout) {
		this(objects, layout, SectionRecyclerViewAdapter.getUniqueViewType());
	}

	public BaseMapSection(final Map<K, V> objects, final int layout, final int viewType) {
		this.layout = layout;
		this.viewType = viewType;
		this.objects = objects;
	}

	@Override
	public int size() {
		return objects.size();
	}

	@Override
	public Map.Entry<K, V> get(final int position) {
		// Walks the entry set until it reaches the position, so each lookup costs time
		// proportional to the position; for a three-entry map, position 2 returns the third entry
		// iterated. A negative position or one past the end yields null.
		int i = 0;
		for (final Map.Entry<K, V> e : objects.entrySet()) {
			if (i == position) {
				return e;
			}
			i++;
		}
		return null;
	}

	@Override
	public int getLayout() {
		return layout;
	}

	@Override
	public int getViewType() {
		return viewType;
	}

}
