/*
 * Compound view that shows a game card's progress as a lock icon, a "points of max" text and a
 * progress bar, stacked vertically and centered. It inflates its layout into itself once at
 * construction. After that, each setGameCard call refreshes all three children from a GameCard and
 * picks the regular or light drawables by Theme. In the layout editor it renders a sample card
 * with 4 of 10 points.
 */
package lv.jalreto.card.common.view.games;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.data.model.game.GameCard;
import lv.jalreto.card.databinding.ViewGameProgressBinding;

public class GameProgressView extends LinearLayout {

    /**
     * Binding to the inflated children. init sets it during construction, and setGameCard relies
     * on it.
     */
    private ViewGameProgressBinding viewGameProgressBinding;

    public GameProgressView(Context context) {
        this(context, null);
    }

    public GameProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GameProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains here, so inflation and layout setup happen once whichever
     * constructor is used.
     */
    public GameProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
        setGravity(Gravity.CENTER);
        setOrientation(VERTICAL);

        // The sample card is built only in edit mode. At runtime the children show what the layout
        // defines until setGameCard is called.
        if (isInEditMode()) {
            GameCard gameCard = new GameCard();
            gameCard.setMaxPoints(10);
            gameCard.setPoints(4);
            gameCard.setStatus(GameCard.COLLECTING);
            setGameCard(gameCard);
        }
    }

    /**
     * Overload that applies the NORMAL theme.
     */
    public void setGameCard(GameCard gameCard) {
        setGameCard(gameCard, Theme.NORMAL);
    }

    public void setGameCard(GameCard gameCard, Theme theme) {
        // Only NORMAL selects the regular drawables. LIGHT selects the _light variants for both
        // the lock icon and the progress bar.
        boolean animationEnabled = theme == Theme.NORMAL;

        int itemStatus = gameCard.getStatus();
        // LOCKED and ENDED count as locked: the lock icon is shown and the count text loses its
        // top margin.
        boolean itemLocked = itemStatus == GameCard.LOCKED || itemStatus == GameCard.ENDED;

        ImageView gameProgressLockedImageView = viewGameProgressBinding.gameProgressLockedImageView;
        gameProgressLockedImageView.setVisibility(itemLocked ? View.VISIBLE : View.GONE);
        gameProgressLockedImageView.setImageDrawable(AppCompatResources.getDrawable(getContext(), animationEnabled ? R.drawable.ic_game_step_locked : R.drawable.ic_game_step_locked_light));

        TextView gameProgressViewCountTextView = viewGameProgressBinding.gameProgressViewCountTextView;
        //noinspection ConstantConditions
        ViewGroup.LayoutParams layoutParams = gameProgressViewCountTextView.getLayoutParams();
        // The top margin is changed only when the text view has margin params; with plain
        // LayoutParams its spacing is left as is.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {

            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            int currentTopMargin = marginLayoutParams.topMargin;
            // 6dp is converted to pixels for the current density, for example 18px at a density of
            // 3.0. Locked cards get 0.
            int requiredTopMargin = itemLocked ? 0 : (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    6,
                    getContext().getResources().getDisplayMetrics()
            );
            // setLayoutParams is skipped when the margin already has the required value, so
            // repeated calls with the same state request no new layout.
            if (currentTopMargin != requiredTopMargin) {
                marginLayoutParams.topMargin = requiredTopMargin;
                gameProgressViewCountTextView.setLayoutParams(layoutParams);
            }
        }

        int points = gameCard.getPoints();
        int maxPoints = gameCard.getMaxPoints();
        // In edit mode the plain string resource is used and App.getComponent() is never reached.
        // At runtime the localization component formats the same resource, with both counts passed
        // as strings.
        if (isInEditMode()) {
            gameProgressViewCountTextView.setText(getContext().getString(R.string.game_points_from_to, String.valueOf(points), String.valueOf(maxPoints)));
        } else {
            gameProgressViewCountTextView.setText(App.getComponent().localization().format(
                    getContext(),
                    R.string.game_points_from_to,
                    String.valueOf(points),
                    String.valueOf(maxPoints)
            ));
        }

        ProgressBar gameProgressProgressBar = viewGameProgressBinding.gameProgressProgressBar;
        // Max is set before progress so the new progress is clamped against the new max rather
        // than the old one. For example, 4 of 10 fills 40% of the bar.
        gameProgressProgressBar.setMax(maxPoints);
        gameProgressProgressBar.setProgress(points);
        gameProgressProgressBar.setProgressDrawable(AppCompatResources.getDrawable(getContext(), animationEnabled ? R.drawable.game_progress : R.drawable.game_progress_light));
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this view as parent and attaching makes the layout's children children of
        // this LinearLayout, which is where bind(this) looks for them.
        inflater.inflate(R.layout.view_game_progress, this, true);
        viewGameProgressBinding = ViewGameProgressBinding.bind(this);
    }

    /**
     * Chooses the drawable set: NORMAL for the regular lock icon and bar, LIGHT for the _light
     * variants.
     */
    public enum Theme {

        LIGHT,
        NORMAL
    }
}
