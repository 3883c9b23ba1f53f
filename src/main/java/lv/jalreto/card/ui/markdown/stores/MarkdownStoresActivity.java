/*
 * Screen that lists stores with markdown offers, acting as the view half of an MVP pair. onCreate
 * injects dependencies, rebuilds the last search text and user location into a state object, hands
 * that state to the presenter and binds; from then on the presenter drives the screen through the
 * View callbacks. Text edits, location updates and item clicks flow back to the presenter.
 * Location tracking runs only between onResume and onPause. On save, the presenter's state is
 * written back to the bundle, so a recreated activity resumes with the same query and location.
 */
package lv.jalreto.card.ui.markdown.stores;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.common.view.TintedProgressBar;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.databinding.ActivityMarkdownStoresBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.markdown.offers.MarkdownOffersActivity;
import lv.jalreto.card.ui.markdown.stores.adapter.MarkdownStoreDiffUtil;
import lv.jalreto.card.ui.markdown.stores.adapter.MarkdownStoreItemDecoration;
import lv.jalreto.card.ui.markdown.stores.adapter.MarkdownStoreRecyclerViewAdapter;

public class MarkdownStoresActivity extends BaseActivity implements MarkdownStoresContract.View {

    /**
     * Bundle keys carry the class name as a prefix, which keeps them distinct from other keys in
     * the same bundle.
     */
    private static final String STATE_LAST_SEARCH = MarkdownStoresActivity.class.getName() + ".state.LAST_SEARCH";
    private static final String STATE_USER_LOCATION = MarkdownStoresActivity.class.getName() + ".state.USER_LOCATION";
    /**
     * Result extra that holds the chosen store code; close(String) sets it together with
     * RESULT_OK.
     */
    public static final String EXTRA_STORE_CODE = MarkdownStoresActivity.class.getName() + ".extra.STORE_CODE";

    @Inject
    MarkdownStoresContract.Presenter presenter;
    @Inject
    LocationProvider locationProvider;

    private ActivityMarkdownStoresBinding markdownStoresBinding;
    @Inject
    Localization localization;
    @Inject
    Analytics analytics;

    public static Intent newIntent(Context context) {
        return new Intent(context, MarkdownStoresActivity.class);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is created on the first call and cached, so every later call returns the
        // same instance whose views setup and the other view methods use.
        if (markdownStoresBinding == null) {
            markdownStoresBinding = ActivityMarkdownStoresBinding.inflate(getLayoutInflater());
        }
        return markdownStoresBinding;
    }

    protected int getContentView() {
        return -1;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so every @Inject field is set before the base
        // class's onCreate and the presenter calls below.
        DaggerActivityComponent.builder()
                               .appComponent(App.getComponent())
                               .activityModule(new ActivityModule(this))
                               .build()
                               .inject(this);
        super.onCreate(savedInstanceState);
        // The state must be set and the view bound before presenter.onCreate. That call goes back
        // into setup and starts a download whose completion reads the state's last search.
        final MarkdownStoresContract.State state = readFromBundle(savedInstanceState);
        presenter.setState(state);
        presenter.bind(this);
        presenter.onCreate();
        if (!locationProvider.hasLocationPermission()) {
            // RC_LOCATION_PERMISSIONS is only a request code; the result handler ignores it and just retries starting
            // the location provider.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, RC_LOCATION_PERMISSIONS);
        }
    }

    private MarkdownStoresContract.State readFromBundle(Bundle savedInstanceState) {
        // On first launch the bundle is null, so the state starts with no search text and no
        // location, and the first search runs with a null query.
        final String lastSearch = savedInstanceState == null ? null : savedInstanceState.getString(STATE_LAST_SEARCH);
        final Location userLocation = savedInstanceState == null ? null : savedInstanceState.getParcelable(STATE_USER_LOCATION);
        return new MarkdownStoresState(userLocation, lastSearch);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // Reads the presenter's current state because the presenter updates the search text and
        // location as they change.
        MarkdownStoresContract.State state = presenter.state();
        outState.putString(STATE_LAST_SEARCH, state.getLastSearch());
        outState.putParcelable(STATE_USER_LOCATION, state.getUserLocation());
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracking restarts on every resume and stops on pause, so location updates reach the
        // presenter only while the screen is in the foreground.
        startLocationProvider();
        analytics.setCurrentScreen(this, "markdown_stores");
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationProvider.stop();
    }

    @Override
    public void setup() {
        // The banner depends on the saved country and language preferences; see
        // getMarkdownBannerDrawableResId.
        Drawable banner = AppCompatResources.getDrawable(this, getMarkdownBannerDrawableResId());
        markdownStoresBinding.markdownStoresBannerImageView.setImageDrawable(banner);

        markdownStoresBinding.toolbarButtonBack.setOnClickListener(new OnSingleClickListener(view -> {
            presenter.onCloseClick();
        }));

        // Only afterTextChanged reacts. Each edit starts a new search and the presenter cancels
        // the previous one, so only results for the latest text reach the list.
        markdownStoresBinding.markdownStoresSearchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.onSearch(s.toString());
            }
        });
    }

    @Override
    public void setMarkdownStoreItems(List<MarkdownStoreItem> markdownStoresItems) {
        final RecyclerView markdownStoresRecyclerView = markdownStoresBinding.markdownStoresRecyclerView;
        final RecyclerView.Adapter adapter = markdownStoresRecyclerView.getAdapter();
        // The first call finds no adapter of this type and takes the else branch, which creates
        // the adapter and adds the item decoration once. Later calls reuse that adapter.
        if (adapter instanceof MarkdownStoreRecyclerViewAdapter) {
            final MarkdownStoreRecyclerViewAdapter recyclerViewAdapter =
                    (MarkdownStoreRecyclerViewAdapter) adapter;
            final List<MarkdownStoreItem> oldItems = recyclerViewAdapter.getItems();
            // Items are replaced before the diff is dispatched, so the adapter already reports the
            // new list when the notify calls arrive.
            recyclerViewAdapter.setItems(markdownStoresItems);

            final RecyclerView.LayoutManager layoutManager = markdownStoresRecyclerView.getLayoutManager();
            if (layoutManager == null) {
                return;
            }
            // The layout manager's scroll state is saved before the updates are dispatched and
            // restored afterwards, so the list keeps its position instead of following inserted or
            // moved rows.
            final Parcelable state = markdownStoresRecyclerView.getLayoutManager().onSaveInstanceState();

            final MarkdownStoreDiffUtil diffUtil = new MarkdownStoreDiffUtil(oldItems, markdownStoresItems);
            // calculateDiff runs synchronously on the calling thread. It compares old and new
            // items with MarkdownStoreDiffUtil and sends the resulting per-item notifications to
            // the adapter.
            DiffUtil.calculateDiff(diffUtil).dispatchUpdatesTo(adapter);

            layoutManager.onRestoreInstanceState(state);
        }
        else {
            markdownStoresRecyclerView.setAdapter(new MarkdownStoreRecyclerViewAdapter(markdownStoresItems, presenter, localization));
            markdownStoresRecyclerView.addItemDecoration(new MarkdownStoreItemDecoration(this));
        }
    }

    @Override
    public void showError(Throwable throwable) {
        // NetworkErrorUtil turns the throwable into a localized message, which is shown in a
        // snackbar.
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void close(String storeCode) {
        final Intent intent = new Intent();
        intent.putExtra(EXTRA_STORE_CODE, storeCode);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void openMarkdownOffers(String storeCode) {
        startActivity(MarkdownOffersActivity.newIntent(this, storeCode));
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        TintedProgressBar markdownStoresProgressBar = markdownStoresBinding.markdownStoresProgressBar;
        if (visible) {
            markdownStoresProgressBar.show();
        }
        else {
            markdownStoresProgressBar.hide();
        }
    }

    @Override
    public void setNothingFoundViewVisibility(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden message takes no layout space.
        markdownStoresBinding.markdownStoresNothingFoundTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLocationUpdateEvent(@NonNull final LocationUpdateEvent event) {
        // The base class handles the event first. The presenter then stores the location and
        // reruns the last search so distances are refreshed.
        super.onLocationUpdateEvent(event);
        presenter.onLocationUpdateEvent(event.getLocation());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any result, including a denial, leads to a retry. startLocationProvider does nothing
        // unless permission is now held.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        startLocationProvider();
    }

    private void startLocationProvider() {
        // The isStarted check prevents a second start when both onResume and a permission result
        // call this method.
        if (locationProvider.hasLocationPermission() && !locationProvider.isStarted()) {
            locationProvider.start();
        }
    }

    /**
     * Picks the banner from the country and language preference keys. An unknown country, or a
     * language not listed for that country, breaks out to the fallback. For example, country "lt"
     * with language "lv" matches no inner case, and getFallbackBannerDrawableResId returns the
     * lt_lt banner.
     */
    private @DrawableRes
    int getMarkdownBannerDrawableResId() {
        final String language;
        final String country;
        final Preferences preferences = App.getComponent().preferences();
        country = preferences.getCountry().getPreferenceKey();
        language = preferences.getLanguage().getPreferenceKey();
        switch (country) {
            case "lv":
                switch (language) {
                    case "lv":
                        return R.drawable.img_markdown_store_lv_lv;
                    case "ru":
                        return R.drawable.img_markdown_store_lv_ru;
                    case "en":
                        return R.drawable.img_markdown_store_lv_en;
                }
                break;
            case "ee":
                switch (language) {
                    case "et":
                        return R.drawable.img_markdown_store_ee_et;
                    case "ru":
                        return R.drawable.img_markdown_store_ee_ru;
                    case "en":
                        return R.drawable.img_markdown_store_ee_en;
                }
                break;
            case "lt":
                switch (language) {
                    case "ru":
                        return R.drawable.img_markdown_store_lt_ru;
                    case "en":
                        return R.drawable.img_markdown_store_lt_en;
                    case "lt":
                        return R.drawable.img_markdown_store_lt_lt;
                }
                break;
        }
        return getFallbackBannerDrawableResId();
    }

    private @DrawableRes
    int getFallbackBannerDrawableResId() {
        final Preferences preferences = App.getComponent().preferences();
        final String country = preferences.getCountry().getPreferenceKey();
        switch (country) {
            case "lt":
                return R.drawable.img_markdown_store_lt_lt;
            case "lv":
                return R.drawable.img_markdown_store_lv_lv;
        }
        return R.drawable.img_markdown_store_ee_et;
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super clears the presenter's subscriptions, so no pending search or
        // download result calls into a destroyed view.
        presenter.unbind();
        super.onDestroy();
    }
}
