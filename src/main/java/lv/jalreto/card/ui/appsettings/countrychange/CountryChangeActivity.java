/*
 * Hosts the settings screen where the user picks a country, acting as the passive View for a
 * CountryChangeContract.Presenter. onCreate injects dependencies and binds the presenter, which
 * calls setup() to fill the toolbar, then asks it to load the options, which arrive in
 * setCountryChangeListItems. Back-button taps, and the presenter handed to the list adapter, send
 * user actions back to the presenter, which decides when to call close(). The presenter is unbound
 * in onDestroy so it stops touching this activity.
 */
package lv.jalreto.card.ui.appsettings.countrychange;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ActivityCountryChangeBinding;
import lv.jalreto.card.databinding.PartialViewNavigationDefaultBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.appsettings.countrychange.adapter.CountryChangeDiffUtil;
import lv.jalreto.card.ui.appsettings.countrychange.adapter.CountryChangeListItem;
import lv.jalreto.card.ui.appsettings.countrychange.adapter.CountryChangeRecyclerViewAdapter;

public class CountryChangeActivity extends BaseActivity
        implements CountryChangeContract.View {

    /**
     * Filled during onCreate by the Dagger component; package-private rather than private because
     * the members injector assigns it directly.
     */
    @Inject
    CountryChangeContract.Presenter presenter;

    @Inject
    Localization localization;

    private ActivityCountryChangeBinding countryChangeBinding;

    /**
     * Builds an explicit intent for this screen with no extras, because the presenter reads the
     * current country from preferences itself.
     */
    public static Intent newIntent(Context ctx) {
        return new Intent(ctx, CountryChangeActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before presenter.bind below, since presenter and localization stay
        // null until this line runs.
        DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(this))
                .build().inject(this);
        // bind triggers setup(), which reads countryChangeBinding, so the binding must already
        // have been created through getViewBinding by this point.
        presenter.bind(this);
        presenter.loadCountryOptions();
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Created once and cached, so every call returns the same binding whose views the other
        // methods read.
        if (countryChangeBinding == null) {
            countryChangeBinding = ActivityCountryChangeBinding.inflate(getLayoutInflater());
        }
        return countryChangeBinding;
    }

    @Override
    public void setup() {
        final PartialViewNavigationDefaultBinding countryChangeNavigation = countryChangeBinding.countryChangeNavigation;

        countryChangeNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.more_setting_country));
        AccessibilityUtil.announce(this, countryChangeNavigation.navigationTitleTextView.getText());

        countryChangeNavigation.navigationBackImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onCloseClick()));
        countryChangeNavigation.navigationBackImageButton.setContentDescription(localization.getString(this, R.string.acc_all_back));
    }

    /**
     * The first call installs a new adapter; later calls swap the adapter's list and let DiffUtil
     * send per-row updates, comparing the list captured before the swap with the new one.
     */
    @Override
    public void setCountryChangeListItems(List<CountryChangeListItem> countryChangeListItems) {
        RecyclerView recyclerView = countryChangeBinding.countryChangeRecyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof CountryChangeRecyclerViewAdapter) {
            final CountryChangeRecyclerViewAdapter changeRecyclerViewAdapter = (CountryChangeRecyclerViewAdapter) adapter;
            // Must be read before setCountryChangeListItems replaces it, otherwise the diff would
            // compare the new list with itself.
            final List<CountryChangeListItem> oldList = changeRecyclerViewAdapter.getCountryChangeListItems();
            changeRecyclerViewAdapter.setCountryChangeListItems(countryChangeListItems);

            // Per-row updates are dispatched only when a layout manager is attached.
            if (recyclerView.getLayoutManager() != null) {
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new CountryChangeDiffUtil(oldList, countryChangeListItems));
                diffResult.dispatchUpdatesTo(adapter);
            }
        } else {
            recyclerView.setAdapter(new CountryChangeRecyclerViewAdapter(countryChangeListItems, presenter, localization));
            recyclerView.setItemAnimator(null);  //disable change item animation
            // Decorations are added only in this first-call branch, so reloading the list does not
            // stack duplicate decorations.
            for (final RecyclerView.ItemDecoration decoration : Util.createSettingsChangeItemDecorations(this)) {
                recyclerView.addItemDecoration(decoration);
            }
        }
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding lets the presenter clear its pending subscriptions, so no callback reaches a
        // destroyed activity.
        presenter.unbind();
    }
}
