/*
 * Compound view for the price part of the deal filter: a RangeSlider, two labels showing its lower
 * and upper values, and a summary text. updateAvailablePriceRange sets the slider's bounds and
 * thumb positions. When the user drags a thumb, onValueChange reads both thumbs, refreshes the
 * labels through updatePriceRange and then tells the registered listener. Tapping either label
 * opens a bottom sheet for typing that bound. init runs from the constructor and creates the
 * binding that every other method uses.
 */
package lv.jalreto.card.ui.deals.filters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;

import java.util.List;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.ViewDealsFilterPriceBinding;

public class DealsFilterPriceView extends LinearLayout implements RangeSlider.OnChangeListener {

    /**
     * Set in init during construction, so it is non-null by the time any public method can be
     * called.
     */
    private ViewDealsFilterPriceBinding dealsFilterPriceBinding;
    private OnPriceRangeChangeListener priceRangeChangeListener;

    public DealsFilterPriceView(Context context) {
        this(context, null);
    }

    public DealsFilterPriceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DealsFilterPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DealsFilterPriceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Removing this view as a slider listener first keeps it from being registered twice when the
     * setter is called again; passing null leaves it detached, so drags stop producing callbacks.
     */
    public void setOnPriceRangeChangeListener(OnPriceRangeChangeListener priceRangeChangeListener) {
        this.priceRangeChangeListener = priceRangeChangeListener;

        RangeSlider rangeSlider = dealsFilterPriceBinding.priceRangeSlider;

        rangeSlider.removeOnChangeListener(this);

        if (priceRangeChangeListener != null) {
            rangeSlider.addOnChangeListener(this);
        }
    }

    /**
     * Sets the slider to span 0 up to the larger of the available upper bound and the default
     * range's upper bound, then places the thumbs at the available range. For example, with an
     * available range of 10–80 and a default upper bound of 200, the slider spans 0–200 and the
     * thumbs sit at 10 and 80. The bounds are set before the values so the thumbs fall inside
     * them. Only the two value labels are refreshed here; the summary text is left as it was.
     */
    public void updateAvailablePriceRange(PriceRange availablePriceRange) {
        int priceRangeFrom = availablePriceRange.getFrom();
        int priceRangeTo = availablePriceRange.getTo();

        int priceRangeToInput = Math.max(availablePriceRange.getTo(), PriceRange.createDefault().getTo());

        RangeSlider rangeSlider = dealsFilterPriceBinding.priceRangeSlider;
        rangeSlider.setValueFrom(0);
        rangeSlider.setValueTo(priceRangeToInput);
        rangeSlider.setValues((float) priceRangeFrom, (float) priceRangeTo);

        dealsFilterPriceBinding.priceRangeFromValueTextView.setText(String.valueOf(priceRangeFrom));
        dealsFilterPriceBinding.priceRangeToValueTextView.setText(String.valueOf(priceRangeTo));
    }

    /**
     * Writes the summary as the lower bound, the euro abbreviation, " - ", the upper bound and the
     * abbreviation again; for example, 10 and 80 give "10" + abbr + " - 80" + abbr. It also
     * mirrors both bounds into the value labels.
     */
    public void updatePriceRange(PriceRange priceRange) {
        String euro = getContext().getString(R.string.abbr_euro);
        dealsFilterPriceBinding.priceRangeTextView.setText(String.format(Locale.getDefault(), "%d%s - %d%s", priceRange.getFrom(), euro, priceRange.getTo(), euro));

        dealsFilterPriceBinding.priceRangeFromValueTextView.setText(String.valueOf(priceRange.getFrom()));
        dealsFilterPriceBinding.priceRangeToValueTextView.setText(String.valueOf(priceRange.getTo()));
    }

    @Override
    public void onValueChange(@NonNull RangeSlider slider, float value, boolean fromUser) {
        // The fromUser check keeps programmatic changes, such as setValues in
        // updateAvailablePriceRange, from being passed to the listener as user edits.
        if (fromUser && priceRangeChangeListener != null) {
            List<Float> values = slider.getValues();

            // The first and last slider values are the two thumbs. intValue truncates, but step
            // size 1 keeps them whole numbers anyway.
            int minSelectedValue = values.get(0).intValue();
            int maxSelectedValue = values.get(values.size() - 1).intValue();

            PriceRange priceRange = new PriceRange(minSelectedValue, maxSelectedValue);

            // The labels are updated before the listener is notified, so the listener sees a view
            // that already shows the new range.
            updatePriceRange(priceRange);

            priceRangeChangeListener.onPriceRangeChanged(priceRange);
        }
    }

    private void init() {
        setOrientation(VERTICAL);
        // Inflates with attachToRoot true, which puts the layout's children directly under this
        // LinearLayout; bind(this) then finds them there.
        LayoutInflater.from(getContext()).inflate(R.layout.view_deals_filter_price, this, true);
        dealsFilterPriceBinding = ViewDealsFilterPriceBinding.bind(this);

        Drawable thumbDrawable = AppCompatResources.getDrawable(getContext(), R.drawable.shape_price_range_slider_thumb);
        // The thumb, step size, hidden value label and hidden ticks are set only if the drawable
        // loads; otherwise the slider keeps the settings from its layout.
        if (thumbDrawable != null) {
            RangeSlider rangeSlider = dealsFilterPriceBinding.priceRangeSlider;
            rangeSlider.setCustomThumbDrawable(thumbDrawable);
            rangeSlider.setStepSize(1);
            rangeSlider.setLabelBehavior(LabelFormatter.LABEL_GONE);
            rangeSlider.setTickVisible(false);
        }

        TextView priceRangeFromValueTextView = dealsFilterPriceBinding.priceRangeFromValueTextView;
        // Opens the editor for the lower bound, starting from the label's current text.
        // Integer.parseInt throws if the label does not hold a plain integer, such as the ones the
        // update methods write.
        priceRangeFromValueTextView.setOnClickListener(new OnSingleClickListener(view -> showPriceDialog(PriceBottomSheetDialogFragment.OnPriceEditListener.Range.START, Integer.parseInt(priceRangeFromValueTextView.getText().toString()))));

        TextView priceRangeToValueTextView = dealsFilterPriceBinding.priceRangeToValueTextView;
        priceRangeToValueTextView.setOnClickListener(new OnSingleClickListener(view -> showPriceDialog(PriceBottomSheetDialogFragment.OnPriceEditListener.Range.END, Integer.parseInt(priceRangeToValueTextView.getText().toString()))));
    }

    /**
     * Does nothing unless the view's context is a FragmentActivity, because the dialog needs that
     * activity's support FragmentManager.
     */
    private void showPriceDialog(PriceBottomSheetDialogFragment.OnPriceEditListener.Range range, int value) {
        Context context = getContext();
        if (context instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) context;
            String className = PriceBottomSheetDialogFragment.class.getName();

            FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
            // Showing a dialog after the activity's state has been saved would make the fragment
            // transaction throw, so the tap is ignored instead.
            if (fragmentManager.isStateSaved()) {
                return;
            }

            // The class name serves as the tag, so a second tap while a price sheet is open does
            // not stack another one.
            Fragment existingFragment = fragmentManager.findFragmentByTag(className);
            if (existingFragment != null) {
                return;
            }

            PriceBottomSheetDialogFragment
                    .newInstance(range, value)
                    .show(fragmentManager, className);
        }
    }

    /**
     * Notified only for changes the user makes with the slider, after the view has updated its own
     * labels.
     */
    interface OnPriceRangeChangeListener {
        void onPriceRangeChanged(PriceRange newPriceRange);
    }
}
