/*
 * Shows a single leaflet chosen by id. The id arrives as a long Intent extra. The presenter loads
 * the leaflet and calls updateLeaflet, which sets the title and places a WebFragment for the
 * leaflet's web link in the container. Dependencies are injected before super.onCreate. The
 * presenter is bound in onCreate, which triggers setup to wire the close button, and unbound in
 * onDestroy. Window insets are handled by hand so the content can draw behind the bars while its
 * top and bottom stay clear of them.
 */
package lv.jalreto.card.ui.leaflet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Leaflet;
import lv.jalreto.card.databinding.ActivityLeafletBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.web.WebContract;
import lv.jalreto.card.ui.web.WebFragment;

public class LeafletActivity extends BaseActivity implements LeafletContract.View {

    /**
     * The same key is written by newIntent and read in onCreate, so both must keep using this
     * constant.
     */
    private static final String EXTRA_LEAFLET_ID = ".extra.LEAFLET_ID";

    @Inject
    LeafletContract.Presenter presenter;

    @Inject
    Analytics analytics;

    @Inject
    Localization localization;

    private ActivityLeafletBinding leafletBinding;

    public static Intent newIntent(Context context, final long leafletId) {
        Intent intent = new Intent(context, LeafletActivity.class);
        intent.putExtra(EXTRA_LEAFLET_ID, leafletId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first so that every injected field, including the ones declared on
        // BaseActivity, is already set when super.onCreate runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);

        // This reads leafletBinding, which only getViewBinding creates, so it has to run after
        // that method has been called.
        adjustViewsForWindowInsets();

        // -1 is the fallback when the extra is missing, and it is passed to the presenter
        // unchanged.
        final long leafletId = getIntent().getLongExtra(EXTRA_LEAFLET_ID, -1);

        // Binding must come before loadLeaflet. bind triggers setup, and the loaded leaflet is
        // delivered through the bound view.
        presenter.bind(this);

        presenter.loadLeaflet(leafletId);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is inflated lazily and only once, so every caller gets the same instance.
        if (leafletBinding == null) {
            leafletBinding = ActivityLeafletBinding.inflate(getLayoutInflater());
        }
        return leafletBinding;
    }

    @Override
    public void setup() {
        leafletBinding.leafletCloseImageButton.setOnClickListener(new OnSingleClickListener(
                view -> presenter.onBackClick()
        ));
    }

    @Override
    public void updateLeaflet(Leaflet leaflet) {
        leafletBinding.leafletNameTextView.setText(leaflet.getName());

        WebFragment webFragment = WebFragment.newUrlInstance(leaflet.getWebLink(), WebContract.Type.LEAFLET);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Because the fragment is replaced, a later updateLeaflet swaps the WebFragment instead of
        // stacking a second one.
        transaction.replace(R.id.leaflet_fragment_container, webFragment);
        // The leaflet arrives asynchronously and may land after state has been saved, where a
        // plain commit would throw. The trade-off is that this fragment change is not part of
        // saved state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unbinding first clears the presenter's pending subscriptions, so no result reaches the
        // view after destruction.
        presenter.unbind();
        super.onDestroy();
    }

    private void adjustViewsForWindowInsets() {
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(leafletBinding.getRoot(), (v, windowInsets) -> {
            // Cutout and system-bar insets are combined. Only their top and bottom become padding,
            // and the existing left and right padding is kept. Returning CONSUMED stops the insets
            // from reaching child views.
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.displayCutout() | WindowInsetsCompat.Type.systemBars());

            v.setPadding(v.getPaddingLeft(), insets.top, v.getPaddingRight(), insets.bottom);

            return WindowInsetsCompat.CONSUMED;
        });
    }

}
