/*
 * Wraps a click listener and drops clicks that arrive within 250ms of the last accepted one,
 * except when the App reports an instrumentation run.
 */
package lv.jalreto.card.common.view;

import android.os.SystemClock;
import android.view.View;

import lv.jalreto.card.app.App;

public class OnSingleClickListener implements View.OnClickListener {

    private final View.OnClickListener clickListener;

    private long lastClickTime = 0;

    public OnSingleClickListener(final View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // Only accepted clicks reset lastClickTime: clicks at 1000, 1200 and 1300ms pass, drop and
        // pass, since 1300 - 1000 = 300.
        if (SystemClock.elapsedRealtime() - lastClickTime < 250 && !isInstrumentationApp(v)) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        clickListener.onClick(v);
    }

    private boolean isInstrumentationApp(final View view) {
        return ((App) view.getContext().getApplicationContext()).isInstrumentationApp();
    }
}
