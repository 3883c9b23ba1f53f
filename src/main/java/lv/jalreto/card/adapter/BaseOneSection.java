/*
 * Wraps a single object as a one-row Section, carrying the layout and view type the adapter uses.
 */
package lv.jalreto.card.adapter;

public abstract class BaseOneSection<T> extends BaseSection<T> {
	private final T obj;
	private final int layout;
	private final int viewType;

	public BaseOneSection(final T obj, final int layout) {
		this(obj, layout, SectionRecyclerViewAdapter.getUniqueViewType());
	}

	public BaseOneSection(final T obj, final int layout, final int viewType) {
		this.layout = layout;
		this.viewType = viewType;
		this.obj = obj;
	}

	@Override
	public int size() {
		return 1;
	}

	public T get() {
		return obj;
	}

	/**
	 * The position is ignored because size() is fixed at 1, so the only valid position is 0.
	 */
	@Override
	public T get(final int position) {
		return obj;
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
