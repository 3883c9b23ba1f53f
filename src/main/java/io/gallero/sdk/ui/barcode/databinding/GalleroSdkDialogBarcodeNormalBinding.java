/*
 * Binds the confirmation dialog layout: a LinearLayout root holding confirm and retry buttons and
 * a text view. inflate() inflates the layout and passes the root to bind(). bind() resolves the
 * three children by ID in order and fails on the first one it cannot find.
 */
package io.gallero.sdk.ui.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.gallero.sdk.ui.barcode.R;

public final class GalleroSdkDialogBarcodeNormalBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Button galleroSdkViewBarcodeConfirmButton;

	@NonNull
	public final Button galleroSdkViewBarcodeRetryButton;

	@NonNull
	public final TextView galleroSdkViewBarcodeText;

	private GalleroSdkDialogBarcodeNormalBinding(@NonNull LinearLayout rootView,
			@NonNull Button galleroSdkViewBarcodeConfirmButton,
			@NonNull Button galleroSdkViewBarcodeRetryButton,
			@NonNull TextView galleroSdkViewBarcodeText) {
		this.rootView = rootView;
		this.galleroSdkViewBarcodeConfirmButton = galleroSdkViewBarcodeConfirmButton;
		this.galleroSdkViewBarcodeRetryButton = galleroSdkViewBarcodeRetryButton;
		this.galleroSdkViewBarcodeText = galleroSdkViewBarcodeText;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static GalleroSdkDialogBarcodeNormalBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static GalleroSdkDialogBarcodeNormalBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated unattached so the parent only supplies layout params; attachToParent true then
		// adds the view by hand and needs a non-null parent.
		View root = inflater.inflate(R.layout.gallero_sdk_dialog_barcode_normal, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static GalleroSdkDialogBarcodeNormalBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of this block with id still set to the absent view's ID.
		// Only the first missing view is reported, even when several are absent.
		missingId:
		{
			id = R.id.gallero_sdk_view_barcode_confirm_button;
			Button galleroSdkViewBarcodeConfirmButton = ViewBindings.findChildViewById(rootView, id);
			if (galleroSdkViewBarcodeConfirmButton == null) {
				break missingId;
			}

			id = R.id.gallero_sdk_view_barcode_retry_button;
			Button galleroSdkViewBarcodeRetryButton = ViewBindings.findChildViewById(rootView, id);
			if (galleroSdkViewBarcodeRetryButton == null) {
				break missingId;
			}

			id = R.id.gallero_sdk_view_barcode_text;
			TextView galleroSdkViewBarcodeText = ViewBindings.findChildViewById(rootView, id);
			if (galleroSdkViewBarcodeText == null) {
				break missingId;
			}

			// The root is cast rather than looked up, so a layout whose top view is not a
			// LinearLayout fails here with ClassCastException.
			return new GalleroSdkDialogBarcodeNormalBinding((LinearLayout) rootView,
					galleroSdkViewBarcodeConfirmButton, galleroSdkViewBarcodeRetryButton,
					galleroSdkViewBarcodeText);
		}
		String missingId = rootView.getResources().getResourceName(id);
		// The message names the missing view by its resource name rather than its number. For
		// example, if only the retry button is absent, the name ends in that button's ID entry.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
