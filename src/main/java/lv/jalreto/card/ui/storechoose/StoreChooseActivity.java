/*
 * Lets the user search for a store and return the chosen store's id to the caller. onCreate
 * injects dependencies, binds the presenter, gives it the last known location and runs a search
 * from the saved state. Each later location update passes the new location and searches again.
 * Results come back through setStores, which shows them as a single section. A click is sent to
 * the presenter, which calls setStoreId so the id is placed in the result intent.
 */
package lv.jalreto.card.ui.storechoose;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter.Section;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.choose.ChooseActivity;
import lv.jalreto.card.ui.choose.ChooseContract;

// activity to search and choose store
public class StoreChooseActivity extends ChooseActivity implements StoreChooseContract.View {

    public static int RC_STORE = 44443;

    /**
     * Key under which the chosen store id is stored as a long in the result intent; the class name
     * prefix keeps it apart from other extras.
     */
    public static final String EXTRA_STORE_ID = StoreChooseActivity.class.getName() + ".extra.STORE_ID";

    @Inject
    StoreChooseContract.Presenter presenter;

    @Inject
    Localization localization;

    @Inject
    Preferences preferences;

    @Inject
    LocationProvider locationProvider;

    public static Intent newIntent(final Context ctx) {
        return new Intent(ctx, StoreChooseActivity.class);
    }

    @Override
    protected ChooseContract.State state() {
        return new StoreChooseState();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so both this class's fields and the base
        // activity's fields are set before the base class and the lines below use them.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        presenter.bind(this);

        // The location must be set before searchFromState because the presenter reads it when it
        // builds the query. A null last location makes the presenter search without real
        // coordinates.
        presenter.setUserLocation(locationProvider.getLastLocation());

        presenter.searchFromState();

        startLocationProviderOrRequestPermissions(false);

        // The title is set after super.onCreate because getChooseBinding is used to reach the
        // navigation view.
        getChooseBinding().chooseNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.store_title));
    }

    @Override
    public void setup() {
        super.setup();
        // no results text in list screen
        getChooseBinding().textViewChooseNoResults.setText(localization.getString(this, R.string.store_no_results));
        // hint in list screen search field
        getChooseBinding().editLayoutChoose.setHint(localization.getString(this, R.string.store_hint));

        // The activity listens to typing in the search field, and ChooseActivity handles the text
        // changes.
        getChooseBinding().editLayoutChoose.getEditText().addTextChangedListener(this);
    }

    // sets store id and resultCode to communicate with startActivityForResult
    // 'setResult' sets data to be returned in callback, resultCode - result of activity
    @Override
    public void setStoreId(final long id) {
        final Intent intent = new Intent();
        intent.putExtra(EXTRA_STORE_ID, id);
        // RESULT_OK and the intent are only stored here; they reach the caller when the activity
        // finishes, which the presenter triggers right after this call by calling close.
        setResult(RESULT_OK, intent);
    }

    @Override
    public void setStores(List<Store> stores) {
        // The list passed in is changed in place: an e-commerce entry built with the localized
        // label is inserted at index 0, so it always comes first.
        stores.add(0, Store.newEcomStore(localization.getString(this, R.string.stores_search_ecom).toString()));

        final List<Section> sections = new ArrayList<>();
        sections.add(new StoreChooseSection(stores));

        initList(sections);
    }

    @Override
    public void onSectionClick(final Section section, final int position, final View view, final int sectionPosition) {
        // Clicks from any section that is not a StoreChooseSection are ignored, so the cast below
        // only ever sees this screen's store list.
        if (!(section instanceof StoreChooseSection)) {
            return;
        }

        final Store store = (Store) section.get(position);
        presenter.onStoreClick(store.getId());
    }

    @Override
    protected ChooseContract.Presenter<? extends ChooseContract.View, ? extends ChooseContract.State> presenter() {
        return presenter;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Location updates stop whenever the screen is paused.
        stopLocationProvider();
    }

    @Override
    public void onLocationUpdateEvent(LocationUpdateEvent locationUpdateEvent) {
        super.onLocationUpdateEvent(locationUpdateEvent);

        // Each location update stores the new location and runs the search again for the saved
        // name, so the results match the new coordinates.
        presenter.setUserLocation(locationUpdateEvent.getLocation());

        presenter.searchFromState();
    }
}
