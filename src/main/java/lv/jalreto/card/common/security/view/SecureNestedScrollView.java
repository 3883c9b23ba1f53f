/*
 * Drops touches that reach this NestedScrollView while another window covers it and shows a
 * one-time warning toast. It has three constructors; only the three-argument one calls super and
 * enables filtering, and the others forward to it with null attributes or a zero style attribute.
 */
package lv.jalreto.card.common.security.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.security.SecurityConfig;

/**
 * Scroll view that sets {@code filterTouchesWhenObscured} and warns the user once
 * when a touch was filtered because another window covers it.
 */
public class SecureNestedScrollView extends NestedScrollView {

    private Toast toast;

    public SecureNestedScrollView(Context context) {
        this(context, null);
    }

    public SecureNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecureNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFilterTouchesWhenObscured(true);
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        // When this returns false the event is not passed on for intercepting or scrolling, so a
        // covered scroll view neither scrolls nor forwards the touch to its child.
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
