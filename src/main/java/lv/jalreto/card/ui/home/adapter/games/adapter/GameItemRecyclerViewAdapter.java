/*
 * RecyclerView adapter for the nested games list. Each item's layout resource id serves as its
 * view type, which onCreateViewHolder inflates and maps to a game card, redeemed or header holder.
 * onBindViewHolder casts the item to the type matching the holder. The item list can be swapped
 * through setGameListItems, and the caller must then notify the adapter itself, as
 * GamesHomeViewHolder does with a DiffUtil result.
 */
package lv.jalreto.card.ui.home.adapter.games.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.ui.games.GameCardAppearance;
import lv.jalreto.card.ui.home.HomeContract;

public class GameItemRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Not final, because setGameListItems replaces it when the home section is rebound.
     */
    private List<GameListItem> gameListItems;
    private final ImageLoader imageLoader;
    private final Localization localization;
    private final HomeContract.OnGameListItemClickListener gameItemClickListener;
    private final GameCardAppearance gameCardAppearance;

    public GameItemRecyclerViewAdapter(List<GameListItem> gameListItems,
                                       ImageLoader imageLoader,
                                       Localization localization,
                                       HomeContract.OnGameListItemClickListener gameListItemClickListener,
                                       GameCardAppearance gameCardAppearance) {
        this.gameListItems = gameListItems;
        this.imageLoader = imageLoader;
        this.localization = localization;
        this.gameItemClickListener = gameListItemClickListener;
        this.gameCardAppearance = gameCardAppearance;
    }

    public List<GameListItem> getGameListItems() {
        return gameListItems;
    }

    /**
     * Swaps the list without notifying observers; a caller must follow with a notify call or a
     * DiffUtil dispatch.
     */
    public void setGameListItems(List<GameListItem> gameListItems) {
        this.gameListItems = gameListItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // The view type is a layout id, so it is inflated directly; attaching to the parent is
        // off, but the view still gets parent layout params, which GameItemViewHolder's resizing
        // needs.
        View view = LayoutInflater.from(context).inflate(viewType, parent, false);
        if (viewType == R.layout.item_home_game) {
            return new GameItemViewHolder(view, imageLoader, localization, gameItemClickListener, gameCardAppearance);
        } else if (viewType == R.layout.item_game_redeemed) {
            return new GameRedeemedViewHolder(view, imageLoader, localization, gameItemClickListener);
        } else if (viewType == R.layout.item_games_header) {
            return new GameHeaderViewHolder(view, localization);
        } else {
            // The resource entry name makes the error name the unexpected layout instead of a bare
            // integer.
            String resourceEntryName = context.getResources().getResourceEntryName(viewType);
            throw new IllegalStateException(String.format("Unsupported view type: %s", resourceEntryName));
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The casts hold because getItemViewType and onCreateViewHolder pair each layout id with
        // exactly one holder class.
        if (holder instanceof GameItemViewHolder) {
            GameGameListItem item = (GameGameListItem) gameListItems.get(position);
            ((GameItemViewHolder) holder).updateAppearance(item);
        } else if (holder instanceof GameRedeemedViewHolder) {
            GameRedeemedGameListItem item = (GameRedeemedGameListItem) gameListItems.get(position);
            // Identity checks against the first and last redeemed entries in the whole list: in
            // [header, r1, r2, r3], r1 is first, r3 is last, r2 is neither, and a single redeemed
            // entry is both.
            boolean isFirst = findFirstRedeemedGameListItem() == item;
            boolean isLast = findLastRedeemedGameListItem() == item;
            ((GameRedeemedViewHolder) holder).updateAppearance(item, isFirst, isLast);
        } else if (holder instanceof GameHeaderViewHolder) {
            GameHeaderGameListItem item = (GameHeaderGameListItem) gameListItems.get(position);
            ((GameHeaderViewHolder) holder).updateAppearance(item);
        }
    }

    @Override
    public int getItemCount() {
        return gameListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout id lets one int serve as both the view type and the layout to
        // inflate.
        return gameListItems.get(position).getLayoutResId();
    }

    /**
     * Scans from the start on each call and returns null when the list holds no redeemed entry.
     */
    private GameRedeemedGameListItem findFirstRedeemedGameListItem() {
        for (GameListItem gameListItem : gameListItems) {
            if (gameListItem instanceof GameRedeemedGameListItem) {
                return (GameRedeemedGameListItem) gameListItem;
            }
        }
        return null;
    }

    /**
     * Scans backwards so the first match found is the last redeemed entry; null when there is
     * none.
     */
    private GameRedeemedGameListItem findLastRedeemedGameListItem() {
        for (int i = gameListItems.size() - 1; i >= 0; i--) {
            GameListItem gameListItem = gameListItems.get(i);
            if (gameListItem instanceof GameRedeemedGameListItem) {
                return (GameRedeemedGameListItem) gameListItem;
            }
        }
        return null;
    }
}
