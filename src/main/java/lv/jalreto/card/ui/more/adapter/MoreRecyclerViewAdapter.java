/*
 * Shows More list rows in a RecyclerView, using each row's layout resource id as its view type.
 * onCreateViewHolder inflates that id directly and picks the matching holder, throwing on any
 * other layout. Grid rows are bound to their enum entry, while help holders get everything they
 * need at creation and are not bound per position. setMoreListItems swaps the backing list without
 * notifying observers, so change notifications must come from the caller.
 */
package lv.jalreto.card.ui.more.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.more.MoreContract;
import lv.jalreto.card.ui.more.adapter.help.HelpMoreViewHolder;
import lv.jalreto.card.ui.more.adapter.more.MoreGridItemViewHolder;
import lv.jalreto.card.ui.more.adapter.more.MoreGridListItem;

public class MoreRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Not final, because setMoreListItems replaces it.
	 */
	private List<MoreListItem> moreListItems;
	private final Analytics analytics;
	private final Localization localization;
	private final Preferences preferences;
	private final MoreContract.OnMoreGridListItemClickListener moreGridListItemClickListener;

	public MoreRecyclerViewAdapter(final List<MoreListItem> moreListItems,
								   final Analytics analytics,
								   final Localization localization,
								   final Preferences preferences,
								   final MoreContract.OnMoreGridListItemClickListener moreGridListItemClickListener) {
		this.moreListItems = moreListItems;
		this.analytics = analytics;
		this.localization = localization;
		this.preferences = preferences;
		this.moreGridListItemClickListener = moreGridListItemClickListener;
	}

	public List<MoreListItem> getMoreListItems() {
		return moreListItems;
	}

	public void setMoreListItems(final List<MoreListItem> moreListItems) {
		this.moreListItems = moreListItems;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, @LayoutRes final int viewType) {
		final Context context = parent.getContext();
		final LayoutInflater layoutInflater = LayoutInflater.from(context);
		// Inflating with attachToRoot false lets the parent supply layout params while
		// RecyclerView attaches the view itself.
		final View itemView = layoutInflater.inflate(viewType, parent, false);

		switch (viewType) {
			case R.layout.item_more_grid: {
				return new MoreGridItemViewHolder(itemView, localization, moreGridListItemClickListener);
			}
			case R.layout.item_more_help: {
				return new HelpMoreViewHolder(itemView, localization, analytics);
			}
		}
		// An unsupported type is reported by its resource entry name instead of its raw id, which
		// keeps the message readable.
		final Resources resources = context.getResources();
		final String viewResourceName = resources.getResourceEntryName(viewType);
		throw new IllegalStateException(String.format("Unsupported view type: %s", viewResourceName));
	}

	@Override
	public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof MoreGridItemViewHolder) {
			final MoreGridItemViewHolder gridItemViewHolder = (MoreGridItemViewHolder) holder;
			// The cast depends on every row that reports the grid layout being a MoreGridListItem.
			final MoreGridListItem item = (MoreGridListItem) moreListItems.get(position);
			gridItemViewHolder.updateAppearance(item);
		}
	}

	@Override
	public int getItemCount() {
		return moreListItems.size();
	}

	@Override
	public int getItemViewType(final int position) {
		// The layout id doubles as the view type, which is how onCreateViewHolder and the item
		// decoration tell rows apart.
		return moreListItems.get(position).getLayoutResId();
	}
}
