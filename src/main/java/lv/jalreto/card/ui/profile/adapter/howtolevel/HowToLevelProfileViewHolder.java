/*
 * Binds the how-to-level row. The constructor wires the learn-more button to open a localized URL
 * in custom tabs, and updateAppearance fills a nested RecyclerView with the item's levels. The
 * first bind installs the adapter and a spacing decoration; later binds reuse that adapter, swap
 * in the new level list, and dispatch a DiffUtil result so only changed rows update.
 */
package lv.jalreto.card.ui.profile.adapter.howtolevel;

import android.view.View;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.Level;
import lv.jalreto.card.databinding.ItemProfileHowToLevelBinding;
import lv.jalreto.card.ui.profile.adapter.nextlevel.adapter.LevelHowToDecoration;
import lv.jalreto.card.ui.profile.adapter.nextlevel.adapter.LevelHowToDiffUtil;
import lv.jalreto.card.ui.profile.adapter.nextlevel.adapter.LevelHowToRecyclerViewAdapter;

public class HowToLevelProfileViewHolder extends BaseViewHolder {

    private final ItemProfileHowToLevelBinding howToLevelBinding;

    public HowToLevelProfileViewHolder(View itemView, Localization localization) {
        super(itemView);

        // The binding is created once per holder and reused on every rebind.
        howToLevelBinding = ItemProfileHowToLevelBinding.bind(itemView);
        howToLevelBinding.itemHowToLearnMoreButton.setOnClickListener(new OnSingleClickListener(view -> {
            // The URL is looked up from the localization at click time, not at construction, so
            // the current string is always used.
            CharSequence learnMoreUrl = localization.getString(view.getContext(), R.string.more_levels_learn_more_url);
            Util.openInCustomTabs(view.getContext(), learnMoreUrl.toString());
        }));
    }

    public void updateAppearance(HowToLevelProfileListItem howToLevelProfileListItem) {
        List<Level> levels = howToLevelProfileListItem.getLevels();

        final RecyclerView.Adapter<?> adapter = howToLevelBinding.itemHowToLevelHowToRecyclerView.getAdapter();
        // instanceof is also false for a null adapter, so the very first bind falls through to the
        // else branch.
        if (adapter instanceof LevelHowToRecyclerViewAdapter) {
            LevelHowToRecyclerViewAdapter levelAdapter = (LevelHowToRecyclerViewAdapter) adapter;
            // The old list has to be captured before setLevels replaces it, because the diff
            // compares old against new.
            List<Level> previousLevels = levelAdapter.getLevels();
            levelAdapter.setLevels(levels);
            // Without a layout manager the diff dispatch is skipped; the adapter already holds the
            // new list at this point.
            if (howToLevelBinding.itemHowToLevelHowToRecyclerView.getLayoutManager() == null) {
                return;
            }
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LevelHowToDiffUtil(previousLevels, levels));
            diffResult.dispatchUpdatesTo(adapter);
        } else {
            // The decoration is added only here, together with the first adapter, so later rebinds
            // do not stack duplicate decorations.
            howToLevelBinding.itemHowToLevelHowToRecyclerView.setAdapter(new LevelHowToRecyclerViewAdapter(levels));
            howToLevelBinding.itemHowToLevelHowToRecyclerView.addItemDecoration(new LevelHowToDecoration());
        }
    }

}
