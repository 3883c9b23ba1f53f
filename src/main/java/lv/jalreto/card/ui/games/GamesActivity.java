/*
 * Shows the games in a two-column grid and hands user actions to an injected presenter, which
 * drives the screen through the GamesContract.View callbacks. onCreate injects dependencies, wires
 * the refresh, close and enable-collecting controls and a result launcher, binds the presenter,
 * and asks it to load the client and games, also downloading when started with the
 * push-notification extra. setGames builds the adapter and grid on its first call and diffs later
 * lists into them. Opened games report back through the launcher, and the presenter is unbound in
 * onDestroy.
 */
package lv.jalreto.card.ui.games;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.game.Game;
import lv.jalreto.card.data.model.game.GameCard;
import lv.jalreto.card.databinding.ActivityGamesBinding;
import lv.jalreto.card.databinding.PartialViewNavigationCloseBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.game.GameActivity;
import lv.jalreto.card.ui.game.GameRedeemDialogFragment;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameGameListItem;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameItemDiffUtil;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameItemRecyclerViewAdapter;
import lv.jalreto.card.ui.home.adapter.games.adapter.GameListItem;

public class GamesActivity extends BaseActivity implements GamesContract.View, GameRedeemDialogFragment.OnGameRedeemListener {

    public static final int RC_GAMES = 23412;
    /**
     * The key is prefixed with the class name so it cannot collide with extras from other screens.
     */
    private static final String EXTRA_FROM_PUSH_NOTIFICATION = GamesActivity.class.getName() + ".extra.FROM_PUSH_NOTIFICATION";

    private ActivityGamesBinding activityGamesBinding;

    @Inject
    GamesContract.Presenter presenter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Localization localization;
    @Inject
    Analytics analytics;

    private ActivityResultLauncher<Intent> gameResultLauncher;
    private Handler refreshStopHandler;

    public static Intent newIntent(final Context ctx) {
        // Opening without the flag means onCreate skips the extra games download.
        return newIntent(ctx, false);
    }

    public static Intent newIntent(final Context ctx, final boolean fromPushNotification) {
        final Intent intent = new Intent(ctx, GamesActivity.class);
        intent.putExtra(EXTRA_FROM_PUSH_NOTIFICATION, fromPushNotification);
        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is inflated on the first request and cached, so later calls and every view
        // reference in this activity use the same binding.
        if (activityGamesBinding == null) {
            activityGamesBinding = ActivityGamesBinding.inflate(getLayoutInflater());
        }
        return activityGamesBinding;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate because the same injector also fills the
        // BaseActivity fields, so they are set when the base class starts.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        activityGamesBinding.gamesSwipeRefreshLayout.setOnRefreshListener(() -> presenter.onRefresh());
        // Registered in onCreate, before the activity starts, as the Activity Result API requires;
        // any result other than RESULT_OK, such as a back press, is ignored.
        gameResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                presenter.onGamesUpdated();
            }
        });
        // The view is bound first so the load calls that follow have a view to report to.
        presenter.bind(this);
        presenter.loadClient();
        presenter.loadGames();
        if (getIntent().getBooleanExtra(EXTRA_FROM_PUSH_NOTIFICATION, false)) {
            presenter.downloadGames();
        }

        final PartialViewNavigationCloseBinding gamesNavigation = activityGamesBinding.gamesNavigation;
        gamesNavigation.navigationCloseImageButton.setOnClickListener(view -> finish());
        gamesNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.games_all_title));
        activityGamesBinding.gamesEnableCollectingButton.setOnClickListener(view -> presenter.onEnabledCollectingRewardsClick());

        // rounded top corners, square bottom corners
        final MaterialCardView gamesCardView = activityGamesBinding.gamesCardView;
        final int radius = gamesCardView.getContext().getResources().getDimensionPixelSize(R.dimen.corner_radius);
        // Here 0 is CornerFamily.ROUNDED with the radius in pixels, and 1 is CornerFamily.CUT with
        // size 0, which leaves a plain square corner.
        gamesCardView.setShapeAppearanceModel(
                gamesCardView.getShapeAppearanceModel().toBuilder()
                        .setTopRightCorner(0, radius)
                        .setTopLeftCorner(0, radius)
                        .setBottomRightCorner(1, 0)
                        .setBottomLeftCorner(1, 0)
                        .build());
    }

    @Override
    public void setGames(final List<GameListItem> gameListItems) {
        final RecyclerView gamesRecyclerView = activityGamesBinding.gamesRecyclerView;
        final RecyclerView.Adapter adapter = gamesRecyclerView.getAdapter();
        // Later calls reuse the existing adapter and apply only the differences instead of
        // rebuilding the grid.
        if (adapter instanceof GameItemRecyclerViewAdapter) {
            final GameItemRecyclerViewAdapter gameItemRecyclerViewAdapter = (GameItemRecyclerViewAdapter) adapter;
            // The old list is read before it is replaced, because the diff needs both lists.
            final List<GameListItem> oldItems = gameItemRecyclerViewAdapter.getGameListItems();
            gameItemRecyclerViewAdapter.setGameListItems(gameListItems);
            // Without a layout manager, the new list is stored but no change notifications are
            // sent.
            if (gamesRecyclerView.getLayoutManager() == null) {
                return;
            }
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new GameItemDiffUtil(oldItems, gameListItems));
            diffResult.dispatchUpdatesTo(adapter);
            return;
        }
        // On the first call, the appearance, adapter, decoration and grid are built once.
        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // applyDimension turns dp into pixels and the cast drops any fraction: at density 2.0 the
        // image is 176px, the track 24px and the indicator 224px; at 1.5 they are 132, 18 and 168.
        final int imageSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88, displayMetrics);
        final int trackThickness = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, displayMetrics);
        final int indicatorSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 112, displayMetrics);
        final GameCardAppearance appearance = new GameCardAppearance(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                getString(R.string.grid_game_aspect_ration),
                imageSize,
                indicatorSize,
                trackThickness);
        // The presenter is handed to the adapter; it qualifies as an item click listener because
        // GamesContract.Presenter extends HomeContract.OnGameListItemClickListener.
        gamesRecyclerView.setAdapter(new GameItemRecyclerViewAdapter(gameListItems, imageLoader, localization, presenter, appearance));
        // The decoration is added only on this first path, so repeated setGames calls do not stack
        // decorations.
        gamesRecyclerView.addItemDecoration(new GameItemGridDecoration());
        // Each row has two spans: items taking one span sit side by side, and items taking two
        // fill the row.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                // The adapter's list is read on every call instead of being captured, so lookups
                // follow the list last set by setGames.
                final RecyclerView.Adapter currentAdapter = gamesRecyclerView.getAdapter();
                if (currentAdapter instanceof GameItemRecyclerViewAdapter
                        && ((GameItemRecyclerViewAdapter) currentAdapter).getGameListItems().get(position) instanceof GameGameListItem) {
                    return 1;
                }
                return 2;
            }
        });
        gamesRecyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void updateCollectionPromptVisibility(final boolean gamesNeedsEnabling) {
        // The prompt and its enable button show only while the presenter reports that collecting
        // still has to be enabled.
        activityGamesBinding.gamesEnableCollectingViewGroup.setVisibility(gamesNeedsEnabling ? View.VISIBLE : View.GONE);
        final TextView termsTextView = activityGamesBinding.gamesTermsTextView;
        termsTextView.setText(localization.getString(this, R.string.games_accept_terms));
        // replace the plain URL spans with clickable terms spans
        termsTextView.setTransformationMethod(new GameTermsLinkTransformationMethod());
        // LinkMovementMethod routes taps to the spans' onClick; without it, the replaced links
        // would draw but not respond.
        termsTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setResultOk() {
        setResult(RESULT_OK);
    }

    @Override
    public void showError(final Throwable throwable) {
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void showGameRedeemDialog(final Game game) {
        final GameRedeemDialogFragment gameRedeemDialogFragment = GameRedeemDialogFragment.newInstance(game);
        // The dialog calls back into onGameRedeemRequested on this activity, which forwards the
        // game id to the presenter.
        gameRedeemDialogFragment.setGameRedeemListener(this);
        gameRedeemDialogFragment.show(getSupportFragmentManager(), GameRedeemDialogFragment.class.getName());
    }

    @Override
    public void startConfettiAnimation() {
        final LottieAnimationView lottieAnimationView = activityGamesBinding.gameAnimationView;
        lottieAnimationView.setVisibility(View.VISIBLE);
        // If the animation cannot load, the view is hidden again instead of staying visible and
        // empty.
        lottieAnimationView.setFailureListener(throwable -> lottieAnimationView.setVisibility(View.GONE));
        lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(final Animator animation) {
                //no implementation
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                lottieAnimationView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(final Animator animation) {
                lottieAnimationView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(final Animator animation) {
                //no implementation
            }
        });
        lottieAnimationView.playAnimation();
    }

    @Override
    public void showGameRedeemedMessage() {
        Toast.makeText(this, localization.getString(this, R.string.games_details_card_redeemed), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onGameRedeemRequested(final int gameId) {
        presenter.onGameRedeemRequested(gameId);
    }

    @Override
    public void showCollectingEnableSuccessMessage() {
        Toast.makeText(this, localization.getString(this, R.string.game_gamification_enabled), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showGameView(final Game game, final GameCard gameCard) {
        analytics.logOpenGame(game.getId());
        // Launched through the registered launcher, so the result reaches the callback set up in
        // onCreate.
        gameResultLauncher.launch(GameActivity.newIntent(this, game.getId(), gameCard));
    }

    @Override
    public void setRefreshing(final boolean isRefreshing) {
        activityGamesBinding.gamesSwipeRefreshLayout.setRefreshing(isRefreshing);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.unbind();
    }
}
