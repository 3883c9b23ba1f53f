/*
 * A white horizontal row with a title, a value and an icon, built by inflating its own child
 * layout into itself. init records the inflated title and value text sizes once, and setTextScale
 * always multiplies those stored sizes, so scaling is absolute rather than cumulative. The other
 * setters write straight into the child views and can be called in any order after construction.
 */
package lv.jalreto.card.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import lv.jalreto.card.R;

public class ChooseButton extends LinearLayout {

    //<editor-fold desc="FIELDS">

    private TextView titleTextView;

    private TextView valueTextView;

    private ImageView iconImageView;

    private float originalTitleTextSize;

    private float originalValueTextSize;

    //</editor-fold>

    //<editor-fold desc="CONSTRUCTORS">

    public ChooseButton(final Context context) {
        this(context, null);
    }

    public ChooseButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChooseButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ChooseButton(final Context context,
                        final AttributeSet attrs,
                        final int defStyleAttr,
                        final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    //</editor-fold>

    //<editor-fold desc="METHODS">

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // The same padding is applied on all four sides.
        int padding = getResources().getDimensionPixelSize(R.dimen.default_drawable_padding);
        setPadding(padding, padding, padding, padding);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.button_min_height));

        LayoutInflater.from(getContext()).inflate(R.layout.partial_layout_choose_button, this, true);
        titleTextView = findViewById(R.id.partial_layout_choose_button_text_title);
        valueTextView = findViewById(R.id.partial_layout_choose_button_text_value);
        iconImageView = findViewById(R.id.partial_layout_choose_button_icon);
        // getTextSize returns pixels; reading it before any scaling lets every later scale start
        // from the layout's own sizes.
        originalTitleTextSize = titleTextView.getTextSize();
        originalValueTextSize = valueTextView.getTextSize();
    }


    //</editor-fold>

    //<editor-fold desc="PUBLIC METHODS">

    /**
     * Scales text size.
     *
     * @param textScale Scale.
     */
    public void setTextScale(float textScale) {
        // Sizes are set in raw pixels to match the values stored in init; for example a 40 px
        // title at scale 1.5 becomes 60 px, and a second call with 1.5 still gives 60 px, not 90
        // px.
        titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTitleTextSize * textScale);
        valueTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalValueTextSize * textScale);
    }

    /**
     * Sets texts to inner views.
     *
     * @param title Title.
     * @param value Value.
     */
    public void setValues(String title, CharSequence value) {
        titleTextView.setText(title);
        valueTextView.setText(value);
    }

    /**
     * Apply icon to view.
     *
     * @param iconRes Icon.
     */
    public void setIcon(@DrawableRes int iconRes) {
        iconImageView.setImageResource(iconRes);
    }

    /**
     * Apply text color to inner title {@link TextView}.
     *
     * @param textColor Text color.
     */
    public void setTitleColor(@ColorRes int textColor) {
        // The argument is a colour resource id resolved against this view's context, not a colour
        // value.
        titleTextView.setTextColor(ContextCompat.getColor(getContext(), textColor));
    }

    //</editor-fold>
}
