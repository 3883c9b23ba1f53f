/*
 * Shows the self-scan terms in one of three modes, chosen by the screen extra: accepting the terms
 * with accept and not-now buttons, rereading already accepted terms, or a suspended notice. The
 * terms page is a WebFragment placed in the container. Button clicks go to the injected presenter,
 * which calls back through the View methods to show progress, open the store choice, show an error
 * or close. The presenter is bound in onCreate and unbound in onDestroy.
 */
package lv.jalreto.card.ui.selfscan.terms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.activity.PictureChooseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.databinding.ActivitySelfscanTermsBinding;
import lv.jalreto.card.databinding.FragmentSelfscanSuspendedBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.selfscan.SelfScanScreen;
import lv.jalreto.card.ui.selfscan.checkin.SelfScanStoresActivity;
import lv.jalreto.card.ui.web.WebFragment;

/**
 * Self-scan terms. TERMS offers accept and "not now", TERMS_ACCEPTED only shows the terms again,
 * SUSPENDED tells the user the service is suspended.
 */
public class SelfScanTermsActivity extends PictureChooseActivity implements SelfScanTermsContract.View {

    /**
     * Intent extra key that holds the SelfScanScreen enum name. The class-name prefix keeps it
     * from clashing with other screens' keys.
     */
    private static final String EXTRA_SCREEN = SelfScanTermsActivity.class.getName() + ".extra.SCREEN";

    @Inject
    Localization localization;
    @Inject
    Preferences preferences;
    @Inject
    SelfScanTermsContract.Presenter presenter;

    private ActivitySelfscanTermsBinding selfscanTermsBinding;

    /**
     * The enum is passed by its name, so onCreate turns it back into a constant with valueOf.
     */
    public static void start(Context context, SelfScanScreen screen) {
        Intent intent = new Intent(context, SelfScanTermsActivity.class);
        intent.putExtra(EXTRA_SCREEN, screen.name());
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates only once and returns the same binding on later calls, so every caller works on
        // the same views.
        if (selfscanTermsBinding == null) {
            selfscanTermsBinding = ActivitySelfscanTermsBinding.inflate(getLayoutInflater());
        }
        return selfscanTermsBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are set before any parent onCreate
        // code runs.
        DaggerActivityComponent.builder().appComponent(App.getComponent()).activityModule(new ActivityModule(this)).build().inject(this);
        super.onCreate(savedInstanceState);
        presenter.bind(this);

        String screenName = getIntent().getStringExtra(EXTRA_SCREEN);
        // A missing extra falls back to TERMS. A name that is not a SelfScanScreen constant makes
        // valueOf throw IllegalArgumentException.
        SelfScanScreen screen = screenName == null ? SelfScanScreen.TERMS : SelfScanScreen.valueOf(screenName);

        selfscanTermsBinding.selfScanTermsNavigation.navigationCloseImageButton.setOnClickListener(v -> finish());
        selfscanTermsBinding.selfScanTermsNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.selfscan_menu_terms));

        // The suspended notice replaces both the description and the buttons and never loads the
        // terms page. Returning here also leaves the accept and not-now listeners unset.
        if (screen == SelfScanScreen.SUSPENDED) {
            selfscanTermsBinding.textTermsDescription.setVisibility(View.GONE);
            selfscanTermsBinding.termsActionContainer.setVisibility(View.GONE);
            FragmentSelfscanSuspendedBinding suspendedBinding =
                    FragmentSelfscanSuspendedBinding.inflate(getLayoutInflater(), selfscanTermsBinding.container, true);
            suspendedBinding.btnClose.setOnClickListener(new OnSingleClickListener(v -> finish()));
            return;
        }

        // After recreation the fragment manager restores the web fragment itself.
        if (savedInstanceState == null) {
            String termsUrl = localization.getString(this, R.string.selfscan_terms_url).toString();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, WebFragment.newUrlInstance(termsUrl))
                    .commit();
        }

        // Accepted terms are only read again: no accept buttons.
        boolean accepting = screen == SelfScanScreen.TERMS;
        // Screens other than TERMS, such as TERMS_ACCEPTED, still get the texts and listeners
        // below; they are only hidden.
        selfscanTermsBinding.termsActionContainer.setVisibility(accepting ? View.VISIBLE : View.GONE);
        selfscanTermsBinding.textTermsDescription.setVisibility(accepting ? View.VISIBLE : View.GONE);
        selfscanTermsBinding.textTermsDescription.setText(localization.getString(this, R.string.selfscan_terms_description));
        selfscanTermsBinding.btnAccept.setText(localization.getString(this, R.string.terms_accept));
        selfscanTermsBinding.btnAccept.setOnClickListener(new OnSingleClickListener(v -> presenter.onAcceptClick()));
        selfscanTermsBinding.btnNotNow.setText(localization.getString(this, R.string.terms_not_now));
        selfscanTermsBinding.btnNotNow.setOnClickListener(new OnSingleClickListener(v -> presenter.onNotNowClick()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After unbinding, the presenter drops its pending request, so no result reaches this
        // destroyed screen.
        presenter.unbind();
    }

    @Override
    public void showProgress(boolean show) {
        selfscanTermsBinding.progress.setVisibility(show ? View.VISIBLE : View.GONE);
        // Disabling accept while the request runs keeps a second tap from starting a second patch.
        // The not-now button stays enabled.
        selfscanTermsBinding.btnAccept.setEnabled(!show);
    }

    @Override
    public void showSelfScanStores() {
        SelfScanStoresActivity.start(this);
    }

    @Override
    public void showError(Throwable throwable) {
        // The snackbar text comes from NetworkErrorUtil, which turns the throwable into a message
        // using the injected localization.
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void close() {
        finish();
    }
}
