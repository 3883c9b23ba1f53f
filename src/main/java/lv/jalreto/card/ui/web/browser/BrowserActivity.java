/*
 * Hosts the web fragment in its own screen, with a title bar and a close button. The static intent
 * builders put the URL, title and optional game task id into extras. On first creation, onCreate
 * reads them and picks the plain or the game variant of WebFragment. Back presses go to the web
 * fragment's history first, and the activity handles them only when no fragment can go back.
 */
package lv.jalreto.card.ui.web.browser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragmentActivity;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.databinding.ActivityBrowserBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.web.WebFragment;

public class BrowserActivity extends BaseFragmentActivity {

    /**
     * Extra keys are prefixed with the class name so they do not clash with other extras in the
     * same intent.
     */
    private static final String EXTRA_URL = BrowserActivity.class.getName() + ".extra.URL";
    private static final String EXTRA_TITLE = BrowserActivity.class.getName() + ".extra.TITLE";
    private static final String EXTRA_AR_GAME_TASK_ID = BrowserActivity.class.getName() + ".extra.AR_GAME_TASK_ID";

    public static final int RC_BROWSER = 42353;

    @Inject
    Localization localization;

    private ActivityBrowserBinding activityBrowserBinding;

    public static Intent newIntent(Context context,
                                   String url,
                                   String title) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        return intent;
    }

    /**
     * Same as newIntent, plus the task id whose presence makes onCreate choose the game fragment.
     */
    public static Intent newArGameIntent(Context context,
                                         String url,
                                         String title,
                                         String arGameTaskId) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_AR_GAME_TASK_ID, arGameTaskId);
        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates once and reuses the same binding on later calls; this is the only place the
        // binding field is set.
        if (activityBrowserBinding == null) {
            activityBrowserBinding = ActivityBrowserBinding.inflate(getLayoutInflater());
        }
        return activityBrowserBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so localization is set before any later code in
        // this method reads it.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // the existing fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            String url = getIntent().getStringExtra(EXTRA_URL);
            String arGameTaskId = getIntent().getStringExtra(EXTRA_AR_GAME_TASK_ID);
            if (arGameTaskId == null) {
                showFragment(R.id.browser_web_container, WebFragment.newUrlInstance(url), false, true);
            } else {
                showFragment(R.id.browser_web_container, WebFragment.newArGameInstance(url, arGameTaskId), false, true);
            }
        }

        // Title setup runs on every creation, including after recreation, because the views are
        // rebuilt each time.
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        // The binding is used without a null check, so it relies on getViewBinding having run by
        // this point.
        TextView titleText = activityBrowserBinding.browserNavigation.navigationTitleTextView;
        // "\r\n" is replaced before "\n" so a Windows line break becomes one space rather than
        // two: "A\r\nB" becomes "A B". A null title leaves the text empty.
        titleText.setText(title == null ? null : title.replace("\r\n", " ").replace("\n", " "));
        titleText.setContentDescription(titleText.getText());
        titleText.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        ImageButton close = activityBrowserBinding.browserNavigation.navigationCloseImageButton;
        close.setOnClickListener(view -> finish());
        close.setContentDescription(localization.getString(this, R.string.acc_all_close));
    }

    @Override
    protected boolean interceptOnBackPressed() {
        // The first WebFragment that can step back in its history consumes the press. False lets
        // the caller carry on with its own back handling.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = 0, size = fragments.size(); i < size; i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof WebFragment) {
                boolean handled = ((WebFragment) fragment).goBack();
                if (handled) {
                    return true;
                }
            }
        }
        return false;
    }
}
