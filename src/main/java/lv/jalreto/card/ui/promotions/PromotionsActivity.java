/*
 * Lists the promotions and opens a tapped promotion's link in a Custom Tab. The activity injects
 * its dependencies, binds itself to the presenter and asks it to load. The presenter then sends
 * lists back through setPromotions, which can run more than once, and uses the other View methods
 * for navigation and errors. A tap on an item arrives in onClick, which reads the promotion id
 * from the view's tag and passes it to the presenter.
 */
package lv.jalreto.card.ui.promotions;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.OnItemClickListener;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.model.Promotion;
import lv.jalreto.card.databinding.ActivityPromotionsBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.language.LanguageActivity;
import lv.jalreto.card.ui.promotions.adapter.PromotionsAdapterContract;
import lv.jalreto.card.ui.promotions.adapter.PromotionsItemDecoration;
import lv.jalreto.card.ui.promotions.adapter.PromotionsRecyclerViewAdapter;

public class PromotionsActivity extends BaseActivity implements PromotionsContract.View, OnItemClickListener {

    @Inject PromotionsContract.Presenter presenter;
    @Inject PromotionsAdapterContract.Presenter adapterPresenter;
    @Inject ImageLoader imageLoader;
    @Inject Analytics analytics;
    @Inject Localization localization;

    /**
     * Created on the first call to getViewBinding and kept, so every call returns the same
     * binding.
     */
    private ActivityPromotionsBinding activityPromotionsBinding;

    public static Intent newIntent(Context context) {
        return new Intent(context, PromotionsActivity.class);
    }

    @Override
    protected ViewBinding getViewBinding() {
        if (activityPromotionsBinding == null) {
            activityPromotionsBinding = ActivityPromotionsBinding.inflate(getLayoutInflater());
        }
        return activityPromotionsBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so every injected field, including those declared
        // in BaseActivity, already holds a value when the base class runs its own onCreate.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);

        // Binding must come before loadPromotions because the presenter sends its results to the
        // bound view.
        presenter.bind(this);

        presenter.loadPromotions();

        // Reads the binding field directly and relies on getViewBinding having run before this
        // point; if it has not, the field is still null.
        activityPromotionsBinding.promotionsNavigation.navigationCloseImageButton.setOnClickListener(v -> finish());
        activityPromotionsBinding.promotionsNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.promotions_title));
    }

    @Override
    protected void onResume() {
        super.onResume();
        analytics.setCurrentScreen(this, "promotions");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter's unbind clears its running subscriptions, so no result reaches this
        // activity after it is destroyed.
        presenter.unbind();
    }

    @Override
    public void setPromotions(final List<Promotion> promotions) {
        // The adapter reads its items from adapterPresenter, so the list is stored there first.
        // After that the adapter only has to be created once and refreshed on later calls.
        adapterPresenter.setItems(promotions);
        final RecyclerView promotionsRecyclerView = activityPromotionsBinding.promotionsRecyclerView;
        // On the first list, the adapter, layout manager and spacing decoration are set up once.
        // Later lists, such as the refreshed list that follows the stored one, only refresh the
        // view, so the decoration is never added twice.
        if (promotionsRecyclerView.getAdapter() == null) {
            promotionsRecyclerView.setAdapter(new PromotionsRecyclerViewAdapter(adapterPresenter, imageLoader, this));
            promotionsRecyclerView.setHasFixedSize(true);
            promotionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            int spaceInPixels = getResources().getDimensionPixelSize(R.dimen.default_margin);
            promotionsRecyclerView.addItemDecoration(new PromotionsItemDecoration(spaceInPixels));
        } else {
            ViewUtil.notifyDataSetChanged(promotionsRecyclerView);
        }
    }

    @Override
    public void openUrl(final String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(this, R.color.violet));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(this, Uri.parse(url));
    }

    @Override
    public void openStartView() {
        // Used when the presenter gets an unauthorized error while loading.
        startActivity(LanguageActivity.newIntent(this, false, true));
    }

    @Override
    public void showError(Throwable throwable) {
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void onClick(final View view, final int layoutPosition) {
        // The tag must hold the promotion id as decimal text: a tag of "42" gives id 42. Any other
        // text makes valueOf throw NumberFormatException.
        final Integer id = Integer.valueOf(view.getTag().toString());
        presenter.onPromotionClick(id);
    }
}
