/*
 * Binds the games section of the home list by hosting a nested horizontal RecyclerView of game
 * items. The first bind finds no GameItemRecyclerViewAdapter, so it sets up the layout manager,
 * card sizes, adapter and item decoration. Later binds swap the list into the existing adapter and
 * use GameItemDiffUtil with DiffUtil to animate only the changes.
 */
package lv.jalreto.card.ui.home.adapter.games;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.ItemHomeGamesBinding;
import lv.jalreto.card.ui.games.GameCardAppearance;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameItemDecoration;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameItemDiffUtil;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameItemRecyclerViewAdapter;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameListItem;

public class GamesHomeViewHolder extends BaseViewHolder {

    private final ItemHomeGamesBinding itemHomeGamesBinding;
    private final ImageLoader imageLoader;
    private final Localization localization;
    private final HomeContract.OnGameListItemClickListener gameItemClickListener;

    public GamesHomeViewHolder(View itemView, ImageLoader imageLoader, Localization localization, HomeContract.OnGameListItemClickListener gameItemClickListener) {
        super(itemView);
        this.itemHomeGamesBinding = ItemHomeGamesBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.localization = localization;
        this.gameItemClickListener = gameItemClickListener;
    }

    /**
     * The adapter type check separates a first bind from a rebind of a recycled holder.
     */
    public void updateAppearance(GamesHomeListItem gamesHomeListItem) {
        List<GameListItem> gameListItems = gamesHomeListItem.getGameListItem();
        RecyclerView itemHomeGamesRecyclerView = this.itemHomeGamesBinding.itemHomeGamesRecyclerView;
        RecyclerView.Adapter adapter = itemHomeGamesRecyclerView.getAdapter();
        if (adapter instanceof GameItemRecyclerViewAdapter) {
            GameItemRecyclerViewAdapter gameAdapter = (GameItemRecyclerViewAdapter) adapter;
            // The old list must be read before setGameListItems replaces it, because the diff
            // compares the old list with the new one.
            List<GameListItem> previousItems = gameAdapter.getGameListItems();
            gameAdapter.setGameListItems(gameListItems);
            RecyclerView.LayoutManager layoutManager = itemHomeGamesRecyclerView.getLayoutManager();
            // Without a layout manager the nested list has not been laid out, so the diff dispatch
            // is skipped after the data swap.
            if (layoutManager == null) {
                return;
            }
            // setGameListItems itself sends no notification, so this dispatch is what updates the
            // visible rows.
            DiffUtil.calculateDiff(new GameItemDiffUtil(previousItems, gameListItems)).dispatchUpdatesTo(adapter);
        } else {
            itemHomeGamesRecyclerView.setLayoutManager(new LinearLayoutManager(itemHomeGamesRecyclerView.getContext(),
                    RecyclerView.HORIZONTAL, false));
            // TypedValue.applyDimension multiplies dp by the screen density and the cast
            // truncates: at density 2.75, 88dp gives 242px, 12dp gives 33px and 112dp gives 308px.
            DisplayMetrics displayMetrics = itemView.getResources().getDisplayMetrics();
            int imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88, displayMetrics);
            int trackThickness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, displayMetrics);
            int indicatorSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 112, displayMetrics);

            int width = itemView.getResources().getDimensionPixelSize(R.dimen.game_width);
            // Width comes from a dimension resource and height wraps the content; the aspect ratio
            // string and pixel sizes travel to every GameItemViewHolder through this one object.
            GameCardAppearance gameCardAppearance = new GameCardAppearance(width,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    itemView.getContext().getString(R.string.home_game_aspect_ration),
                    imageSize,
                    indicatorSize,
                    trackThickness);
            itemHomeGamesRecyclerView.setAdapter(new GameItemRecyclerViewAdapter(
                    gameListItems,
                    imageLoader,
                    localization,
                    gameItemClickListener,
                    gameCardAppearance));
            // This branch runs only while no game adapter is set, so the decoration is added once;
            // RecyclerView would stack a second decoration on every rebind.
            itemHomeGamesRecyclerView.addItemDecoration(new GameItemDecoration());
        }
    }
}
