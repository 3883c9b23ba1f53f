/*
 * Bottom sheet dialog that shows a support message with a tappable email link, drawn on a card
 * whose top corners are rounded and bottom corners square. Dependencies are injected in onAttach,
 * the binding is created and kept in getViewBinding, the text and card shape are filled in
 * onViewStateRestored, and each onResume makes the sheet non-cancelable.
 */
package lv.jalreto.card.ui.geolocation;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.shape.CornerFamily;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.databinding.DialogGeolocationBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class GeolocationBottomSheetDialog extends BaseBottomSheetDialogFragment {

	@Inject
	Localization localization;

	private DialogGeolocationBinding geolocationBinding;

	public static GeolocationBottomSheetDialog newInstance() {
		return new GeolocationBottomSheetDialog();
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		DaggerActivityComponent.builder()
				.appComponent(App.getComponent())
				.activityModule(new ActivityModule(context))
				.build()
				.inject(this);
	}

	@Override
	public int getTheme() {
		return R.style.CustomBottomSheetDialog;
	}

	@Override
	protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
		this.geolocationBinding = DialogGeolocationBinding.inflate(inflater, container, false);
		return geolocationBinding;
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);

		Context context = requireContext();

		// The email string fills both the mailto target and the visible link text, so a support
		// text S and an email E give S <a href="mailto:E">E</a>.
		String textGeolocation = String.format("%s <a href=\"mailto:%s\">%s</a>",
				localization.getString(context, R.string.geoblock_support),
				localization.getString(context, R.string.geoblock_support_email),
				localization.getString(context, R.string.geoblock_support_email));

		CharSequence htmlText = TextUtil.fromHtml(textGeolocation);

		geolocationBinding.dialogGeolocationSupportTextView.setText(htmlText);
		// Without LinkMovementMethod the link span is drawn, but taps on it are not handled.
		geolocationBinding.dialogGeolocationSupportTextView.setMovementMethod(LinkMovementMethod.getInstance());

		int bottomSheetDialogCornerRadius = context.getResources().getDimensionPixelSize(R.dimen.corner_radius_12dp);

		// toBuilder keeps the card's other shape settings. The bottom corners use CUT with size 0,
		// which leaves them square.
		geolocationBinding.dialogGeolocationCardView.setShapeAppearanceModel(geolocationBinding.dialogGeolocationCardView.getShapeAppearanceModel()
				.toBuilder()
				.setTopLeftCorner(CornerFamily.ROUNDED, bottomSheetDialogCornerRadius)
				.setTopRightCorner(CornerFamily.ROUNDED, bottomSheetDialogCornerRadius)
				.setBottomLeftCorner(CornerFamily.CUT, 0)
				.setBottomRightCorner(CornerFamily.CUT, 0)
				.build());
	}

	@Override
	public void onResume() {
		super.onResume();
		// Applied again on every resume, so back presses and taps outside the sheet do not dismiss
		// it.
		setCancelable(false);
	}
}
