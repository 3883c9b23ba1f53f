/*
 * Compound view for the club discount block. It holds a points text with its subtitle, a divider
 * line, and a progress bar inside its container. The view only inflates its layout and binds the
 * child views; callers fill and show them through the package-visible fields.
 */
package lv.jalreto.card.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lv.jalreto.card.R;

/**
 * Club discount block: points, their subtitle and the discount progress bar.
 */
public class DiscountView extends LinearLayout {

  @BindView(R.id.discount_points_container)
  LinearLayout pointsContainer;

  @BindView(R.id.discount_points)
  TextView pointsTextView;

  @BindView(R.id.discount_points_subtitle)
  TextView pointsSubtitleTextView;

  @BindView(R.id.club_discount_line)
  View lineView;

  @BindView(R.id.discount_progress_bar)
  ProgressBar progressBar;

  @BindView(R.id.discount_progress_container)
  FrameLayout discountContainer;

  public DiscountView(final Context context) {
    this(context, null);
  }

  public DiscountView(final Context context, final AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    // The layout is inflated straight into this vertical view with attachToRoot, so its children
    // become this view's own children and ButterKnife.bind(this) finds them.
    LayoutInflater.from(getContext()).inflate(R.layout.view_discount, this, true);
    ButterKnife.bind(this);
  }
}
