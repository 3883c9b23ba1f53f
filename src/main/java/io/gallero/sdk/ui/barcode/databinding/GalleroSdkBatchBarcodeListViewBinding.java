/*
 * Binds the batch barcode list layout: a CoordinatorLayout root holding a bottom sheet with peek
 * and content areas, clear and submit buttons, a count text, an empty-state text and a
 * RecyclerView. inflate() inflates the layout and hands the root to bind(). bind() looks up each
 * child by ID in a fixed order and builds the binding only once all of them are found. The root is
 * stored twice, as rootView and as listRootLayout.
 */
package io.gallero.sdk.ui.barcode.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.gallero.sdk.ui.barcode.R;

public final class GalleroSdkBatchBarcodeListViewBinding implements ViewBinding {
	@NonNull
	private final CoordinatorLayout rootView;

	@NonNull
	public final FrameLayout batchBarcodeBottomContentView;

	@NonNull
	public final ConstraintLayout batchBarcodeBottomPeekView;

	@NonNull
	public final LinearLayout batchBarcodeBottomSheet;

	@NonNull
	public final ImageView batchBarcodeBottomSheetPeekArrow;

	@NonNull
	public final Button batchBarcodeClearButton;

	@NonNull
	public final TextView batchBarcodeCodesCount;

	@NonNull
	public final Button batchBarcodeSubmitButton;

	@NonNull
	public final TextView batchBarcodeVerticalEmptyView;

	@NonNull
	public final RecyclerView batchBarcodeVerticalRecyclerView;

	/**
	 * This is the same object as rootView, because bind() casts the one root view to fill both.
	 */
	@NonNull
	public final CoordinatorLayout listRootLayout;

	private GalleroSdkBatchBarcodeListViewBinding(@NonNull CoordinatorLayout rootView,
			@NonNull FrameLayout batchBarcodeBottomContentView,
			@NonNull ConstraintLayout batchBarcodeBottomPeekView,
			@NonNull LinearLayout batchBarcodeBottomSheet,
			@NonNull ImageView batchBarcodeBottomSheetPeekArrow,
			@NonNull Button batchBarcodeClearButton, @NonNull TextView batchBarcodeCodesCount,
			@NonNull Button batchBarcodeSubmitButton,
			@NonNull TextView batchBarcodeVerticalEmptyView,
			@NonNull RecyclerView batchBarcodeVerticalRecyclerView,
			@NonNull CoordinatorLayout listRootLayout) {
		this.rootView = rootView;
		this.batchBarcodeBottomContentView = batchBarcodeBottomContentView;
		this.batchBarcodeBottomPeekView = batchBarcodeBottomPeekView;
		this.batchBarcodeBottomSheet = batchBarcodeBottomSheet;
		this.batchBarcodeBottomSheetPeekArrow = batchBarcodeBottomSheetPeekArrow;
		this.batchBarcodeClearButton = batchBarcodeClearButton;
		this.batchBarcodeCodesCount = batchBarcodeCodesCount;
		this.batchBarcodeSubmitButton = batchBarcodeSubmitButton;
		this.batchBarcodeVerticalEmptyView = batchBarcodeVerticalEmptyView;
		this.batchBarcodeVerticalRecyclerView = batchBarcodeVerticalRecyclerView;
		this.listRootLayout = listRootLayout;
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static GalleroSdkBatchBarcodeListViewBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static GalleroSdkBatchBarcodeListViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating unattached lets the parent supply layout params without adding the view yet;
		// if attachToParent is true with a null parent, addView throws NullPointerException.
		View root = inflater.inflate(R.layout.gallero_sdk_batch_barcode_list_view, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static GalleroSdkBatchBarcodeListViewBinding bind(@NonNull View rootView) {
		// id always holds the ID being looked up, so when a lookup breaks out of the block it
		// still names the view that was absent.
		int id;
		// The labelled block sends every failed lookup to the single error path below the block.
		// Control never falls off the end of the block, because the block ends in a return.
		missingId:
		{
			id = R.id.batch_barcode_bottom_content_view;
			// findChildViewById searches the root's descendants, not the root itself. The target
			// type comes from the variable, so a view of another class carrying this ID gives a
			// ClassCastException rather than null.
			FrameLayout batchBarcodeBottomContentView = ViewBindings.findChildViewById(rootView, id);
			if (batchBarcodeBottomContentView == null) {
				break missingId;
			}

			id = R.id.batch_barcode_bottom_peek_view;
			ConstraintLayout batchBarcodeBottomPeekView = ViewBindings.findChildViewById(rootView, id);
			if (batchBarcodeBottomPeekView == null) {
				break missingId;
			}

			id = R.id.batch_barcode_bottom_sheet;
			LinearLayout batchBarcodeBottomSheet = ViewBindings.findChildViewById(rootView, id);
			if (batchBarcodeBottomSheet == null) {
				break missingId;
			}

			id = R.id.batch_barcode_bottom_sheet_peek_arrow;
			ImageView batchBarcodeBottomSheetPeekArrow = ViewBindings.findChildViewById(rootView, id);
			if (batchBarcodeBottomSheetPeekArrow == null) {
				break missingId;
			}

			id = R.id.batch_barcode_clear_button;
			Button batchBarcodeClearButton = ViewBindings.findChildViewById(rootView, id);
			if (batchBarcodeClearButton == null) {
				break missingId;
			}

			id = R.id.batch_barcode_codes_count;
			TextView batchBarcodeCodesCount = ViewBindings.findChildViewById(rootView, id);
			if (batchBarcodeCodesCount == null) {
				break missingId;
			}

			id = R.id.batch_barcode_submit_button;
			Button batchBarcodeSubmitButton = ViewBindings.findChildViewById(rootView, id);
			if (batchBarcodeSubmitButton == null) {
				break missingId;
			}

			id = R.id.batch_barcode_vertical_empty_view;
			TextView batchBarcodeVerticalEmptyView = ViewBindings.findChildViewById(rootView, id);
			if (batchBarcodeVerticalEmptyView == null) {
				break missingId;
			}

			id = R.id.batch_barcode_vertical_recycler_view;
			RecyclerView batchBarcodeVerticalRecyclerView = ViewBindings.findChildViewById(rootView, id);
			if (batchBarcodeVerticalRecyclerView == null) {
				break missingId;
			}

			// The root is not looked up by ID; it serves as the list root directly, and the cast
			// fails if the layout's top view is not a CoordinatorLayout.
			CoordinatorLayout listRootLayout = (CoordinatorLayout) rootView;

			return new GalleroSdkBatchBarcodeListViewBinding((CoordinatorLayout) rootView,
					batchBarcodeBottomContentView, batchBarcodeBottomPeekView,
					batchBarcodeBottomSheet, batchBarcodeBottomSheetPeekArrow,
					batchBarcodeClearButton, batchBarcodeCodesCount, batchBarcodeSubmitButton,
					batchBarcodeVerticalEmptyView, batchBarcodeVerticalRecyclerView, listRootLayout);
		}
		// getResourceName turns the numeric ID into its full package:type/entry name. For example,
		// if only the submit button is absent, the message ends in id/batch_barcode_submit_button.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
