/*
 * Displays one landing page, chosen by an integer id passed in the launching intent, as the view
 * side of LandingPageContract. onCreate injects the presenter, hands it a state built from the
 * intent, binds itself and starts loading. The presenter then calls back to toggle progress, error
 * and content, and to show the page. The learn-more button carries the shown LandingPage as its
 * view tag. Its URL opens in a Custom Tab when it is http or https, or through an ACTION_VIEW
 * intent when it uses the app's own scheme.
 */
package lv.jalreto.card.ui.landingpage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.LandingPage;
import lv.jalreto.card.databinding.ActivityLandingPageBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

import okhttp3.HttpUrl;

public class LandingPageActivity extends BaseActivity implements LandingPageContract.View {

    /**
     * Prefixing the class name keeps this extra key from clashing with extra keys used by other
     * components.
     */
    private static final String EXTRA_LANDING_PAGE_ID = LandingPageActivity.class.getName() + ".extra.LANDING_PAGE_ID";

    public static Intent newIntent(Context ctx, int landingPageId) {
        Intent intent = new Intent(ctx, LandingPageActivity.class);
        intent.putExtra(EXTRA_LANDING_PAGE_ID, landingPageId);
        return intent;
    }

    @Inject
    LandingPageContract.Presenter presenter;

    @Inject
    Localization localization;

    private ActivityLandingPageBinding landingPageBinding;

    @NonNull
    @Override
    protected ViewBinding getViewBinding() {
        // The binding is inflated once and cached, so every call returns the same instance.
        if (landingPageBinding == null) {
            landingPageBinding = ActivityLandingPageBinding.inflate(getLayoutInflater());
        }

        return landingPageBinding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so all injected fields, including those of the
        // base class, are already set when the base onCreate runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        // The state must be set and the view bound before loadLandingPage, because loading reads
        // the page id from the state and calls back into the view.
        presenter.setState(readFromIntent());
        presenter.bind(this);
        presenter.loadLandingPage();

        landingPageBinding.landingPageNavigation.navigationTitleTextView.setText(localization.getString(this, R.string.landing_title));
        landingPageBinding.landingPageNavigation.navigationCloseImageButton.setOnClickListener(new OnSingleClickListener(view -> presenter.onCloseClick()));
        landingPageBinding.landingPageLearnMoreButton.setOnClickListener(new OnSingleClickListener(view -> onLearnMoreClick(view)));
    }

    private LandingPageContract.State readFromIntent() {
        // A missing extra yields -1, which is passed to the presenter unchanged.
        final int landingPageId = getIntent().getIntExtra(EXTRA_LANDING_PAGE_ID, -1);
        return new LandingPageState(landingPageId);
    }

    @Override
    public void showLandingPage(LandingPage landingPage, ImageLoader imageLoader) {
        loadImage(landingPage, imageLoader);
        updateLearnMoreButton(landingPage);
        updateDescription(landingPage);
    }

    @Override
    public void setErrorTextVisibility(boolean visible) {
        landingPageBinding.landingPageErrorTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        landingPageBinding.landingPageProgressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setLandingPageVisibility(boolean visible) {
        landingPageBinding.landingPageScrollView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openUrl(String url) {
        // An http or https URL opens in a Custom Tab with a violet toolbar. A URL with the custom
        // scheme is handed to the system as ACTION_VIEW. Anything else, including null, does
        // nothing.
        if (isHttpUrl(url)) {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(ContextCompat.getColor(this, R.color.violet));

            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(url));
        } else if (isDeepLink(url)) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        }
    }

    @Override
    public void close() {
        finish();
    }

    void onLearnMoreClick(View view) {
        // The tag is the LandingPage that updateLearnMoreButton stored when the page was shown.
        LandingPage landingPage = (LandingPage) view.getTag();
        presenter.onLearnMoreClick(landingPage);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding makes the presenter clear its pending subscription, so no load result reaches
        // this destroyed activity.
        presenter.unbind();
    }

    private void updateLearnMoreButton(LandingPage landingPage) {
        final String url = landingPage.getUrl();

        // The button is shown only when openUrl can act on the URL, so a visible button never
        // leads to a no-op.
        landingPageBinding.landingPageLearnMoreButton.setVisibility(isLearnMoreButtonVisible(url) ? View.VISIBLE : View.GONE);
        landingPageBinding.landingPageLearnMoreButton.setTag(landingPage);
    }

    private void updateDescription(LandingPage landingPage) {
        landingPageBinding.landingPageDescriptionTextView.setText(landingPage.getDescription());
        // A null or empty description leaves the text empty, so the view is hidden.
        landingPageBinding.landingPageDescriptionTextView.setVisibility(landingPageBinding.landingPageDescriptionTextView.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }

    private void loadImage(LandingPage landingPage, ImageLoader imageLoader) {
        final String imageUrl = landingPage.getImage();

        // HttpUrl.parse returns null for anything that is not a well-formed http or https URL.
        // Such images are skipped, and the image view keeps whatever it already had.
        if (imageUrl != null && HttpUrl.parse(imageUrl) != null) {
            imageLoader.load(imageUrl, landingPageBinding.landingPageImageView, ImageLoader.LoadType.CENTER_CROP);
        }
    }

    private boolean isHttpUrl(String url) {
        return url != null && HttpUrl.parse(url) != null;
    }

    private boolean isDeepLink(String url) {
        if (url == null) {
            return false;
        } else {
            final Uri uri = Uri.parse(url);
            final String scheme = uri.getScheme();

            // The comparison is exact and case-sensitive on the parsed scheme. A URL without a
            // scheme gives null and is rejected.
            return scheme != null && scheme.equals("rimi");
        }
    }

    private boolean isLearnMoreButtonVisible(String url) {
        return isHttpUrl(url) || isDeepLink(url);
    }
}
