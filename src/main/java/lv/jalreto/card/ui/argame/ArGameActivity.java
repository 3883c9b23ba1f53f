/*
 * Hosts the AR game screen and acts as the view of an injected presenter. The presenter gets state
 * built from the intent's game id and any saved tab, then loads the game. The presenter then calls
 * updateAppearance to colour the header, load the image and reveal the tabs. Tab selections are
 * passed to presenter.onArTabClick, and each show...View method replaces the page fragment in a
 * single frame. After recreation, hasSavedInstanceState defers reselecting the saved tab until the
 * game data arrives again. Completion and reminder callbacks from the base class are passed on to
 * the presenter and to attached tasks fragments.
 */
package lv.jalreto.card.ui.argame;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.ImageViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.databinding.ActivityArGameBinding;
import lv.jalreto.card.databinding.PartialViewNavigationCloseAdjustableTopBinding;
import lv.jalreto.card.databinding.ViewPageTabViewBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.argame.info.ArGameInfoFragment;
import lv.jalreto.card.ui.argame.prizes.ArGamePrizesFragment;
import lv.jalreto.card.ui.argame.tasks.ArGameTasksFragment;

public class ArGameActivity extends BaseArGameActivity
        implements ArGameContract.View, TabLayout.OnTabSelectedListener {

    /**
     * The class-name prefix keeps this extra key apart from keys other code puts in the same
     * intent.
     */
    private static final String EXTRA_ID = ArGameActivity.class.getName() + ".extra.ID";
    /**
     * Holds the selected tab's enum name, written in onSaveInstanceState and read back by
     * createState.
     */
    private static final String STATE_SELECTED_TAB = ArGameActivity.class.getName() + ".extra.SELECTED_TAB";

    @Inject ArGameContract.Presenter presenter;
    @Inject Analytics analytics;
    @Inject ImageLoader imageLoader;
    @Inject Localization localization;

    private ActivityArGameBinding arGameBinding;
    /**
     * True only from a recreation until the first updateAppearance. This makes the saved tab get
     * reselected once, after the game has loaded, and not on later updates.
     */
    private boolean hasSavedInstanceState;

    /**
     * Both arguments must be non-null; the id is the one extra that createState reads back.
     */
    public static Intent newIntent(final Context ctx, final String arGameId) {
        Preconditions.checkNotNull(ctx);
        Preconditions.checkNotNull(arGameId);

        final Intent intent = new Intent(ctx, ArGameActivity.class);
        intent.putExtra(EXTRA_ID, arGameId);

        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflated once and cached. Other methods read arGameBinding directly and rely on this
        // having run first.
        if (arGameBinding == null) {
            arGameBinding = ActivityArGameBinding.inflate(getLayoutInflater());
        }

        return arGameBinding;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first: every injected field is used in the steps below.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        // The order matters: the presenter gets its id and tab before it is bound, and it is bound
        // before it starts loading.
        final ArGameContract.State state = createState(savedInstanceState);
        presenter.setState(state);
        presenter.bind(this);
        presenter.loadArGame();

        setupTabs();

        // On a first start the info page is shown directly. After recreation the fragment manager
        // restores the last page itself, so nothing is added here and the saved tab is selected
        // later in updateAppearance.
        if (savedInstanceState == null) {
            showFragment(ArGameInfoFragment.newInstance(presenter.state().getId()));
        } else {
            hasSavedInstanceState = true;
        }
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // createState later passes this name to Tab.valueOf, so it has to stay one of the enum's
        // constant names.
        outState.putString(STATE_SELECTED_TAB, presenter.state().getSelectedTab().name());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void setup() {
        updateCardView();

        final PartialViewNavigationCloseAdjustableTopBinding navigationRootViewGroup = arGameBinding.navigationRootViewGroup;
        navigationRootViewGroup.navigationCloseImageButton.setOnClickListener(
                new OnSingleClickListener(view -> finish())
        );
        navigationRootViewGroup.navigationCloseImageButton.setContentDescription(
                localization.getString(this, R.string.acc_all_close)
        );
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void selectTab(final ArGameContract.Tab tabToSelect) {
        final TabLayout arGameTabLayout = arGameBinding.arGameTabLayout;
        // Tabs are matched by the Tab enum stored as their tag in setupTabs. Selecting a tab that
        // is not already selected triggers onTabSelected and so the presenter. Reselecting the
        // current tab only reaches the empty onTabReselected. If no tab matches, nothing happens.
        for (int idx = 0, cnt = arGameTabLayout.getTabCount(); idx < cnt; idx++) {
            final TabLayout.Tab tabAt = arGameTabLayout.getTabAt(idx);
            if (tabAt != null && tabAt.getTag() == tabToSelect) {
                tabAt.select();
                break;
            }
        }
    }

    @Override
    public void updateAppearance(final ArGame arGame) {
        final int defaultColor = getColor(R.color.text_icon_primary);
        final int fontColor = Util.parseColor(arGame.getHeaderFontColor(), defaultColor);
        final int backgroundColor = Util.parseColor(arGame.getHeaderBackgroundColor(), defaultColor);

        final PartialViewNavigationCloseAdjustableTopBinding navigationRootViewGroup = arGameBinding.navigationRootViewGroup;
        navigationRootViewGroup.getRoot().setBackgroundColor(backgroundColor);
        ImageViewCompat.setImageTintList(
                navigationRootViewGroup.navigationCloseImageButton,
                ColorStateList.valueOf(fontColor)
        );

        arGameBinding.arGameToolbarViewGroup.setContentScrimColor(backgroundColor);
        final TextView navigationTitleTextView = navigationRootViewGroup.navigationTitleTextView;
        navigationTitleTextView.setText(arGame.getTitle());
        navigationTitleTextView.setTextColor(fontColor);

        final ImageView arGameImageView = arGameBinding.arGameImageView;
        arGameImageView.setContentDescription(arGame.getImageAltText());
        imageLoader.load(arGame.getImageUrl(), arGameImageView, ImageLoader.LoadType.CENTER_CROP);

        // The tabs stay hidden until game data has been applied.
        arGameBinding.arGameTabLayout.setVisibility(View.VISIBLE);

        // The flag is cleared before selecting, so later updates leave the user's current tab
        // alone.
        if (hasSavedInstanceState) {
            hasSavedInstanceState = false;
            selectTab(presenter.state().getSelectedTab());
        }
    }

    @Override
    public void showGameInfoView(final ArGame arGame) {
        showFragment(ArGameInfoFragment.newInstance(arGame.getId()));
    }

    @Override
    public void showTasksView(final ArGame arGame) {
        showFragment(ArGameTasksFragment.newInstance(arGame.getId()));
    }

    @Override
    public void showPrizesView(final ArGame arGame) {
        showFragment(ArGamePrizesFragment.newInstance(arGame.getId()));
    }

    @Override
    public void onTabSelected(final TabLayout.Tab tab) {
        // Every tab in this layout is created in setupTabs with a Tab tag, so the cast holds.
        final ArGameContract.Tab arGameTab = (ArGameContract.Tab) tab.getTag();
        presenter.onArTabClick(arGameTab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }

    @Override
    public void onTabReselected(TabLayout.Tab tab) { }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding stops the presenter from calling back into the destroyed activity.
        presenter.unbind();
    }

    @Override
    protected void afterArGameCompletion() {
        super.afterArGameCompletion();
        // The base class's completion handling runs before the presenter is told.
        presenter.afterArGameCompletion();
    }

    private void showFragment(final Fragment fragment) {
        // Committing after the state has been saved would throw IllegalStateException, so the page
        // switch is dropped instead.
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }

        // Each page type gets its own class-name tag. replace keeps at most one page in the frame.
        final String tag = fragment.getClass().getName();

        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.ar_game_fragment_frame_layout, fragment, tag);
        fragmentTransaction.commit();
    }

    private void setupTabs() {
        final TabLayout arGameTabLayout = arGameBinding.arGameTabLayout;

        // The listener runs on every layout change, so tab widths are recomputed whenever the tab
        // layout's size changes.
        arGameTabLayout.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> resizeTabs());
        // Removing the listener before adding tabs has two effects. The automatic selection of the
        // first added tab does not reach the presenter, and the listener is never registered
        // twice.
        arGameTabLayout.removeOnTabSelectedListener(this);
        {
            final ArGameContract.Tab[] values = ArGameContract.Tab.values();
            final LayoutInflater layoutInflater = LayoutInflater.from(this);
            // 4 dp converted to pixels for the screen's density, used as the gap between each
            // tab's icon and title. For example, a density of 2.0 gives 8 px.
            final int rightMargin = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    4.0F,
                    getResources().getDisplayMetrics()
            );

            for (final ArGameContract.Tab value : values) {
                final View tabView = layoutInflater.inflate(R.layout.view_page_tab_view, arGameTabLayout, false);
                final ViewPageTabViewBinding viewPageTabViewBinding = ViewPageTabViewBinding.bind(tabView);

                final TextView pageTabViewTitleTextView = viewPageTabViewBinding.pageTabViewTitleTextView;
                pageTabViewTitleTextView.setText(localization.getString(this, value.getTitleStringResId()));
                pageTabViewTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.5f);
                pageTabViewTitleTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

                final ImageView pageTabViewIconImageView = viewPageTabViewBinding.pageTabViewIconImageView;
                pageTabViewIconImageView.setImageDrawable(AppCompatResources.getDrawable(this, value.getIconDrawableResId()));
                final ViewGroup.LayoutParams layoutParams = pageTabViewIconImageView.getLayoutParams();
                // The margin is applied only when the icon's parent gives it margin-capable layout
                // params.
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) layoutParams).rightMargin = rightMargin;
                }

                final TabLayout.Tab tab = arGameTabLayout.newTab();
                tab.setCustomView(tabView);
                // selectTab matches this enum tag, and onTabSelected reads it.
                tab.setTag(value);
                // The tab's accessibility description reuses the localized title text.
                tab.setContentDescription(pageTabViewTitleTextView.getText());

                arGameTabLayout.addTab(tab);
            }
        }
        arGameTabLayout.addOnTabSelectedListener(this);
    }

    // Gives every tab an equal share of the layout width as its minimum width.
    private void resizeTabs() {
        final TabLayout arGameTabLayout = arGameBinding.arGameTabLayout;

        final int width = arGameTabLayout.getWidth();
        if (width == 0) {
            return;
        }
        final int tabCount = arGameTabLayout.getTabCount();
        if (tabCount == 0) {
            return;
        }
        // Integer division drops the remainder. For example, a 1080 px wide layout with 3 tabs
        // gives each tab 360 px.
        final int minTabWidth = width / tabCount;

        boolean changed = false;
        for (int idx = 0; idx < tabCount; idx++) {
            final TabLayout.Tab tabAt = arGameTabLayout.getTabAt(idx);
            if (tabAt == null) {
                continue;
            }
            final View customView = tabAt.getCustomView();
            if (customView == null) {
                continue;
            }
            // Only differing widths are written. Once the widths settle, repeated layout passes
            // change nothing.
            if (customView.getMinimumWidth() != minTabWidth) {
                customView.setMinimumWidth(minTabWidth);
                changed = true;
            }
        }
        if (changed) {
            // Scrollable mode lets each tab keep its own width, with the strip scrolling if the
            // tabs get wider than the layout.
            arGameTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // The fading edges are half a tab wide, for example 180 px for 360 px tabs.
        arGameTabLayout.setFadingEdgeLength(minTabWidth / 2);
    }

    private ArGameContract.State createState(final Bundle savedInstanceState) {
        // Expects an intent built by newIntent, which always carries the id extra.
        final String id = getIntent().getExtras().getString(EXTRA_ID);

        // A fresh start uses GAME. A recreation reads back the name stored by onSaveInstanceState.
        final ArGameContract.Tab selectedTab = savedInstanceState == null
                ? ArGameContract.Tab.GAME
                : ArGameContract.Tab.valueOf(savedInstanceState.getString(STATE_SELECTED_TAB));

        return new ArGameState(id, selectedTab);
    }

    private void updateCardView() {
        final View containerCardView = findViewById(R.id.container_card_view);

        // If the view is missing or not a MaterialCardView, the card's shape is left as it is.
        if (!(containerCardView instanceof MaterialCardView)) {
            return;
        }

        final MaterialCardView cardView = (MaterialCardView) containerCardView;
        final int cornerRadius = containerCardView
                .getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.corner_radius_12dp);

        // toBuilder keeps the card's other shape settings. Only the corners are replaced: the top
        // two are rounded by the 12 dp radius, and the bottom two are square through a zero-size
        // cut.
        final ShapeAppearanceModel.Builder shapeAppearanceModelBuilder = cardView
                .getShapeAppearanceModel()
                .toBuilder();
        cardView.setShapeAppearanceModel(shapeAppearanceModelBuilder
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomRightCorner(CornerFamily.CUT, 0)
                .setBottomLeftCorner(CornerFamily.CUT, 0)
                .build()
        );
    }

    @Override
    protected void afterArGameReminderUpdated(final ArGameReminder arGameReminder) {
        super.afterArGameReminderUpdated(arGameReminder);
        // Only tasks fragments that are currently added reload their tasks after a reminder
        // change. Other fragments are skipped.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (final Fragment fragment : fragments) {
            if (!(fragment instanceof ArGameTasksFragment)) {
                continue;
            }
            if (!fragment.isAdded()) {
                continue;
            }
            final ArGameTasksFragment arGameTasksFragment = (ArGameTasksFragment) fragment;
            arGameTasksFragment.loadArGameTasks();
        }
    }
}
