/*
 * Shows a list of attention blocks in a RecyclerView, where each block type has its own layout and
 * view holder. A block's layout resource id is also its view type: getItemViewType reads it from
 * the block, onCreateViewHolder inflates that layout and picks the matching holder, and
 * onBindViewHolder casts the block at that position back to the type the holder expects. Holders
 * receive the shared preferences, localization, image loader, environment and home presenter only
 * as each needs them. The list can be swapped through setAttentionBlocks, and detach events are
 * forwarded to the one holder type that handles them.
 */
package lv.jalreto.card.ui.home.adapter.attentionblock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.ui.home.HomeContract;
import lv.jalreto.card.ui.home.adapter.attentionblock.AttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.banner.BannerAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.banner.BannerAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.digitalreceipts.DigitalReceiptsAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.digitalreceipts.DigitalReceiptsAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.kidsbirthday.KidsBirthdayAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.kidsbirthday.KidsBirthdayAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.location.LocationAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.location.LocationAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.notifications.NotificationsAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.notifications.NotificationsAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.order.OrderAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.order.OrderAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.selfscan.SelfScanAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.selfscan.SelfScanAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid.SmartIdAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid.SmartIdAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.sprintcampaign.SprintCampaignAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.sprintcampaign.SprintCampaignAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign.TurkeyCampaignAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.turkeycampaign.TurkeyCampaignAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.updateapp.UpdateAppAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.updateapp.UpdateAppAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.yourbirthday.YourBirthdayAttentionBlock;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.yourbirthday.YourBirthdayAttentionBlockViewHolder;

public class AttentionBlockRecyclerViewAdapter extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not final, because setAttentionBlocks replaces it. Every position used by getItemViewType,
     * onBindViewHolder and getItemCount indexes into whichever list is current.
     */
    private List<AttentionBlock> attentionBlocks;
    private final Preferences preferences;
    private final Localization localization;
    private final ImageLoader imageLoader;
    private final Environment environment;
    /**
     * Given to every holder, presumably to pass user actions on a block back to the home screen.
     */
    private final HomeContract.Presenter homePresenter;

    public AttentionBlockRecyclerViewAdapter(List<AttentionBlock> attentionBlocks,
                                             Preferences preferences,
                                             Localization localization,
                                             ImageLoader imageLoader,
                                             Environment environment,
                                             HomeContract.Presenter homePresenter) {
        this.attentionBlocks = attentionBlocks;
        this.preferences = preferences;
        this.localization = localization;
        this.imageLoader = imageLoader;
        this.environment = environment;
        this.homePresenter = homePresenter;
    }

    /**
     * Returns the live list rather than a copy. It can serve as the old snapshot when a diff is
     * built against a new list.
     */
    public List<AttentionBlock> getAttentionBlocks() {
        return attentionBlocks;
    }

    /**
     * Only swaps the reference and makes no notify call, so the RecyclerView reflects the new list
     * only after a separate notification, for example by dispatching a DiffUtil result computed
     * from the previous list and this one.
     */
    public void setAttentionBlocks(List<AttentionBlock> attentionBlocks) {
        this.attentionBlocks = attentionBlocks;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                      int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view type is a layout resource id, so it can be inflated directly before the branch
        // below picks a holder. attachToRoot is false because RecyclerView attaches the item view
        // itself.
        View view = inflater.inflate(viewType, parent, false);

        // Each layout id maps to exactly one holder class, and the holder receives only the
        // dependencies its constructor takes. Adding a block type means adding a branch here and
        // another in onBindViewHolder.
        if (viewType == R.layout.item_attention_block_order) {
            return new OrderAttentionBlockViewHolder(view, localization,
                    preferences, environment, homePresenter);
        } else if (viewType == R.layout.item_attention_block_banner) {
            return new BannerAttentionBlockViewHolder(view, imageLoader,
                    homePresenter);
        } else if (viewType == R.layout.item_attention_block_notifications) {
            return new NotificationsAttentionBlockViewHolder(view,
                    homePresenter);
        } else if (viewType == R.layout.item_attention_block_digital_receipts) {
            return new DigitalReceiptsAttentionBlockViewHolder(view,
                    homePresenter);
        } else if (viewType == R.layout.item_attention_block_update_app) {
            return new UpdateAppAttentionBlockViewHolder(view, homePresenter);
        } else if (viewType == R.layout.item_attention_block_self_scan) {
            return new SelfScanAttentionBlockViewHolder(view, localization,
                    homePresenter);
        } else if (viewType == R.layout.item_attention_block_your_birthday) {
            return new YourBirthdayAttentionBlockViewHolder(view, homePresenter);
        } else if (viewType == R.layout.item_attention_block_kids_birthday) {
            return new KidsBirthdayAttentionBlockViewHolder(view, localization,
                    homePresenter);
        } else if (viewType == R.layout.item_attention_block_location) {
            return new LocationAttentionBlockViewHolder(view, homePresenter);
        } else if (viewType == R.layout.item_attention_block_turkey_campaign) {
            return new TurkeyCampaignAttentionBlockViewHolder(view, imageLoader,
                    localization, environment, homePresenter);
        } else if (viewType == R.layout.item_sprint_campaign_attention_block) {
            return new SprintCampaignAttentionBlockViewHolder(view, preferences,
                    localization, homePresenter, homePresenter);
        } else if (viewType == R.layout.item_attention_block_smart_id) {
            return new SmartIdAttentionBlockViewHolder(view, homePresenter);
        }

        // Reached only when no branch matched. The entry name makes the error name the layout; if
        // viewType is not a valid resource id at all, getResourceEntryName throws
        // Resources.NotFoundException instead.
        String resourceEntryName = context.getResources()
                .getResourceEntryName(viewType);
        throw new IllegalStateException(String.format("Unsupported view type: " +
                "%s", resourceEntryName));
    }

    /**
     * The unchecked-looking casts depend on a rule: each block's getLayoutResId must name the
     * layout whose holder expects that block's class. For example, a block returning
     * R.layout.item_attention_block_banner gets a BannerAttentionBlockViewHolder, so the block at
     * that position is cast to BannerAttentionBlock. If a block reports the wrong layout, the cast
     * throws ClassCastException.
     */
    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
                                 int position) {
        // The branch is chosen by the holder's class rather than by view type; both follow from
        // the same layout id, so they agree. A holder that matches no branch is left without being
        // bound.
        if (holder instanceof OrderAttentionBlockViewHolder) {
            OrderAttentionBlock block =
                    (OrderAttentionBlock) attentionBlocks.get(position);
            OrderAttentionBlockViewHolder viewHolder =
                    (OrderAttentionBlockViewHolder) holder;
            viewHolder.updateAppearance(block);
        } else if (holder instanceof BannerAttentionBlockViewHolder) {
            BannerAttentionBlock block =
                    (BannerAttentionBlock) attentionBlocks.get(position);
            BannerAttentionBlockViewHolder viewHolder =
                    (BannerAttentionBlockViewHolder) holder;
            viewHolder.updateAppearance(block);
        } else if (holder instanceof NotificationsAttentionBlockViewHolder) {
            NotificationsAttentionBlock block =
                    (NotificationsAttentionBlock) attentionBlocks.get(position);
            NotificationsAttentionBlockViewHolder viewHolder =
                    (NotificationsAttentionBlockViewHolder) holder;
            viewHolder.updateAppearance(block);
        } else if (holder instanceof DigitalReceiptsAttentionBlockViewHolder) {
            DigitalReceiptsAttentionBlock block =
                    (DigitalReceiptsAttentionBlock) attentionBlocks.get(position);
            DigitalReceiptsAttentionBlockViewHolder viewHolder =
                    (DigitalReceiptsAttentionBlockViewHolder) holder;
            viewHolder.updateAppearance(block);
        } else if (holder instanceof UpdateAppAttentionBlockViewHolder) {
            UpdateAppAttentionBlock block =
                    (UpdateAppAttentionBlock) attentionBlocks.get(position);
            UpdateAppAttentionBlockViewHolder viewHolder =
                    (UpdateAppAttentionBlockViewHolder) holder;
            viewHolder.updateAppearance(block);
        } else if (holder instanceof SelfScanAttentionBlockViewHolder) {
            SelfScanAttentionBlock block =
                    (SelfScanAttentionBlock) attentionBlocks.get(position);
            SelfScanAttentionBlockViewHolder viewHolder =
                    (SelfScanAttentionBlockViewHolder) holder;
            viewHolder.updateAppearance(block);
        } else if (holder instanceof YourBirthdayAttentionBlockViewHolder) {
            YourBirthdayAttentionBlock block =
                    (YourBirthdayAttentionBlock) attentionBlocks.get(position);
            YourBirthdayAttentionBlockViewHolder viewHolder =
                    (YourBirthdayAttentionBlockViewHolder) holder;
            viewHolder.updateAppearance(block);
        } else if (holder instanceof KidsBirthdayAttentionBlockViewHolder) {
            KidsBirthdayAttentionBlock block =
                    (KidsBirthdayAttentionBlock) attentionBlocks.get(position);
            KidsBirthdayAttentionBlockViewHolder viewHolder =
                    (KidsBirthdayAttentionBlockViewHolder) holder;
            viewHolder.updateAppearance(block);
        } else if (holder instanceof LocationAttentionBlockViewHolder) {
            LocationAttentionBlock block =
                    (LocationAttentionBlock) attentionBlocks.get(position);
            LocationAttentionBlockViewHolder viewHolder =
                    (LocationAttentionBlockViewHolder) holder;
            viewHolder.updateAppearance(block);
        } else if (holder instanceof TurkeyCampaignAttentionBlockViewHolder) {
            TurkeyCampaignAttentionBlock block =
                    (TurkeyCampaignAttentionBlock) attentionBlocks.get(position);
            TurkeyCampaignAttentionBlockViewHolder viewHolder =
                    (TurkeyCampaignAttentionBlockViewHolder) holder;
            viewHolder.updateAppearance(block);
        } else if (holder instanceof SprintCampaignAttentionBlockViewHolder) {
            SprintCampaignAttentionBlock block =
                    (SprintCampaignAttentionBlock) attentionBlocks.get(position);
            SprintCampaignAttentionBlockViewHolder viewHolder =
                    (SprintCampaignAttentionBlockViewHolder) holder;
            viewHolder.updateAppearance(block);
        } else if (holder instanceof SmartIdAttentionBlockViewHolder) {
            SmartIdAttentionBlock block =
                    (SmartIdAttentionBlock) attentionBlocks.get(position);
            SmartIdAttentionBlockViewHolder viewHolder =
                    (SmartIdAttentionBlockViewHolder) holder;
            viewHolder.updateAppearance(block);
        }
    }

    /**
     * An empty list yields zero rows, so neither onCreateViewHolder nor onBindViewHolder is
     * called.
     */
    @Override
    public int getItemCount() {
        return attentionBlocks.size();
    }

    /**
     * Returning the layout id means holders are recycled only between blocks that use the same
     * layout. If two block classes shared one layout, they would also share one holder class, and
     * the cast in onBindViewHolder would fail for one of them.
     */
    @LayoutRes
    @Override
    public int getItemViewType(int position) {
        return attentionBlocks.get(position).getLayoutResId();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Only the kids' birthday holder gets this callback, after the base adapter has handled
        // the detach. Other holders get no notice when they scroll off screen.
        if (holder instanceof KidsBirthdayAttentionBlockViewHolder) {
            ((KidsBirthdayAttentionBlockViewHolder) holder).onViewDetachedFromWindow();
        }
    }
}
