/*
 * Renders the home-screen list. Each HomeListItem reports a layout resource, which getItemViewType
 * returns as the view type. onCreateViewHolder inflates that layout and builds the matching
 * holder, giving it a subset of the shared services and the presenter. onBindViewHolder then casts
 * the item at each position to the class that holder expects. The item list is the only mutable
 * state, and setHomeListItems swaps it without notifying the RecyclerView.
 */
package lv.jalreto.card.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.deals.adapter.leaflets.LeafletsDealsViewHolder;
import lv.jalreto.card.ui.home.CouponAnimationManager;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.apppromotions.AppPromotionsHomeListItem;
import lv.jalreto.card.ui.home.adapter.apppromotions.AppPromotionsHomeViewHolder;
import lv.jalreto.card.ui.home.adapter.argame.ArGameHomeListItem;
import lv.jalreto.card.ui.home.adapter.argame.ArGameHomeViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockHomeListItem;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlockHomeViewHolder;
import lv.jalreto.card.ui.home.adapter.coupons.CouponsHomeListItem;
import lv.jalreto.card.ui.home.adapter.coupons.CouponsHomeViewHolder;
import lv.jalreto.card.ui.home.adapter.games.GamesHomeListItem;
import lv.jalreto.card.ui.home.adapter.games.GamesHomeViewHolder;
import lv.jalreto.card.ui.home.adapter.header.HeaderHomeListItem;
import lv.jalreto.card.ui.home.adapter.header.HeaderViewHolder;
import lv.jalreto.card.ui.home.adapter.help.HelpViewHolder;
import lv.jalreto.card.ui.home.adapter.leaflets.LeafletsHomeListItem;
import lv.jalreto.card.ui.home.adapter.login.LoginViewHolder;
import lv.jalreto.card.ui.home.adapter.markdown.MarkdownHomeListItem;
import lv.jalreto.card.ui.home.adapter.markdown.MarkdownHomeViewHolder;
import lv.jalreto.card.ui.home.adapter.news.NewsHomeListItem;
import lv.jalreto.card.ui.home.adapter.news.NewsViewHolder;
import lv.jalreto.card.ui.home.adapter.personaloffers.PersonalDealsHomeListItem;
import lv.jalreto.card.ui.home.adapter.personaloffers.PersonalOffersHomeViewHolder;
import lv.jalreto.card.ui.home.adapter.recipes.RecipesHomeListItem;
import lv.jalreto.card.ui.home.adapter.recipes.RecipesViewHolder;
import lv.jalreto.card.ui.home.adapter.section.HomeSectionHomeListItem;
import lv.jalreto.card.ui.home.adapter.section.HomeSectionViewHolder;
import lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons.TurkeyCampaignCouponsHomeListItem;
import lv.jalreto.card.ui.home.adapter.turkeycampaigncoupons.TurkeyCampaignCouponsHomeViewHolder;

public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The adapter never uses these services itself; it only passes them to the holders that
     * onCreateViewHolder builds.
     */
    private final Analytics analytics;

    private final Preferences preferences;

    private final Localization localization;

    private final ImageLoader imageLoader;

    private final Environment environment;

    private final HomeContract.Presenter homePresenter;

    private final CouponAnimationManager couponAnimationManager;

    /**
     * This field stores the caller's list reference. getItemCount, getItemViewType and binding all
     * read it directly, and setHomeListItems can replace it.
     */
    private List<HomeListItem> homeListItems;

    public HomeRecyclerViewAdapter(List<HomeListItem> homeListItems,
                                   CouponAnimationManager couponAnimationManager,
                                   Analytics analytics,
                                   Preferences preferences,
                                   Localization localization,
                                   ImageLoader imageLoader,
                                   Environment environment,
                                   HomeContract.Presenter homePresenter) {
        this.homeListItems = homeListItems;
        this.couponAnimationManager = couponAnimationManager;
        this.analytics = analytics;
        this.preferences = preferences;
        this.localization = localization;
        this.imageLoader = imageLoader;
        this.environment = environment;
        this.homePresenter = homePresenter;
    }

    /**
     * Returns the list the adapter is using right now, for example to serve as the old list in a
     * diff before setHomeListItems is called.
     */
    public List<HomeListItem> getHomeListItems() {
        return homeListItems;
    }

    /**
     * This only swaps the reference. The caller must then call the notify methods or dispatch a
     * DiffUtil result; otherwise the item count and bound views no longer match the data.
     */
    public void setHomeListItems(List<HomeListItem> homeListItems) {
        this.homeListItems = homeListItems;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();

        // Inflate the view of the tile specified by the viewType
        LayoutInflater inflater = LayoutInflater.from(context);
        // viewType is a layout id, so it can be inflated directly. Passing parent with
        // attachToRoot set to false gives the view the parent's layout params and leaves adding
        // the view to RecyclerView.
        View tileView = inflater.inflate(viewType, parent, false);

        // Each branch pairs one layout with one holder class. A new tile needs a branch here, a
        // branch in onBindViewHolder, and an item whose getLayoutResId returns that layout.
        if (viewType == R.layout.item_home_login) {
            return new LoginViewHolder(tileView, preferences);
        } else if (viewType == R.layout.item_home_sections) {
            return new HomeSectionViewHolder(tileView, localization, homePresenter);
        } else if (viewType == R.layout.item_home_recipes) {
            return new RecipesViewHolder(tileView, imageLoader, homePresenter);
        } else if (viewType == R.layout.item_home_header) {
            return new HeaderViewHolder(tileView, localization, homePresenter);
        } else if (viewType == R.layout.item_home_news) {
            return new NewsViewHolder(tileView, imageLoader, preferences);
        } else if (viewType == R.layout.item_home_help) {
            return new HelpViewHolder(tileView, localization, analytics);
        } else if (viewType == R.layout.item_home_attention_block) {
            return new AttentionBlockHomeViewHolder(tileView, analytics, preferences, localization, imageLoader, environment, homePresenter);
        } else if (viewType == R.layout.item_home_personal_offers) {
            return new PersonalOffersHomeViewHolder(tileView, imageLoader, preferences, localization, homePresenter);
        } else if (viewType == R.layout.item_home_games) {
            return new GamesHomeViewHolder(tileView, imageLoader, localization, homePresenter);
        } else if (viewType == R.layout.item_home_markdown) {
            return new MarkdownHomeViewHolder(tileView, homePresenter, imageLoader);
        } else if (viewType == R.layout.item_home_coupons) {
            return new CouponsHomeViewHolder(tileView, couponAnimationManager, imageLoader, localization, preferences, homePresenter);
        } else if (viewType == R.layout.item_deals_leaflets) {
            return new LeafletsDealsViewHolder(tileView, imageLoader, homePresenter);
        } else if (viewType == R.layout.item_home_app_promotions) {
            return new AppPromotionsHomeViewHolder(tileView, analytics, imageLoader, homePresenter);
        } else if (viewType == R.layout.item_home_turkey_campaign_coupons) {
            return new TurkeyCampaignCouponsHomeViewHolder(tileView, imageLoader, homePresenter);
        } else if (viewType == R.layout.item_home_ar_game) {
            return new ArGameHomeViewHolder(tileView, imageLoader, homePresenter);
        }

        // Unknown view type
        String layoutName = context.getResources().getResourceEntryName(viewType);
        // Any layout without a branch above stops here. getResourceEntryName turns the numeric id
        // into the layout's name so the message shows which layout it was.
        throw new IllegalStateException(
                String.format("Unsupported view type: %s", layoutName));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch follows the holder's class, not the view type, and the item at the position is
        // cast to the class that holder needs. If an item's layout and class disagree, the cast
        // throws ClassCastException. LoginViewHolder and HelpViewHolder match no branch, so their
        // items are never passed to them here.
        if (holder instanceof RecipesViewHolder) {
            RecipesHomeListItem listItem = (RecipesHomeListItem) homeListItems.get(position);
            ((RecipesViewHolder) holder).updateAppearance(listItem);
        } else if (holder instanceof HeaderViewHolder) {
            HeaderHomeListItem listItem = (HeaderHomeListItem) homeListItems.get(position);
            ((HeaderViewHolder) holder).updateAppearance(listItem);
        } else if (holder instanceof NewsViewHolder) {
            NewsHomeListItem listItem = (NewsHomeListItem) homeListItems.get(position);
            ((NewsViewHolder) holder).updateAppearance(listItem);
        } else if (holder instanceof AttentionBlockHomeViewHolder) {
            AttentionBlockHomeListItem listItem = (AttentionBlockHomeListItem) homeListItems.get(position);
            ((AttentionBlockHomeViewHolder) holder).updateAppearance(listItem);
        } else if (holder instanceof PersonalOffersHomeViewHolder) {
            PersonalDealsHomeListItem listItem = (PersonalDealsHomeListItem) homeListItems.get(position);
            ((PersonalOffersHomeViewHolder) holder).updateAppearance(listItem);
        } else if (holder instanceof GamesHomeViewHolder) {
            GamesHomeListItem listItem = (GamesHomeListItem) homeListItems.get(position);
            ((GamesHomeViewHolder) holder).updateAppearance(listItem);
        } else if (holder instanceof MarkdownHomeViewHolder) {
            MarkdownHomeListItem listItem = (MarkdownHomeListItem) homeListItems.get(position);
            ((MarkdownHomeViewHolder) holder).updateAppearance(listItem);
        } else if (holder instanceof HomeSectionViewHolder) {
            HomeSectionHomeListItem listItem = (HomeSectionHomeListItem) homeListItems.get(position);
            ((HomeSectionViewHolder) holder).updateAppearance(listItem);
        } else if (holder instanceof CouponsHomeViewHolder) {
            CouponsHomeListItem listItem = (CouponsHomeListItem) homeListItems.get(position);
            ((CouponsHomeViewHolder) holder).updateAppearance(listItem);
        } else if (holder instanceof LeafletsDealsViewHolder) {
            // The leaflets holder binds the nested deals list item that the home item wraps, not
            // the home item itself.
            LeafletsHomeListItem listItem = (LeafletsHomeListItem) homeListItems.get(position);
            ((LeafletsDealsViewHolder) holder).updateAppearance(listItem.getLeafletsDealsListItem());
        } else if (holder instanceof AppPromotionsHomeViewHolder) {
            AppPromotionsHomeListItem listItem = (AppPromotionsHomeListItem) homeListItems.get(position);
            ((AppPromotionsHomeViewHolder) holder).updateAppearance(listItem);
        } else if (holder instanceof TurkeyCampaignCouponsHomeViewHolder) {
            TurkeyCampaignCouponsHomeListItem listItem = (TurkeyCampaignCouponsHomeListItem) homeListItems.get(position);
            ((TurkeyCampaignCouponsHomeViewHolder) holder).updateAppearance(listItem);
        } else if (holder instanceof ArGameHomeViewHolder) {
            ArGameHomeListItem listItem = (ArGameHomeListItem) homeListItems.get(position);
            ((ArGameHomeViewHolder) holder).updateAppearance(listItem);
        }
    }

    @Override
    public int getItemCount() {
        // HomeListItemDecoration compares positions against this count to decide which tile is
        // last and gets the bottom space.
        return homeListItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's layout id as the view type. This lets onCreateViewHolder inflate it
        // directly and lets HomeListItemDecoration compare it with R.layout ids. Items that share
        // a layout share a pool of recycled holders.
        return homeListItems.get(position).getLayoutResId();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        // The super call runs first; then only the attention block holder is told that its view
        // has left the window. No other holder gets a detach callback from this adapter.
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof AttentionBlockHomeViewHolder) {
            ((AttentionBlockHomeViewHolder) holder).onViewDetachedFromWindow();
        }
    }
}
