/*
 * Shows one coupon's details and acts as the passive view of a presenter. onCreate injects
 * dependencies, gives the presenter a state holding the coupon id from the launch intent, binds
 * itself and asks for the coupon to load. The presenter then drives the screen through the view
 * methods: filling fields, toggling progress, showing messages, setting the result and finishing.
 * Clicks and coupon activation events flow back to the presenter. A single lazily inflated binding
 * is shared by every view method, and the root view pads itself vertically for system bars and
 * display cutouts.
 */
package lv.jalreto.card.ui.coupon.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.data.database.repository.coupon.CouponActivationEvent;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.databinding.ActivityCouponDetailsBinding;
import lv.jalreto.card.databinding.PartialViewNavigationCloseBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.dialog.CouponActivatedDialogFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponDetailsActivity extends BaseActivity implements CouponDetailsContract.View {

    /**
     * The key is namespaced by the fully qualified class name so it does not collide with extras
     * from other screens. newIntent writes it and getCouponId reads it back.
     */
    private static final String EXTRA_COUPON_ID = CouponDetailsActivity.class.getName() + ".extra.COUPON_ID";

    /**
     * These fields are package-private and have no initializer, so they stay null until member
     * injection in onCreate writes them directly.
     */
    @Inject
    Localization localization;

    @Inject
    Preferences preferences;

    @Inject
    CouponDetailsContract.Presenter presenter;

    @Inject
    ImageLoader imageLoader;

    @Inject
    Analytics analytics;

    /**
     * Created on the first getViewBinding call and reused afterwards. setup, updateCoupon, the
     * progress methods and the insets listener all read it without null checks, so they may only
     * run once it exists.
     */
    private ActivityCouponDetailsBinding couponDetailsBinding;

    /**
     * Callers start this screen with the returned intent. A null couponId is stored as is, and
     * onResume then skips screen tracking for it.
     */
    public static Intent newIntent(final Context ctx, final String couponId) {
        final Intent intent = new Intent(ctx, CouponDetailsActivity.class);
        intent.putExtra(EXTRA_COUPON_ID, couponId);

        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates once and caches the result, so every caller works on the same view hierarchy
        // instead of a fresh, detached one.
        if (couponDetailsBinding == null) {
            couponDetailsBinding = ActivityCouponDetailsBinding.inflate(getLayoutInflater());
        }

        return couponDetailsBinding;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection comes first because everything after it in onCreate, and every presenter
        // callback, uses the injected fields; running it later would leave them null here.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        // Reads couponDetailsBinding.getRoot(), so it relies on the binding having been created by
        // this point.
        adjustViewsForWindowInsets();

        // The state must be set before loadCoupon, which reads the coupon id from it. bind also
        // calls setup, so the click listeners are wired before any coupon data arrives.
        presenter.setState(fromIntent());
        presenter.bind(this);

        presenter.loadCoupon();
    }

    @Override
    protected void onResume() {
        super.onResume();

        final String couponId = getCouponId();
        // Screen tracking is reported only when the launch intent carried a coupon id.
        if (couponId != null) {
            analytics.setCurrentScreen(this, "coupon_details");
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy lets the presenter clear its pending subscriptions, so
        // no callback reaches a destroyed activity.
        presenter.unbind();
        super.onDestroy();
    }

    private CouponDetailsContract.State fromIntent() {
        return new CouponDetailsState(getCouponId());
    }

    /**
     * getStringExtra returns null when the extra is absent; that null then flows into the state
     * and to the presenter unchanged.
     */
    private String getCouponId() {
        return getIntent().getStringExtra(EXTRA_COUPON_ID);
    }

    @Override
    public void setup() {
        final PartialViewNavigationCloseBinding couponDetailsNavigation = couponDetailsBinding.couponDetailsNavigation;

        final CharSequence title = localization.getString(this, R.string.coupons_details_title);
        couponDetailsNavigation.navigationTitleTextView.setText(title);
        // Announcing the title lets screen reader users hear which screen opened.
        AccessibilityUtil.announce(this, title);

        final ImageButton navigationCloseImageButton = couponDetailsNavigation.navigationCloseImageButton;
        navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onBackClick()));
        navigationCloseImageButton.setContentDescription(localization.getString(this, R.string.acc_all_close));
        couponDetailsBinding.couponDetailsActivateButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onActivateClick()));
    }

    @Override
    public void updateCoupon(final Coupon coupon) {
        couponDetailsBinding.couponDetailsDiscountTextView.setText(coupon.getDiscountText());
        couponDetailsBinding.couponDetailsTitleTextView.setText(coupon.getTitle());
        couponDetailsBinding.couponDetailsDescriptionTextView.setText(coupon.getDescription());

        final TextView couponDetailsInformationTextView = couponDetailsBinding.couponDetailsInformationTextView;
        couponDetailsInformationTextView.setText(coupon.getInformation());
        // Empty information hides both the text and its heading. TextView treats null text as
        // empty, so a null from getInformation also gives length 0 and hides both views.
        couponDetailsInformationTextView.setVisibility(couponDetailsInformationTextView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        couponDetailsBinding.couponDetailsInformationTitleTextView.setVisibility(couponDetailsInformationTextView.getVisibility());

        final TextView couponDetailsDateTextView = couponDetailsBinding.couponDetailsDateTextView;
        // Formatters are created on every update. The short one depends on the country: LT gets
        // year-first, every other country day-first. The second formatter is always day-first. An
        // empty result hides the date row and its title, as with the information row.
        couponDetailsDateTextView.setText(Util.getCouponDateText(coupon, createShortDateFormatter(preferences), createDateFormatter()));
        couponDetailsDateTextView.setVisibility(couponDetailsDateTextView.getText().length() == 0 ? View.GONE : View.VISIBLE);
        couponDetailsBinding.couponDetailsDateTitleTextView.setVisibility(couponDetailsDateTextView.getVisibility());

        // CENTER_INSIDE is passed so the coupon image is scaled to fit the view instead of being
        // cropped.
        imageLoader.load(coupon.getImageUrl(), couponDetailsBinding.couponDetailsImageView, ImageLoader.LoadType.CENTER_INSIDE);

        final Button couponDetailsActivateButton = couponDetailsBinding.couponDetailsActivateButton;
        final TextView root = couponDetailsBinding.couponDetailsActivatedTextView.getRoot();
        // Exactly one of the two is visible: an activated coupon hides the activate button and
        // shows the activated label, otherwise the reverse.
        couponDetailsActivateButton.setVisibility(coupon.isActivated() ? View.GONE : View.VISIBLE);
        root.setVisibility(coupon.isActivated() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showError(final Throwable throwable) {
        // NetworkErrorUtil turns the throwable into a localized message, so the presenter can pass
        // raw errors from both loading and activation.
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void showActivationSuccessMessage(final String id, final Coupon coupon) {
        final String tag = CouponActivatedDialogFragment.class.getName();

        final FragmentManager supportFragmentManager = getSupportFragmentManager();

        // show() commits a fragment transaction, which fails once the state is saved, so the
        // dialog is skipped then. The tag lookup stops a repeated success from stacking a second
        // dialog.
        if (!supportFragmentManager.isStateSaved() && supportFragmentManager.findFragmentByTag(tag) == null) {
            // A null coupon still shows the dialog, just with null information text.
            CouponActivatedDialogFragment
                    .newInstance(id, coupon == null ? null : coupon.getInformation(), CouponActivatedDialogFragment.Location.DETAILS)
                    .show(supportFragmentManager, tag);
        }
    }

    @Override
    public void showProgressBar() {
        couponDetailsBinding.couponDetailsProgress.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        couponDetailsBinding.couponDetailsProgress.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void setResultOk() {
        // Marks the result as OK for the screen that started this one. It is set before any close,
        // so it is still delivered when finish runs later.
        setResult(Activity.RESULT_OK);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showUnableToActivate() {
        showSnackbar(localization.getString(this, R.string.api_error_coupon_activation_failed));
    }

    @Override
    public void setCouponVisibility(final boolean visible) {
        // INVISIBLE rather than GONE keeps the scroll view's layout space while the coupon loads,
        // so the screen does not reflow when it appears.
        couponDetailsBinding.couponDetailsScrollView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * EventBus delivers this on the main thread, so the presenter may touch the view directly.
     * Events for other coupons are filtered in the presenter, not here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCouponActivationEvent(final CouponActivationEvent couponActivationEvent) {
        presenter.onCouponActivationEvent(couponActivationEvent);
    }

    /**
     * Returns a new formatter each time; SimpleDateFormat keeps mutable state, so one is not
     * shared across calls.
     */
    private SimpleDateFormat createDateFormatter() {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }

    private SimpleDateFormat createShortDateFormatter(Preferences preferences) {
        if (preferences.getCountry() == Country.LT) {
            return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        } else {
            return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        }
    }

    private void adjustViewsForWindowInsets() {
        // Only vertical insets are applied; horizontal padding is kept as is
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // The insets are the union of system bars and display cutout. For example, a top bar and a
        // cutout on the same edge yield the larger of the two as the top padding.
        ViewCompat.setOnApplyWindowInsetsListener(couponDetailsBinding.getRoot(), (view, windowInsetsCompat) -> {
            final Insets insets = windowInsetsCompat.getInsets(
                    WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.systemBars()
            );

            view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), insets.bottom);
            // Returning CONSUMED stops child views from receiving the same insets, so they do not
            // add the padding a second time.
            return WindowInsetsCompat.CONSUMED;
        });
    }
}
