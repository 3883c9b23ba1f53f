/*
 * Adds spacing around home-list tiles according to each tile's view type, which is the layout
 * resource id its item reports. Section, header, help, markdown and AR game tiles get
 * start_end_14dp side insets plus a type-specific top gap. The last adapter item also gets
 * bottom_space below it, except when it is a header. Every other tile type gets no offset.
 */
package lv.jalreto.card.ui.home.adapter;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.R;

public class HomeListItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // NO_POSITION means the view has no adapter position, for example while it is being
        // removed. The early return keeps the zero offsets set by the default implementation.
        int position = parent.getChildAdapterPosition(view);

        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();

        if (adapter == null) {
            return;
        }

        Resources resources = parent.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        int bottomOffset = 0;

        // This is true only for the final adapter item. For example, with 5 items, position 4
        // gives 4 + 1 == 5. Only the sections, help, markdown and AR game branches use
        // bottomOffset; the header always uses its own 12dp bottom.
        boolean isTheLast = position + 1 == adapter.getItemCount();
        if (isTheLast) {
            bottomOffset = resources.getDimensionPixelSize(R.dimen.bottom_space);
        }

        int viewType = adapter.getItemViewType(position);

        if (viewType == R.layout.item_home_sections) {
            int startEnd = resources.getDimensionPixelSize(R.dimen.start_end_14dp);

            // applyDimension converts dp to pixels using the screen density, so 32dp at density
            // 2.0 gives 64px. The int cast drops any fraction.
            int top = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 32, metrics);

            outRect.set(startEnd, top, startEnd, bottomOffset);

        } else if (viewType == R.layout.item_home_header) {
            int top = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 24, metrics);
            int bottom = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 12, metrics);
            int startEnd = resources.getDimensionPixelSize(R.dimen.start_end_14dp);

            outRect.set(startEnd, top, startEnd, bottom);

        } else if (viewType == R.layout.item_home_help
                || viewType == R.layout.item_home_markdown) {
            int startEnd = resources.getDimensionPixelSize(R.dimen.start_end_14dp);

            outRect.set(startEnd, 0, startEnd, bottomOffset);
        } else if (viewType == R.layout.item_home_ar_game) {
            int top = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 32, metrics);
            int startEnd = resources.getDimensionPixelSize(R.dimen.start_end_14dp);

            outRect.set(startEnd, top, startEnd, bottomOffset);
        } else {
            // Any tile type not matched above sits flush on all sides.
            outRect.setEmpty();
        }

    }
}
