/*
 * Common shape of a selectable deal filter chip: an id used to match items when diffing, a mutable
 * selected flag, a localized name and an optional icon.
 */
package lv.jalreto.card.ui.deals.filteradapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import lv.jalreto.card.common.localization.Localization;

public interface DealFilter {

    String getId();

    boolean isSelected();

    void setSelected(boolean selected);

    String getName(Context ctx, Localization localization);

    @Nullable
    Drawable getIcon(Context ctx);
}
