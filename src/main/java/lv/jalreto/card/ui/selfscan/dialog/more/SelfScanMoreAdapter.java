/*
 * RecyclerView adapter for the self-scan "more" menu. It inflates one item_self_scan_more row per
 * holder and gives every holder the same localization, preferences and click listener. On bind it
 * passes the holder the enum value at that position, and the holder turns it into label text and
 * click events. The items list is stored as given, not copied.
 */
package lv.jalreto.card.ui.selfscan.dialog.more;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.selfscan.SelfScanContract;

public class SelfScanMoreAdapter extends RecyclerView.Adapter<SelfScanMoreViewHolder> {
    private final List<SelfScanMoreItem> items;
    private final Localization localization;
    private final Preferences preferences;
    private final SelfScanContract.OnSelfScanMoreItemClickListener selfScanMoreItemClickListener;

    public SelfScanMoreAdapter(List<SelfScanMoreItem> items, Localization localization, Preferences preferences,
                               SelfScanContract.OnSelfScanMoreItemClickListener selfScanMoreItemClickListener) {
        this.items = items;
        this.localization = localization;
        this.preferences = preferences;
        this.selfScanMoreItemClickListener = selfScanMoreItemClickListener;
    }

    @NonNull
    @Override
    public SelfScanMoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_self_scan_more, parent, false);
        return new SelfScanMoreViewHolder(view, preferences, localization, selfScanMoreItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull SelfScanMoreViewHolder holder, int position) {
        // position indexes items directly; getItemCount reports items.size(), which keeps
        // positions in range.
        SelfScanMoreItem item = items.get(position);
        holder.setSelfScanItem(item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
