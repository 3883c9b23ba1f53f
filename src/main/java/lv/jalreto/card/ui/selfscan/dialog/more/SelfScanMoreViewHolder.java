/*
 * Row holder for the self-scan "more" menu that shows an item's label and reports taps.
 * setSelfScanItem stores the enum value as the row view's tag and sets the localized text. onClick
 * reads that tag back and passes it to the listener, so the tag is the only link between a row and
 * its item.
 */
package lv.jalreto.card.ui.selfscan.dialog.more;

import android.view.View;
import android.widget.TextView;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.databinding.ItemSelfScanMoreBinding;
import lv.jalreto.card.ui.selfscan.SelfScanContract;

public class SelfScanMoreViewHolder extends BaseViewHolder implements View.OnClickListener {
    private final Preferences preferences;
    private final ItemSelfScanMoreBinding binding;
    private final Localization localization;
    private final SelfScanContract.OnSelfScanMoreItemClickListener selfScanMoreItemClickListener;

    public SelfScanMoreViewHolder(View itemView, Preferences preferences, Localization localization,
                                  SelfScanContract.OnSelfScanMoreItemClickListener selfScanMoreItemClickListener) {
        super(itemView);
        this.preferences = preferences;
        // The holder listens on the whole row view, so a tap anywhere on the row reaches onClick.
        itemView.setOnClickListener(this);
        binding = ItemSelfScanMoreBinding.bind(itemView);
        this.localization = localization;
        this.selfScanMoreItemClickListener = selfScanMoreItemClickListener;
    }

    public void setSelfScanItem(SelfScanMoreItem item) {
        // The tag is rewritten on every bind, so a recycled row reports the item it now shows
        // rather than its previous one.
        itemView.setTag(item);
        TextView moreTextView = binding.moreTextView;
        // For VIBRATION with vibration enabled, the row shows the disable text; otherwise it shows
        // the enable text. Every other item uses its own resource. The preference is read only at
        // bind time, so the label changes only when the row is rebound.
        CharSequence moreText = SelfScanMoreItem.VIBRATION == item ? localization.getString(moreTextView.getContext(),
                preferences.isSelfScanVibrationEnabled() ? R.string.selfscan_menu_feedback_disable :
                        R.string.selfscan_menu_feedback_enable) :
                localization.getString(moreTextView.getContext(), item.getStringResId());
        moreTextView.setText(moreText);
    }

    @Override
    public void onClick(View v) {
        // v is the row view, the only view this holder listens on, so its tag holds the last bound
        // item.
        SelfScanMoreItem tag = (SelfScanMoreItem) v.getTag();
        selfScanMoreItemClickListener.onSelfScanMoreItemClick(tag);
    }
}
