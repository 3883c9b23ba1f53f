/*
 * Renders a list of sections as one RecyclerView list by laying the sections end to end. Each list
 * position is mapped to a section and an offset inside it by summing section sizes in order, and
 * the section's view type picks which section creates a holder. The adapter passes itself to each
 * holder as the item click listener, so clicks come back here, are turned into a section and an
 * in-section position, and are forwarded to the OnSectionClickListener.
 */
package lv.jalreto.card.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Initialize with a list of {@link Section} subclasses.
 */
public class SectionRecyclerViewAdapter extends RecyclerView.Adapter<SectionViewHolder>
		implements OnItemClickListener {
	private List<Section> sections;

	private final OnSectionClickListener sectionClickListener;
	/**
	 * Shared across all adapters, so types handed out by getUniqueViewType stay distinct within
	 * the process; values start at 2 because incrementAndGet runs before the first read.
	 */
	private static final AtomicInteger VIEW_TYPE_ID = new AtomicInteger(1);
	private final LayoutInflater inflater;

	public SectionRecyclerViewAdapter(
			final Context ctx,
			final List<Section> sections,
			final OnSectionClickListener onItemClickListener) {
		this.inflater = LayoutInflater.from(ctx);
		this.sections = sections;
		this.sectionClickListener = onItemClickListener;
	}

	public static int getUniqueViewType() {
		return VIEW_TYPE_ID.incrementAndGet();
	}

	@Override
	public SectionViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		// Passing this adapter as the listener routes every holder click through onClick below.
		return getByViewType(viewType).onCreateViewHolder(inflater, parent, this);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onBindViewHolder(final SectionViewHolder holder, final int position) {
		// Both lookups walk the sections from the start, so binding costs time proportional to the
		// number of sections.
		getSectionByPosition(position).onBindViewHolder(holder, getPositionInSection(position));
	}

	@Override
	public int getItemCount() {
		// Recomputed on every call rather than cached, so changes to section sizes or setSections
		// are reflected immediately.
		int acc = 0;
		for (int i = 0, m = sections.size(); i < m; i++) {
			acc += sections.get(i).size();
		}
		return acc;
	}

	@Override
	public int getItemViewType(final int position) {
		return getSectionByPosition(position).getViewType();
	}

	/**
	 * Get the section that contains the given list position.
	 *
	 * @param positionInList position within the whole list
	 * @return the section, or null if the position is out of range
	 */
	public Section getSectionByPosition(final int positionInList) {
		// With sections of sizes 2 and 3, position 3 gives running totals 2 then 5; 3 < 2 fails, 3
		// < 5 holds, so the second section is returned. Empty sections add 0 and are skipped.
		if ((positionInList >= 0) && (positionInList < getItemCount())) {
			int position = 0;
			for (int i = 0, m = sections.size(); i < m; i++) {
				final Section section = sections.get(i);
				position += section.size();
				if (positionInList < position) {
					return section;
				}
			}
		}
		return null;
	}

	public Section getByViewType(final int viewType) {
		// Returns the first section with a matching type; if two sections share a type, later ones
		// are never chosen for holder creation.
		for (int i = 0, m = sections.size(); i < m; i++) {
			final Section section = sections.get(i);
			if (section.getViewType() == viewType) {
				return section;
			}
		}
		return null;
	}

	/**
	 * Get the position within its section. If not inside any section, return -1
	 *
	 * @param positionInList position within the whole list
	 * @return position within the section, or -1
	 */
	public int getPositionInSection(final int positionInList) {
		if ((positionInList >= 0) && (positionInList < getItemCount())) {
			int position = positionInList;
			for (int i = 0, m = sections.size(); i < m; i++) {
				final Section section = sections.get(i);
				// With sizes 2 and 3 and position 3: 3 - 2 = 1 is not negative, so position
				// becomes 1; then 1 - 3 is negative and 1 is returned.
				if ((position - section.size()) < 0) {
					return position;
				}
				position -= section.size();
			}
		}
		return -1;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void onClick(final View view, final int positionInList) {
		// With no listener, clicks are dropped; otherwise a position outside the list reaches the
		// listener as a null section and -1.
		if (sectionClickListener != null) {
			final Section section = getSectionByPosition(positionInList);
			final int positionInSection = getPositionInSection(positionInList);
			sectionClickListener.onSectionClick(section, positionInSection, view, positionInList);
		}
	}

	public List<Section> getSections() {
		return sections;
	}

	public void setSections(final List<Section> sections) {
		this.sections = sections;
	}
}
