/*
 * Shows a full-screen result dialog with a transparent background for a QR authorization, either
 * success or failure, and dismisses it three seconds after each resume. The factory methods put
 * the outcome and cancelability into the arguments bundle, and the lifecycle callbacks read them
 * back from there. The binding inflated in getViewBinding is reused to announce and set the title.
 * When the dialog is cancelable and hosted by a QrFragment, cancelling forwards a back press to
 * the activity.
 */
package lv.jalreto.card.ui.scan.qr.authorize;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.databinding.DialogQrAuthorizeBinding;
import lv.jalreto.card.ui.scan.qr.QrFragment;

public class QrAuthorizeDialog extends BaseDialogFragment {

	/**
	 * The keys are prefixed with the class name to keep them distinct from other argument keys.
	 */
	private final static String ARGUMENT_SUCCESS = QrAuthorizeDialog.class.getName() + ".argument.SUCCESS";
	private final static String ARGUMENT_CANCELABLE = QrAuthorizeDialog.class.getName() + ".argument.CANCELABLE";

	private DialogQrAuthorizeBinding qrAuthorizeBinding;

	/**
	 * Created in onCreate on the thread that runs it, and used only to schedule and cancel the
	 * auto-dismiss.
	 */
	private Handler handler;

	/**
	 * The no-argument factories make a dialog the user cannot cancel.
	 */
	public static QrAuthorizeDialog newSuccessInstance() {
		return newSuccessInstance(false);
	}

	public static QrAuthorizeDialog newErrorInstance() {
		return newErrorInstance(false);
	}

	public static QrAuthorizeDialog newSuccessInstance(final boolean cancelable) {
		final QrAuthorizeDialog qrAuthorizeDialog = new QrAuthorizeDialog();

		final Bundle arguments = new Bundle();
		arguments.putBoolean(ARGUMENT_SUCCESS, true);
		arguments.putBoolean(ARGUMENT_CANCELABLE, cancelable);

		qrAuthorizeDialog.setArguments(arguments);

		return qrAuthorizeDialog;
	}

	public static QrAuthorizeDialog newErrorInstance(final boolean cancelable) {
		final QrAuthorizeDialog qrAuthorizeDialog = new QrAuthorizeDialog();

		final Bundle arguments = new Bundle();
		arguments.putBoolean(ARGUMENT_SUCCESS, false);
		arguments.putBoolean(ARGUMENT_CANCELABLE, cancelable);

		qrAuthorizeDialog.setArguments(arguments);

		return qrAuthorizeDialog;
	}

	@Override
	protected ViewBinding getViewBinding(final LayoutInflater inflater, final ViewGroup container) {
		qrAuthorizeBinding = DialogQrAuthorizeBinding.inflate(inflater, container, false);
		return qrAuthorizeBinding;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		handler = new Handler();
	}

	@Override
	public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		AccessibilityUtil.announce(requireContext(), qrAuthorizeBinding.dialogQrAuthorizeTitleTextView.getText());
	}

	@Override
	public void onViewStateRestored(@Nullable final Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);

		// The listener is attached here, after the dialog exists, and only for cancelable dialogs.
		if (canCancel()) {
			requireDialog().setOnCancelListener(dialog -> {
				final Fragment parentFragment = getParentFragment();

				if (parentFragment instanceof QrFragment) {
					requireActivity().getOnBackPressedDispatcher().onBackPressed();
				}
			});
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Cancelability and result are reapplied from the arguments on each resume, so they
		// survive recreation.
		setCancelable(canCancel());

		removeBackground();
		makeFullscreen();

		qrAuthorizeBinding.dialogQrAuthorizeTitleTextView.setSuccess(isSuccess());

		// Each resume schedules a fresh 3000 ms dismiss. onPause clears it, so time spent paused
		// does not count toward it.
		handler.postDelayed(this::dismiss, 3000);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Passing null removes every pending callback and message on this handler, which here
		// means the dismiss.
		handler.removeCallbacksAndMessages(null);
	}

	private boolean canCancel() {
		// Missing arguments read as false, so such a dialog is a non-cancelable error dialog.
		return getArguments() != null && getArguments().getBoolean(ARGUMENT_CANCELABLE);
	}

	private boolean isSuccess() {
		return getArguments() != null && getArguments().getBoolean(ARGUMENT_SUCCESS);
	}

	private void makeFullscreen() {
		// requireNonNull throws if the dialog has no window, whereas removeBackground skips that
		// case.
		Objects.requireNonNull(getDialog().getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
	}

	private void removeBackground() {
		final Window window = getDialog().getWindow();

		if (window != null) {
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
	}
}
