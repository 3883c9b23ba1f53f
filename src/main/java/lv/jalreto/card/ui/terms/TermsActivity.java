/*
 * Shows the terms and conditions page in an embedded web fragment and closes when its close button
 * is tapped. onCreate injects dependencies, then adds the web fragment with the localized terms
 * URL, binds the presenter to this view and wires the close button. A tap goes to the presenter,
 * which calls back close() on this activity.
 */
package lv.jalreto.card.ui.terms;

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
import lv.jalreto.card.databinding.ActivityTermsBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.web.WebFragment;

/**
 * TermsActivity - Activity which is representing app terms
 */
public class TermsActivity extends BaseFragmentActivity implements TermsContract.View {

    @Inject
    Localization localization;
    @Inject
    TermsContract.Presenter presenter;

    /**
     * Inflated once on the first getViewBinding call and reused on later calls.
     */
    private ActivityTermsBinding termsBinding;


    /**
     * newIntent create new intent for this activity
     *
     * @return intent
     */
    public static Intent newIntent(final Context ctx) {
        return new Intent(ctx, TermsActivity.class);
    }

    @Override
    protected ViewBinding getViewBinding() {
        if (termsBinding == null) {
            termsBinding = ActivityTermsBinding.inflate(getLayoutInflater());
        }
        return termsBinding;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate so localization and presenter are already set when
        // the code below reads them.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);

        // Only on a fresh start; after recreation the fragment manager restores the existing web
        // fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            final String termsUrl = localization.getString(this, R.string.terms_conditions_url).toString();
            showFragment(R.id.terms_web_container, WebFragment.newUrlInstance(termsUrl), false, true);
        }

        // Binding first lets the presenter's view() return this activity when the close button is
        // handled.
        presenter.bind(this);

        termsBinding.termsNavigation.navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onBackClick()));
    }

    /**
     * close - view callback associated with this presenter and view
     */
    @Override
    public void close() {
        // Ends the activity and returns to the previous screen.
        finish();
    }

}
