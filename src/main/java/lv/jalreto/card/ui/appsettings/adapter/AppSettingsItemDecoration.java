/*
 * Adds padding around each row of the settings list. Every row gets fixed start and end space. Top
 * space is full for the first row and for a row that follows a description, and half otherwise.
 * Bottom space goes only on the last row. Row kinds are told apart by view type, which the adapter
 * sets to a layout resource id.
 */
package lv.jalreto.card.ui.appsettings.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;

public class AppSettingsItemDecoration extends RecyclerView.ItemDecoration {

    private final int startEndSpace;
    private final int topBottomSpace;

    public AppSettingsItemDecoration(Context context) {
        Preconditions.checkNotNull(context);

        Resources resources = context.getResources();

        this.startEndSpace = resources.getDimensionPixelSize(R.dimen.start_end_14dp);
        // 16dp is converted to pixels and truncated by the cast; for example, on a 2.625 density
        // screen this gives 42px.
        this.topBottomSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, resources.getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, such as ones being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();

        boolean isFirst = position == 0;
        boolean isLast = position + 1 == itemCount;
        // The first item has no predecessor, so its previous view type is treated as 0.
        int previousViewType = position == 0 ? 0 : adapter.getItemViewType(position - 1);

        // A row after a description gets full top space, while other non-first rows get half, so
        // 42px becomes 21px.
        if (previousViewType == R.layout.item_settings_option_description) {
            outRect.set(startEndSpace, topBottomSpace, startEndSpace, isLast ? topBottomSpace : 0);
        } else {
            outRect.set(startEndSpace, isFirst ? topBottomSpace : topBottomSpace / 2, startEndSpace, isLast ? topBottomSpace : 0);
        }
    }
}
