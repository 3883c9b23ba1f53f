/*
 * Hosts a WebFragment for one URL carried in the launching intent, above a navigation bar whose
 * close button finishes the activity. Callers build the intent with newIntent, which also stores
 * the display mode by name. onCreate injects dependencies, reads both extras, and adds the
 * fragment only on first creation. The back key is offered first to the fragment's page history.
 */
package lv.jalreto.card.ui.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragmentActivity;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ActivityWebBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

/**
 * Shows one web page in a WebFragment; in FULLSCREEN mode without the navigation bar.
 */
public class WebActivity extends BaseFragmentActivity {

    /**
     * The keys are prefixed with the class name, so they cannot clash with extras that other
     * components put on the intent.
     */
    private static final String EXTRA_URL = WebActivity.class.getName() + ".extra.URL";
    private static final String EXTRA_MODE = WebActivity.class.getName() + ".extra.MODE";

    public enum Mode {
        NORMAL,
        FULLSCREEN
    }

    private ActivityWebBinding webBinding;

    public static Intent newIntent(Context ctx, String url) {
        return newIntent(ctx, url, Mode.NORMAL);
    }

    public static Intent newIntent(Context ctx, String url, Mode mode) {
        Intent intent = new Intent(ctx, WebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        // Stored as the enum name and parsed back with valueOf in onCreate.
        intent.putExtra(EXTRA_MODE, mode.name());
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already in place when
        // the base onCreate runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);

        // valueOf throws if the extra is missing or unknown, so the intent must come from
        // newIntent.
        Mode mode = Mode.valueOf(getIntent().getStringExtra(EXTRA_MODE));
        webBinding.webNavigation.getRoot().setVisibility(mode == Mode.FULLSCREEN ? View.GONE : View.VISIBLE);
        webBinding.webNavigation.navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(v -> finish()));
        // On recreation the fragment manager restores the existing WebFragment, so adding it again
        // would stack a second page.
        if (savedInstanceState == null) {
            showFragment(R.id.web_web_container, WebFragment.newUrlInstance(getIntent().getStringExtra(EXTRA_URL)), false, true);
        }
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflated lazily on the first call and then reused, so the base class and onCreate work
        // on the same binding.
        if (webBinding == null) {
            webBinding = ActivityWebBinding.inflate(getLayoutInflater());
        }
        return webBinding;
    }

    @Override
    protected boolean interceptOnBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.web_web_container);
        // Returns true only when the hosted fragment is a WebFragment and its goBack reports that
        // it went back; any other case returns false.
        return fragment instanceof WebFragment && ((WebFragment) fragment).goBack();
    }
}
