/*
 * Container that lets the back key close shopping-list recommendations before the on-screen
 * keyboard handles it. The shopping list RecyclerView must be set before key events arrive, and
 * its adapter must be a ShoppingListItemRecyclerViewAdapter, whose isRecommendationsVisible state
 * decides whether the key is taken. The listener, if set, is told to hide the recommendations.
 */
package lv.jalreto.card.common.view.recommendation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import lv.jalreto.card.ui.shoppinglist.adapter.ShoppingListItemRecyclerViewAdapter;

public class EditRelativeLayout extends RelativeLayout {
        private RecommendationLayout.RecommendationListener recommendationListener;
        private RecyclerView shoppingRecyclerView;

        public EditRelativeLayout(final Context context) {
            super(context);
        }

        public EditRelativeLayout(final Context context, final AttributeSet attrs) {
            super(context, attrs);
        }

        public EditRelativeLayout(final Context context, final AttributeSet attrs, final int defStyle) {
            super(context, attrs, defStyle);
        }

        public EditRelativeLayout(
                final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public void setRecommendationListener(final RecommendationLayout.RecommendationListener recommendationListener) {
            this.recommendationListener = recommendationListener;
        }

        public void setShoppingListRecyclerView(final RecyclerView shoppingRecyclerView) {
            this.shoppingRecyclerView = shoppingRecyclerView;
        }

        @Override
        public boolean dispatchKeyEventPreIme(KeyEvent event) {
            if (getContext() == null) {
                return super.dispatchKeyEventPreIme(event);
            }

            ShoppingListItemRecyclerViewAdapter adapter = (ShoppingListItemRecyclerViewAdapter) shoppingRecyclerView.getAdapter();
            // Every back event while recommendations are shown is consumed by returning true,
            // press and release alike, even if no listener is set; other keys pass on to the
            // normal dispatch.
            if (adapter != null && adapter.isRecommendationsVisible() && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                if (recommendationListener != null) {
                    recommendationListener.onRecommendationsHide();
                }
                return true;
            }
            return super.dispatchKeyEventPreIme(event);
        }
    }
