/*
 * Shows the self-scanned items in a RecyclerView and passes user actions to the hosting activity.
 * The first setSelfScanItems call builds the adapter, layout manager, swipe handling and divider;
 * later calls only swap the items and scroll to the end. Taps on increase, decrease or a row, and
 * swipes left or right, go to the activity, which must implement both SelfScanContract.View and
 * SelfScanContract.OnSelfScanClickListener. Dependencies are injected in onAttach, before the view
 * exists, so they are ready when the adapter is built.
 */
package lv.jalreto.card.ui.selfscan.list;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.divider.MaterialDividerItemDecoration;

import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.OnItemClickListener;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseFragment;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.AccessibilityUtil;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;
import lv.jalreto.card.databinding.FragmentSelfScanListBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.ui.selfscan.SelfScanContract;
import lv.jalreto.card.ui.selfscan.adapter.SelfScanItemAdapter;
import lv.jalreto.card.ui.selfscan.adapter.SelfScanItemSwipeCallback;
import lv.jalreto.card.ui.selfscan.adapter.selfscanitem.SelfScanItemContract;

public class SelfScanListFragment extends BaseFragment implements SelfScanListContract.View, OnItemClickListener {

    private FragmentSelfScanListBinding selfScanListBinding;

    @Inject
    SelfScanItemContract.Presenter selfScanItemPresenter;

    @Inject
    Localization localization;

    public static SelfScanListFragment newInstance() {
        return new SelfScanListFragment();
    }

    /**
     * Builds a new activity component on each attach and injects localization and
     * selfScanItemPresenter; setSelfScanItems needs both when it creates the adapter.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(context))
                .build()
                .inject(this);
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return selfScanListBinding = FragmentSelfScanListBinding.inflate(inflater, container, false);
    }

    /**
     * Runs after the view is created and its state restored, so the binding is already set when
     * the activity is notified.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        getSelfScanView().afterSelfScanListRestored();
    }

    @Override
    public void setSelfScanItems(List<SelfScanItem> items) {
        RecyclerView selfScanListRecyclerView = this.selfScanListBinding.selfScanListRecyclerView;
        // A missing adapter marks the first call: everything in this branch is attached once, so
        // the touch helper and divider decoration are not stacked again on later calls.
        if (selfScanListRecyclerView.getAdapter() == null) {
            SelfScanItemAdapter adapter = new SelfScanItemAdapter(localization, selfScanItemPresenter, this, true);
            selfScanListRecyclerView.setAdapter(adapter);
            selfScanListRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));

            // Swipes are turned into dialogs on the activity, with the item looked up in the
            // adapter by position at swipe time.
            SelfScanItemSwipeCallback callback = new SelfScanItemSwipeCallback(requireContext(), new SelfScanItemSwipeCallback.OnSwipeListener() {
                @Override
                public void onSwipedLeft(int position) {
                    getSelfScanView().showRemoveProductDialog(adapter.getItemAtPosition(position));
                }

                @Override
                public void onSwipedRight(int position) {
                    getSelfScanView().showChangeQuantityDialog(adapter.getItemAtPosition(position));
                    // Rebinds the swiped row so it is drawn in its normal place again instead of
                    // staying swiped aside.
                    adapter.notifyItemChanged(position);
                }
            });
            new ItemTouchHelper(callback).attachToRecyclerView(selfScanListRecyclerView);

            ((SelfScanItemAdapter) selfScanListRecyclerView.getAdapter()).setItems(items);

            Context context = requireContext();
            DisplayMetrics dm = context.getResources().getDisplayMetrics();

            MaterialDividerItemDecoration dividerItemDecoration = new MaterialDividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            // Converts 1 dp to pixels and truncates: at density 2.0 that gives 2 px, and at 2.625
            // the value 2.625 is cast down to 2 px.
            dividerItemDecoration.setDividerThickness((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
            dividerItemDecoration.setDividerColor(ContextCompat.getColor(context, R.color.list_item_divider));

            int inset = context.getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
            dividerItemDecoration.setDividerInsetStart(inset);
            dividerItemDecoration.setDividerInsetEnd(inset);
            // Decorating the last item too puts a divider under the final row as well.
            dividerItemDecoration.setLastItemDecorated(true);
            selfScanListRecyclerView.addItemDecoration(dividerItemDecoration);
        } else {
            ((SelfScanItemAdapter) selfScanListRecyclerView.getAdapter()).setItems(items);
            ViewUtil.notifyDataSetChanged(selfScanListRecyclerView);

            // Only later calls scroll, and only when the list is non-empty; with 5 items it
            // scrolls to position 4, the newest entry at the end.
            if (!items.isEmpty()) {
                selfScanListRecyclerView.scrollToPosition(items.size() - 1);
            }
        }

        // The empty-state text follows the new list on both the first-call and later-call paths.
        selfScanListBinding.selfScanListEmptyTextView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void notifyItemsChanged() {
        ViewUtil.notifyDataSetChanged(selfScanListBinding.selfScanListRecyclerView);
    }

    @Override
    public List<SelfScanItem> getSelfScanItems() {
        return ((SelfScanItemAdapter) selfScanListBinding.selfScanListRecyclerView.getAdapter()).getItems();
    }

    /**
     * Resolves the string resource through the app localization, shows it in the banner, hides the
     * banner after 2000 ms and announces the text for accessibility. The banner's callbacks are
     * cleared before the hide is posted and again when the close button is tapped, so both paths
     * work on the same pending hide.
     */
    @Override
    public void showProductMessage(int message) {
        CharSequence messageText = App.getComponent().localization().getString(requireActivity(), message);
        selfScanListBinding.selfScanProductMessageTextView.setText(messageText);

        View productAddedViewGroup = selfScanListBinding.selfScanListProductAddedViewGroup;
        ViewUtil.removeCallbacksAndMessages(productAddedViewGroup);
        productAddedViewGroup.setVisibility(View.VISIBLE);
        productAddedViewGroup.postDelayed(() -> productAddedViewGroup.setVisibility(View.GONE), 2000L);

        selfScanListBinding.selfScanProductMessageCloseImageView.setOnClickListener(new OnSingleClickListener(view -> {
            ViewUtil.removeCallbacksAndMessages(productAddedViewGroup);
            productAddedViewGroup.setVisibility(View.GONE);
        }));
        AccessibilityUtil.announce(requireContext(), messageText);
    }

    /**
     * layoutPosition indexes the adapter's current list, and the id of the clicked child view
     * picks the action.
     */
    @Override
    public void onClick(View view, int layoutPosition) {
        List<SelfScanItem> items = getSelfScanItems();
        int id = view.getId();
        if (id == R.id.item_self_scan_item_decrease) {
            SelfScanItem item = items.get(layoutPosition);
            getSelfScanClickListener().onDecreaseProductQuantity(item);
            return;
        }
        if (id == R.id.item_self_scan_item_increase) {
            SelfScanItem item = items.get(layoutPosition);
            getSelfScanClickListener().onIncreaseProductQuantity(item);
            return;
        }
        // Any other click on the row opens the product, except on coupon rows, where the click is
        // ignored.
        SelfScanItem item = items.get(layoutPosition);
        if (!item.isCoupon()) {
            getSelfScanClickListener().onProductClick(item);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ViewUtil.removeCallbacksAndMessages(selfScanListBinding.selfScanListRecyclerView);
    }

    /**
     * Both accessors cast the host activity. A host lacking the interface throws
     * ClassCastException on use, and a detached fragment makes requireActivity throw
     * IllegalStateException.
     */
    private SelfScanContract.View getSelfScanView() {
        return (SelfScanContract.View) requireActivity();
    }

    private SelfScanContract.OnSelfScanClickListener getSelfScanClickListener() {
        return (SelfScanContract.OnSelfScanClickListener) requireActivity();
    }
}
