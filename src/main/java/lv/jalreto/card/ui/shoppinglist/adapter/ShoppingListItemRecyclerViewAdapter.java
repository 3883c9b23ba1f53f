/*
 * Builds and shows the mixed rows of a shopping list screen: product rows, section titles, one
 * recommendation strip and an optional choose-list row. Callers store source lists and counts with
 * the setters, then call createItems to rebuild the flat items list, and must notify the adapter
 * themselves because createItems does not. getItemViewType maps each entry to a layout id,
 * onCreateViewHolder inflates that id and picks the matching holder, and onBindViewHolder hands
 * the entry back to it. The drag callback reorders the same items list in place through getItems.
 */
package lv.jalreto.card.ui.shoppinglist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.OnItemClickListener;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.view.recommendation.RecommendationLayout;
import lv.jalreto.card.data.model.shoppinglist.Recommendation;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItem;
import lv.jalreto.card.ui.shoppinglist.ShoppingListContract;

public class ShoppingListItemRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ShoppingListContract.Presenter shoppingListPresenter;
    private final Localization localization;

    private final OnItemClickListener itemClickListener;
    private final RecommendationLayout.RecommendationListener recommendationListener;
    private final ShoppingListContract.Placement placement;
    private final Analytics analytics;
    /**
     * Shared by reference with every item holder. The holders write bound quantities and +/-
     * changes into it, keyed by item id.
     */
    private final Map<String, Integer> itemQuantities;
    /**
     * The flat list actually displayed. Entries are ShoppingListItemAdapterItem,
     * ShoppingListSectionTitle, a List of Recommendation or Item.CHOOSE_LIST. Anything else makes
     * getItemViewType throw.
     */
    private final List<Object> items;

    /**
     * Read only when a row is bound, so a change shows after the rows are rebound.
     */
    private boolean editable;

    /**
     * A value above one adds the choose-list row, but only in self-scan placement.
     */
    private int shoppingListCount = 0;

    /**
     * Source rows for the products section. The not-completed items are worked out from this list,
     * not from items.
     */
    private List<Object> shoppingListItems;
    /**
     * Used instead of the products when recommendations mode is on, nothing is left to shop and
     * there are no recommendations.
     */
    private List<Object> fallbackShoppingListItems;

    private List<Recommendation> recommendations;

    /**
     * Switches createItems between the sectioned layout and the plain list. While true, the drag
     * callback refuses all drags.
     */
    private boolean recommendationsVisible;

    public ShoppingListItemRecyclerViewAdapter(
        final ShoppingListContract.Presenter shoppingListPresenter,
        final Localization localization,
        final OnItemClickListener itemClickListener,
        final RecommendationLayout.RecommendationListener recommendationListener,
        final boolean editable,
        final ShoppingListContract.Placement placement,
        final Analytics analytics,
        final Map<String, Integer> itemQuantities
    ) {
        this.shoppingListPresenter = shoppingListPresenter;
        this.localization = localization;
        this.itemClickListener = itemClickListener;
        this.recommendationListener = recommendationListener;
        this.placement = placement;
        this.analytics = analytics;
        this.editable = editable;
        this.itemQuantities = itemQuantities;

        items = new ArrayList<>();
        shoppingListItems = new ArrayList<>();
        fallbackShoppingListItems = new ArrayList<>();
        recommendations = new ArrayList<>();
    }

    public List<Object> getItems() {
        return items;
    }

    public void setEditable(final boolean editable) {
        this.editable = editable;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setShoppingListCount(final int shoppingListCount) {
        this.shoppingListCount = shoppingListCount;
    }

    public int getShoppingListCount() {
        return shoppingListCount;
    }

    public void setShoppingListItems(final List<Object> shoppingListItems) {
        this.shoppingListItems = shoppingListItems;
    }

    public void setFallbackShoppingListItems(final List<Object> shoppingListItems) {
        this.fallbackShoppingListItems = shoppingListItems;
    }

    /**
     * Keeps only the wrapped items that are not completed and skips every other entry. For
     * example, rows [done A, open B, open C] give [B, C].
     */
    public List<ShoppingListItem> getNotCompletedShoppingListItems() {
        List<ShoppingListItem> result = new ArrayList<>();

        for (Object item : shoppingListItems) {
            if (item instanceof ShoppingListItemAdapterItem) {
                ShoppingListItem shoppingListItem = ((ShoppingListItemAdapterItem) item).getShoppingListItem();
                if (!shoppingListItem.isCompleted()) {
                    result.add(shoppingListItem);
                }
            }
        }

        return result;
    }

    /**
     * Rebuilds in the current mode. In recommendations mode it takes the recommendation list
     * already in items, so the strip survives a rebuild. If none is found, an empty list is
     * passed, which gives the layout for no recommendations.
     */
    public void createItems() {
        if (recommendationsVisible) {
            List<Recommendation> currentRecommendations = new ArrayList<>();

            for (Object o : items) {
                // A List entry counts as recommendations by its first element, the same test
                // getItemViewType uses.
                if (o instanceof List && ((List<?>) o).get(0) instanceof Recommendation) {
                    currentRecommendations = (List<Recommendation>) o;
                }
            }

            createItems(currentRecommendations, recommendationsVisible);
        } else {
            createItems(null, false);
        }
    }

    /**
     * Clears items and refills it from the stored sources. For example, recommendations [r1] with
     * one open item give [RECOMMENDATIONS, [r1], PRODUCTS, all source rows]. With no
     * recommendations and nothing open, only the fallback rows appear.
     */
    public void createItems(final List<Recommendation> recommendations, final boolean recommendationsVisible) {
        this.items.clear();

        this.recommendationsVisible = recommendationsVisible;
        this.recommendations = recommendations;

        final List<ShoppingListItem> itemsToShop = getNotCompletedShoppingListItems();

        if (recommendationsVisible) {
            // True when there is nothing to recommend. In that case no suggestions section is
            // added.
            boolean combineLists = recommendations == null || recommendations.isEmpty();
            if (!combineLists) {
                // Show recommendations
                items.add(ShoppingListSectionTitle.RECOMMENDATIONS);
                items.add(recommendations);
            }

            // If there are recommendations but every item is completed, neither branch runs, so
            // only the suggestions section shows.
            if (itemsToShop.isEmpty() && combineLists) {
                // Show fallback items, if no items to shop and no
                // recommendations
                items.addAll(fallbackShoppingListItems);
            } else if (!itemsToShop.isEmpty()) {
                // Show products section
                items.add(ShoppingListSectionTitle.PRODUCTS);
                // Every source row is added, completed ones included, although this section only
                // appears when some item is still open.
                items.addAll(shoppingListItems);
            }
        } else {
            // Show all shopping list items without recommendations
            items.addAll(shoppingListItems);
            // The choose-list row is always placed last.
            if (shoppingListCount > 1 && placement == ShoppingListContract.Placement.SELF_SCAN) {
                items.add(Item.CHOOSE_LIST);
            }
        }
    }

    public boolean isRecommendationsVisible() {
        return recommendationsVisible;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is a layout resource id, so it can be inflated directly.
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);

        if (viewType == R.layout.item_shopping_list_item) {
            return new ShoppingListItemViewHolder(view, localization, itemClickListener, placement, itemQuantities);
        } else if (viewType == R.layout.item_shopping_list_section_title) {
            return new ShoppingListSectionTitleViewHolder(view);
        } else if (viewType == R.layout.item_recommendations) {
            return new RecommendationsViewHolder(view, recommendationListener);
        } else if (viewType == R.layout.item_shopping_list_choose) {
            return new ShoppingListChooseViewHolder(view, shoppingListPresenter, analytics);
        } else {
            // Reached only if getItemViewType returns an id that this chain does not handle.
            throw new IllegalStateException(String.format("Unknown view type: %d", viewType));
        }
    }

    @Override
    public void onBindViewHolder(
        @NonNull final RecyclerView.ViewHolder viewHolder,
        final int position
    ) {
        if (viewHolder instanceof ShoppingListItemViewHolder) {
            // The cast holds because getItemViewType gave this position the item layout.
            ShoppingListItemAdapterItem shoppingListItemAdapterItem = (ShoppingListItemAdapterItem) items.get(position);
            ((ShoppingListItemViewHolder) viewHolder).updateAppearance(shoppingListItemAdapterItem, editable);
        } else if (viewHolder instanceof ShoppingListSectionTitleViewHolder) {
            ((ShoppingListSectionTitleViewHolder) viewHolder).updateAppearance((ShoppingListSectionTitle) items.get(position));
        } else if (viewHolder instanceof RecommendationsViewHolder) {
            ((RecommendationsViewHolder) viewHolder).updateAppearance((List<Recommendation>) items.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The returned layout id also serves as the view type, and ShoppingListItemDecoration
        // compares against it.
        Object currentItem = items.get(position);
        if (currentItem instanceof ShoppingListItemAdapterItem) {
            return R.layout.item_shopping_list_item;
        } else if (currentItem instanceof ShoppingListSectionTitle) {
            return R.layout.item_shopping_list_section_title;
        } else if (currentItem instanceof List && ((List<?>) currentItem).get(0) instanceof Recommendation) {
            return R.layout.item_recommendations;
        } else if (currentItem == Item.CHOOSE_LIST) {
            return R.layout.item_shopping_list_choose;
        } else {
            throw new IllegalStateException(String.format("Unknown view type for %s", currentItem.getClass().getName()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Marker values stored directly in items for rows that carry no data.
     */
    public enum Item {
        ZIG_ZAG,
        CHOOSE_LIST
    }
}
