/*
 * Static view helpers. Some cancel posted callbacks, notify adapters and invalidate decorations;
 * the last two repost themselves to the RecyclerView while a layout or animation is running.
 * Others style tab text views, check child visibility, round bottom-sheet corners, read system-bar
 * and cutout insets, and adjust line spacing for single-line text. No method keeps state; the
 * retries depend on View.post running the call again later on the UI thread.
 */
package lv.jalreto.card.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.tabs.TabLayout;

import lv.jalreto.card.R;

public final class ViewUtil {

    /**
     * Skips a null varargs array and null entries, and removes each remaining runnable from the
     * view's pending queue.
     */
    public static void removeCallbacks(View view, Runnable... runnables) {
        if (runnables != null) {
            for (Runnable runnable : runnables) {
                if (runnable != null) {
                    view.removeCallbacks(runnable);
                }
            }
        }
    }

    /**
     * A null token removes all pending callbacks and messages on the view's handler; a view with
     * no handler is left as it is.
     */
    public static void removeCallbacksAndMessages(View view) {
        Handler handler = view.getHandler();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    public static void notifyDataSetChanged(RecyclerView recyclerView) {
        notifyDataSetChanged(recyclerView, null);
    }

    /**
     * A notify while RecyclerView is computing its layout throws, so the call is posted to run
     * later instead. The repost keeps op, so op runs after the notify either way.
     */
    public static void notifyDataSetChanged(RecyclerView recyclerView, @Nullable Runnable op) {
        // Without an adapter nothing happens and op is not run.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            if (recyclerView.isComputingLayout()) {
                recyclerView.post(() -> ViewUtil.notifyDataSetChanged(recyclerView, op));
            } else {
                adapter.notifyDataSetChanged();
                if (op != null) {
                    op.run();
                }
            }
        }
    }

    /**
     * Defers invalidation while an animation or layout pass is running, reposting until neither is
     * in progress; a null RecyclerView is ignored.
     */
    public static void invalidateItemDecorations(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        if (!recyclerView.isAnimating() && !recyclerView.isComputingLayout()) {
            recyclerView.invalidateItemDecorations();
        } else {
            recyclerView.post(() -> ViewUtil.invalidateItemDecorations(recyclerView));
        }
    }

    /**
     * The size 16 is in sp, the default unit of setTextSize. updateTabTypefaces restyles tabs
     * whose custom view is a TextView such as this one.
     */
    public static TextView createTabView(Context context, CharSequence title) {
        int color = ContextCompat.getColor(context, R.color.button_text);
        TextView textView = new AppCompatTextView(context);
        textView.setTextSize(16);
        textView.setTextColor(color);
        textView.setText(title);
        textView.setGravity(Gravity.CENTER);

        return textView;
    }

    /**
     * Meant to run after the selection changes: the selected tab's custom TextView gets the bold
     * font and the others semi-bold. Tabs whose custom view is not a TextView are left alone.
     */
    public static void updateTabTypefaces(TabLayout tl) {
        for (int i = 0; i < tl.getTabCount(); i++) {
            TabLayout.Tab tab = tl.getTabAt(i);

            if (tab == null) {
                continue;
            }

            View tabView = tab.getCustomView();

            if (tabView instanceof TextView) {
                Typeface typeface = ResourcesCompat.getFont(tabView.getContext(),
                        tab.isSelected() ? R.font.neris_bold : R.font.neris_semi_bold);
                ((TextView) tabView).setTypeface(typeface);
            }
        }
    }

    /**
     * Returns true as soon as one direct child is VISIBLE. INVISIBLE and GONE both count as
     * hidden, and grandchildren are not examined.
     */
    public static boolean isAnyViewVisible(ViewGroup viewGroup) {
        if (viewGroup == null) {
            return false;
        }

        int visibility;
        View view;
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            view = viewGroup.getChildAt(i);
            if (view == null) {
                continue;
            }
            visibility = view.getVisibility();
            if (visibility == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Rounds the top two corners by corner_radius_12dp and cuts the bottom two to size 0, which
     * draws them square.
     */
    public static void updateBottomSheetDialogCorners(MaterialCardView materialCardView) {
        Resources resources = materialCardView.getContext().getResources();

        int radius = resources.getDimensionPixelSize(R.dimen.corner_radius_12dp);

        ShapeAppearanceModel shapeAppearanceModel =
                materialCardView.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, radius)
                        .setTopLeftCorner(CornerFamily.ROUNDED, radius)
                        .setBottomRightCorner(CornerFamily.CUT, 0f)
                        .setBottomLeftCorner(CornerFamily.CUT, 0f)
                        .build();

        materialCardView.setShapeAppearanceModel(shapeAppearanceModel);
    }

    /**
     * Combines system bars and the display cutout, so each side holds the larger of the two; the
     * top covers a status bar or a notch. Returns null when the decor view has no insets yet.
     */
    public static Insets getRootWindowInsets(Activity activity) {
        WindowInsetsCompat windowInsets = ViewCompat.getRootWindowInsets(
                activity.getWindow().getDecorView());
        if (windowInsets == null) {
            return null;
        }

        return windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
    }

    /**
     * The multiplier spaces lines apart, so a single line gets none: it keeps its natural height
     * and stays centred. A multiplier of 0 (none read from XML) leaves the view alone. Returns
     * whether the spacing changed, so the caller measures again.
     */
    public static boolean fixLineSpacingMultiplier(TextView textView, float lineSpacingMultiplier) {
        if (lineSpacingMultiplier <= 0) {
            return false;
        }
        float multiplier = textView.getLineCount() > 1 ? lineSpacingMultiplier : 1f;
        if (multiplier == textView.getLineSpacingMultiplier()) {
            return false;
        }
        textView.setLineSpacing(textView.getLineSpacingExtra(), multiplier);
        return true;
    }
}
