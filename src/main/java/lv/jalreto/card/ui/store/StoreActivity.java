/*
 * Shows one store's details screen: name, address, amenity icons, weekly and special opening
 * hours, distance, contact buttons and a map with the store marker. The activity is the passive
 * view of a presenter. onCreate injects dependencies, binds the presenter, gives it a state
 * holding the store id from the launching intent, and asks it to load the store. From then on the
 * presenter updates the screen through the View methods. A map delegate is built from the map view
 * and receives the activity's lifecycle calls. Button taps, map readiness and location updates
 * flow back to the presenter.
 */
package lv.jalreto.card.ui.store;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.DeviceUtil;
import lv.jalreto.card.common.util.IntentUtil;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.data.model.store.StoreType;
import lv.jalreto.card.data.model.store.hours.Hours;
import lv.jalreto.card.data.model.store.hours.SpecialWorkDay;
import lv.jalreto.card.data.model.store.hours.WorkDay;
import lv.jalreto.card.databinding.ActivityStoreBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.mapview.MapViewDelegate;
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.mapview.StoreMapViewDelegate;

public class StoreActivity extends BaseActivity
    implements MapViewDelegate.OnMapReadyCallback, StoreContract.View {

    /**
     * Intent extra key that holds the store id as a long. It is prefixed with the class name to
     * keep it distinct from other extras.
     */
    public static final String EXTRA_STORE_ID = StoreActivity.class.getName() + ".state.STORE_ID";

    @Inject StoreContract.Presenter presenter;
    @Inject ImageLoader imageLoader;
    @Inject Environment environment;
    @Inject Localization localization;
    @Inject Preferences preferences;
    @Inject MapViewDelegateFactory mapViewDelegateFactory;

    /**
     * Created in onCreate by casting the factory's result, so the factory must return this subtype
     * for Type.STORE. Every later lifecycle forwarder assumes it is set.
     */
    private StoreMapViewDelegate storeMapViewDelegate;
    private ActivityStoreBinding storeBinding;

    /**
     * Callers should open the screen through this method so the id is stored under EXTRA_STORE_ID
     * as a long, which stateFromIntent reads back.
     */
    public static Intent newIntent(@NonNull Context context, long storeId) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra(EXTRA_STORE_ID, storeId);
        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflated once and cached, so every call returns the same binding whose views setStore
        // and the other view methods write to.
        if(this.storeBinding == null) {
            this.storeBinding = ActivityStoreBinding.inflate(getLayoutInflater());
        }
        return this.storeBinding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the @Inject fields are already set when the base
        // class runs its own creation steps.
        DaggerActivityComponent.builder()
            .appComponent(App.getComponent())
            .activityModule(new ActivityModule(this))
            .build().inject(this);
        super.onCreate(savedInstanceState);
        // The presenter is bound and given its state before loadStore, so the load has both a
        // store id and a view to report to.
        presenter.bind(this);
        presenter.setState(stateFromIntent());
        presenter.loadStore();
        // The map delegate is built after the presenter calls. getMapAsync later triggers
        // onMapReady, which configures the map controls and then notifies the presenter.
        storeMapViewDelegate = (StoreMapViewDelegate) mapViewDelegateFactory.create(findMapView(), MapViewDelegate.Type.STORE);
        storeMapViewDelegate.onCreate(savedInstanceState);
        storeMapViewDelegate.getMapAsync(this);
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 4456 is the location permission request code
        if (requestCode == RC_LOCATION_PERMISSIONS) {
            // The my-location layer is turned on only if the permission is held now, so a denied
            // request leaves it off.
            if (environment.hasLocationPermissions()) {
                storeMapViewDelegate.setMyLocationEnabled(true);
            }
        }
    }

    private StoreContract.State stateFromIntent() {
        // A missing extra yields store id 0.
        long storeId = getIntent().getLongExtra(EXTRA_STORE_ID, 0L);
        return new StoreState(storeId);
    }

    @Override public void onMapReady() {
        // The my-location button is shown and the map toolbar hidden; only after this does the
        // presenter hear that the map is ready.
        storeMapViewDelegate.setMyLocationButtonEnabled(true);
        storeMapViewDelegate.setMapToolbarEnabled(false);
        presenter.onMapReady();
    }

    @Override public void onStart() {
        super.onStart();
        storeMapViewDelegate.onStart();
    }

    @Override public void onPause() {
        super.onPause();
        // The location provider is stopped here and restarted in onResume, so no updates arrive
        // while the screen is paused.
        stopLocationProvider();
        storeMapViewDelegate.onPause();
    }

    @Override public void onStop() {
        super.onStop();
        storeMapViewDelegate.onStop();
    }

    @Override public void onResume() {
        storeMapViewDelegate.onResume();
        // Restarts the location updates stopped in onPause, after the map has been resumed.
        startLocationProviderOrRequestPermissions(false);
        super.onResume();
    }

    @Override protected void onDestroy() {
        // The map is destroyed first and the presenter unbound last, after super.onDestroy. The
        // container cleanup drops the runnable queued by adjustContactButtons so it cannot touch
        // the views after destruction.
        storeMapViewDelegate.onDestroy();
        // remove pending tasks posted to the container
        ViewUtil.removeCallbacksAndMessages(storeBinding.storeContactButtonContainerViewGroup);
        super.onDestroy();
        presenter.unbind();
    }

    @Override public void onLowMemory() {
        super.onLowMemory();
        storeMapViewDelegate.onLowMemory();
    }

    @Override
    public void setup() {
        // Map height follows screen width at a 1.44 ratio. A 1080 px wide screen gives (int)(1080
        // / 1.44) = 750 px, applied to both the map and the overlay so they cover the same area.
        float ratio = 1.44f;
        int height = (int) (DeviceUtil.getScreenWidth(this) / ratio);
        setHeight(findMapView(), height);
        setHeight(storeBinding.storeOverlayViewGroup, height);
        // Each button handler is wrapped in OnSingleClickListener and only forwards the tap to the
        // presenter.
        storeBinding.storeCallButton.setOnClickListener(new OnSingleClickListener(v -> presenter.onCallClick()));
        storeBinding.storeMailButton.setOnClickListener(new OnSingleClickListener(v -> presenter.onMailClick()));
        storeBinding.storeDirectionsButton.setOnClickListener(new OnSingleClickListener(v -> presenter.onDirectionsClick()));
        storeBinding.storeNavigation.navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(v -> presenter.onBackClick()));
        // Touches inside the overlay's hit rectangle are handed to the map view. When the map
        // consumes one, the listener returns true and the scroll view does not scroll, so the map
        // can be panned inside the scrolling page. Touches elsewhere return false and scroll
        // normally.
        storeBinding.storeScrollView.setOnTouchListener((v, event) -> {
            Rect mapViewHitRect = new Rect();
            storeBinding.storeOverlayViewGroup.getHitRect(mapViewHitRect);
            return mapViewHitRect.contains((int) event.getX(), (int) event.getY()) && findMapView().dispatchTouchEvent(event);
        });
    }

    @Override public void setStore(Store store) {
        storeBinding.storeNameTextView.setText(store.getName());
        storeBinding.storeAddressTextView.setText(store.getAddress());
        storeBinding.storeParkingImageView.setVisibility(store.isParking() ? View.VISIBLE : View.GONE);
        storeBinding.storeStoreDriveInImageView.setVisibility(store.isHasDriveIn() ? View.VISIBLE : View.GONE);
        storeBinding.storePickUpImageView.setVisibility(store.isHasPickUp() ? View.VISIBLE : View.GONE);

        StoreType type = store.getType();
        // A store without a type passes a null URL to the image loader instead of skipping the
        // call.
        String typeImageUrl = type == null ? null : type.getImageUrl();
        imageLoader.load(typeImageUrl, storeBinding.storeTypeIconImageView, ImageLoader.LoadType.CENTER_CROP);

        // Day and month names below are formatted in the app's chosen language, not the device
        // locale, by building a Locale from the preference key.
        Locale locale = new Locale(preferences.getLanguage().getPreferenceKey());
        Hours hours = store.getHours();
        setWorkDays(hours.getWorkDays(), locale);

        setSpecialWorkDays(hours.getSpecialWorkDays(), locale);
        String phone = store.getPhone();
        // Each contact button is hidden when its data is missing: a null or whitespace-only phone
        // or email, or no coordinates. adjustContactButtons then sizes whichever buttons stay
        // visible.
        storeBinding.storeCallButton.setVisibility(phone == null || phone.trim().isEmpty() ? View.GONE : View.VISIBLE);
        String email = store.getEmail();
        storeBinding.storeMailButton.setVisibility(email == null || email.trim().isEmpty() ? View.GONE : View.VISIBLE);
        storeBinding.storeDirectionsButton.setVisibility(store.getCoordinates() == null ? View.GONE : View.VISIBLE);
        adjustContactButtons();
    }

    @Override public void setDistance(double distance) {
        TextView storeDistanceTextView = storeBinding.storeDistanceTextView;

        // NaN means no distance is known and clears the label.
        if (Double.isNaN(distance)) {
            storeDistanceTextView.setText(null);
        } else {
            Localization localization = App.getComponent().localization();
            // Below 1000 the value is shown in metres, truncated to an int, so 999.7 gives 999.
            // From 1000 up it is divided by 1000 for the km string, so 1500 becomes 1.5.
            if (distance < 1000) {
                storeDistanceTextView.setText(localization.format(storeDistanceTextView.getContext(), R.string.stores_distance_m, (int) distance));
            } else {
                storeDistanceTextView.setText(localization.format(storeDistanceTextView.getContext(), R.string.stores_distance_km, (distance / 1000f)));
            }
        }
    }

    private void setWorkDays(List<WorkDay> workDayList, Locale locale) {
        ViewGroup storeWorkDaysContainerViewGroup = storeBinding.storeWorkDaysContainerViewGroup;
        // Rows are cleared first so a repeated setStore replaces the hours instead of appending.
        // An empty list hides both the section and its separator.
        storeWorkDaysContainerViewGroup.removeAllViews();
        View storeWorkDaysSeparatorView = storeBinding.storeWorkDaysSeparatorView;
        if (workDayList.isEmpty()) {
            storeWorkDaysSeparatorView.setVisibility(View.GONE);
            storeWorkDaysContainerViewGroup.setVisibility(View.GONE);
            return;
        }

        // EEEE yields the full weekday name in the given locale.
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEEE", locale);
        // The calendar is moved to the requested weekday within the current week only to get a
        // Date to format; just the weekday name is used.
        Calendar now = Calendar.getInstance();
        Typeface typeface = ResourcesCompat.getFont(this, R.font.neris_light);
        for (int i = 0, size = workDayList.size(); i < size; i++) {
            WorkDay workDay = workDayList.get(i);
            now.set(Calendar.DAY_OF_WEEK, toCalendarDay(workDay.getDay()));
            String day = dayFormat.format(now.getTime());
            // The first character is upper-cased and the rest left as formatted, so pirmdiena
            // becomes Pirmdiena.
            addWorkDay(
                day.substring(0, 1).toUpperCase() + day.substring(1),
                workDay.getOpen(),
                typeface,
                storeWorkDaysContainerViewGroup
            );
        }
        storeWorkDaysSeparatorView.setVisibility(View.VISIBLE);
        storeWorkDaysContainerViewGroup.setVisibility(View.VISIBLE);
    }

    private void setSpecialWorkDays(List<SpecialWorkDay> specialWorkDayList, Locale locale) {
        ViewGroup storeSpecialWorkDaysContainerViewGroup = storeBinding.storeSpecialWorkDaysContainerViewGroup;
        storeSpecialWorkDaysContainerViewGroup.removeAllViews();
        View storeSpecialWorkDaysSeparatorView = storeBinding.storeSpecialWorkDaysSeparatorView;
        if (specialWorkDayList.isEmpty()) {
            storeSpecialWorkDaysSeparatorView.setVisibility(View.GONE);
            storeSpecialWorkDaysContainerViewGroup.setVisibility(View.GONE);
            return;
        }

        // Dates arrive as year-month-day strings and are shown as day number, a dot and the full
        // month name. For example, month 11 and day 05 becomes 05. followed by the locale's name
        // for November.
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
        SimpleDateFormat newDayFormat = new SimpleDateFormat("dd. MMMM", locale);
        // Regular days use the light font, special days the semi-bold one.
        Typeface typeface = ResourcesCompat.getFont(this, R.font.neris_semi_bold);
        for (int i = 0, size = specialWorkDayList.size(); i < size; i++) {
            SpecialWorkDay specialWorkDay = specialWorkDayList.get(i);
            try {
                addWorkDay(
                    newDayFormat.format(dayFormat.parse(specialWorkDay.getDate())),
                    specialWorkDay.getOpen(),
                    typeface,
                    storeSpecialWorkDaysContainerViewGroup
                );
            } catch (ParseException e) {
                // fall back to the unparsed date string
                addWorkDay(
                    specialWorkDay.getDate(),
                    specialWorkDay.getOpen(),
                    typeface,
                    storeSpecialWorkDaysContainerViewGroup
                );
            }
        }

        // The section's visibility follows the rows actually added to the container.
        int count = storeSpecialWorkDaysContainerViewGroup.getChildCount();
        storeSpecialWorkDaysSeparatorView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
        storeSpecialWorkDaysContainerViewGroup.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
    }

    @Override public void call(String phone) {
        Intent intent = IntentUtil.newDialIntent(phone);
        try {
            // If no app can handle the dial intent, the tap does nothing.
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) { /* no op */ }
    }

    @Override public void email(String email) {
        Intent intent = IntentUtil.newEmailIntent(email, null, null);
        try {
            // If no app can handle the email intent, the tap does nothing.
            startActivity(intent);
        } catch (ActivityNotFoundException ignored) { /* no op */ }
    }

    @Override public void navigate(double lat, double lng) {
        // Building and launching the directions intent is left to IntentUtil, which also receives
        // the localization.
        IntentUtil.navigate(this, localization, lat, lng);
    }

    @Override public void setStoreMarker(Store store) {
        // Marker placement is handed to the map delegate, with this activity as context.
        storeMapViewDelegate.setStoreMarker(this, store);
    }

    /**
     * Adjust action buttons to have the same width and aligned drawable padding.
     */
    private void adjustContactButtons() {
        final ViewGroup layout = storeBinding.storeContactButtonContainerViewGroup;
        // The container is hidden when none of its buttons are visible.
        layout.setVisibility(ViewUtil.isAnyViewVisible(layout) ? View.VISIBLE : View.GONE);
        final Button call = storeBinding.storeCallButton;
        final Button mail = storeBinding.storeMailButton;
        final Button navigation = storeBinding.storeDirectionsButton;
        // Widths and drawables are read in a posted runnable so they reflect the layout pass that
        // follows the visibility changes. Visibility is checked again because it may change before
        // the runnable runs.
        layout.post(() -> {
            if (!ViewUtil.isAnyViewVisible(layout)) {
                return;
            }
            // All three buttons get the widest width, hidden ones included. Widths 200, 240 and
            // 180 make all three 240.
            int maxWidth = Math.max(navigation.getWidth(), Math.max(mail.getWidth(), call.getWidth()));
            setWidth(navigation, maxWidth);
            setWidth(mail, maxWidth);
            setWidth(call, maxWidth);
            // If no button has a top drawable this maximum is -1, and setDrawablePadding then uses
            // the minimum padding for each.
            int maxDrawableHeight = Math.max(getTopDrawableHeight(navigation), Math.max(getTopDrawableHeight(mail), getTopDrawableHeight(call)));
            setDrawablePadding(navigation, maxDrawableHeight);
            setDrawablePadding(mail, maxDrawableHeight);
            setDrawablePadding(call, maxDrawableHeight);
        });
    }

    private void setWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Layout params are reassigned only when the value changes, which avoids a needless
        // relayout request.
        if (params.width != width) {
            params.width = width;
            view.setLayoutParams(params);
        }
    }

    private void setHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params.height != height) {
            params.height = height;
            view.setLayoutParams(params);
        }
    }

    private void setDrawablePadding(TextView textView, int maxDrawableHeight) {
        int minDrawablePadding = getResources().getDimensionPixelSize(R.dimen.contact_button_drawable_padding);
        int intrinsicHeight = getTopDrawableHeight(textView);
        // A button without a top drawable, or whose drawable is already the tallest, keeps the
        // minimum padding.
        if (intrinsicHeight == -1) {
            textView.setCompoundDrawablePadding(minDrawablePadding);
            return;
        }
        if (maxDrawableHeight == intrinsicHeight) {
            textView.setCompoundDrawablePadding(minDrawablePadding);
            return;
        }
        // Shorter icons get half the height gap added, rounded. A max of 48 and own height of 40
        // gives 4.0 + 0.5 → 4; a max of 49 and own 40 gives 4.5 + 0.5 → 5.
        int halfHeightDifference = (int) (((maxDrawableHeight - intrinsicHeight) / 2f) + 0.5f);
        textView.setCompoundDrawablePadding(minDrawablePadding + halfHeightDifference);
    }

    /** @return -1 if drawable is not found */
    private int getTopDrawableHeight(TextView textView) {
        // Index 1 of getCompoundDrawables is the top drawable, in the order left, top, right,
        // bottom. A drawable with no intrinsic height also reports -1, which callers treat like a
        // missing one.
        Drawable topDrawable = textView.getCompoundDrawables()[1];
        if (topDrawable == null) {
            return -1;
        } else {
            return topDrawable.getIntrinsicHeight();
        }
    }

    private void addWorkDay(String day, String time, Typeface typeface, ViewGroup parent) {
        // Inflated with attachToRoot false so the row gets layout params from parent. It is then
        // added at the end of the container, keeping list order.
        View child = LayoutInflater.from(this).inflate(R.layout.partial_work_day, parent, false);
        TextView dayTextView = child.findViewById(R.id.partial_work_day_day);
        TextView timeTextView = child.findViewById(R.id.partial_work_day_time);
        dayTextView.setText(day);
        timeTextView.setText(time);
        dayTextView.setTypeface(typeface);
        timeTextView.setTypeface(typeface);
        parent.addView(child);
    }

    @Override
    public void onLocationUpdateEvent(@NonNull LocationUpdateEvent event) {
        super.onLocationUpdateEvent(event);

        // Each update turns the my-location layer on whenever the permission is held, then passes
        // the coordinates to the presenter.
        if (environment.hasLocationPermissions()) {
            storeMapViewDelegate.setMyLocationEnabled(true);
        }

        Location location = event.getLocation();
        presenter.onLocationUpdate(location.getLatitude(), location.getLongitude());
    }

    /**
     * The return type is inferred from the caller, so the map view is cast to whatever View
     * subtype is expected. A wrong type fails with ClassCastException at the call site.
     */
    public <T extends View> T findMapView() {
        return findViewById(R.id.map_view);
    }

    /**
     * Maps 1-based, Monday-first day numbers to Calendar constants: 1 is Monday through 6
     * Saturday, and 7 or any other value becomes Sunday.
     */
    private int toCalendarDay(int day) {
        switch (day) {
            case 1: return Calendar.MONDAY;
            case 2: return Calendar.TUESDAY;
            case 3: return Calendar.WEDNESDAY;
            case 4: return Calendar.THURSDAY;
            case 5: return Calendar.FRIDAY;
            case 6: return Calendar.SATURDAY;
            default: return Calendar.SUNDAY;
        }
    }
}
