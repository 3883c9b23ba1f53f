/*
 * Wraps the barcode camera layout, whose root is itself a BarcodeCameraView, so the binding's root
 * and its only view field point to the same object. Callers either inflate the layout or bind an
 * existing view, then reach the camera view through the field or through getRoot().
 */
package io.gallero.sdk.ui.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.gallero.sdk.ui.barcode.R;
import io.gallero.sdk.ui.view.barcode.BarcodeCameraView;

public final class GalleroSdkActivityBarcodeCameraBinding implements ViewBinding {
	@NonNull
	private final BarcodeCameraView rootView;

	@NonNull
	public final BarcodeCameraView barcodeCameraView;

	private GalleroSdkActivityBarcodeCameraBinding(@NonNull BarcodeCameraView rootView,
			@NonNull BarcodeCameraView barcodeCameraView) {
		this.rootView = rootView;
		this.barcodeCameraView = barcodeCameraView;
	}

	@Override
	@NonNull
	public BarcodeCameraView getRoot() {
		return rootView;
	}

	@NonNull
	public static GalleroSdkActivityBarcodeCameraBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static GalleroSdkActivityBarcodeCameraBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attachToParent false still lets the parent supply layout params; the view
		// is added by hand afterwards, so passing true needs a non-null parent.
		View root = inflater.inflate(R.layout.gallero_sdk_activity_barcode_camera, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static GalleroSdkActivityBarcodeCameraBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// The cast throws ClassCastException if the view passed in is not a BarcodeCameraView.
		BarcodeCameraView barcodeCameraView = (BarcodeCameraView) rootView;
		return new GalleroSdkActivityBarcodeCameraBinding((BarcodeCameraView) rootView,
				barcodeCameraView);
	}
}
