/*
 * Assigns the three LabelView children found by id in source to its fields, failing on a missing
 * view or wrong type, and nulls them on unbind, which throws if called twice.
 */
package lv.jalreto.card.common.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class LabelView_ViewBinding implements Unbinder {
  private LabelView target;

  @UiThread
  public LabelView_ViewBinding(LabelView target) {
    // Passing the view as its own source looks the ids up among its children.
    this(target, target);
  }

  @UiThread
  public LabelView_ViewBinding(LabelView target, View source) {
    this.target = target;

    target.leftImageView = Utils.findRequiredViewAsType(source, R.id.image_view_label_left, "field 'leftImageView'", ImageView.class);
    target.rightImageView = Utils.findRequiredViewAsType(source, R.id.image_view_label_right, "field 'rightImageView'", ImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_label_name, "field 'nameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    LabelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as used up.
    this.target = null;

    target.leftImageView = null;
    target.rightImageView = null;
    target.nameTextView = null;
  }
}
