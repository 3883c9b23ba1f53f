/*
 * Shows one AR game task passed in the launching intent: its title, image, short description, HTML
 * rules and the distance to the task's location, plus two start buttons whose visibility depends
 * on task category, completion and distance. onCreate injects dependencies, fills the fixed
 * content once and then calls updateUiBasedOnDistance. That method runs again on every location
 * update and every game update event. Distance comes from the current location when both it and
 * the task's location exist; otherwise it comes from the distance extra stored at launch, where
 * NaN means unknown. The reminder extra is rewritten on the intent whenever the base class reports
 * an update, so the start click passes the latest one.
 */
package lv.jalreto.card.ui.argame.task;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.span.CheckmarkBulletSpan;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.database.repository.argame.ArGameSource;
import lv.jalreto.card.data.model.ArGameReminder;
import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.data.updateevent.ArGameUpdateEvent;
import lv.jalreto.card.databinding.ActivityArGameTaskBinding;
import lv.jalreto.card.databinding.PartialViewNavigationDefaultWithRightTextBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.location.LocationProvider;
import lv.jalreto.card.location.LocationUpdateEvent;
import lv.jalreto.card.ui.argame.BaseArGameActivity;

public class ArGameTaskActivity extends BaseArGameActivity {

    /**
     * Extra keys are prefixed with the class name to keep them distinct from keys other screens
     * put into an intent.
     */
    private static final String EXTRA_TASK = ArGameTaskActivity.class.getName() + ".extra.TASK";
    private static final String EXTRA_DISTANCE_TO_TASK = ArGameTaskActivity.class.getName() + ".extra.DISTANCE_TO_TASK";
    private static final String EXTRA_AR_GAME_REMINDER = ArGameTaskActivity.class.getName() + ".extra.AR_GAME_REMINDER";

    @Inject
    Analytics analytics;
    @Inject
    ImageLoader imageLoader;
    @Inject
    LocationProvider locationProvider;
    @Inject
    Localization localization;
    @Inject
    ArGameSource arGameSource;

    private ActivityArGameTaskBinding arGameTaskBinding;

    /**
     * Task and reminder go in as parcelables, read back by getTask and getArGameReminder. A null
     * distance is stored as NaN because a primitive double extra cannot hold null.
     */
    public static Intent newIntent(Context context, ArTask task, Double distanceToTask, ArGameReminder arGameReminder) {
        Intent intent = new Intent(context, ArGameTaskActivity.class);
        intent.putExtra(EXTRA_TASK, task);
        intent.putExtra(EXTRA_DISTANCE_TO_TASK, distanceToTask == null ? Double.NaN : distanceToTask);
        intent.putExtra(EXTRA_AR_GAME_REMINDER, arGameReminder);

        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates once and caches, so every call returns the same binding, and the views touched
        // in onCreate and updateUiBasedOnDistance belong to one layout.
        if (arGameTaskBinding == null) {
            arGameTaskBinding = ActivityArGameTaskBinding.inflate(getLayoutInflater());

        }
        return arGameTaskBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs right after super.onCreate and before any use of analytics, imageLoader,
        // locationProvider, localization or arGameSource below; those fields stay null until this
        // call.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        ArTask task = getTask();

        PartialViewNavigationDefaultWithRightTextBinding arGameTaskNavigationBinding = arGameTaskBinding.arGameTaskNavigation;

        //Navigation
        arGameTaskNavigationBinding.navigationBackImageButton.setOnClickListener(new OnSingleClickListener(view -> finish()));
        arGameTaskNavigationBinding.navigationBackImageButton.setContentDescription(localization.getString(this, R.string.acc_all_back));
        arGameTaskNavigationBinding.navigationTitleTextView.setText(task.getName());
        // Announces the task name to accessibility services as soon as the screen is set up.
        AccessibilityUtil.announce(this, arGameTaskNavigationBinding.navigationTitleTextView.getText());

        // Sets the distance text and button visibility at once from the last known location; if
        // that is null, the launch distance extra is used.
        updateUiBasedOnDistance(locationProvider.getLastLocation());

        //Buttons
        OnSingleClickListener onSingleClickListener = new OnSingleClickListener(view -> {
            analytics.logEvent(Analytics.Event.AR_START_GAME_OTHER_TASK);
            startTask(task, getArGameReminder());
        });
        arGameTaskBinding.arGameTaskStartButton.setOnClickListener(onSingleClickListener);
        arGameTaskBinding.arGameTaskStartCompletedButton.setOnClickListener(onSingleClickListener);

        //Image
        final ShapeableImageView shapeableImageView = arGameTaskBinding.arGameTaskImageView;
        shapeableImageView.setContentDescription(task.getImageAltText());

        imageLoader.load(task.getImageUrl(), shapeableImageView, ImageLoader.LoadType.CENTER_CROP);
        // The top corners are rounded by the 12dp dimension in pixels, and the bottom ones are cut
        // with size 0, which leaves them square.
        int cornerRadius = shapeableImageView.getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.corner_radius_12dp);

        ShapeAppearanceModel shapeAppearanceModel = shapeableImageView.getShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomLeftCorner(CornerFamily.CUT, 0)
                .setBottomRightCorner(CornerFamily.CUT, 0)
                .build();

        shapeableImageView.setShapeAppearanceModel(shapeAppearanceModel);

        arGameTaskBinding.arGameTaskShortDescriptionTextView.setText(task.getShortDescription());

        //Rules
        CharSequence rules = TextUtil.fromHtml(task.getDescription());
        if (rules instanceof Spannable) {
            final Spannable spannable = (Spannable) rules;
            Drawable drawable = Util.createMutatedTintedDrawable(this, R.drawable.vector_checkmark, R.color.positive_fill_strong);
            // If the tinted checkmark cannot be created, the default HTML bullets stay.
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // 8 dp converted to pixels for the gap between checkmark and text; at a density of
                // 2.0 that is 16 px, truncated by the int cast.
                int gapWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, getResources().getDisplayMetrics());

                final BulletSpan[] spans = spannable.getSpans(0, rules.length(), BulletSpan.class);

                // Each BulletSpan is removed and a CheckmarkBulletSpan is set over the same start
                // and end, all sharing one bounded drawable. The spans array is taken before the
                // loop, so removing spans does not disturb the iteration.
                for (int p = spans.length - 1; p >= 0; p--) {
                    final BulletSpan span = spans[p];
                    int start = spannable.getSpanStart(span);
                    int end = spannable.getSpanEnd(span);
                    spannable.removeSpan(span);
                    spannable.setSpan(new CheckmarkBulletSpan(drawable, gapWidth), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        arGameTaskBinding.arGameTaskRulesTextView.setText(rules);
    }

    @Override
    public void onLocationUpdateEvent(LocationUpdateEvent locationUpdateEvent) {
        super.onLocationUpdateEvent(locationUpdateEvent);

        // Uses the location carried by the event rather than the provider's cached one.
        updateUiBasedOnDistance(locationUpdateEvent.getLocation());
    }

    @Override
    public void onArGameUpdateEvent(ArGameUpdateEvent arGameUpdateEvent) {
        super.onArGameUpdateEvent(arGameUpdateEvent);

        // Game status may have changed, for example the task became completed, so visibility is
        // recomputed with the last known location.
        updateUiBasedOnDistance(locationProvider.getLastLocation());
    }

    /**
     * Recomputes the navigation bar's right-hand text and which start button is shown. It reads
     * status and task afresh on each call and keeps no state of its own.
     */
    private void updateUiBasedOnDistance(Location location) {
        ArGameStatus arGameStatus = arGameSource.getStatus();
        ArTask task = getTask();
        boolean isDailyTask = task.getCategory() == ArTask.Category.DAILY_TASK;
        boolean completed = ArTask.isCompleted(task, arGameStatus);
        double distanceToStore = getDistanceToStore(location);
        boolean isInStore = isInStore(task, distanceToStore);

        TextView distanceText = arGameTaskBinding.arGameTaskNavigation.navigationRightTextView;
        // Inside the radius the text is the localized arrived message; otherwise
        // ArTask.createDistance formats the raw distance, which is NaN when no distance is known.
        if (isInStore) {
            distanceText.setText(localization.getString(this, R.string.argame_arrived_in_store));
        } else {
            distanceText.setText(ArTask.createDistance(distanceToStore));
        }

        // Daily tasks ignore distance: the start button shows only while the task is uncompleted,
        // and the completed button shows only once it is completed.
        if (isDailyTask) {
            arGameTaskBinding.arGameTaskStartButton.setVisibility(completed ? View.GONE : View.VISIBLE);
            arGameTaskBinding.arGameTaskStartCompletedButton.setVisibility(completed ? View.VISIBLE : View.GONE);
        } else {
            // Other tasks show the start button only when uncompleted and in range, and the
            // completed button in every other case. For example, an uncompleted task 150 m away
            // with radius 100 shows the completed button.
            arGameTaskBinding.arGameTaskStartButton.setVisibility(!completed && isInStore ? View.VISIBLE : View.GONE);
            arGameTaskBinding.arGameTaskStartCompletedButton.setVisibility(!completed && isInStore ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Falls back to the distance captured at launch, which is NaN if the caller passed null.
     */
    private double getDistanceToStore() {
        return getIntent().getExtras().getDouble(EXTRA_DISTANCE_TO_TASK);
    }

    /**
     * Returns metres from Location.distanceTo when both the given location and the task's location
     * exist; if either is null it falls back to the launch extra.
     */
    private double getDistanceToStore(Location lastLocation) {
        if (lastLocation == null) {
            return getDistanceToStore();
        }

        Location arTaskLocation = ArTask.createLocation(getTask());
        if (arTaskLocation == null) {
            return getDistanceToStore();
        }

        return lastLocation.distanceTo(arTaskLocation);
    }

    /**
     * A NaN distance always counts as outside. Otherwise the boundary is inclusive, so with radius
     * 50 a distance of exactly 50 counts as in store.
     */
    private boolean isInStore(ArTask task, double distanceToTask) {
        boolean isInStore = false;
        if (!Double.isNaN(distanceToTask)) {
            isInStore = distanceToTask <= task.getRadius();
        }

        return isInStore;
    }

    /**
     * API 33 and later use the type-checked getParcelable overload, and older versions use the
     * untyped one. The task is read from the intent on each call, not cached.
     */
    private ArTask getTask() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getExtras().getParcelable(EXTRA_TASK, ArTask.class);
        } else {
            return getIntent().getExtras().getParcelable(EXTRA_TASK);
        }
    }

    /**
     * Read at click time, so it returns whatever afterArGameReminderUpdated last wrote into the
     * intent.
     */
    private ArGameReminder getArGameReminder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return getIntent().getExtras().getParcelable(EXTRA_AR_GAME_REMINDER, ArGameReminder.class);
        } else {
            return getIntent().getExtras().getParcelable(EXTRA_AR_GAME_REMINDER);
        }
    }

    /**
     * Keeps the intent's reminder extra in step with the base class's updates, so later start
     * clicks pass the new reminder.
     */
    @Override
    protected void afterArGameReminderUpdated(ArGameReminder arGameReminder) {
        super.afterArGameReminderUpdated(arGameReminder);

        // getExtras() returns a copy, so the extra is written to the intent itself
        getIntent().putExtra(EXTRA_AR_GAME_REMINDER, arGameReminder);
    }

}
