/*
 * Lays out a dropdown-style field from the view_dropdown layout, with an optional hint label next
 * to a value. The constructor chain sets the background, orientation, minimum height and padding
 * once. Callers then set the text through updateAppearance, which also picks the value colour
 * based on whether the label is shown.
 */
package lv.jalreto.card.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import lv.jalreto.card.R;
import lv.jalreto.card.databinding.ViewDropdownBinding;

public class DropDownView extends LinearLayout {

    private ViewDropdownBinding dropdownBinding;

    public DropDownView(final Context ctx) {
        this(ctx, null);
    }

    public DropDownView(final Context ctx, final AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public DropDownView(final Context ctx, final AttributeSet attrs, final int defStyle) {
        this(ctx, attrs, defStyle, 0);
    }

    public DropDownView(final Context ctx, final AttributeSet attrs, final int defStyle,
            final int defStyleRes) {
        super(ctx, attrs, defStyle, defStyleRes);

        init(ctx, attrs, defStyle, defStyleRes);
    }

    private void init(final Context ctx, final AttributeSet attrs, final int defStyle,
            final int defStyleRes) {
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout and the binding is bound to this view itself.
        LayoutInflater.from(ctx).inflate(R.layout.view_dropdown, this, true);
        dropdownBinding = ViewDropdownBinding.bind(this);

        Drawable background = AppCompatResources.getDrawable(ctx, R.drawable.bg_edit_8dp);
        setBackground(background);

        setOrientation(LinearLayout.HORIZONTAL);

        setGravity(Gravity.CENTER_VERTICAL);

        // The int cast truncates the dp-to-pixel result: at density 2.625, 56dp is 147px, 8dp is
        // 21px and 20dp is 52.5px, stored as 52.
        int minHeight = (int)TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, ctx.getResources().getDisplayMetrics());
        setMinimumHeight(minHeight);

        int paddingVertical = (int)TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, ctx.getResources().getDisplayMetrics());
        int paddingHorizontal = (int)TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, ctx.getResources().getDisplayMetrics());
        setPaddingRelative(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);

    }

    public void updateAppearance(final CharSequence hintLabelText, final CharSequence valueText) {
        final TextView dropDownHintLabelTextView = dropdownBinding.dropDownHintLabelTextView;
        dropDownHintLabelTextView.setText(hintLabelText);
        // Visibility is tested on the text the TextView now holds, so a null or empty label leaves
        // it GONE.
        dropDownHintLabelTextView.setVisibility(dropDownHintLabelTextView.getText().length() == 0 ?
                GONE : VISIBLE);

        final TextView dropDownValueTextView = dropdownBinding.dropDownValueTextView;
        dropDownValueTextView.setText(valueText);
        // With no label, the value takes the hint-label colour and acts as a placeholder:
        // updateAppearance("", "Choose") hides the label and shows "Choose" in
        // drop_down_hint_label, while a non-empty label gives drop_down_text.
        int valueTextColor = dropDownHintLabelTextView.getVisibility() == VISIBLE ?
                R.color.drop_down_text : R.color.drop_down_hint_label;
        dropDownValueTextView.setTextColor(ContextCompat.getColor(getContext(), valueTextColor));
    }
}
