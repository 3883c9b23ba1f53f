/*
 * Drops touch events that arrive while another window covers this FrameLayout and shows a one-time
 * toast when that happens. Filtering is switched on in the constructors that call super, and the
 * security filter override only adds the notice on top of the framework's decision.
 */
package lv.jalreto.card.common.security.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.Toast;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.security.SecurityConfig;

/**
 * Layout that sets {@code filterTouchesWhenObscured} and warns the user once
 * when a touch was filtered because another window covers it.
 */
public class SecureFrameLayout extends FrameLayout {

    private Toast toast;

    public SecureFrameLayout(Context context) {
        // Delegates down the chain to the three-argument constructor, which is where filtering is
        // enabled.
        this(context, null);
    }

    public SecureFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecureFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilterTouchesWhenObscured(true);
    }

    public SecureFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setFilterTouchesWhenObscured(true);
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        final boolean dispatch = super.onFilterTouchEventForSecurity(event);
        if (!dispatch) {
            if (!SecurityConfig.userWasNotifiedAboutOverlay()) {
                toast = Toast.makeText(getContext(), App.getComponent().localization().getString(getContext(), R.string.screen_overlay_message), Toast.LENGTH_LONG);
                toast.show();
                // Marking the user as notified only after show means an exception while building
                // the toast leaves the flag unset, so the next filtered touch tries again.
                SecurityConfig.setUserNotifiedAboutOverlay(true);
            }
        }
        return dispatch;
    }
}
