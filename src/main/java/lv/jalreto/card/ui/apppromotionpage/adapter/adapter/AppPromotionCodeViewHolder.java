/*
 * Shows one promotion code in a list row and copies it on demand. updateAppearance fills the
 * description and code text and stores the item as the copy button's tag. The click handler set up
 * in the constructor reads that tag back, logs an analytics event with the code, puts the code on
 * the system clipboard and, on older Android releases, shows a localized toast. The holder keeps
 * no field for the item, so the tag is the only link between binding and clicking.
 */
package lv.jalreto.card.ui.apppromotionpage.adapter.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.apppromotion.AppPromotionCode;
import lv.jalreto.card.databinding.ItemAppPromotionCodeBinding;

public class AppPromotionCodeViewHolder extends BaseViewHolder {

    private final ItemAppPromotionCodeBinding itemAppPromotionCodeBinding;

    public AppPromotionCodeViewHolder(final View itemView, final Analytics analytics, final Localization localization) {
        super(itemView);

        itemAppPromotionCodeBinding = ItemAppPromotionCodeBinding.bind(itemView);

        itemAppPromotionCodeBinding.itemAppPromotionCodeCopyButton.setOnClickListener(new OnSingleClickListener(view -> {
            // updateAppearance must already have run, because only it sets this tag. The tag is
            // replaced on every rebind, so a recycled row always copies its current code.
            final AppPromotionCode appPromotionCode = (AppPromotionCode) view.getTag();
            final Map<String, String> parameters = new HashMap<>();
            parameters.put("code", String.valueOf(appPromotionCode.getCode()));
            analytics.logEvent(Analytics.Event.APP_PROMOTION_CODE_COPIED, parameters);

            final Context context = view.getContext();
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("", appPromotionCode.getCode()));
            // S_V2 is API 32, so the toast appears only on Android 12L and below; newer releases
            // show their own system notice when something is copied.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
                Toast.makeText(context, localization.getString(context, R.string.app_promotion_code_copied), Toast.LENGTH_SHORT).show();
            }
        }));
    }

    public void updateAppearance(final AppPromotionCode appPromotionCode) {
        final TextView itemAppPromotionCodeDescriptionTextView = itemAppPromotionCodeBinding.itemAppPromotionCodeDescriptionTextView;
        itemAppPromotionCodeDescriptionTextView.setText(appPromotionCode.getDescription());
        // Visibility is decided from the text the view holds after setText. An empty description
        // therefore hides the view with GONE and frees its space rather than leaving a blank line.
        itemAppPromotionCodeDescriptionTextView.setVisibility((itemAppPromotionCodeDescriptionTextView.getText().length() == 0) ? View.GONE : View.VISIBLE);
        itemAppPromotionCodeBinding.itemAppPromotionCodeCodeTextView.setText(appPromotionCode.getCode());
        itemAppPromotionCodeBinding.itemAppPromotionCodeCopyButton.setTag(appPromotionCode);
    }
}
