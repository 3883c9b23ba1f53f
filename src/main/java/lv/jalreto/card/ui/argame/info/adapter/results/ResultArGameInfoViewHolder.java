/*
 * Fills a results row from its list item: the prize name and HTML short description, a section
 * title shown only on the first row, the prize image, and progress toward the prize. Progress
 * comes from ArPrize.createProgress as a pair of current and target counts. That pair drives the
 * indicator and a text with both counts around a localized string, and it switches to the unlocked
 * label once the two counts are equal. Every view in the binding is set on each bind, so values
 * from an earlier bind are replaced.
 */
package lv.jalreto.card.ui.argame.info.adapter.results;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.data.model.ar.ArGameStatus;
import lv.jalreto.card.data.model.ar.ArPrize;
import lv.jalreto.card.databinding.ItemArGameInfoResultBinding;

public class ResultArGameInfoViewHolder extends BaseViewHolder {

    private final ImageLoader imageLoader;
    private final Localization localization;
    private final ItemArGameInfoResultBinding arGameResultBinding;

    public ResultArGameInfoViewHolder(final View itemView, final ImageLoader imageLoader,
                                      final Localization localization) {
        super(itemView);

        this.imageLoader = imageLoader;
        this.localization = localization;
        this.arGameResultBinding = ItemArGameInfoResultBinding.bind(itemView);
    }

    public void updateAppearance(final ResultArGameInfoListItem arGameResultListItem,
                                 final boolean firstItem) {
        ArPrize arPrize = arGameResultListItem.getPrize();
        ArGameStatus status = arGameResultListItem.getStatus();
        arGameResultBinding.arGameResultNameTextView.setText(arPrize == null ? null : arPrize.getName());
        arGameResultBinding.arGameResultDescriptionTextView
                .setText(arPrize == null ? null : TextUtil.fromHtml(arPrize.getShortDescription()));
        updateTitle(arGameResultListItem, firstItem);
        updateImage(arPrize);
        // The pair is used as current count (first) and maximum (second); a null pair leaves the
        // indicator at 0 of 0 and the progress text empty.
        Pair<Integer, Integer> pair = ArPrize.createProgress(arPrize, status);
        updateProgress(pair);
        TextView resultProgressTextView = arGameResultBinding.arGameResultProgressTextView;
        resultProgressTextView.setText(createFromText(pair));
        // Equal counts mean done: 5 and 5 shows the unlocked label and hides the text and bar,
        // while 3 and 5 shows the text and a bar at 3 of 5; a null pair counts as not done.
        boolean progressCompleted = pair != null && pair.first.equals(pair.second);
        // Text view for completed, progress bar is not needed.
        resultProgressTextView.setVisibility(progressCompleted ? View.GONE : View.VISIBLE);
        arGameResultBinding.arGameResultProgressIndicator.setVisibility(progressCompleted ? View.GONE : View.VISIBLE);
        arGameResultBinding.arGameResultUnlockedTextView.setVisibility(progressCompleted ? View.VISIBLE : View.GONE);
    }

    /**
     * The completed flag picks which title string is used, and firstItem decides whether it shows,
     * so only the first row of the section carries a heading.
     */
    private void updateTitle(final ResultArGameInfoListItem arGameResultsListItem, final boolean firstItem) {
        TextView arGameResultTitleTextView = arGameResultBinding.arGameResultTitleTextView;
        Context context = arGameResultTitleTextView.getContext();
        if (arGameResultsListItem.isCompleted()) {
            arGameResultTitleTextView.setText(localization.getString(context, R.string.argame_results_week_title));
        } else {
            arGameResultTitleTextView.setText(localization.getString(context, R.string.argame_results_prizes_title));
        }
        arGameResultTitleTextView.setVisibility(firstItem ? View.VISIBLE : View.GONE);
    }

    /**
     * With no prize, the loader is cleared and the content description removed; otherwise the
     * image URL is passed to the loader center-cropped as given, without the HttpUrl check the
     * prizes row applies.
     */
    private void updateImage(@Nullable final ArPrize arPrize) {
        ImageView arGameResultImageView = arGameResultBinding.arGameResultImageView;
        arGameResultImageView.setContentDescription(arPrize == null ? null : arPrize.getImageAltText());
        if (arPrize == null) {
            imageLoader.clear(arGameResultImageView);
        } else {
            imageLoader.load(arPrize.getImageUrl(), arGameResultImageView, ImageLoader.LoadType.CENTER_CROP);
        }
    }

    private void updateProgress(@Nullable final Pair<Integer, Integer> progress) {
        LinearProgressIndicator arGameResultProgressIndicator = arGameResultBinding.arGameResultProgressIndicator;
        // Max is set before progress, so a recycled row's old max does not clamp the new progress.
        arGameResultProgressIndicator.setMax(progress == null ? 0 : progress.second);
        // For a pair of 3 and 5, max becomes 5 and then progress becomes 3; a null pair resets
        // both to 0.
        arGameResultProgressIndicator.setProgress(progress == null ? 0 : progress.first);
    }

    @Nullable
    private String createFromText(final Pair<Integer, Integer> progress) {
        if (progress == null) {
            return null;
        }

        return String.format(Locale.getDefault(), "%d %s %d",
                progress.first,
                localization.getString(itemView.getContext(), R.string.argame_prize_from_to).toString(),
                progress.second
        );
    }
}
