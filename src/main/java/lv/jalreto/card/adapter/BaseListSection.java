/*
 * Adapts a List into a Section: size() and get(position) read straight through to the held list,
 * and each instance carries the row layout and view type the adapter asks for.
 */
package lv.jalreto.card.adapter;

import java.util.List;

public abstract class BaseListSection<T> extends BaseSection<T> {
	private List<T> objects;
	private final int layout;
	private final int viewType;

	public BaseListSection(final List<T> objects, final int layout) {
		// Without an explicit type, a fresh value is drawn from the adapter's atomic counter, so
		// each section built this way gets a type of its own.
		this(objects, layout, SectionRecyclerViewAdapter.getUniqueViewType());
	}

	public BaseListSection(final List<T> objects, final int layout, final int viewType) {
		this.layout = layout;
		this.viewType = viewType;
		this.objects = objects;
	}

	@Override
	public int size() {
		return objects.size();
	}

	@Override
	public T get(final int position) {
		return objects.get(position);
	}

	@Override
	public int getLayout() {
		return layout;
	}

	public List<T> getObjects() {
		return objects;
	}

	@Override
	public int getViewType() {
		return viewType;
	}

	/**
	 * Swapping the list only changes what size() and get() read next; the RecyclerView must still
	 * be told to refresh to show the new rows.
	 */
	public void setObjects(final List<T> objects) {
		this.objects = objects;
	}
}
