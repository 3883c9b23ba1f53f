/*
 * A FrameLayout subclass that adds no behaviour yet; its constructors forward to the platform ones
 * so the view can be built in code or inflated from XML.
 */
package lv.jalreto.card.common.sprintcampaign;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SprintCampaignLabelView extends FrameLayout {

    public SprintCampaignLabelView(@NonNull Context context) {
        this(context, null);
    }

    public SprintCampaignLabelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A zero defStyleAttr means no theme attribute supplies default styling.
     */
    public SprintCampaignLabelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every other constructor ends here, and the four-argument FrameLayout constructor needs API
     * level 21 or higher.
     */
    public SprintCampaignLabelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
