/*
 * Shows VersionDialog for a parsed Version inside a bare AppCompatActivity and checks how its
 * buttons and cancelability differ between mandatory and optional updates. show idles the main
 * looper after adding the dialog, so its view exists before the tests look up buttons in it. The
 * tests idle it again after each click so the click's effects can be seen.
 */
package lv.jalreto.card.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import lv.jalreto.card.R;
import lv.jalreto.card.data.model.Version;

/**
 * The version dialog: a mandatory update can't be put off or dismissed and sends the user
 * to the store; an optional one can be put off, which the preferences remember.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionDialogTest {

    private static Version version(boolean mandatory) {
        // Gson fills only version and mandatory; every other field keeps its default.
        return new Gson().fromJson("{\"version\":\"9.0.0\",\"mandatory\":" + mandatory + "}", Version.class);
    }

    private static VersionDialog show(AppCompatActivity host, boolean mandatory) {
        VersionDialog dialog = VersionDialog.newInstance(version(mandatory));
        dialog.show(host.getSupportFragmentManager(), VersionDialog.class.getName());
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    private static AppCompatActivity host() {
        // A bare activity hosts the dialog, so any started intent can only come from the dialog.
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void aMandatoryUpdateOnlyOpensTheStore() {
        AppCompatActivity host = host();
        VersionDialog dialog = show(host, true);

        assertFalse(dialog.isCancelable());
        assertEquals(View.GONE, dialog.requireView().findViewById(R.id.dialog_version_update_later_button).getVisibility());
        dialog.requireView().findViewById(R.id.dialog_version_update_now_button).performClick();
        ShadowLooper.idleMainLooper();

        Intent market = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // Only the scheme and path are checked, not the package id after id=.
        assertTrue(market.getDataString(), market.getDataString().startsWith("market://details?id="));
        assertTrue("stays open", dialog.isAdded());
    }

    @Test
    public void anOptionalUpdateCanBePutOff() {
        AppCompatActivity host = host();
        VersionDialog dialog = show(host, false);

        assertTrue(dialog.isCancelable());
        dialog.requireView().findViewById(R.id.dialog_version_update_later_button).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(dialog.isAdded());
        // Putting off starts no intent, unlike the update button.
        assertNull(shadowOf(host).getNextStartedActivity());
        // Asked with an equal optional Version, the preferences now refuse the dialog.
        assertFalse("not offered again at once",
                lv.jalreto.card.app.App.getComponent().preferences().canShowVersionDialog(version(false)));
    }
}
