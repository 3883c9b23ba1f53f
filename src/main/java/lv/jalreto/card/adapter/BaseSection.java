/*
 * Gives sections the shared binding and creation steps: binding hands get(position) to the
 * holder's set, and creation inflates getLayout() and lets the subclass wrap the view through
 * getViewHolder.
 */
package lv.jalreto.card.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

abstract class BaseSection<T> implements Section<T> {
	@Override
	public void onBindViewHolder(final SectionViewHolder<T> holder, final int position) {
		holder.set(get(position));
	}

	@Override
	public SectionViewHolder<T> onCreateViewHolder(final LayoutInflater inflater, final ViewGroup parent, final OnItemClickListener itemClickListener) {
		// The view is inflated with attachToRoot false because RecyclerView attaches item views
		// itself.
		return getViewHolder(inflater.inflate(getLayout(), parent, false), itemClickListener);
	}
}
