/*
 * Shows a blocking progress dialog: BaseDialog inflates the dialog_progress layout, the
 * FullscreenDialog_NoClose style is applied, and the user cannot cancel it.
 */
package lv.jalreto.card.common.dialog;

import android.content.Context;

import lv.jalreto.card.R;
import lv.jalreto.card.common.base.BaseDialog;

public class ProgressDialog extends BaseDialog {

	@Override
	public int getContentView() {
		return R.layout.dialog_progress;
	}

	public ProgressDialog(Context context) {
		super(context, R.style.FullscreenDialog_NoClose);
		setCancelable(false);
	}
}
