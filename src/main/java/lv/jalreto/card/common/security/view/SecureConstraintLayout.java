/*
 * Drops touch events that arrive while another window covers this ConstraintLayout, and tells the
 * user the first time that happens. Every constructor path ends in one that enables obscured-touch
 * filtering. The warning text comes from the app's localization component, and a SecurityConfig
 * flag, also consulted by the other secure views here, keeps the warning from showing again.
 */
package lv.jalreto.card.common.security.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.security.SecurityConfig;

/**
 * Layout that sets {@code filterTouchesWhenObscured} and warns the user once
 * when a touch was filtered because another window covers it.
 */
public class SecureConstraintLayout extends ConstraintLayout {

    private Toast toast;

    public SecureConstraintLayout(Context context) {
        this(context, null);
    }

    public SecureConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecureConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilterTouchesWhenObscured(true);
    }

    public SecureConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setFilterTouchesWhenObscured(true);
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        // False means the framework discarded the event because the window was obscured; the value
        // is returned unchanged, so the toast never affects which touches reach children.
        final boolean dispatch = super.onFilterTouchEventForSecurity(event);
        if (!dispatch) {
            if (!SecurityConfig.userWasNotifiedAboutOverlay()) {
                toast = Toast.makeText(getContext(), App.getComponent().localization().getString(getContext(), R.string.screen_overlay_message), Toast.LENGTH_LONG);
                toast.show();
                SecurityConfig.setUserNotifiedAboutOverlay(true);
            }
        }
        return dispatch;
    }
}
