/*
 * Base holder that renders a store's disabled state. It dims the row content and, when the layout
 * contains the unavailable group, shows that group with a maintenance message. The message names
 * the end date when one is set, formatted by country and emphasized with a semi-bold span.
 * Subclasses call updateUnavailableState after binding their own views and pass the group to dim.
 */
package lv.jalreto.card.ui.selfscan.checkin.adapter.item;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.span.CustomTypefaceSpan;
import lv.jalreto.card.data.model.selfscan.SelfScanStore;

public class SelfScanStoreViewHolder extends BaseViewHolder {

    /**
     * Excluded from dimming, so the unavailable notice stays fully opaque even when it is nested
     * inside the content group.
     */
    private final int unavailableViewGroupId = R.id.item_self_scan_store_unavailable_view_group;

    public SelfScanStoreViewHolder(final View itemView) {
        super(itemView);
    }

    public void updateUnavailableState(final SelfScanStore selfScanStore,
                                       final ViewGroup storeInfoViewGroup,
                                       final Preferences preferences,
                                       final Localization localization) {
        final boolean isUnavailable = selfScanStore.isDisabled();
        // Disabled stores are drawn at half opacity; enabled ones are reset to full, so recycled
        // rows do not stay faded.
        updateAlpha(storeInfoViewGroup, isUnavailable ? 0.5f : 1f);

        final View unavailableViewGroup = itemView.findViewById(unavailableViewGroupId);
        // Layouts without the group skip the message entirely, and only the alpha is applied.
        if (unavailableViewGroup != null) {
            unavailableViewGroup.setVisibility(isUnavailable ? View.VISIBLE : View.GONE);

            final View unavailableInfoTextView = itemView.findViewById(R.id.self_scan_store_unavailable_info_text_view);
            if (unavailableInfoTextView instanceof TextView) {
                final TextView unavailableTextView = (TextView) unavailableInfoTextView;
                // Lithuania gets year-first yyyy.MM.dd; every other country gets day-first
                // dd.MM.yyyy.
                final SimpleDateFormat sdf = preferences.getCountry() == Country.LT ? new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()) : new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
                // disabledUntil is in seconds
                final String disabledUntil = selfScanStore.getDisabledUntil() == 0 ? null : sdf.format(new Date(selfScanStore.getDisabledUntil() * 1000L));
                // A zero disabledUntil leaves the date null and selects the undated message.
                // Multiplying by 1000L keeps the millisecond value in long arithmetic.
                if (disabledUntil == null) {
                    unavailableTextView.setText(localization.getString(unavailableTextView.getContext(), R.string.self_scan_maintenance_unavailable));
                } else {
                    final CharSequence formattedText = localization.format(unavailableTextView.getContext(), R.string.self_scan_maintenance_unavailable_dated, disabledUntil);
                    final SpannableStringBuilder ssb = new SpannableStringBuilder(formattedText);
                    // Finds the formatted date inside the localized sentence; if the translation
                    // does not contain it verbatim, no span is applied and plain text is shown.
                    final int startPosition = ssb.toString().indexOf(disabledUntil);
                    if (startPosition > -1) {
                        final int endPosition = startPosition + disabledUntil.length();
                        final Typeface boldTypeface = ResourcesCompat.getFont(unavailableTextView.getContext(), R.font.neris_semi_bold);
                        final CustomTypefaceSpan boldSpan = new CustomTypefaceSpan(boldTypeface);
                        // Exclusive bounds keep text inserted at either edge unstyled, so only the
                        // date characters get the semi-bold face.
                        ssb.setSpan(boldSpan, startPosition, endPosition, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    unavailableTextView.setText(ssb);
                }
            }
        }
    }

    /**
     * Walks the tree recursively and sets alpha only on leaf views, so nested group alphas never
     * compound. The unavailable group and its whole subtree are skipped.
     */
    private void updateAlpha(final ViewGroup contentViewGroup, final float alpha) {
        for (int i = 0; i < contentViewGroup.getChildCount(); i++) {
            final View view = contentViewGroup.getChildAt(i);
            if (view != null && view.getId() != unavailableViewGroupId) {
                if (view instanceof ViewGroup) {
                    updateAlpha((ViewGroup) view, alpha);
                } else {
                    view.setAlpha(alpha);
                }
            }
        }
    }
}
