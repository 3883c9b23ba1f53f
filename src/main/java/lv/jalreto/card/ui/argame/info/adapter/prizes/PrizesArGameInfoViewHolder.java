/*
 * Binds a prizes row: it shows the game's prizes description after TextUtil.fromHtml and loads its
 * prizes image, and it hides the title and the view-all link when neither of those is shown. The
 * constructor wires the click listeners once. updateAppearance must then store the game as a tag
 * on the image and on the link, because openPrizes acts only when that tag is an ArGame. A click
 * logs an analytics event and, when the view's context implements ArGameContract.View, switches
 * that host to the prizes tab.
 */
package lv.jalreto.card.ui.argame.info.adapter.prizes;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.ar.ArGame;
import lv.jalreto.card.databinding.ItemArGameInfoPrizesBinding;
import lv.jalreto.card.ui.argame.ArGameContract;

import okhttp3.HttpUrl;

public class PrizesArGameInfoViewHolder extends BaseViewHolder {

    private final lv.jalreto.card.analytics.Analytics analytics;
    private final ImageLoader imageLoader;
    private final ItemArGameInfoPrizesBinding itemArGameInfoPrizesBinding;

    public PrizesArGameInfoViewHolder(final View itemView, final Analytics analytics, final ImageLoader imageLoader) {
        super(itemView);

        Preconditions.checkNotNull(analytics);
        Preconditions.checkNotNull(imageLoader);

        this.analytics = analytics;
        this.imageLoader = imageLoader;

        // The binding, the corner shape and both click listeners are set up once per holder and
        // kept across rebinds, so updateAppearance only refreshes data and visibility.
        this.itemArGameInfoPrizesBinding = ItemArGameInfoPrizesBinding.bind(itemView);
        adjustImageViewCorners(itemArGameInfoPrizesBinding.itemArGameInfoPrizesImageView);
        // The image and the view-all text lead to the same handler, each wrapped in its own
        // OnSingleClickListener.
        this.itemArGameInfoPrizesBinding.itemArGameInfoPrizesImageView
                .setOnClickListener(new OnSingleClickListener((view -> openPrizes(view))));
        this.itemArGameInfoPrizesBinding.itemArGameInfoViewAllPrizesTextView
                .setOnClickListener(new OnSingleClickListener((view -> openPrizes(view))));
    }

    public void updateAppearance(final PrizesArGameInfoListItem prizesArGameInfoListItem) {
        ArGame arGame = prizesArGameInfoListItem.getArGame();
        // These tags are what openPrizes checks; until a row is bound its tags stay null, and a
        // click then only logs the event.
        itemArGameInfoPrizesBinding.itemArGameInfoPrizesImageView.setTag(arGame);
        itemArGameInfoPrizesBinding.itemArGameInfoViewAllPrizesTextView.setTag(arGame);

        // Set prizes description.
        String description = arGame.getPrizesDescription();
        // This stays null for a null, empty or whitespace-only description, which hides the text
        // view and also sets its text to null, replacing text from an earlier bind.
        CharSequence spanned = null;
        if (description != null && !description.isBlank()) {
            spanned = TextUtil.fromHtml(description);
        }
        TextView itemArGameInfoPrizesDescriptionTextView
                = itemArGameInfoPrizesBinding.itemArGameInfoPrizesDescriptionTextView;
        itemArGameInfoPrizesDescriptionTextView.setVisibility(spanned == null ? View.GONE : View.VISIBLE);
        itemArGameInfoPrizesDescriptionTextView.setText(spanned);

        // Load image.
        ImageView itemArGameInfoPrizesImageView = itemArGameInfoPrizesBinding.itemArGameInfoPrizesImageView;
        itemArGameInfoPrizesImageView.setContentDescription(arGame.getPrizesImageAltText());
        String imageUrl = getPrizesImageUrl(arGame);
        // Both branches set visibility explicitly because the same view is reused for different
        // games.
        if (imageUrl == null) {
            imageLoader.clear(itemArGameInfoPrizesImageView);
            itemArGameInfoPrizesImageView.setVisibility(View.GONE);
        } else {
            itemArGameInfoPrizesImageView.setVisibility(View.VISIBLE);
            imageLoader.load(imageUrl, itemArGameInfoPrizesImageView, ImageLoader.LoadType.CENTER_CROP);
        }

        // Set visibility of prizes title.
        TextView itemArGameInfoPrizesTitleTextView = itemArGameInfoPrizesBinding.itemArGameInfoPrizesTitleTextView;
        // This must run after the description and image steps, since it reads the visibility they
        // just set; for example, no image and a blank description give GONE, while either one
        // alone gives VISIBLE.
        itemArGameInfoPrizesTitleTextView.setVisibility(itemArGameInfoPrizesImageView.getVisibility() == View.VISIBLE
                || itemArGameInfoPrizesDescriptionTextView.getVisibility() == View.VISIBLE
                ? View.VISIBLE : View.GONE);
        // The view-all link copies the title's visibility, so it appears only when there is some
        // prize content.
        itemArGameInfoPrizesBinding.itemArGameInfoViewAllPrizesTextView
                .setVisibility(itemArGameInfoPrizesTitleTextView.getVisibility());
    }

    /**
     * All four corners get the same radius, taken from the 8dp dimension in pixels, and the
     * builder starts from the view's current shape model so its other settings carry over.
     */
    private void adjustImageViewCorners(final ShapeableImageView shapeableImageView) {
        Resources resources = shapeableImageView.getContext().getResources();
        int cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_8dp);
        shapeableImageView.setShapeAppearanceModel(shapeableImageView.getShapeAppearanceModel().toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .build());
    }

    /**
     * The event is logged on every click, before any check; switching to the prizes tab needs both
     * an ArGame tag and a host context implementing ArGameContract.View, otherwise nothing more
     * happens.
     */
    private void openPrizes(final View view) {
        analytics.logEvent(Analytics.Event.AR_URL_PRIZES);
        Context context = view.getContext();
        Object tag = view.getTag();
        if (tag instanceof ArGame && context instanceof ArGameContract.View) {
            ArGameContract.View argameContractView = (ArGameContract.View) context;
            argameContractView.selectTab(ArGameContract.Tab.PRIZES);
        }
    }

    /**
     * Returns null for a null URL or one that HttpUrl.parse rejects, since it accepts only
     * well-formed http and https URLs; otherwise it returns the parsed, canonical form, so a
     * malformed value hides the image instead of being loaded.
     */
    private String getPrizesImageUrl(ArGame arGame) {
        String imageUrl = arGame.getPrizesImageUrl();
        HttpUrl httpUrl = imageUrl == null ? null : HttpUrl.parse(imageUrl);
        if (httpUrl == null) {
            return null;
        }

        return httpUrl.toString();
    }
}
