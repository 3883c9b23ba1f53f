/*
 * Compound LinearLayout that inflates a preference row into itself and binds its title, badge,
 * chevron and bottom spacer. Callers drive it through expand and collapse, which swap the chevron
 * drawable and hide or show the bottom spacer, and through updateTitle and updateBadge. Every
 * constructor chains down to the four-argument one, so init runs once per instance and the binding
 * exists before any update method uses it.
 */
package lv.jalreto.card.ui.deals.filters;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import lv.jalreto.card.R;
import lv.jalreto.card.databinding.ViewDealPreferenceBinding;

public class DealsPreferenceView extends LinearLayout {

    private ViewDealPreferenceBinding dealPreferenceBinding;

    public DealsPreferenceView(Context context) {
        this(context, null);
    }

    public DealsPreferenceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DealsPreferenceView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DealsPreferenceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        setOrientation(LinearLayout.VERTICAL);
        // Inflating with attachToRoot true makes this view the parent of the row, so bind(this)
        // finds the row's children directly under it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_deal_preference, this, true);
        dealPreferenceBinding = ViewDealPreferenceBinding.bind(this);
    }

    public void expand() {
        changeChevron(true);
        // Expanded hides the bottom spacer; collapse shows it again.
        dealPreferenceBinding.dealPreferenceBottomSpace.setVisibility(View.GONE);
    }

    public void collapse() {
        changeChevron(false);
        dealPreferenceBinding.dealPreferenceBottomSpace.setVisibility(View.VISIBLE);
    }

    public void updateTitle(CharSequence title) {
        dealPreferenceBinding.dealPreferenceTitleTextView.setText(title);
    }

    public void updateBadge(int count) {
        TextView badgeTextView = dealPreferenceBinding.dealPreferenceBadgeTextView;
        badgeTextView.setText(String.valueOf(count));
        // A zero count hides the badge with INVISIBLE, not GONE, so it keeps its space and the
        // title does not shift; e.g. 3 shows "3", while 0 sets "0" but hides it.
        badgeTextView.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Down chevron for expanded, right chevron for collapsed.
     */
    private void changeChevron(boolean expanded) {
        dealPreferenceBinding.dealPreferenceChevronImageView.setImageDrawable(AppCompatResources.getDrawable(getContext(),
                expanded ? R.drawable.vector_chevron_down : R.drawable.vector_chevron_right));
    }
}
