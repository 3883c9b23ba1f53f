/*
 * Shows the privacy page: onCreate injects dependencies, adds a WebFragment loaded with the
 * localized privacy URL, and binds the presenter. Tapping the close button calls
 * presenter.onBackClick, which calls close() here to finish the activity.
 */
package lv.jalreto.card.ui.privacy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragmentActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ActivityPrivacyBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.web.WebFragment;

public class PrivacyActivity extends BaseFragmentActivity implements PrivacyContract.View {

    @Inject
    PrivacyContract.Presenter presenter;

    @Inject
    Localization localization;

    private ActivityPrivacyBinding binding;

    public static Intent newIntent(Context context) {
        return new Intent(context, PrivacyActivity.class);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflated once and cached, so every later call returns the same binding.
        if (binding == null) binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate so the injected fields are already set when the
        // base class lifecycle code runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        // Only on first creation; after recreation Android restores the fragment itself, so adding
        // it again would stack a second WebFragment.
        if (savedInstanceState == null) {
            String url = localization.getString(PrivacyActivity.this, R.string.privacy_url).toString();
            showFragment(R.id.privacy_web_container, WebFragment.newUrlInstance(url), false, true);
        }

        this.presenter.bind(this);

        // Reads the binding field directly, so it must already have been created by getViewBinding
        // at this point.
        binding.privacyNavigation.navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onBackClick()));
    }

    @Override
    public void close() {
        finish();
    }

}
