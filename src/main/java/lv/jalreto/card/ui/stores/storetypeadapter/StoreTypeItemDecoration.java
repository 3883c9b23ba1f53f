/*
 * Adds spacing around store-type items in a RecyclerView: 16dp above and below every item, and
 * half of list_item_between_space on each inner side so neighbours end up that far apart, with no
 * outer space before the first or after the last item.
 */
package lv.jalreto.card.ui.stores.storetypeadapter;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;

public class StoreTypeItemDecoration extends RecyclerView.ItemDecoration {
    private final int betweenSpace;
    private final int topBottomSpace;

    public StoreTypeItemDecoration(Context context) {
        Preconditions.checkNotNull(context);
        this.betweenSpace = context.getResources().getDimensionPixelSize(R.dimen.list_item_between_space);
        // 16dp is converted with the display density, e.g. 32 px at density 2.0.
        this.topBottomSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        int adapterPosition = parent.getChildAdapterPosition(view);
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }

        boolean firstItem = adapterPosition == 0;
        boolean lastItem = (adapterPosition + 1) == adapter.getItemCount();

        // With a between space of 10 px, neighbours get 5 + 5, while an odd 9 gives 4 + 4 through
        // integer division. A lone item is both first and last, so it gets 0 on both sides. The
        // values go to the rect's left and right.
        int startSpace = firstItem ? 0 : betweenSpace / 2;
        int endSpace = lastItem ? 0 : betweenSpace / 2;

        outRect.set(startSpace, topBottomSpace, endSpace, topBottomSpace);
    }
}
