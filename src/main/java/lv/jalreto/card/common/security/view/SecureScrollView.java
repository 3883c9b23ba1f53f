/*
 * Drops touches that arrive while another window covers this ScrollView and warns the user once
 * with a long toast. Every constructor path enables obscured-touch filtering, and the filter
 * override reports the first dropped event, then records that fact in SecurityConfig.
 */
package lv.jalreto.card.common.security.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;
import android.widget.Toast;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.security.SecurityConfig;

/**
 * Scroll view that sets {@code filterTouchesWhenObscured} and warns the user once
 * when a touch was filtered because another window covers it.
 */
public class SecureScrollView extends ScrollView {

    private Toast toast;

    public SecureScrollView(Context context) {
        this(context, null);
    }

    public SecureScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecureScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilterTouchesWhenObscured(true);
    }

    public SecureScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setFilterTouchesWhenObscured(true);
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        final boolean dispatch = super.onFilterTouchEventForSecurity(event);
        if (!dispatch) {
            if (!SecurityConfig.userWasNotifiedAboutOverlay()) {
                // The message is looked up through the app's localization component with this
                // view's context rather than read straight from resources, and LENGTH_LONG keeps
                // it on screen longer than the short variant.
                toast = Toast.makeText(getContext(), App.getComponent().localization().getString(getContext(), R.string.screen_overlay_message), Toast.LENGTH_LONG);
                toast.show();
                SecurityConfig.setUserNotifiedAboutOverlay(true);
            }
        }
        return dispatch;
    }
}
