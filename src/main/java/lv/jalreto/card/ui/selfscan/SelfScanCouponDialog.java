/*
 * Presents one coupon in a full-screen dialog. show() packs the coupon into the fragment
 * arguments, onCreate reads it back, and onViewCreated loads its image and wires two buttons. The
 * hosting context must implement SelfScanRouter, which receives the coupon when the user activates
 * it. Declining only closes the dialog.
 */
package lv.jalreto.card.ui.selfscan;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import lv.jalreto.card.R;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.selfscan.ScannerCoupon;
import lv.jalreto.card.databinding.DialogSelfscanCouponBinding;

public class SelfScanCouponDialog extends BaseDialogFragment {

    private static final String ARG_COUPON = "coupon";

    private DialogSelfscanCouponBinding selfscanCouponBinding;
    private SelfScanRouter router;
    ScannerCoupon coupon;

    /**
     * The coupon travels in the arguments Bundle rather than a field, so it survives when the
     * framework recreates the fragment. The style is set before show() so that it applies when the
     * dialog window is built.
     */
    public static void show(FragmentManager fragmentManager, ScannerCoupon coupon) {
        SelfScanCouponDialog selfScanCouponDialog = new SelfScanCouponDialog();

        Bundle bundle = new Bundle();

        bundle.putParcelable(ARG_COUPON, coupon);

        selfScanCouponDialog.setArguments(bundle);

        selfScanCouponDialog.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.FullscreenDialog_NoFloating);
        selfScanCouponDialog.show(fragmentManager, SelfScanCouponDialog.class.getName());
    }

    /**
     * Attaching fails with IllegalArgumentException unless the context implements SelfScanRouter,
     * so only a router host can show this dialog.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getContext() instanceof SelfScanRouter) {
            router = (SelfScanRouter) context;
        } else {
            throw new IllegalArgumentException("router doesn't exist");
        }
    }

    @Override
    protected ViewBinding getViewBinding(
            LayoutInflater inflater, ViewGroup container) {
        selfscanCouponBinding = DialogSelfscanCouponBinding.inflate(inflater, container, false);
        return selfscanCouponBinding;
    }


    @Override
    public void onViewCreated(@NonNull View view,
                              Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The fragment lifecycle runs onCreate before this method, so coupon is already read from
        // the arguments here; without arguments it is null and getImage() throws.
        App.getComponent()
                .imageLoader()
                .loadWithPalette(coupon.getImage(), selfscanCouponBinding.ivBannerImage,
                        Color.parseColor("#FFFFFF"));

        selfscanCouponBinding.btnNo.setOnClickListener(new OnSingleClickListener(view1 -> {
            dismiss();
        }));

        // The router gets the coupon before dismiss(), while the dialog is still attached to its
        // host.
        selfscanCouponBinding.btnActivateCoupon.setOnClickListener(new OnSingleClickListener(view1 -> {
            router.onAddCoupon(this.coupon);
            dismiss();
        }));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments leave coupon null instead of failing at this point.
        coupon = getArguments() != null ? getArguments().getParcelable(ARG_COUPON) : null;
    }
}
