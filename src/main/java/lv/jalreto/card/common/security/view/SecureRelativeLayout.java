/*
 * Drops touch events that arrive while another window covers this RelativeLayout, and shows a long
 * toast once to explain why. Constructors enable obscured-touch filtering, and the security filter
 * override keeps the framework's result while using the shared SecurityConfig flag to suppress
 * repeat warnings.
 */
package lv.jalreto.card.common.security.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;
import android.widget.Toast;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.security.SecurityConfig;

/**
 * Layout that sets {@code filterTouchesWhenObscured} and warns the user once
 * when a touch was filtered because another window covers it.
 */
public class SecureRelativeLayout extends RelativeLayout {

    private Toast toast;

    public SecureRelativeLayout(Context context) {
        this(context, null);
    }

    public SecureRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecureRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both shorter constructors reach this line through the chain, so this is where filtering
        // starts for views inflated from XML.
        setFilterTouchesWhenObscured(true);
    }

    public SecureRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
                SecurityConfig.setUserNotifiedAboutOverlay(true);
            }
        }
        return dispatch;
    }
}
