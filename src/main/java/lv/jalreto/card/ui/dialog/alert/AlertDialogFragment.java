/*
 * Shows a full-width alert made of a message and up to two buttons, with texts taken from an
 * AlertType. Each newInstance overload resolves the type's string resources through Localization
 * at creation time. It stores the resulting AlertPayload and the type name in the fragment
 * arguments, so the texts survive recreation without being resolved again. When the view is
 * restored, the payload is read back, empty parts are hidden, and each button notifies the hosting
 * activity or parent fragment before dismissing.
 */
package lv.jalreto.card.ui.dialog.alert;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.HouseholdMember;
import lv.jalreto.card.data.model.ar.ArTask;
import lv.jalreto.card.databinding.DialogAlertBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;

public class AlertDialogFragment extends BaseDialogFragment {

    /**
     * Argument keys carry the class name as a prefix, which keeps them distinct from other entries
     * in the same Bundle.
     */
    private static final String TYPE = AlertDialogFragment.class.getName() + ".argument.TYPE";
    private static final String PAYLOAD = AlertDialogFragment.class.getName() + ".argument.PAYLOAD";

    /**
     * Unlike TYPE and PAYLOAD this key is public, so code outside the class can read the household
     * member back from the fragment's arguments.
     */
    public static final String HOUSEHOLD_MEMBER = AlertDialogFragment.class.getName() + ".argument.HOUSEHOLD";

    private DialogAlertBinding alertDialogBinding;

    @Inject
    Localization localization;


    public static AlertDialogFragment newInstance(Context ctx, Localization localization, AlertType type) {
        var args = new Bundle();
        args.putString(TYPE, type.name());
        args.putParcelable(PAYLOAD, createPayload(ctx, localization, type));

        var fragment = new AlertDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Works like the first overload, except that the message text is formatted with the task's
     * name.
     */
    public static AlertDialogFragment newInstance(Context ctx, Localization localization, ArTask arTask, AlertType type) {
        var args = new Bundle();
        args.putString(TYPE, type.name());
        args.putParcelable(PAYLOAD, createPayload(ctx, localization, arTask, type));

        var fragment = new AlertDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The household member goes into the arguments as given; the texts come from the plain payload
     * built without a task.
     */
    public static AlertDialogFragment newInstance(Context ctx, Localization localization, AlertType type,
                                                  HouseholdMember householdMember) {
        var args = new Bundle();
        args.putString(TYPE, type.name());
        args.putParcelable(PAYLOAD, createPayload(ctx, localization, type));
        args.putParcelable(HOUSEHOLD_MEMBER, householdMember);

        var fragment = new AlertDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // A new activity component is built on every attach. It wraps the application component
        // and the attaching context, then fills this fragment's @Inject fields.
        var component = DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build();

        component.inject(this);
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        alertDialogBinding = DialogAlertBinding.inflate(inflater, container, false);
        return alertDialogBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        var context = requireContext();
        // Precondition: the fragment comes from a newInstance overload, because requireArguments
        // throws IllegalStateException when no arguments were set.
        var payload = createAlertPayload();

        var messageTextView = alertDialogBinding.dialogAlertMessageTextView;
        messageTextView.setText(payload.getMessage());
        // A null text from the payload leaves the TextView empty, so a zero resource ID in the
        // AlertType ends up hiding that view.
        hideIfNeeded(messageTextView);

        var positiveButton = alertDialogBinding.dialogAlertMessagePositiveButton;
        positiveButton.setText(payload.getPositiveButton());
        hideIfNeeded(positiveButton);

        positiveButton.setOnClickListener(new OnSingleClickListener(v ->  {
            var listener = getEventListener();
            // When no host implements the listener, the click only dismisses the dialog.
            if (listener != null) listener.onPositiveButtonClick(this);
            dismissAllowingStateLoss();
        }));


        var negativeButton = alertDialogBinding.dialogAlertMessageNegativeButton;
        negativeButton.setText(payload.getNegativeButton());
        hideIfNeeded(negativeButton);

        negativeButton.setOnClickListener(new OnSingleClickListener(v -> {
            var listener = getEventListener();
            if (listener != null) listener.onNegativeButtonClick(this);
            dismissAllowingStateLoss();
        }));


        // Picks the negative button's top margin: 24dp when the positive button is hidden, 12dp
        // when it is shown. The value is converted to pixels for the screen density; at density
        // 2.0, 12dp gives 24 pixels, and the cast drops any fraction.
        var topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                positiveButton.getVisibility() == View.GONE ? 24f : 12f,
                context.getResources().getDisplayMetrics());


        var layoutParams = negativeButton.getLayoutParams();

        // Only margin-capable layout params can carry the margin; any other kind keeps the
        // layout's default spacing.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            var marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
            marginLayoutParams.topMargin = topMargin;
            // The params are set again so the view picks up the changed margin on its next layout
            // pass.
            negativeButton.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The window background and size are applied again each time the fragment resumes.
        removeBackground();
        makeFullWidth();
    }

    public AlertType getType() {
        // Reads back the name that newInstance stored with type.name(), so valueOf returns the
        // same constant.
        return AlertType.valueOf(requireArguments().getString(TYPE));
    }

    private AlertPayload createAlertPayload() {
        // From API 33 (TIRAMISU) the class-checked getParcelable is used; older versions fall back
        // to the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return requireArguments().getParcelable(PAYLOAD, AlertPayload.class);
        }

        return requireArguments().getParcelable(PAYLOAD);
    }

    private AlertDialogEventListener getEventListener() {
        // The activity is checked before the parent fragment, so when both implement the interface
        // the activity receives the clicks.
        var activity = getActivity();

        if (activity instanceof AlertDialogEventListener) {
            return (AlertDialogEventListener) activity;
        }

        var fragment = getParentFragment();

        if (fragment instanceof AlertDialogEventListener) {
            return (AlertDialogEventListener) fragment;
        }

        return null;
    }

    private void makeFullWidth() {
        requireDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void removeBackground() {
        var window = requireDialog().getWindow();

        if (window != null) {
            window.setBackgroundDrawableResource(R.drawable.inset_dialog);
        }
    }

    private void hideIfNeeded(TextView textView) {
        // Empty text gives GONE, which removes the view from layout rather than just hiding it;
        // the positive button's result drives the margin choice in onViewStateRestored.
        textView.setVisibility(textView.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }

    private static AlertPayload createPayload(Context ctx, Localization localization, AlertType type) {
        // A resource ID of 0 marks a missing part and yields null. For example,
        // SHOPPING_LIST_ITEMS_CLEARED has no negative text, so its negative button ends up hidden.
        var info = type.getInfoStringResId() == 0 ? null
                : localization.getString(ctx, type.getInfoStringResId()).toString();

        var positiveButton = type.getPositiveStringResId() == 0 ? null
                : localization.getString(ctx, type.getPositiveStringResId()).toString();

        var negativeButton = type.getNegativeStringResId() == 0 ? null
                : localization.getString(ctx, type.getNegativeStringResId()).toString();

        return new AlertPayload(info, positiveButton, negativeButton);
    }

    private static AlertPayload createPayload(Context ctx, Localization localization, ArTask task, AlertType type) {
        var info = type.getInfoStringResId() == 0 ? null
                : localization.format(ctx, type.getInfoStringResId(), task.getName()).toString();

        var positiveButton = type.getPositiveStringResId() == 0 ? null
                : localization.getString(ctx, type.getPositiveStringResId()).toString();

        var negativeButton = type.getNegativeStringResId() == 0 ? null
                : localization.getString(ctx, type.getNegativeStringResId()).toString();

        return new AlertPayload(info, positiveButton, negativeButton);
    }

    /**
     * Implemented by the hosting activity or parent fragment to receive button clicks; each
     * callback receives the dialog, so the receiver can tell alerts apart with getType.
     */
    public interface AlertDialogEventListener {
        void onPositiveButtonClick(AlertDialogFragment fragment);
        void onNegativeButtonClick(AlertDialogFragment fragment);
    }
}
