/*
 * Shows a bottom sheet confirming a coupon activation. newInstance packs the coupon id, an
 * optional description and the opening Location into the arguments. onAttach injects Analytics,
 * getViewBinding inflates and keeps the binding, and onViewStateRestored then reads the arguments
 * and wires up the view. Confirm and close only dismiss, while the terms link logs an event, opens
 * CouponDetailsActivity for the id and then dismisses. The card has rounded top corners and square
 * bottom corners.
 */
package lv.jalreto.card.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.databinding.DialogCouponActivatedBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.coupon.details.CouponDetailsActivity;

public class CouponActivatedDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * Keys are prefixed with the class name, so they stay distinct from keys built the same way by
     * other classes.
     */
    private static final String ARGUMENT_ID =
            CouponActivatedDialogFragment.class.getName() + ".argument.ID";
    private static final String ARGUMENT_DESCRIPTION =
            CouponActivatedDialogFragment.class.getName() + ".argument.DESCRIPTION";
    private static final String ARGUMENT_LOCATION =
            CouponActivatedDialogFragment.class.getName() + ".argument.LOCATION";

    @Inject
    Analytics analytics;

    private DialogCouponActivatedBinding couponActivatedBinding;

    public static CouponActivatedDialogFragment newInstance(
            String id,
            String description,
            Location location
    ) {
        CouponActivatedDialogFragment couponActiveDialogFragment =
                new CouponActivatedDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_ID, id);
        bundle.putString(ARGUMENT_DESCRIPTION, description);
        // Stored as the enum name and parsed back later with valueOf, so location must be non-null
        // here.
        bundle.putString(ARGUMENT_LOCATION, location.name());
        couponActiveDialogFragment.setArguments(bundle);

        return couponActiveDialogFragment;
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);

        // A new component is built on every attach. Analytics must be in place before the terms
        // click that onViewStateRestored wires up can use it.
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
    protected ViewBinding getViewBinding(
            LayoutInflater inflater,
            ViewGroup container
    ) {
        // Kept in a field because onViewStateRestored reads the views through it.
        couponActivatedBinding = DialogCouponActivatedBinding.inflate(inflater, container, false);
        return couponActivatedBinding;
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        Bundle bundle = requireArguments();

        String couponActivatedCouponDescription = bundle.getString(ARGUMENT_DESCRIPTION);

        couponActivatedBinding.dialogCouponActivatedDescriptionTextView
                .setText(couponActivatedCouponDescription);
        // A null, empty or whitespace-only description hides the text view; for example, "  "
        // gives GONE.
        boolean isCouponActivatedCouponDescriptionTextViewVisible =
                couponActivatedCouponDescription != null
                        && !couponActivatedCouponDescription.isBlank();
        couponActivatedBinding.dialogCouponActivatedDescriptionTextView
                .setVisibility(isCouponActivatedCouponDescriptionTextViewVisible
                        ? View.VISIBLE : View.GONE);

        // dismissAllowingStateLoss still dismisses after the host's state has been saved, where a
        // plain dismiss would throw.
        couponActivatedBinding.dialogCouponActivatedConfirmButton
                .setOnClickListener(new OnSingleClickListener(view -> dismissAllowingStateLoss()));

        couponActivatedBinding.dialogCouponActivatedCloseImageButton
                .setOnClickListener(new OnSingleClickListener(view -> dismissAllowingStateLoss()));

        // valueOf throws if the stored name matches no constant; newInstance always writes a valid
        // one.
        Location location = Location.valueOf(bundle.getString(ARGUMENT_LOCATION));
        // Only HOME shows the terms link, since DETAILS is the only other value.
        couponActivatedBinding.dialogCouponActivatedTermsTextView.setVisibility(
                location != Location.DETAILS ? View.VISIBLE : View.GONE
        );
        couponActivatedBinding.dialogCouponActivatedTermsTextView.setOnClickListener(
                new OnSingleClickListener(view -> {
                    analytics.logEvent(Analytics.Event.COUPON_ACTIVE_TERMS);

                    // The id is read at click time from the captured arguments bundle.
                    String couponId = bundle.getString(ARGUMENT_ID);
                    startActivity(CouponDetailsActivity.newIntent(requireActivity(), couponId));

                    dismissAllowingStateLoss();
                })
        );

        MaterialCardView couponActivatedMaterialCardView =
                couponActivatedBinding.dialogCouponActivatedCardView;
        int cornerRadius =
                couponActivatedMaterialCardView.getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.corner_radius_12dp);
        // Cut corners of size 0 come out square, so only the top edge is rounded, by the 12dp
        // dimension.
        ShapeAppearanceModel couponActivatedShapeAppearanceModel =
                couponActivatedMaterialCardView.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                        .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                        .setBottomRightCorner(CornerFamily.CUT, 0)
                        .setBottomLeftCorner(CornerFamily.CUT, 0)
                        .build();
        couponActivatedMaterialCardView.setShapeAppearanceModel(couponActivatedShapeAppearanceModel);
    }

    /**
     * Where the dialog was opened from; it only decides whether the terms link is visible.
     */
    public enum Location {
        HOME, DETAILS
    }

}
