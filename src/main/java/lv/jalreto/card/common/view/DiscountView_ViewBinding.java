/*
 * Binds six child views of a DiscountView to its package-visible fields and clears them again on
 * unbind. The two-argument constructor looks each view up by id in source, failing if one is
 * missing or of the wrong type, and unbind nulls every field once and refuses a second call.
 */
package lv.jalreto.card.common.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class DiscountView_ViewBinding implements Unbinder {
  private DiscountView target;

  @UiThread
  public DiscountView_ViewBinding(DiscountView target) {
    // Using the view as its own source means the ids are searched among its own children.
    this(target, target);
  }

  @UiThread
  public DiscountView_ViewBinding(DiscountView target, View source) {
    this.target = target;

    target.pointsContainer = Utils.findRequiredViewAsType(source, R.id.discount_points_container, "field 'pointsContainer'", LinearLayout.class);
    target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.discount_points, "field 'pointsTextView'", TextView.class);
    target.pointsSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.discount_points_subtitle, "field 'pointsSubtitleTextView'", TextView.class);
    target.lineView = Utils.findRequiredView(source, R.id.club_discount_line, "field 'lineView'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.discount_progress_bar, "field 'progressBar'", ProgressBar.class);
    target.discountContainer = Utils.findRequiredViewAsType(source, R.id.discount_progress_container, "field 'discountContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DiscountView target = this.target;
    // Because target is cleared before the fields, a repeated unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pointsContainer = null;
    target.pointsTextView = null;
    target.pointsSubtitleTextView = null;
    target.lineView = null;
    target.progressBar = null;
    target.discountContainer = null;
  }
}
