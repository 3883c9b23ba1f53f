/*
 * Binds four child views of an EditLayout to its fields and forwards focus changes of the edit
 * text to the layout's onFocusChange. The edit text view is also held here so unbind can remove
 * the focus listener after clearing the target's fields; unbind can succeed only once.
 */
package lv.jalreto.card.common.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lv.jalreto.card.R;

public class EditLayout_ViewBinding implements Unbinder {
  private EditLayout target;

  /**
   * Held separately because the target's editText field is nulled in unbind before the listener is
   * removed.
   */
  private View editTextView;

  @UiThread
  public EditLayout_ViewBinding(EditLayout target) {
    this(target, target);
  }

  @UiThread
  public EditLayout_ViewBinding(final EditLayout target, View source) {
    this.target = target;

    target.hintLabelTextView = Utils.findRequiredViewAsType(source, R.id.text_view_edit_layout_hint_label, "field 'hintLabelTextView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.edit_text_edit_layout, "field 'editText' and method 'onFocusChange'");
    target.editText = Utils.castView(view, R.id.edit_text_edit_layout, "field 'editText'", EditText.class);
    editTextView = view;
    // The listener passes neither the view nor the focus flag to onFocusChange; it only signals
    // that focus changed.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChange();
      }
    });
    target.iconImageView = Utils.findRequiredViewAsType(source, R.id.image_view_edit_layout_icon, "field 'iconImageView'", ImageView.class);
    target.containerLinearLayout = Utils.findRequiredViewAsType(source, R.id.linear_layout_edit_container, "field 'containerLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hintLabelTextView = null;
    target.editText = null;
    target.iconImageView = null;
    target.containerLinearLayout = null;

    // Removing the listener drops the anonymous class's reference to the target.
    editTextView.setOnFocusChangeListener(null);
    editTextView = null;
  }
}
