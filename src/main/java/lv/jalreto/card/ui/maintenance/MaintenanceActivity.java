/*
 * Shows a plain maintenance screen whose content comes from its layout binding. The screen closes
 * itself as soon as it is paused, so it never waits in the back stack for the user to come back
 * to.
 */
package lv.jalreto.card.ui.maintenance;

import android.content.Context;
import android.content.Intent;

import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.databinding.ActivityMaintenanceBinding;

public class MaintenanceActivity extends BaseActivity {
    private ActivityMaintenanceBinding maintenanceBinding;

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is inflated on the first call only, and later calls return the same
        // instance.
        if (this.maintenanceBinding == null) {
            this.maintenanceBinding = ActivityMaintenanceBinding.inflate(getLayoutInflater());
        }
        return this.maintenanceBinding;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause finishes the activity unless it is already finishing, so a second finish
        // request is never sent.
        if (!isFinishing()) {
            finish();
        }
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, MaintenanceActivity.class);
    }
}
