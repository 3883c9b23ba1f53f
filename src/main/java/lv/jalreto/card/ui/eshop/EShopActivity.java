/*
 * Hosts a web view for an online shop URL passed as an intent extra, with forward, back and exit
 * buttons. On first creation it shows a scope dialog when the user is authorized but lacks the
 * "pos" grant; otherwise it loads the WebFragment at once. The dialog's "not interested" choice
 * runs the same load, and its logout choice opens the logout flow. Button clicks and the system
 * back action go to the first WebFragment in the fragment manager. The buttons start disabled and
 * are switched through the public setters.
 */
package lv.jalreto.card.ui.eshop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragmentActivity;
import lv.jalreto.card.databinding.ActivityEShopBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.di.module.sso.AuthStateHandler;
import lv.jalreto.card.ui.dialog.ScopeDialogFragment;
import lv.jalreto.card.ui.sso.SSOActivity;
import lv.jalreto.card.ui.web.WebContract;
import lv.jalreto.card.ui.web.WebFragment;

public class EShopActivity extends BaseFragmentActivity implements ScopeDialogFragment.OnClickListener {

    /**
     * Extra key that carries the page URL read by startInitialLoad.
     */
    public static final String
            EXTRA_URL = EShopActivity.class.getName() + ".extra.URL";

    public static Intent newIntent(final Context context, final String url) {
        Intent intent = new Intent(context, EShopActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Inject AuthStateHandler authStateHandler;

    private ActivityEShopBinding eShopBinding;

    @Override
    protected ViewBinding getViewBinding() {
        // eShopBinding is assigned only here and is cached, so repeated calls return the same
        // binding. Direct uses elsewhere in this class depend on this method having run first.
        if (eShopBinding == null) {
            eShopBinding = ActivityEShopBinding.inflate(getLayoutInflater());
        }
        return eShopBinding;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injects this activity's fields, including those its base classes declare, before
        // super.onCreate runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        // Disable buttons by default
        setForwardButtonEnabled(false);
        setBackButtonEnabled(false);

        // Runs only on fresh creation. After recreation the fragment manager brings back the
        // dialog or WebFragment itself, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            if (isMissingScopes()) {
                ScopeDialogFragment fragment = ScopeDialogFragment.newInstance();
                fragment.show(getSupportFragmentManager(), fragment.getClass().getSimpleName());
            } else {
                startInitialLoad();
            }
        }

        // Acts only on the first WebFragment in list order. With none present, the click does
        // nothing.
        eShopBinding.eShopButtonForward.setOnClickListener(view -> {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            int size = fragments.size();
            for (int i = 0; i < size; i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof WebFragment) {
                    ((WebFragment) fragment).moveForward();
                    return;
                }
            }
        });
        eShopBinding.eShopButtonBack.setOnClickListener(view -> {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            int size = fragments.size();
            for (int i = 0; i < size; i++) {
                Fragment fragment = fragments.get(i);
                if (fragment instanceof WebFragment) {
                    ((WebFragment) fragment).moveBack();
                    return;
                }
            }
        });
        eShopBinding.eShopButtonExit.setOnClickListener(view -> EShopActivity.this.finish());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports the screen name "ecom" to analytics on every resume.
        App.getComponent().analytics().setCurrentScreen(this, "ecom");
    }

    /**
     * Returns true to consume the back press when a WebFragment can step back in its own history.
     * Unlike the buttons, the loop moves on to later WebFragments when goBack returns false.
     */
    @Override
    protected boolean interceptOnBackPressed() {
        // If we're in a sublevel of webview, go back there
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            Fragment fragment = fragments.get(i);

            if (fragment instanceof WebFragment && ((WebFragment) fragment).goBack()) {
                return true;
            }
        }

        return false;
    }

    public void setForwardButtonEnabled(final boolean enabled) {
        eShopBinding.eShopButtonForward.setEnabled(enabled);
    }

    public void setBackButtonEnabled(final boolean enabled) {
        eShopBinding.eShopButtonBack.setEnabled(enabled);
    }

    // -----
    // ScopeDialogFragment.OnClickListener
    // -----

    @Override
    public void onLogoutClick() {
        // Opens the logout flow without loading the shop page here.
        startActivity(SSOActivity.createLogoutIntent(this));
    }

    @Override
    public void onNotInterestedCLick() {
        // Declining still loads the page, even without the missing grant.
        startInitialLoad();
    }

    // -----
    // INTERNAL
    // -----

    private void startInitialLoad() {
        String url = getIntent().getStringExtra(EXTRA_URL);
        showFragment(R.id.ac_e_shop_web_container, WebFragment.newUrlInstance(url, WebContract.Type.E_COM), false, true);
    }

    private boolean isMissingScopes() {
        // Unauthorized users never see the scope dialog. Only authorized users without the "pos"
        // grant do.
        return authStateHandler.isAuthorized() && !authStateHandler.isGranted("pos");
    }
}
