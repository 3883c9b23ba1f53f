/*
 * Drops touches that arrive while another window covers this LinearLayout and warns the user with
 * a long toast the first time it does so. The one- and two-argument constructors reach the
 * three-argument one; the four-argument constructor stands alone, so both of those enable
 * filtering themselves.
 */
package lv.jalreto.card.common.security.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.Toast;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.security.SecurityConfig;

/**
 * Layout that sets {@code filterTouchesWhenObscured} and warns the user once
 * when a touch was filtered because another window covers it.
 */
public class SecureLinearLayout extends LinearLayout {

    private Toast toast;

    public SecureLinearLayout(Context context) {
        this(context, null);
    }

    public SecureLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecureLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilterTouchesWhenObscured(true);
    }

    public SecureLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // This constructor does not chain to the others, so without this line views built through
        // it would accept touches through overlays.
        setFilterTouchesWhenObscured(true);
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        final boolean dispatch = super.onFilterTouchEventForSecurity(event);
        if (!dispatch) {
            // Once SecurityConfig reports a prior notice nothing is shown, so every later filtered
            // touch is dropped silently.
            if (!SecurityConfig.userWasNotifiedAboutOverlay()) {
                toast = Toast.makeText(getContext(), App.getComponent().localization().getString(getContext(), R.string.screen_overlay_message), Toast.LENGTH_LONG);
                toast.show();
                SecurityConfig.setUserNotifiedAboutOverlay(true);
            }
        }
        return dispatch;
    }
}
