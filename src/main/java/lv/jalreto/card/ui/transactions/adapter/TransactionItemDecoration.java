/*
 * Adds spacing around each row of the transactions list: equal start and end insets, a top gap
 * that is full or half size depending on the row and the row before it, and a large bottom gap
 * under the final row. Row kinds are told apart by view type, which the adapter sets to each
 * item's layout resource id, so the checks compare against R.layout constants. All sizes are
 * resolved once in the constructor.
 */
package lv.jalreto.card.ui.transactions.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;

public class TransactionItemDecoration extends RecyclerView.ItemDecoration {
    private final int startEndSpace;
    private final int topSpace;
    private final int lastBottomSpace;

    public TransactionItemDecoration(Context context) {
        Resources resources = context.getResources();
        startEndSpace = resources.getDimensionPixelSize(R.dimen.start_end_14dp);
        // 16 dp converted to pixels and truncated to int; at density 2.0 this is 32 px, which
        // makes the half gap 16 px.
        topSpace = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        int buttonHeight = resources.getDimensionPixelSize(R.dimen.red_image_button_size);
        int buttonBottomMargin = resources.getDimensionPixelSize(R.dimen.transaction_filter_button_bottom_margin);
        // Space for two button heights plus two margins; for example, a 48 px button with a 16 px
        // margin gives 2*48 + 2*16 = 128 px below the last row.
        lastBottomSpace = 2 * buttonHeight + 2 * buttonBottomMargin;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, keeps the zero offsets that
        // super set.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        boolean isFirst = position == 0;
        boolean isLast = position + 1 == adapter.getItemCount();

        int viewType = adapter.getItemViewType(position);
        int previousPosition = position - 1;
        // -1 marks that there is no previous row and matches no layout id.
        int previousViewType = previousPosition >= 0 ? adapter.getItemViewType(previousPosition) : -1;

        int top;
        if (isFirst) {
            top = topSpace;
        } else if (previousViewType == R.layout.item_transaction_stats) {
            top = topSpace;
        } else if (viewType == R.layout.item_transactions_more) {
            top = topSpace;
        } else {
            top = topSpace / 2;
        }

        int bottom = isLast ? lastBottomSpace : 0;

        outRect.set(startEndSpace, top, startEndSpace, bottom);
    }
}
