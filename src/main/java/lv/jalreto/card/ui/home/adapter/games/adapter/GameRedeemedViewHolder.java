/*
 * Binds one redeemed-game row. updateAppearance stores the item in the view tag, loads the game
 * image and sets the name, then fills in the remaining-days text through GamesUiHelper. It then
 * shapes the card corners, padding and divider from where the row sits in the run of redeemed
 * games. Together the rows stack into one visual card, with only the first and last rows getting
 * rounded corners and wider padding.
 */
package lv.jalreto.card.ui.home.adapter.games.adapter;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;
import lv.jalreto.card.databinding.ItemGameRedeemedBinding;
import lv.jalreto.card.ui.games.GamesUiHelper;
import lv.jalreto.card.ui.home.HomeContract;

public class GameRedeemedViewHolder extends BaseViewHolder {

    private final ItemGameRedeemedBinding gameRedeemedBinding;
    private final ImageLoader imageLoader;
    private final Localization localization;

    public GameRedeemedViewHolder(View itemView, ImageLoader imageLoader, Localization localization,
                                  HomeContract.OnGameListItemClickListener gameItemClickListener) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.localization = localization;
        gameRedeemedBinding = ItemGameRedeemedBinding.bind(itemView);
        // The listener is created once per holder, not on each bind, and finds the clicked item
        // through the view tag. A recycled holder therefore reports whichever item was bound to it
        // last.
        itemView.setOnClickListener(new OnSingleClickListener(
                view -> gameItemClickListener.onGameListItemClick((GameListItem) view.getTag())));
    }

    public void updateAppearance(GameRedeemedGameListItem gameRedeemedGameListItem,
                                 boolean firstRedeemedGame, boolean lastRedeemedGame) {
        // The tag is the only link from the shared click listener back to the item bound here.
        itemView.setTag(gameRedeemedGameListItem);
        Game game = gameRedeemedGameListItem.getGame();
        imageLoader.load(game.getImageUrl(), gameRedeemedBinding.itemGameRedeemedImageView,
                ImageLoader.LoadType.CENTER_INSIDE);
        gameRedeemedBinding.itemGameRedeemedNameTextView.setText(game.getName());
        GameCard gameCard = gameRedeemedGameListItem.getGameCard();

        GamesUiHelper.updateGameInfo(
            GamesUiHelper.Placement.LIST_ITEM,
            gameRedeemedBinding.itemGameRedeemedDaysLeftTextView,
            gameCard,
            localization
        );

        // Shape and padding are chosen separately. An item that is both first and last gets 16dp
        // padding above and below, but it takes the first-item shape, so only its top corners are
        // rounded.
        updateCardAppearance(firstRedeemedGame, lastRedeemedGame);
        updateContentAppearance(firstRedeemedGame, lastRedeemedGame);
        // The divider separates stacked rows, so the last row of the group has none.
        gameRedeemedBinding.itemGameRedeemedDividerView.setVisibility(lastRedeemedGame ? View.GONE : View.VISIBLE);
    }

    /**
     * Converts dp to pixels using the screen density. At density 2.0 a first row gets 32px top
     * padding and a middle row gets 24px. The (int) cast drops any fraction, so 12dp at density
     * 1.5 gives 18px. Left and right padding stay as laid out.
     */
    private void updateContentAppearance(boolean firstRedeemedGame, boolean lastRedeemedGame) {
        ViewGroup itemGameRedeemedContentViewGroup = gameRedeemedBinding.itemGameRedeemedContentViewGroup;
        DisplayMetrics metrics = itemGameRedeemedContentViewGroup.getContext().getResources().getDisplayMetrics();
        int top = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, firstRedeemedGame ? 16f : 12f, metrics);
        int bottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lastRedeemedGame ? 16f : 12f, metrics);
        itemGameRedeemedContentViewGroup.setPadding(itemGameRedeemedContentViewGroup.getPaddingLeft(), top,
                itemGameRedeemedContentViewGroup.getPaddingRight(), bottom);
    }

    /**
     * Starts from the card's current shape model so its other settings are kept, and replaces only
     * the four corners. A CUT corner of size 0 is a square corner. The 6dp radius becomes 12px at
     * density 2.0.
     */
    private void updateCardAppearance(boolean firstRedeemedGame, boolean lastRedeemedGame) {
        MaterialCardView itemGameRedeemedRootViewGroup = gameRedeemedBinding.itemGameRedeemedRootViewGroup;
        int radiusPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f,
                itemGameRedeemedRootViewGroup.getContext().getResources().getDisplayMetrics());
        ShapeAppearanceModel shapeAppearanceModel;

        if (firstRedeemedGame) {
            shapeAppearanceModel = itemGameRedeemedRootViewGroup.getShapeAppearanceModel().toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, radiusPixels)
                    .setTopLeftCorner(CornerFamily.ROUNDED, radiusPixels)
                    .setBottomRightCorner(CornerFamily.CUT, 0f)
                    .setBottomLeftCorner(CornerFamily.CUT, 0f)
                    .build();
        } else if (lastRedeemedGame) {
            shapeAppearanceModel = itemGameRedeemedRootViewGroup.getShapeAppearanceModel().toBuilder()
                    .setTopRightCorner(CornerFamily.CUT, 0f)
                    .setTopLeftCorner(CornerFamily.CUT, 0f)
                    .setBottomRightCorner(CornerFamily.ROUNDED, radiusPixels)
                    .setBottomLeftCorner(CornerFamily.ROUNDED, radiusPixels)
                    .build();
        } else {
            // Middle rows get all four corners square, so they join the rows above and below
            // without a visible curve.
            shapeAppearanceModel = itemGameRedeemedRootViewGroup.getShapeAppearanceModel().toBuilder()
                    .setTopRightCorner(CornerFamily.CUT, 0f)
                    .setTopLeftCorner(CornerFamily.CUT, 0f)
                    .setBottomRightCorner(CornerFamily.CUT, 0f)
                    .setBottomLeftCorner(CornerFamily.CUT, 0f)
                    .build();
        }

        itemGameRedeemedRootViewGroup.setShapeAppearanceModel(shapeAppearanceModel);
    }
    
}
