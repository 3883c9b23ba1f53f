/*
 * Robolectric tests for EShopActivity, which shows the shop's site in a web view. The class-wide
 * Config installs the web settings shadow for both tests. The first test reaches the screen
 * through the root tab bar and leaves it with the exit button. The second builds it directly for a
 * sign-in whose tokens lack the pos scope, where a scope question must be answered before any web
 * view exists.
 */
package lv.jalreto.card.ui.eshop;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.dialog.ScopeDialogFragment;
import lv.jalreto.card.ui.root.RootActivity;
import lv.jalreto.card.ui.root.RootTab;
import lv.jalreto.card.ui.web.ShadowWebSettingsCompat;

/** The e-shop tab opens the shop's site in the app's web view, with its own buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.webkit", shadows = ShadowWebSettingsCompat.class)
public class EShopActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    @Test
    public void eShopTabOpensTheShopSite() throws Exception {
        SignIn.as("anna");
        AppCompatActivity root = Robolectric.buildActivity(RootActivity.class,
                RootActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(1500);
        TabLayout tabs = root.findViewById(R.id.root_tab_layout);
        // The tab is found by its RootTab.E_SHOP tag, not by position; selecting it starts
        // EShopActivity instead of switching the root fragment.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tabs.getTabAt(i).getTag() == RootTab.E_SHOP) {
                tabs.getTabAt(i).select();
            }
        }
        SignIn.settle(500);
        Intent shop = shadowOf(root).getNextStartedActivity();
        assertEquals(EShopActivity.class.getName(), shop.getComponent().getClassName());

        AppCompatActivity eShop = Robolectric.buildActivity(EShopActivity.class, shop).setup().get();
        SignIn.settle(1500);
        WebView web = eShop.findViewById(R.id.web_web_view);
        // Checks only that some URL was loaded.
        assertNotNull("the shop page is in the web view", shadowOf(web).getLastLoadedUrl());
        // The exit button must finish the activity.
        eShop.findViewById(R.id.e_shop_button_exit).performClick();
        SignIn.settle(300);
        assertTrue(eShop.isFinishing());
    }

    @Test
    public void aSignInWithoutThePosScopeIsAskedFirstAndNotInterestedLoadsTheShop() throws Exception {
        // The stand-in grants the last scope asked for, so this user's tokens lack "pos".
        SignIn.as("anna&scope=openid");
        // Built directly with a URL through newIntent, without going through the root screen.
        AppCompatActivity eShop = Robolectric.buildActivity(EShopActivity.class,
                EShopActivity.newIntent(RuntimeEnvironment.getApplication(), "https://www.lv.shop.example/")).setup().get();
        SignIn.settle(500);
        ScopeDialogFragment scope = (ScopeDialogFragment) eShop.getSupportFragmentManager()
                .findFragmentByTag(ScopeDialogFragment.class.getSimpleName());
        assertNotNull("the missing scope is asked about", scope);
        // The web view is not in the hierarchy while the scope question is open.
        assertNull(eShop.findViewById(R.id.web_web_view));
        scope.requireView().findViewById(R.id.scope_not_interested_button).performClick();
        SignIn.settle(1500);
        // After Not interested, the URL given to newIntent is loaded unchanged.
        assertEquals("https://www.lv.shop.example/",
                shadowOf((WebView) eShop.findViewById(R.id.web_web_view)).getLastLoadedUrl());
    }
}
