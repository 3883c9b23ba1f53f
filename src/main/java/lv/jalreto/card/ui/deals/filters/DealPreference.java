/*
 * Selectable filter option: a string id for matching selections, a display name, a count and an
 * icon that may be null.
 */
package lv.jalreto.card.ui.deals.filters;

import android.content.Context;
import android.graphics.drawable.Drawable;

import lv.jalreto.card.common.localization.Localization;

public interface DealPreference {

    String getId();

    String getName(Context context, Localization localization);

    int getCount();

    Drawable getIcon(Context context);

}
