/*
 * Submits a complaint from the report screen the way a user would: choose a subject from the
 * options sheet, type a comment, attach a picture through the gallery result and confirm sending.
 * The picture is a small PNG written to the app's cache first and returned as a file URI in the
 * result intent. Success is judged only on the backend's state, fetched over HTTP from base, which
 * must hold the comment and a non-empty photos array.
 */
package lv.jalreto.card.ui.report;

import lv.jalreto.card.SignIn;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import lv.jalreto.card.Backend;
import lv.jalreto.card.R;
import lv.jalreto.card.ui.dialog.alert.AlertType;
import lv.jalreto.card.ui.dialog.options.OptionsBottomSheetDialog;

/** Send feedback or a complaint with a photo from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobTest {

    private static String base;

    @BeforeClass
    public static void backend() throws Exception {
        base = Backend.start();
    }

    @Test
    public void complaintWithPhotoReachesTheBackend() throws Exception {
        Backend.reset();
        SignIn.as("anna");
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class,
                ReportActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        SignIn.settle(500);

        // The subject button opens an OptionsBottomSheetDialog tagged with its class name. The
        // first SubjectOption is picked by matching a row's tag against it by identity.
        report.findViewById(R.id.report_subject_button).performClick();
        SignIn.settle(200);
        SignIn.tagged(((DialogFragment) report.getSupportFragmentManager().findFragmentByTag(OptionsBottomSheetDialog.class
                .getName())).getDialog().getWindow().getDecorView(), tag -> tag == SubjectOption.values()[0]).performClick();
        ((EditText) report.findViewById(R.id.report_comment_edit_text)).setText("The bread was stale");

        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a 40 by 30 ARGB bitmap compressed as PNG at quality 100. The
            // try-with-resources closes the stream before the screen is handed the file.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        report.findViewById(R.id.report_layout_image_1).performClick();
        SignIn.settle(200);
        // The image slot starts an activity for result. Its intent is needed so receiveResult can
        // route the reply to the matching request.
        Intent gallery = shadowOf(report).getNextStartedActivityForResult().intent;
        shadowOf(report).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        SignIn.settle(500);

        report.findViewById(R.id.report_button_submit).performClick();
        SignIn.settle(300);
        DialogFragment confirm = (DialogFragment) report.getSupportFragmentManager()
                .findFragmentByTag(AlertType.FEEDBACK_CONFIRMATION.name());
        confirm.requireView().findViewById(R.id.dialog_alert_message_positive_button).performClick();
        SignIn.settle(2000);

        String state = SignIn.http("GET", base + "/_control/state", null, null);
        assertTrue(state, state.contains("The bread was stale"));
        // Both JSON spacings are accepted. The opening brace right after the bracket shows that at
        // least one photo object was stored.
        assertTrue(state, state.contains("\"photos\": [{") || state.contains("\"photos\":[{"));
    }
}
