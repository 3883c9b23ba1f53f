/*
 * Base for plain dialogs: the constructor sets the layout from the resource id that the subclass
 * returns.
 */
package lv.jalreto.card.common.base;

import android.app.Dialog;
import android.content.Context;

public abstract class BaseDialog extends Dialog {

  protected BaseDialog(final Context ctx, final int style) {
    super(ctx, style);
    // getContentView is called during construction, before the subclass's own fields are assigned,
    // so it must not rely on them.
    setContentView(getContentView());
  }

  protected abstract int getContentView();

}
