/*
 * Base holder for section rows: it localizes its item view when created and forwards clicks on
 * views registered through addClickListener to an OnItemClickListener together with its adapter
 * position.
 */
package lv.jalreto.card.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;

public abstract class SectionViewHolder<T> extends RecyclerView.ViewHolder
		implements View.OnClickListener {

	private final OnItemClickListener itemClickListener;

	public SectionViewHolder(final View itemView) {
		this(itemView, null);
	}

	public SectionViewHolder(final View itemView, final OnItemClickListener itemClickListener) {
		super(itemView);
		this.itemClickListener = itemClickListener;
		// Texts are localized once per holder at construction, using the app component's
		// localization, before any data is bound.
		Localization.updateTexts(itemView.getContext(), itemView, App.getComponent().localization());
	}

	public void addClickListener(final View v) {
		v.setOnClickListener(this);
	}

	public abstract void set(T object);

	@Override
	public void onClick(final View v) {
		if (itemClickListener != null) {
			// If the holder is no longer bound to a position, getAdapterPosition gives
			// RecyclerView.NO_POSITION (-1), which the adapter maps to a null section and -1.
			itemClickListener.onClick(v, getAdapterPosition());
		}
	}
}
