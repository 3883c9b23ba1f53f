/*
 * Header row of the More list, holding a title string resource, an optional label and a clickable
 * flag. It spans three columns. Instances come only from create, which yields a Help header for a
 * HELP item and null for any other type, so callers must handle null.
 */
package lv.jalreto.card.ui.more.adapter.header;

import androidx.annotation.Nullable;

import lv.jalreto.card.R;
import lv.jalreto.card.common.view.label.LabelAppearance;
import lv.jalreto.card.ui.more.adapter.MoreListItem;

public class HeaderMoreListItem implements MoreListItem {

    private final int titleStringResId;

    @Nullable
    private final LabelAppearance labelAppearance;

    /**
     * Drives whether the view holder shows the chevron.
     */
    private final boolean clickable;

    private HeaderMoreListItem(int titleStringResId, @Nullable LabelAppearance labelAppearance, boolean clickable) {
        this.titleStringResId = titleStringResId;
        this.labelAppearance = labelAppearance;
        this.clickable = clickable;
    }

    @Override
    public Type getType() {
        return Type.HEADER;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_more_header;
    }

    public static HeaderMoreListItem create(MoreListItem moreListItem) {
        if (moreListItem.getType() == Type.HELP) {
            // The Help header has no label and is not clickable, so it shows neither a label nor a
            // chevron.
            return new HeaderMoreListItem(R.string.help_title, null, false);
        }
        return null;
    }

    @Nullable
    public LabelAppearance getLabelAppearance() {
        return labelAppearance;
    }

    @Override
    public int getSpanCount() {
        // Three spans here against one for the grid row in MoreGridMoreListItem.
        return 3;
    }

    public int getTitleStringResId() {
        return titleStringResId;
    }

    public boolean isClickable() {
        return clickable;
    }
}
