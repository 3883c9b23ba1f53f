package lv.jalreto.card.ui.games;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;

/**
 * Spaces the two-column game grid: full-width rows keep the side space, and a game card takes
 * half of the gap on its inner side.
 */
public class GameItemGridDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int edge = parent.getResources().getDimensionPixelSize(R.dimen.start_end_14dp);
        int between = parent.getResources().getDimensionPixelSize(R.dimen.list_item_between_space);
        // Assumes a GridLayoutManager; other layout params throw ClassCastException.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanSize() == 2) {
            outRect.set(edge, between, edge, 0);
        } else if (params.getSpanIndex() == 0) {
            // Inner sides take half the gap each: between 8 px gives 4 + 4 = 8, while 9 px gives 4
            // + 4 = 8, losing one pixel.
            outRect.set(edge, between, between / 2, 0);
        } else {
            outRect.set(between / 2, between, edge, 0);
        }
    }
}
