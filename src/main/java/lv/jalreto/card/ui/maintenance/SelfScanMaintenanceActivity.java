/*
 * Shows a maintenance notice for self-scan with a back button, and reads the title and message
 * aloud through accessibility. Both the on-screen back button and the system back path go to
 * openMainView, which starts the root screen in a fresh task. The binding is created lazily in
 * getViewBinding and is used in onCreate.
 */
package lv.jalreto.card.ui.maintenance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ActivitySelfScanMaintenanceBinding;
import lv.jalreto.card.ui.root.RootActivity;

public class SelfScanMaintenanceActivity extends BaseActivity {
    private ActivitySelfScanMaintenanceBinding selfScanMaintenanceBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // By the time super.onCreate returns, the binding field must already be set, because this
        // line dereferences it. The single-click wrapper keeps quick repeated taps from starting
        // the root screen more than once.
        this.selfScanMaintenanceBinding.selfScanMaintenanceBackImageButton.setOnClickListener(new OnSingleClickListener(view -> openMainView()));
        // Title and message are joined with a newline into one announcement, so both are spoken
        // together.
        AccessibilityUtil.announce(this, String.format("%s\n%s", this.selfScanMaintenanceBinding.selfScanMaintenanceTitleTextView.getText(), this.selfScanMaintenanceBinding.selfScanMaintenanceMessageTextView.getText()));
    }

    @Override
    protected ViewBinding getViewBinding() {
        if (this.selfScanMaintenanceBinding == null) {
            this.selfScanMaintenanceBinding = ActivitySelfScanMaintenanceBinding.inflate(getLayoutInflater());
        }
        return this.selfScanMaintenanceBinding;
    }

    @Override
    protected boolean interceptOnBackPressed() {
        // The root screen is opened before false is returned, so leaving this screen by back
        // always goes through the same path as the back button.
        openMainView();
        return false;
    }

    private void openMainView() {
        Intent rootIntent = RootActivity.newIntent(this);
        // NEW_TASK combined with CLEAR_TASK removes every activity in the current task, this one
        // included, so the root screen is left as the only entry.
        rootIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(rootIntent);
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, SelfScanMaintenanceActivity.class);
    }
}
