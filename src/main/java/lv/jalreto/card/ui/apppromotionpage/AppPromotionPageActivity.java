/*
 * Shows one app promotion, identified by an id passed in the launching Intent. onCreate injects
 * dependencies, gives the presenter a state holding that id, binds it and asks it to load. The
 * presenter then calls back setAppPromotionPageListItems, openStore or close. The list call
 * installs a new adapter and adds the divider only once. It also colors the background and the
 * close icon from the first promotion item in the list. onDestroy unbinds the presenter.
 */
package lv.jalreto.card.ui.apppromotionpage;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.databinding.ActivityAppPromotionPageBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.apppromotionpage.adapter.AppPromotionListItem;
import lv.jalreto.card.ui.apppromotionpage.adapter.AppPromotionPageItemDecoration;
import lv.jalreto.card.ui.apppromotionpage.adapter.AppPromotionPageListItem;
import lv.jalreto.card.ui.apppromotionpage.adapter.AppPromotionPageRecyclerViewAdapter;
import lv.jalreto.card.ui.store.StoreActivity;

public class AppPromotionPageActivity extends BaseActivity implements AppPromotionPageContract.View {

    /**
     * Prefixing the key with the class name keeps it from clashing with extras used by other
     * components.
     */
    private static final String EXTRA_APP_PROMOTION_ID = AppPromotionPageActivity.class.getName() + ".extra.EXTRA_APP_PROMOTION_ID";

    @Inject
    Analytics analytics;

    @Inject
    ImageLoader imageLoader;

    @Inject
    Localization localization;

    @Inject
    AppPromotionPageContract.Presenter presenter;

    @Inject
    Preferences preferences;

    private ActivityAppPromotionPageBinding activityAppPromotionPageBinding;

    /**
     * The id put here is read back in createState.
     */
    public static Intent newIntent(Context context,
                                   int appPromotionId) {
        Intent intent = new Intent(context, AppPromotionPageActivity.class);
        intent.putExtra(EXTRA_APP_PROMOTION_ID, appPromotionId);
        return intent;
    }

    // region Lifecycle
    @Override
    @NonNull
    protected ViewBinding getViewBinding() {
        // The binding is inflated on the first call and reused after that, so every later call and
        // every field access refer to the same views.
        if (activityAppPromotionPageBinding == null) {
            activityAppPromotionPageBinding = ActivityAppPromotionPageBinding.inflate(getLayoutInflater());
        }
        return activityAppPromotionPageBinding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the base class fields that the members injector
        // fills are already set when base class code runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        // The state is set before bind and loadAppPromotion so that the presenter has the
        // promotion id when it loads.
        presenter.setState(createState());

        presenter.bind(this);
        // Loading comes after bind because its results are delivered to this view.
        presenter.loadAppPromotion();

        @ColorInt int titleColor = ContextCompat.getColor(this, R.color.text_icon_primary_immutable);

        ImageButton navigationCloseImageButton = activityAppPromotionPageBinding.appPromotionsNavigation.navigationCloseImageButton;
        navigationCloseImageButton.setOnClickListener(view -> AppPromotionPageActivity.this.finish());
        navigationCloseImageButton.setContentDescription(localization.getString(AppPromotionPageActivity.this, R.string.acc_all_close));

        TextView navigationTitleTextView = activityAppPromotionPageBinding.appPromotionsNavigation.navigationTitleTextView;
        // The title text is cleared, so setting its color only affects text set later.
        navigationTitleTextView.setText(null);
        navigationTitleTextView.setTextColor(titleColor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is unbound after the activity's own teardown.
        presenter.unbind();
    }
    // endregion

    // region View
    @Override
    public void setAppPromotionPageListItems(final List<AppPromotionPageListItem> appPromotionPageListItems) {
        RecyclerView appPromotionPageRecyclerView = activityAppPromotionPageBinding.appPromotionPageRecyclerView;
        // Every call installs a new adapter. The presenter is passed as the listener because the
        // Presenter contract also extends the store click listener.
        appPromotionPageRecyclerView.setAdapter(new AppPromotionPageRecyclerViewAdapter(appPromotionPageListItems, analytics, imageLoader, preferences, localization, presenter));
        // Checking the decoration count keeps repeated calls from stacking extra dividers.
        if (appPromotionPageRecyclerView.getItemDecorationCount() == 0) {
            RecyclerView.LayoutManager layoutManager = appPromotionPageRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                // The cast assumes the list uses a LinearLayoutManager. The divider follows that
                // manager's orientation.
                int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
                MaterialDividerItemDecoration materialDividerItemDecoration = new AppPromotionPageItemDecoration(AppPromotionPageActivity.this, orientation);
                // 1dp is converted to pixels, so on a density of 3 the line is 3px thick.
                materialDividerItemDecoration.setDividerThickness((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, getResources().getDisplayMetrics()));
                int startEndMargin = getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
                materialDividerItemDecoration.setDividerInsetStart(startEndMargin);
                materialDividerItemDecoration.setDividerInsetEnd(startEndMargin);
                materialDividerItemDecoration.setDividerColor(ContextCompat.getColor(AppPromotionPageActivity.this, R.color.list_item_divider));
                // No divider is drawn after the last row.
                materialDividerItemDecoration.setLastItemDecorated(false);
                appPromotionPageRecyclerView.addItemDecoration(materialDividerItemDecoration);
            }
        }
        // Only the first promotion item sets the colors, because break stops the loop there. If
        // there is no such item, the background and the icon tint stay as they are.
        for (AppPromotionPageListItem appPromotionPageListItem : appPromotionPageListItems) {
            if (appPromotionPageListItem instanceof AppPromotionListItem) {
                AppPromotion appPromotion = ((AppPromotionListItem) appPromotionPageListItem).getAppPromotion();
                int backgroundColor = Util.parseColor(appPromotion.getBackgroundColor());
                activityAppPromotionPageBinding.rootViewGroup.setBackgroundColor(backgroundColor);
                int textColor = Util.parseColor(appPromotion.getTextColor());
                ImageViewCompat.setImageTintList(activityAppPromotionPageBinding.appPromotionsNavigation.navigationCloseImageButton, ColorStateList.valueOf(textColor));
                break;
            }
        }
    }

    @Override
    public void openStore(Store store) {
        startActivity(StoreActivity.newIntent(this, store.getId()));
    }

    @Override
    public void close() {
        finish();
    }
    // endregion

    // region Utilities
    private AppPromotionPageContract.State createState() {
        Intent intent = getIntent();
        // A missing extra gives id 0.
        int appPromotionId = intent.getIntExtra(EXTRA_APP_PROMOTION_ID, 0);
        return new AppPromotionPageState(appPromotionId);
    }
    // endregion
}
