/*
 * Shows info items in a RecyclerView and uses each item's layout resource id as its view type.
 * getItemViewType returns that id, onCreateViewHolder inflates it and picks the matching holder,
 * and onBindViewHolder casts holder and item to the matching pair before updating them. The
 * analytics, image loader, localization and preferences passed in go only to the holders that use
 * them. setItems replaces the list but sends no change notification.
 */
package lv.jalreto.card.ui.argame.info.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.argame.info.adapter.howtoplay.HowToPlayArGameInfoListItem;
import lv.jalreto.card.ui.argame.info.adapter.howtoplay.HowToPlayArGameInfoViewHolder;
import lv.jalreto.card.ui.argame.info.adapter.prizes.PrizesArGameInfoListItem;
import lv.jalreto.card.ui.argame.info.adapter.prizes.PrizesArGameInfoViewHolder;
import lv.jalreto.card.ui.argame.info.adapter.results.ResultArGameInfoListItem;
import lv.jalreto.card.ui.argame.info.adapter.results.ResultArGameInfoViewHolder;
import lv.jalreto.card.ui.argame.info.adapter.startgame.StartGameArGameInfoListItem;
import lv.jalreto.card.ui.argame.info.adapter.startgame.StartGameArGameInfoViewHolder;

public class ArGameInfoRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Not final because setItems replaces it; the size, view type and bind calls all read
	 * whichever list is held at that moment.
	 */
	private List<ArGameInfoListItem> items;

	private final Analytics analytics;
	private final ImageLoader imageLoader;
	private final Localization localization;
	private final Preferences preferences;

	public ArGameInfoRecyclerViewAdapter(List<ArGameInfoListItem> items,
										 Analytics analytics,
										 ImageLoader imageLoader,
										 Localization localization,
										 Preferences preferences) {
		Preconditions.checkNotNull(items);
		Preconditions.checkNotNull(analytics);
		Preconditions.checkNotNull(imageLoader);
		Preconditions.checkNotNull(localization);
		Preconditions.checkNotNull(preferences);

		this.items = items;
		this.analytics = analytics;
		this.imageLoader = imageLoader;
		this.localization = localization;
		this.preferences = preferences;
	}

	/**
	 * Returns the list the adapter holds, not a copy, so changing it changes what the adapter
	 * shows.
	 */
	public List<ArGameInfoListItem> getItems() {
		return items;
	}

	/**
	 * Only the reference changes; the RecyclerView keeps showing the old rows until the adapter is
	 * notified of the change.
	 */
	public void setItems(List<ArGameInfoListItem> items) {
		Preconditions.checkNotNull(items);

		this.items = items;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		Context context = parent.getContext();
		// The view type is a layout id, so it can be inflated directly; attachToRoot is false
		// because RecyclerView attaches item views itself.
		View itemView = LayoutInflater.from(context)
				.inflate(viewType, parent, false);

		// Each branch matches a layout id that an item returns from getLayoutResId, so a new item
		// kind needs a branch here and in onBindViewHolder.
		if (viewType == R.layout.item_ar_game_info_start_game) {
			return new StartGameArGameInfoViewHolder(itemView, analytics);
		} else if (viewType == R.layout.item_ar_game_info_how_to_play) {
			return new HowToPlayArGameInfoViewHolder(itemView, analytics, imageLoader, localization, preferences);
		} else if (viewType == R.layout.item_ar_game_info_prizes) {
			return new PrizesArGameInfoViewHolder(itemView, analytics, imageLoader);
		} else if (viewType == R.layout.item_ar_game_info_result) {
			return new ResultArGameInfoViewHolder(itemView, imageLoader, localization);
		}

		// Any other layout id ends in an exception that names the layout entry, so the missing
		// mapping shows up when the first such row is created.
		String viewName = context.getResources()
				.getResourceEntryName(viewType);
		throw new IllegalStateException(String.format("Unsupported view type: %s", viewName));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
		ArGameInfoListItem listItem = items.get(position);

		// The casts assume that a holder was created for the same layout as its item. A result
		// starts a period when it is first or follows a non-result; for items [start, result,
		// result], position 1 starts a period and position 2 does not, and position 0 never reads
		// index -1.
		if (viewHolder instanceof StartGameArGameInfoViewHolder) {
			((StartGameArGameInfoViewHolder) viewHolder).updateAppearance((StartGameArGameInfoListItem) listItem);
		} else if (viewHolder instanceof HowToPlayArGameInfoViewHolder) {
			((HowToPlayArGameInfoViewHolder) viewHolder).updateAppearance((HowToPlayArGameInfoListItem) listItem);
		} else if (viewHolder instanceof PrizesArGameInfoViewHolder) {
			((PrizesArGameInfoViewHolder) viewHolder).updateAppearance((PrizesArGameInfoListItem) listItem);
		} else if (viewHolder instanceof ResultArGameInfoViewHolder) {
			// A result item starts a new group when the previous item is not a result
			boolean startsPeriod = position <= 0 || !(items.get(position - 1) instanceof ResultArGameInfoListItem);
			((ResultArGameInfoViewHolder) viewHolder).updateAppearance((ResultArGameInfoListItem) listItem, startsPeriod);
		}
	}

	@Override
	public int getItemViewType(int position) {
		// The returned layout id is what onCreateViewHolder later receives to inflate.
		ArGameInfoListItem listItem = items.get(position);
		return listItem.getLayoutResId();
	}

	@Override
	public int getItemCount() {
		return items.size();
	}
}
