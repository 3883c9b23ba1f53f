/*
 * View holder for a single game card in the nested home list. The constructor sizes the card,
 * image and progress indicator once from a GameCardAppearance and installs a click listener.
 * updateAppearance then fills the image, title, progress, status label and info from a
 * GameGameListItem on each bind. The click listener reads its item from the view tag, and
 * updateAppearance stores that tag, so clicks report whichever item was bound last.
 */
package lv.jalreto.card.ui.home.adapter.games.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.common.view.label.LabelAppearance;
import lv.jalreto.card.common.view.label.LabelTextView;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;
import lv.jalreto.card.databinding.ItemHomeGameBinding;
import lv.jalreto.card.ui.games.GameCardAppearance;
import lv.jalreto.card.ui.games.GamesUiHelper;
import lv.jalreto.card.ui.home.HomeContract;

public class GameItemViewHolder extends BaseViewHolder {

    private final ImageLoader imageLoader;
    private final ItemHomeGameBinding itemHomeGameBinding;
    private final Localization localization;

    public GameItemViewHolder(
            View itemView,
            ImageLoader imageLoader,
            Localization localization,
            HomeContract.OnGameListItemClickListener gameItemClickListener,
            GameCardAppearance gameCardAppearance) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.itemHomeGameBinding = ItemHomeGameBinding.bind(itemView);
        this.localization = localization;
        // OnSingleClickListener wraps the callback; the item comes from the tag rather than a
        // field, so the one listener serves every item this recycled holder displays.
        itemView.setOnClickListener(new OnSingleClickListener(view ->
                gameItemClickListener.onGameListItemClick((GameGameListItem) view.getTag())));
        // Sizing runs once per holder because the appearance is shared by all cards and does not
        // change between binds.
        adjustSize(gameCardAppearance);
    }

    public void updateAppearance(GameGameListItem gameGameListItem) {
        Context context = itemView.getContext();
        // The tag must be set here for the click listener to pass the right item.
        itemView.setTag(gameGameListItem);

        Game game = gameGameListItem.getGame();
        AppCompatImageView itemHomeGameImageView = this.itemHomeGameBinding.itemHomeGameImageView;
        imageLoader.load(game.getImageUrl(), itemHomeGameImageView, ImageLoader.LoadType.CENTER_INSIDE);

        AppCompatTextView itemHomeGameTitleTextView = this.itemHomeGameBinding.itemHomeGameTitleTextView;
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // At density 3, these give 42px for the largest title size, 30px for the smallest and a
        // 3px step between sizes tried.
        int maxTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, displayMetrics);
        int minTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, displayMetrics);
        int granularity = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, displayMetrics);
        adjustTextSize(itemHomeGameTitleTextView, game.getName(), minTextSize, maxTextSize, granularity);

        GameCard gameCard = gameGameListItem.getGameCard();
        CircularProgressIndicator itemHomeGameProgressIndicator = this.itemHomeGameBinding.itemHomeGameProgressIndicator;
        // The maximum is set before the progress, so the progress is measured against this card's
        // range; for example 3 of 10 points fills 30 percent.
        itemHomeGameProgressIndicator.setMax(gameCard.getMaxPoints());
        itemHomeGameProgressIndicator.setProgress(gameCard.getPoints());

        LabelTextView itemHomeGameStatusLabelTextView = this.itemHomeGameBinding.itemHomeGameStatusLabelTextView;
        TextView itemHomeGameInfoTextView = this.itemHomeGameBinding.itemHomeGameInfoTextView;
        // LOCKED and ENDED hide the label, COLLECTING shows the "new" badge only for new games,
        // and REDEEMABLE and REDEEMED show their own label; any other status leaves the label as
        // the previous bind set it.
        switch (gameCard.getStatus()) {
            case GameCard.LOCKED:
                itemHomeGameStatusLabelTextView.setVisibility(View.GONE);
                break;
            case GameCard.COLLECTING:
                if (game.isNew()) {
                    itemHomeGameStatusLabelTextView.updateAppearance(new LabelAppearance(
                            R.string.game_badge_new,
                            R.color.game_new_label_text,
                            R.color.game_new_label_background,
                            false), localization);
                    itemHomeGameStatusLabelTextView.setVisibility(View.VISIBLE);
                } else {
                    itemHomeGameStatusLabelTextView.setVisibility(View.GONE);
                }
                break;
            case GameCard.REDEEMABLE:
                itemHomeGameStatusLabelTextView.updateAppearance(new LabelAppearance(
                        R.string.game_status_activate,
                        R.color.game_activate_label_text,
                        R.color.game_redeemable_label_background,
                        false), localization);
                itemHomeGameStatusLabelTextView.setVisibility(View.VISIBLE);
                break;
            case GameCard.REDEEMED:
                itemHomeGameStatusLabelTextView.updateAppearance(new LabelAppearance(
                        R.string.game_status_activated,
                        R.color.game_redeemed_label_text,
                        R.color.game_redeemed_label_background,
                        false), localization);
                itemHomeGameStatusLabelTextView.setVisibility(View.VISIBLE);
                break;
            case GameCard.ENDED:
                itemHomeGameStatusLabelTextView.setVisibility(View.GONE);
                break;
        }

        GamesUiHelper.updateStatusLabelTextViewDrawables(itemHomeGameStatusLabelTextView, gameCard);
        GamesUiHelper.updateGameInfo(GamesUiHelper.Placement.LIST_ITEM, itemHomeGameInfoTextView, gameCard, localization);
        // The info line is hidden when GamesUiHelper leaves it empty, so an empty TextView takes
        // no space in the card.
        itemHomeGameInfoTextView.setVisibility(itemHomeGameInfoTextView.getText().length() != 0 ? View.VISIBLE : View.GONE);

        GamesUiHelper.updateGameLockedView(itemHomeGameBinding.itemHomeGameLockImageView, gameCard);
        GamesUiHelper.updateGameCollectedViewView(itemHomeGameBinding.gameCollectedTextView, game, gameCard);

    }

    /**
     * Autosizing is turned off and the size reset to the maximum before the text changes, so a
     * size shrunk for a longer name on this recycled view does not carry over. Uniform autosizing
     * in pixels is re-enabled through post, which queues it to run after the current work on the
     * view's thread.
     */
    private void adjustTextSize(TextView textView,
                                CharSequence text,
                                int minTextSize,
                                int maxTextSize,
                                int granularity) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxTextSize);
        textView.setText(text);
        textView.post(() -> TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                textView,
                minTextSize,
                maxTextSize,
                granularity,
                TypedValue.COMPLEX_UNIT_PX));
    }

    /**
     * The background image is sized to the indicator size, so it stays a square matching the
     * circular progress indicator.
     */
    private void adjustSize(GameCardAppearance gameCardAppearance) {
        adjustSize(itemView, gameCardAppearance.getWidth(), gameCardAppearance.getHeight());
        adjustSize(itemHomeGameBinding.itemHomeGameImageView, gameCardAppearance.getImageSize(), gameCardAppearance.getImageSize());
        this.itemHomeGameBinding.itemHomeGameProgressIndicator.setIndicatorSize(gameCardAppearance.getIndicatorSize());
        this.itemHomeGameBinding.itemHomeGameProgressIndicator.setTrackThickness(gameCardAppearance.getTrackThickness());
        adjustSize(itemHomeGameBinding.itemHomeBackgroundImageView, gameCardAppearance.getIndicatorSize(), gameCardAppearance.getIndicatorSize());
    }

    /**
     * Layout params are written back only when width or height differs, which avoids an extra
     * layout request; the view must already have layout params, which inflating with a parent
     * provides.
     */
    private void adjustSize(View view, int width, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams.width == width && layoutParams.height == height)) {
            layoutParams.height = height;
            layoutParams.width = width;
            view.setLayoutParams(layoutParams);
        }

    }
}
