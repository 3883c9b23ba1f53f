/*
 * Full-screen list of app promotions, opened with a list packed into its intent. onCreate injects
 * dependencies, turns the intent list into presenter state, binds the view and asks the presenter
 * to load, which calls back into setAppPromotions; it then styles the close button and title.
 * setAppPromotions creates the adapter on first use and later diffs each new list against the one
 * shown. The presenter calls viewAppPromotion to open a chosen promotion.
 */
package lv.jalreto.card.ui.apppromotions;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.databinding.ActivityAppPromotionsBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.home.adapter.apppromotions.adapter.AppPromotionsDiffUtil;
import lv.jalreto.card.ui.home.adapter.apppromotions.adapter.AppPromotionsItemDecoration;
import lv.jalreto.card.ui.home.adapter.apppromotions.adapter.AppPromotionsRecyclerViewAdapter;

public class AppPromotionsActivity extends BaseActivity implements AppPromotionsContract.View {

    private static final String EXTRA_APP_PROMOTIONS = AppPromotionsActivity.class.getName() + ".extra.APP_PROMOTIONS";

    @Inject
    AppPromotionsContract.Presenter presenter;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Analytics analytics;
    @Inject
    Localization localization;
    @Inject
    Preferences preferences;

    private ActivityAppPromotionsBinding activityAppPromotionsBinding;

    public static Intent newIntent(final Context ctx, final List<AppPromotion> appPromotions) {
        final Intent intent = new Intent(ctx, AppPromotionsActivity.class);
        // Copied into an ArrayList because a parcelable list extra must be an ArrayList, whatever
        // list type the caller passes.
        intent.putParcelableArrayListExtra(EXTRA_APP_PROMOTIONS, new ArrayList<>(appPromotions));

        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflated once on first request; after that the same binding is returned. onCreate later
        // reads the field directly, so this must have run by then.
        if (activityAppPromotionsBinding == null) {
            activityAppPromotionsBinding = ActivityAppPromotionsBinding.inflate(getLayoutInflater());
        }
        return activityAppPromotionsBinding;
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Injection comes before super.onCreate so every @Inject field, including those set on
        // BaseActivity, is filled before any base setup runs.
        DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        // Order matters: loadAppPromotions reads state() and calls view(), so the state must be
        // set and the view bound first.
        presenter.setState(createState());
        presenter.bind(this);
        presenter.loadAppPromotions();

        final int imageButtonColor = ContextCompat.getColor(this, R.color.text_icon_primary_immutable);
        final ImageButton navigationCloseImageButton = activityAppPromotionsBinding.appPromotionsNavigation.navigationCloseImageButton;
        navigationCloseImageButton.setOnClickListener((view) -> finish());
        navigationCloseImageButton.setContentDescription(localization.getString(this, R.string.acc_all_close));
        ImageViewCompat.setImageTintList(navigationCloseImageButton, ColorStateList.valueOf(imageButtonColor));

        final CharSequence title = localization.getString(this, R.string.app_promotions_title);
        final TextView navigationTitleTextView = activityAppPromotionsBinding.appPromotionsNavigation.navigationTitleTextView;
        navigationTitleTextView.setText(title);
        navigationTitleTextView.setTextColor(imageButtonColor);
        // The title is announced to accessibility services when the screen opens.
        AccessibilityUtil.announce(this, title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy clears the presenter's subscriptions and drops its link
        // to this view.
        presenter.unbind();
    }

    @Override
    public void setAppPromotions(final List<AppPromotion> appPromotions) {
        final RecyclerView appPromotionsRecyclerView = activityAppPromotionsBinding.appPromotionsRecyclerView;
        RecyclerView.Adapter adapter = appPromotionsRecyclerView.getAdapter();
        if (adapter instanceof AppPromotionsRecyclerViewAdapter) {
            final AppPromotionsRecyclerViewAdapter appPromotionsAdapter = (AppPromotionsRecyclerViewAdapter) adapter;
            // Captured before the swap so the diff compares what is on screen against the new
            // list.
            final List<AppPromotion> oldAppPromotions = appPromotionsAdapter.getAppPromotions();
            appPromotionsAdapter.setAppPromotions(appPromotions);
            // Without a layout manager the new list is stored but no diff is dispatched.
            if (appPromotionsRecyclerView.getLayoutManager() == null) return;
            DiffUtil.calculateDiff(new AppPromotionsDiffUtil(oldAppPromotions, appPromotions)).dispatchUpdatesTo(adapter);
        } else {
            // The presenter is handed to the adapter; it implements the home screen's promotion
            // click listener.
            appPromotionsRecyclerView.setAdapter(new AppPromotionsRecyclerViewAdapter(appPromotions, analytics, imageLoader, presenter));
            // The decoration is added only together with a new adapter, so repeated calls do not
            // stack decorations.
            appPromotionsRecyclerView.addItemDecoration(new AppPromotionsItemDecoration(true));
        }
    }

    @Override
    public void viewAppPromotion(final AppPromotion appPromotion) {
        Util.openAppPromotion(this, appPromotion, preferences);
    }

    private AppPromotionsContract.State createState() {
        // Reads back the list newIntent stored; without that extra the state holds null.
        final ArrayList<AppPromotion> appPromotions = getIntent().getParcelableArrayListExtra(EXTRA_APP_PROMOTIONS);
        return new AppPromotionsState(appPromotions);
    }
}
