/*
 * Shows the country and its languages behind a splash. onCreate installs the splash, injects the
 * fields, and gives the presenter a LanguageState built from the intent's from-settings and logout
 * flags before binding it. The presenter then drives the view: setup, the country dialog, errors,
 * hiding the splash and opening the next screen. The splash stays up while the presenter's
 * keep-on-screen condition holds. Picking a country rebuilds the language list, and each language
 * tap reports the country shown with it.
 */
package lv.jalreto.card.ui.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.NetworkErrorUtil;
import lv.jalreto.card.databinding.ActivityLanguageBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.intro.IntroActivity;
import lv.jalreto.card.ui.language.adapter.LanguageAdapter;
import lv.jalreto.card.ui.root.RootActivity;

/**
 * The launcher: holds the splash while the presenter works, lets the user pick a country and a
 * language on a first start, and wipes the client data when started for logout.
 */
public class LanguageActivity extends BaseActivity implements LanguageContract.View {

    /**
     * The keys are prefixed with this class name so they do not clash with extras from other
     * screens.
     */
    private static final String EXTRA_FROM_SETTINGS = LanguageActivity.class.getName() + ".extra.FROM_SETTINGS";
    private static final String EXTRA_LOGOUT = LanguageActivity.class.getName() + ".extra.LOGOUT";

    @Inject
    LanguageContract.Presenter presenter;
    @Inject
    Localization localization;
    @Inject
    Preferences preferences;

    private ActivityLanguageBinding languageBinding;
    /**
     * Created in onCreate and released in onDestroy.
     */
    private SplashScreenCompat splashScreenCompat;

    /**
     * A logout intent clears the task, because it is also started from non-activity contexts
     * and no screen of the old session may stay behind it.
     */
    public static Intent newIntent(Context ctx, boolean fromSettings, boolean logout) {
        Intent intent = new Intent(ctx, LanguageActivity.class);
        intent.putExtra(EXTRA_FROM_SETTINGS, fromSettings);
        intent.putExtra(EXTRA_LOGOUT, logout);
        // Without logout, no flags are set and the new screen joins the caller's task.
        if (logout) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The splash is installed before super.onCreate, as SplashScreen requires.
        splashScreenCompat = new SplashScreenCompat(null);
        splashScreenCompat.installSplashScreen(this);
        // The injected fields, the presenter included, are null until this runs, so it must come
        // before any use of them below.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // A missing extra reads as false, for example when the app is opened from the launcher.
        presenter.setState(new LanguageState(
                intent.getBooleanExtra(EXTRA_FROM_SETTINGS, false),
                intent.getBooleanExtra(EXTRA_LOGOUT, false)));
        // The state is set before this line and before bind, so the flags are in place when the
        // presenter starts.
        splashScreenCompat.setKeepOnScreenCondition(this, presenter);
        splashScreenCompat.setOnExitAnimationListener(this);
        presenter.bind(this);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflated once and then reused, so every caller gets the same binding that setup writes
        // to.
        if (languageBinding == null) {
            languageBinding = ActivityLanguageBinding.inflate(getLayoutInflater());
        }
        return languageBinding;
    }

    @Override
    public void setup() {
        languageBinding.languageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        languageBinding.languageCountryViewGroup.setOnClickListener(new OnSingleClickListener(v -> presenter.onCountryChangeClick()));
        // Before the first choice the country comes from the device locale.
        Country country = preferences.getCountry();
        // When no country is stored, the first value from getTemporaryLocale is shown.
        setup(country != null ? country : preferences.getTemporaryLocale(this).getFirst());
    }

    @Override
    public void setup(Country country) {
        languageBinding.languageCountryTextView.setText(localization.getString(this, country.getNameStringResId()));
        // A new adapter is made for each country; the lambda captures the country, so a tap
        // reports the country its list was built for.
        languageBinding.languageRecyclerView.setAdapter(new LanguageAdapter(country.getLanguages(), localization,
                language -> presenter.onLanguageClick(country, language)));
    }

    @Override
    public void showCountryChooseDialog() {
        // The dialog lists countries in Country.values() order, so the tapped index maps straight
        // back to the same array.
        Country[] countries = Country.values();
        CharSequence[] names = new CharSequence[countries.length];
        for (int i = 0; i < countries.length; i++) {
            names[i] = localization.getString(this, countries[i].getNameStringResId());
        }
        new AlertDialog.Builder(this)
                .setItems(names, (dialog, which) -> presenter.onCountryChoose(countries[which]))
                .show();
    }

    @Override
    public void showError(Throwable throwable) {
        // The snackbar text comes from NetworkErrorUtil for the given throwable.
        showSnackbar(NetworkErrorUtil.getErrorMessage(this, localization, throwable));
    }

    @Override
    public void hideSplashScreen() {
        // This hides the splash view group inside the layout, not the system splash handled by
        // splashScreenCompat.
        languageBinding.languageSplashViewGroup.setVisibility(View.GONE);
    }

    @Override
    public void openMainView(boolean fromSettings, String animationFilePath) {
        // A null animation path gives the plain intent, and any other value gives the intent that
        // carries the animation file.
        Intent intent = animationFilePath == null ? RootActivity.newIntent(this)
                : RootActivity.newIntentWithAnimation(this, animationFilePath);
        if (fromSettings) {
            // Every screen is rebuilt in the new language.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        }
        startActivity(intent);
    }

    @Override
    public void openIntroView() {
        startActivity(IntroActivity.newIntent(this));
    }

    @Override
    public void close() {
        finish();
    }

    /**
     * Both close and moveBack end this activity the same way.
     */
    @Override
    public void moveBack() {
        finish();
    }

    @Override
    protected boolean interceptOnBackPressed() {
        // Every back press goes to the presenter's close handling instead of the default.
        presenter.onCloseClick();
        return true;
    }

    @Override
    protected void onDestroy() {
        // The splash helper is released before the presenter it watches is unbound.
        splashScreenCompat.onDestroy();
        presenter.unbind();
        super.onDestroy();
    }
}
