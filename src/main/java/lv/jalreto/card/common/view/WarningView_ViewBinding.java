/*
 * Assigns the WarningView's text view from source by id, failing if it is absent or not a
 * TextView, and nulls it on unbind, which throws on a second call.
 */
package lv.jalreto.card.common.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class WarningView_ViewBinding implements Unbinder {
  private WarningView target;

  @UiThread
  public WarningView_ViewBinding(WarningView target) {
    // The view serves as its own source.
    this(target, target);
  }

  @UiThread
  public WarningView_ViewBinding(WarningView target, View source) {
    this.target = target;

    target.warningTextView = Utils.findRequiredViewAsType(source, R.id.text_view_warning_view, "field 'warningTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    WarningView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.warningTextView = null;
  }
}
