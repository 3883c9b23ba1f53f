/*
 * Feeds a RecyclerView with self-scan items: each row is inflated from a layout resource, wrapped
 * in a SelfScanItemViewHolder and filled by the shared presenter, which pushes the item's fields
 * into the holder through the contract's View setters. On top of that bind, the adapter sets row
 * state of its own: whether the row is enabled, whether the quantity controls show and how far the
 * card is raised. These depend on the editable flag and on which row is last. Neither setItems nor
 * setEditable notifies the RecyclerView, so rows already on screen keep their old content until
 * the caller triggers a notify.
 */
package lv.jalreto.card.ui.selfscan.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.OnItemClickListener;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.data.model.selfscan.SelfScanItem;
import lv.jalreto.card.ui.selfscan.adapter.selfscanitem.SelfScanItemContract;
import lv.jalreto.card.ui.selfscan.adapter.selfscanitem.SelfScanItemViewHolder;

public class SelfScanItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    private final Localization localization;
    @NonNull
    private final SelfScanItemContract.Presenter selfScanItemPresenter;
    @Nullable
    private final OnItemClickListener itemClickListener;
    @NonNull
    private List<SelfScanItem> items;

    /**
     * Applies to every row: it enables or disables the row view and is passed to the presenter on
     * each bind.
     */
    private boolean editable;

    public SelfScanItemAdapter(@NonNull final Localization localization,
                               @NonNull final SelfScanItemContract.Presenter selfScanItemPresenter,
                               @Nullable final OnItemClickListener itemClickListener,
                               final boolean editable) {
        this.localization = localization;
        this.itemClickListener = itemClickListener;
        this.selfScanItemPresenter = selfScanItemPresenter;
        this.items = new ArrayList<>();
        this.editable = editable;
    }

    /**
     * Returns the live list, not a copy; edits made through it change what the adapter binds and
     * counts.
     */
    @NonNull
    public List<SelfScanItem> getItems() {
        return items;
    }

    public void setItems(@NonNull final List<SelfScanItem> items) {
        this.items = items;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isEditable() {
        return this.editable;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list; the swipe callback only
     * calls it after checking against NO_POSITION.
     */
    public SelfScanItem getItemAtPosition(final int position) {
        return this.items.get(position);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // The view type is a layout resource id from getItemViewType, so it is inflated directly;
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new SelfScanItemViewHolder(view, localization, itemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        // Holders that do not implement the contract's View are left untouched.
        if (viewHolder instanceof SelfScanItemContract.View) {
            final SelfScanItem item = items.get(position);
            selfScanItemPresenter.onBindViewHolder((SelfScanItemContract.View) viewHolder, item, editable);

            // Set after the presenter bind so the row's enabled state always follows the adapter
            // flag for this bind.
            viewHolder.itemView.setEnabled(editable);

            // With three items only position 2 is last; if it is editable its quantity view is
            // VISIBLE, while positions 0 and 1 get GONE, which also clears controls a recycled
            // holder kept from an earlier bind.
            if (items.get(position) instanceof SelfScanItem) {
                // Only the last editable item shows the quantity controls and is raised
                final boolean isLastItem = position == items.size() - 1;
                ((SelfScanItemViewHolder) viewHolder).setQuantityContainerVisibility(isLastItem && item.isEditable() ? View.VISIBLE : View.GONE);

                final View viewHolderItemView = viewHolder.itemView;

                if (viewHolderItemView instanceof CardView) {
                    // 8 dp converted to pixels for the screen density, e.g. a density of 2.75
                    // gives 22 after the int cast; rows that are not last get 0 so a recycled card
                    // loses its raise.
                    final int mediumElevationPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, viewHolderItemView.getContext().getResources().getDisplayMetrics());
                    ((CardView) viewHolderItemView).setCardElevation(isLastItem ? mediumElevationPx : 0);
                }
            }
        }
    }

    /**
     * The returned layout id doubles as the view type that onCreateViewHolder inflates.
     */
    @Override
    public int getItemViewType(final int position) {
        if (items.get(position) instanceof SelfScanItem) {
            return R.layout.item_self_scan_item;
        }

        return R.layout.item_self_scan_item;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
