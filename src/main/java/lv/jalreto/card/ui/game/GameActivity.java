/*
 * Shows one game's details and lets the user redeem it or turn on reward collecting, split between
 * a presenter and this view. onCreate injects dependencies, builds a GameState from the launching
 * Intent's extras, binds the presenter and asks it to load the client and the game. The presenter
 * then calls back into the view methods here (setup, setGame, updateCollectionPromptVisibility and
 * others) to fill the layout. setGame derives each widget's text and visibility from the card's
 * status. The card extra on the Intent is overwritten by replaceGameCard, and the presenter is
 * unbound in onDestroy.
 */
package lv.jalreto.card.ui.game;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.span.CustomTypefaceSpan;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.view.label.LabelAppearance;
import lv.jalreto.card.common.view.label.LabelTextView;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;
import lv.jalreto.card.databinding.ActivityGameBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.games.GameTermsLinkTransformationMethod;
import lv.jalreto.card.ui.games.GameUrlLinkTransformationMethod;
import lv.jalreto.card.ui.games.GamesUiHelper;

/**
 * Games details screen.
 */
public class GameActivity extends BaseActivity implements GameContract.View, GameRedeemDialogFragment.OnGameRedeemListener {
    /**
     * The keys are prefixed with the fully qualified class name so they cannot clash with extras
     * stored under the same short names elsewhere.
     */
    private static final String EXTRA_GAME_ID = GameActivity.class.getName() + ".extra.GAME_ID";
    private static final String EXTRA_GAME_CARD = GameActivity.class.getName() + ".extra.GAME_CARD";
    private static final String EXTRA_FROM_PUSH_NOTIFICATION = GameActivity.class.getName()
            + ".extra.FROM_PUSH_NOTIFICATION";

    /**
     * Receives every user action and load request; it gets its state before bind in onCreate and
     * is unbound in onDestroy.
     */
    @Inject
    GameContract.Presenter presenter;

    @Inject
    ImageLoader imageLoader;

    @Inject
    Localization localization;

    @Inject
    Preferences preferences;

    @Inject
    Analytics analytics;

    /**
     * Set lazily by getViewBinding; onCreate and every view callback read it directly and would
     * throw if it were still null.
     */
    private ActivityGameBinding activityGameBinding;

    /**
     * Registered during field initialization because result launchers must be registered before
     * the activity is started; whatever result comes back, the callback only tries to show the
     * in-app review.
     */
    private final ActivityResultLauncher<Intent> ecomResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> showInAppReviewIfPossible());

    /**
     * Used when no card is loaded yet: an empty GameCard is stored so the card extra is always
     * present.
     */
    public static Intent newIntent(Context context, int gameId, boolean fromPushNotification) {
        return newIntent(context, gameId, new GameCard(), fromPushNotification);
    }

    /**
     * Used when the caller already holds the card; the push notification flag is always false on
     * this path.
     */
    public static Intent newIntent(Context context, int gameId, GameCard gameCard) {
        return newIntent(context, gameId, gameCard, false);
    }

    private static Intent newIntent(Context context, int gameId, GameCard gameCard, boolean fromPushNotification) {
        Intent intent = new Intent(context, GameActivity.class);
        intent.putExtra(EXTRA_GAME_ID, gameId);
        intent.putExtra(EXTRA_GAME_CARD, gameCard);
        intent.putExtra(EXTRA_FROM_PUSH_NOTIFICATION, fromPushNotification);
        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates on the first call and returns the same binding afterwards, so the layout and
        // the views this activity writes to stay the same objects.
        if (activityGameBinding == null) {
            activityGameBinding = ActivityGameBinding.inflate(getLayoutInflater());
        }
        return activityGameBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so both this class's fields and the base class
        // fields filled by the members injector are set before the base class's creation code
        // runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        // The state must be in place before bind so the presenter already has the game id and
        // card; loadClient and loadGame then start the loading that ends in the view callbacks
        // below.
        presenter.setState(createState());
        presenter.bind(this);
        presenter.loadClient();
        presenter.loadGame();

        // The binding is non-null here only if getViewBinding ran during super.onCreate.
        var navigationCloseBinding = activityGameBinding.gameNavigation;

        navigationCloseBinding.navigationCloseImageButton.setOnClickListener(v -> finish());
        navigationCloseBinding.navigationCloseImageButton.setContentDescription(
                localization.getString(this, R.string.acc_all_close)
        );
        CharSequence title = localization.getString(this, R.string.games_details_title);
        navigationCloseBinding.navigationTitleTextView.setText(title);
        AccessibilityUtil.announce(this, title);
    }

    private GameContract.State createState() {
        Intent intent = getIntent();
        // A missing id falls back to 0 and a missing flag to false; the card is null only when the
        // Intent was not built by newIntent, which always puts one.
        int gameId = intent.getIntExtra(EXTRA_GAME_ID, 0);
        GameCard gameCard = intent.getParcelableExtra(EXTRA_GAME_CARD);
        boolean fromPushNotification = intent.getBooleanExtra(EXTRA_FROM_PUSH_NOTIFICATION, false);
        return new GameState(gameId, gameCard, fromPushNotification);
    }

    @Override
    public void setup() {
        // Clicks only notify the presenter, which decides what happens next.
        activityGameBinding.gameDetailsActivateButton.setOnClickListener(v -> presenter.onRedeemClick());
        activityGameBinding.gamesEnableCollectingButton.setOnClickListener(
                v -> presenter.onEnabledCollectingRewardsClick()
        );
    }

    /**
     * Fills the whole details layout from the game and its card, setting text and visibility on
     * each call, so calling it again after the card changes updates the views in place.
     */
    @Override
    public void setGame(Game game, GameCard gameCard) {
        imageLoader.load(game.getImageUrl(), activityGameBinding.gameImageView, ImageLoader.LoadType.CENTER_INSIDE);

        activityGameBinding.gameTitleTextView.setText(game.getName());
        var gameDescriptionTextView = activityGameBinding.gameDescriptionTextView;

        // Set html-input to TextView, replacing bold style spans with the bold brand font
        String descriptionHtml = game.getDescription();
        // Null HTML gives a null description, which the else branch passes to setText as empty
        // text, so the view is hidden below.
        CharSequence description = descriptionHtml == null ? null : TextUtil.fromHtml(descriptionHtml, false, false);

        // Only a Spannable result lets spans be swapped in place; any other CharSequence is shown
        // as it is.
        if (description instanceof Spannable descriptionSpannable) {
            StyleSpan[] spans = descriptionSpannable.getSpans(0, descriptionSpannable.length(), StyleSpan.class);
            Typeface typeface = ResourcesCompat.getFont(this, R.font.neris_rimi_bold);

            // The span array is a separate snapshot, so removing and adding spans inside the loop
            // does not change which spans are visited.
            for (int i = spans.length - 1; i >= 0; i--) {
                StyleSpan span = spans[i];
                // Only plain BOLD matches; a BOLD_ITALIC or ITALIC StyleSpan stays as it was.
                if (span.getStyle() == Typeface.BOLD) {
                    // Start and end are read before removeSpan because a removed span no longer
                    // reports a position; the replacement covers the same range with the bold
                    // brand typeface.
                    int start = descriptionSpannable.getSpanStart(span);
                    int end = descriptionSpannable.getSpanEnd(span);

                    descriptionSpannable.removeSpan(span);
                    descriptionSpannable.setSpan(new CustomTypefaceSpan(typeface), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            gameDescriptionTextView.setText(descriptionSpannable);
        } else {
            gameDescriptionTextView.setText(description);
        }

        // Empty text hides the description, and its heading copies that visibility just below.
        gameDescriptionTextView.setVisibility(gameDescriptionTextView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        gameDescriptionTextView.setTransformationMethod(new GameUrlLinkTransformationMethod());
        // LinkMovementMethod is what makes link spans in the text respond to taps.
        gameDescriptionTextView.setMovementMethod(LinkMovementMethod.getInstance());

        activityGameBinding.gameDescriptionTitleTextView.setVisibility(gameDescriptionTextView.getVisibility());

        var progressIndicator = activityGameBinding.gameProgressIndicator;
        progressIndicator.setMax(gameCard.getMaxPoints());
        progressIndicator.setProgress(gameCard.getPoints());

        Date validUntilDate = new Date();
        // The card stores seconds while Date takes milliseconds; if getValidUntil returns an int,
        // the 1000L literal keeps the product from overflowing, e.g. 3,000,000 s gives
        // 3,000,000,000 ms, above the int maximum of 2,147,483,647.
        validUntilDate.setTime(gameCard.getValidUntil() * 1000L);
        // The same formatted text is reused in the default activated-info message, so both show
        // the date in one format.
        String validDateText = createDateFormatter().format(validUntilDate);

        activityGameBinding.gameValidTrueTextView.setText(String.format(validDateText));

        var game_details_activated_title_textView = activityGameBinding.gameDetailsActivatedTitleTextView;

        String activatedHeadline = game.getActivatedHeadline();

        // A null or blank headline falls back to the localized default; otherwise the headline is
        // HTML and gets LinkMovementMethod so its links can be tapped.
        if (activatedHeadline == null || activatedHeadline.isBlank()) {
            game_details_activated_title_textView.setText(
                    localization.getString(this, R.string.games_details_reward_activated));
        } else {
            game_details_activated_title_textView.setMovementMethod(LinkMovementMethod.getInstance());
            game_details_activated_title_textView.setText(
                    TextUtil.fromHtml(activatedHeadline));
        }

        var game_details_activated_info_textView = activityGameBinding.gameDetailsActivatedInfoTextView;

        String activatedDescription = game.getActivatedDescription();

        // The same rule applies to the description, where the default inserts the valid-until date
        // into the localized format string.
        if (activatedDescription == null || activatedDescription.isBlank()) {
            game_details_activated_info_textView.setText(
                    String.format(localization.getString(this, R.string.games_details_reward_activated_info)
                            .toString(), validDateText));
        } else {
            game_details_activated_info_textView.setMovementMethod(LinkMovementMethod.getInstance());
            game_details_activated_info_textView.setText(
                    TextUtil.fromHtml(activatedDescription));
        }

        // The activated section appears only after the card is redeemed.
        activityGameBinding.gameDetailsActivatedViewGroup.setVisibility(
                gameCard.getStatus() == GameCard.REDEEMED ? View.VISIBLE : View.GONE);

        GamesUiHelper.Placement placement = GamesUiHelper.Placement.DETAILS;

        TextView gameInfoTextView = activityGameBinding.gameInfoTextView;
        GamesUiHelper.updateGameInfo(placement, gameInfoTextView, gameCard, localization);
        // Redeemable cards center the info text; any other status aligns it to the end and centers
        // it vertically.
        gameInfoTextView.setGravity(
                gameCard.getStatus() == GameCard.REDEEMABLE ? Gravity.CENTER : Gravity.END | Gravity.CENTER_VERTICAL
        );
        // Empty info or points text hides its view, and those two visibilities decide the
        // container's visibility at the end.
        gameInfoTextView.setVisibility(gameInfoTextView.getText().length() == 0 ? View.GONE : View.VISIBLE);


        TextView gamePointsTextView = activityGameBinding.gamePointsTextView;
        GamesUiHelper.updateGameCardPoints(placement, gamePointsTextView, gameCard, localization);
        gamePointsTextView.setVisibility(gamePointsTextView.getText().length() == 0 ? View.GONE : View.VISIBLE);

        GamesUiHelper.updateGameLockedView(activityGameBinding.gameLockImageView, gameCard);

        GamesUiHelper.updateGameCollectedViewView(activityGameBinding.gameCollectedTextView, game, gameCard);

        LabelTextView statusLabelTextView = activityGameBinding.itemHomeGameStatusLabelTextView;

        // REDEEMABLE and REDEEMED always show their label; any other status shows the "new" badge
        // only when game.isNew() is true and hides the label otherwise.
        switch (gameCard.getStatus()) {
            case GameCard.REDEEMABLE -> {
                statusLabelTextView.updateAppearance(new LabelAppearance(
                                R.string.game_status_activate,
                                R.color.game_activate_label_text,
                                R.color.game_redeemable_label_background,
                                false
                        ),
                        localization);
                statusLabelTextView.setVisibility(View.VISIBLE);
            }
            case GameCard.REDEEMED -> {
                statusLabelTextView.updateAppearance(new LabelAppearance(
                                R.string.game_status_activated,
                                R.color.game_redeemed_label_text,
                                R.color.game_redeemed_label_background,
                                false
                        ),
                        localization);
                statusLabelTextView.setVisibility(View.VISIBLE);
            }
            default -> {
                if (game.isNew()) {
                    statusLabelTextView.updateAppearance(new LabelAppearance(
                                    R.string.game_badge_new,
                                    R.color.game_new_label_text,
                                    R.color.game_new_label_background,
                                    false
                            ),
                            localization);
                    statusLabelTextView.setVisibility(View.VISIBLE);
                } else {
                    statusLabelTextView.setVisibility(View.GONE);
                }
            }
        }

        // Runs after the switch for every status, including those where the label was just hidden.
        GamesUiHelper.updateStatusLabelTextViewDrawables(statusLabelTextView, gameCard);

        // Only a redeemable card can be activated, and only an ended card shows the ended notice.
        activityGameBinding.gameDetailsActivateButton.setVisibility(gameCard.getStatus() == GameCard.REDEEMABLE
                ? View.VISIBLE : View.GONE);

        activityGameBinding.gameDetailsEndedTextView.setVisibility(gameCard.getStatus() == GameCard.ENDED ? View.VISIBLE
                : View.GONE);

        int rewardsCollected = game.getRewardsCollected();
        TextView gameDetailsCollectedRewardsTextView = activityGameBinding.gameDetailsCollectedRewardsTextView;
        gameDetailsCollectedRewardsTextView.setText(
                localization.format(this, R.string.game_info_collected_total,
                        rewardsCollected));

        // The total shows only for a redeemable card with at least 2 rewards collected: 1
        // collected hides it, and 3 collected on a redeemed card also hides it.
        gameDetailsCollectedRewardsTextView.setVisibility(
                rewardsCollected < 2 || gameCard.getStatus() != GameCard.REDEEMABLE ? View.GONE : View.VISIBLE);

        // Must follow the points and info updates above: the container hides only when both of
        // them are gone.
        activityGameBinding.gameInfoContainerViewGroup.setVisibility(
                gamePointsTextView.getVisibility() == View.VISIBLE
                        || gameInfoTextView.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateCollectionPromptVisibility(boolean visible) {
        // The terms text and its link handling are set on every call, whether or not the prompt is
        // shown.
        activityGameBinding.gamesEnableCollectingViewGroup.setVisibility(visible ? View.VISIBLE : View.GONE);

        TextView gamesTermsTextView = activityGameBinding.gamesTermsTextView;
        gamesTermsTextView.setText(localization.getString(this, R.string.games_accept_terms));
        gamesTermsTextView.setTransformationMethod(new GameTermsLinkTransformationMethod());
        gamesTermsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setResultOk() {
        // The result reaches the caller once the activity finishes.
        setResult(RESULT_OK);
    }

    @Override
    public void showError(Throwable throwable) {
        // NetworkErrorUtil turns the throwable into a localized message, which is shown in the
        // base class snackbar.
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void startConfettiAnimation() {
        // The view is visible only while the animation plays: it is hidden again when the
        // animation ends or is cancelled, and also when the Lottie composition fails to load.
        LottieAnimationView animationView = activityGameBinding.gameAnimationView;
        animationView.setVisibility(View.VISIBLE);
        animationView.setFailureListener(composition -> animationView.setVisibility(View.GONE));
        animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                animationView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                animationView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animationView.playAnimation();
    }

    @Override
    public void replaceGameCard(GameCard gameCard) {
        // Overwrites the card extra on the launching Intent, so any later read of that extra
        // returns this card rather than the one the screen opened with.
        getIntent().putExtra(EXTRA_GAME_CARD, gameCard);
    }

    @Override
    public void showCollectingEnableSuccessMessage() {
        Toast.makeText(this, localization.getString(this, R.string.game_gamification_enabled), Toast.LENGTH_LONG).show();
    }

    @Override
    public void close() {
        finish();
    }


    @Override
    public void onGameRedeemRequested(int gameId) {
        // Called by GameRedeemDialogFragment through OnGameRedeemListener; the presenter decides
        // what redeeming does.
        presenter.onGameRedeemRequested(gameId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the bind call in onCreate.
        presenter.unbind();
    }

    private SimpleDateFormat createDateFormatter() {
        // The Country.LT setting gets year-first dates and every other country day-first, both in
        // the default locale; a new formatter is built on each call.
        if (preferences.getCountry() == Country.LT) {
            return new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        } else {
            return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        }
    }

}
