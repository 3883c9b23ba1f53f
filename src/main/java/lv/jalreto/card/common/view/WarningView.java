/*
 * A rounded, padded horizontal bar showing a warning text that can hide itself after a delay. init
 * inflates and binds the text view, then creates a Handler; hideAfter posts a task that sets the
 * view GONE, and detaching from the window drops every pending task.
 */
package lv.jalreto.card.common.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import lv.jalreto.card.R;

public class WarningView extends LinearLayout {
  //<editor-fold desc="FIELDS">

  @BindView(R.id.text_view_warning_view)
  TextView warningTextView;

  private Handler handler;

  //</editor-fold>

  //<editor-fold desc="CONSTRUCTORS">

  public WarningView(final Context context) {
    this(context, null);
  }

  public WarningView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WarningView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  public WarningView(final Context context, final AttributeSet attrs, final int defStyleAttr,
      final int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }
  //</editor-fold>

  //<editor-fold desc="PRIVATE METHODS">

  private void init() {
    LayoutInflater.from(getContext()).inflate(R.layout.view_warning, this, true);
    ButterKnife.bind(this);
    setBackground(AppCompatResources.getDrawable(getContext(), R.drawable.shape_rounded_background));
    setOrientation(HORIZONTAL);
    int paddingTopBottom = getResources().getDimensionPixelSize(R.dimen.padding_warning_top_bottom);
    int paddingStartEnd = getResources().getDimensionPixelSize(R.dimen.padding_warning_start_end);
    // Relative padding puts the start and end values on the side matching the layout direction.
    ViewCompat.setPaddingRelative(this, paddingStartEnd, paddingTopBottom, paddingStartEnd, paddingTopBottom);
    // The no-argument Handler uses the looper of the constructing thread, so the view must be
    // created on a thread that has one, normally the main thread.
    handler = new Handler();
  }

  //</editor-fold>

  //<editor-fold desc="PUBLIC METHODS">

  public void setText(final CharSequence text) {
    warningTextView.setText(text);
  }

  public void hideAfter(long timeout) {
    // Timeout is in milliseconds; each call adds another task, so calls with 3000 and then 1000
    // hide the view after 1000 ms and the later task just sets GONE again.
    handler.postDelayed(() -> setVisibility(GONE), timeout);
  }

  //</editor-fold>

  //<editor-fold desc="ANDROID OVERRIDES">

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // A null token removes all callbacks and messages, so a hide scheduled before detachment never
    // runs afterwards.
    handler.removeCallbacksAndMessages(null);
  }

  //</editor-fold>
}
