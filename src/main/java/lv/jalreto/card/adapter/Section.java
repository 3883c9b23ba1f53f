/*
 * Contract for one block of rows: its size, item lookup, layout, view type and holder creation and
 * binding.
 */
package lv.jalreto.card.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface Section<T> {
	int getLayout();

	int getViewType();

	SectionViewHolder<T> getViewHolder(View view, final OnItemClickListener clickListener);

	void onBindViewHolder(SectionViewHolder<T> holder, int position);

	SectionViewHolder<T> onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, OnItemClickListener itemClickListener);

	int size();

	T get(int position);
}
