/*
 * Tests the in-app web page under Robolectric, with androidx.webkit instrumented so that
 * ShadowWebSettingsCompat applies. The setup opens WebActivity on a backend image URL and checks
 * that the URL was loaded. It takes the object registered as the "App" JavaScript interface, cast
 * to WebFragment, and checks that neither the completion nor the error overlay is shown. Most
 * tests call bridge methods directly, as the page would, and check the clipboard, the child
 * dialog, the share chooser, the SSO start and the finish. One test drives the WebViewClient's
 * error callback and the Reload button instead.
 */
package lv.jalreto.card.ui.web;

import lv.jalreto.card.Backend;
import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment;
import lv.jalreto.card.ui.sso.SSOActivity;

/**
 * The in-app web page. Robolectric's WebView runs no JavaScript, so the page's calls are
 * made on the object the fragment registers as the page's "App" bridge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.webkit", shadows = ShadowWebSettingsCompat.class)
public class WebBridgeTest {

    @BeforeClass
    public static void backend() throws Exception {
        Backend.start();
    }

    private AppCompatActivity activity;
    private WebView webView;
    private WebFragment bridge;

    @Before
    public void open() throws Exception {
        SignIn.as("anna");
        // Backend.start is called again here for the base address it returns.
        String url = Backend.start() + "/files/img/receipt.png";
        activity = Robolectric.buildActivity(WebActivity.class,
                WebActivity.newIntent(RuntimeEnvironment.getApplication(), url)).setup().get();
        SignIn.settle(1000);
        webView = activity.findViewById(R.id.web_web_view);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        // The cast only succeeds if the fragment itself is what was registered under "App".
        bridge = (WebFragment) shadowOf(webView).getJavascriptInterface("App");
        assertNotNull("bridge registered", bridge);
        assertNull("no AR completion over a plain page", SignIn.findText(activity.getWindow().getDecorView(), "Close"));
        assertNull("no error over a loaded page", SignIn.findText(activity.getWindow().getDecorView(), "Reload"));
    }

    @Test
    public void pageThatFailsShowsTheErrorAndReloads() throws Exception {
        String url = shadowOf(webView).getLastLoadedUrl();
        // The proxy answers each call with whether the method is isForMainFrame, so that method
        // returns true and other boolean methods return false; a method with a non-boolean return
        // type would fail on the Boolean result.
        WebResourceRequest mainFrame = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WebResourceRequest.class}, (proxy, method, args) -> method.getName().equals("isForMainFrame"));
        // Passes a null error, so the client must not depend on the error details to show its
        // message.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, mainFrame, null);
        View screen = activity.getWindow().getDecorView();
        assertNotNull(SignIn.texts(screen), SignIn.findText(screen, "The page could not be loaded."));

        // Loading another URL first means the last assertion can only pass if Reload loads the
        // original URL again.
        webView.loadUrl("about:blank");
        SignIn.findText(screen, "Reload").performClick();
        SignIn.settle(300);
        assertNull(SignIn.findText(screen, "The page could not be loaded."));
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() throws Exception {
        bridge.copyToClipboard("CODE-42");
        SignIn.settle(300);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, where the bridge's copy must have landed.
        assertEquals("CODE-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void addToShoppingListAsksForANewList() throws Exception {
        // The argument is the JSON string the page would send, with a title and item names.
        bridge.addToShoppingList("{\"title\":\"Soup\",\"items\":[\"milk\",\"leek\"]}");
        SignIn.settle(800);
        // The name dialog is looked up in the web fragment's child fragment manager, not in the
        // activity's.
        Fragment web = activity.getSupportFragmentManager().findFragmentById(R.id.web_web_container);
        assertNotNull("no list yet, so a new one is named",
                web.getChildFragmentManager().findFragmentByTag(ShoppingListEditNameDialogFragment.class.getName()));
    }

    @Test
    public void shareSendsTheImageThroughTheFileProvider() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A 4 by 4 bitmap is encoded as PNG and then as Base64 with NO_WRAP, so no line breaks end
        // up inside the JSON string.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        String image = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        bridge.share("{\"image\":\"" + image + "\",\"text\":\"Look\"}");
        SignIn.settle(300);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the send intent, so the checks read its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Look", send.getStringExtra(Intent.EXTRA_TEXT));
        // The image must go out as a content URI under the app's file provider authority.
        assertTrue(String.valueOf(send.getParcelableExtra(Intent.EXTRA_STREAM)).startsWith("content://lv.jalreto.card.fileprovider/"));
    }

    @Test
    public void authorizeStartsTheSignInAndCloseEndsThePage() throws Exception {
        bridge.authorize("{\"callback\":\"https://shop.example/back\"}");
        SignIn.settle(300);
        // authorize starts SSOActivity, with the callback passed in the JSON.
        assertEquals(SSOActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        bridge.close();
        SignIn.settle(300);
        // close must finish the activity that holds the page.
        assertTrue(activity.isFinishing());
    }
}
