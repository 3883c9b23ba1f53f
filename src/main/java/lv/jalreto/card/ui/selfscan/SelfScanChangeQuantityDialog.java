/*
 * Bottom sheet for entering a new quantity for one scanned item. The item arrives in the argument
 * bundle and is read in onCreate. Confirm parses the field and reports to the host activity's
 * SelfScanRouter before dismissing: zero means remove, a different value means edit, and an
 * unchanged value reports nothing.
 */
package lv.jalreto.card.ui.selfscan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import lv.jalreto.card.R;
import lv.jalreto.card.common.base.BaseBottomSheetDialogFragment;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;
import lv.jalreto.card.databinding.DialogSelfscanChangeQuantityBinding;

public class SelfScanChangeQuantityDialog extends BaseBottomSheetDialogFragment {

    private static final String ITEM = "item";

    /**
     * Returns without showing when the manager has already saved state, since committing then
     * would throw.
     */
    public static void show(FragmentManager fragmentManager, SelfScanItem item) {
        if (fragmentManager.isStateSaved()) {
            return;
        }

        SelfScanChangeQuantityDialog dialog = new SelfScanChangeQuantityDialog();
        Bundle args = new Bundle();
        args.putParcelable(ITEM, item);
        dialog.setArguments(args);

        dialog.show(fragmentManager, SelfScanChangeQuantityDialog.class.getName());
    }

    private SelfScanRouter router;
    private DialogSelfscanChangeQuantityBinding selfscanChangeQuantityBinding;

    private SelfScanItem item;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement SelfScanRouter, or attaching fails with
        // IllegalArgumentException.
        if (getContext() instanceof SelfScanRouter) {
            router = (SelfScanRouter) context;
        } else {
            throw new IllegalArgumentException("router doesn't exist");
        }
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        selfscanChangeQuantityBinding = DialogSelfscanChangeQuantityBinding.inflate(inflater, container, false);
        return selfscanChangeQuantityBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set in onCreate, before the dialog is built, so the transparent bottom-sheet theme takes
        // effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);

        item = requireArguments().getParcelable(ITEM);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);

        selfscanChangeQuantityBinding.btnConfirm.setOnClickListener(new OnSingleClickListener(view -> {
            try {
                // Empty, non-numeric or out-of-int-range text throws NumberFormatException, which
                // the catch below swallows. The sheet still dismisses and nothing is reported.
                int value = Integer.parseInt(selfscanChangeQuantityBinding.editQuantity.getText().toString());
                // Zero asks the router to remove the item; otherwise the quantity-update branch
                // below runs.
                if (value == 0) {
                    router.onRemoveProduct(item);
                } else if (item.getQuantity() != value) {
                    item.setQuantity(value);
                    router.onEditProduct(item, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached on every confirm path, including parse failures.
            dismiss();
        }));
        selfscanChangeQuantityBinding.btnClose.setOnClickListener(new OnSingleClickListener(view -> {
            dismiss();
        }));
    }

}
