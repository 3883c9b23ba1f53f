/*
 * Binds the promotion header row: background color, image, title, description and validity period.
 * The image's top corners are rounded once in the constructor, and each bind then refreshes every
 * view from the row. Text views left empty are hidden. Validity times are stored in seconds and
 * formatted in a field order chosen by the country in preferences.
 */
package lv.jalreto.card.ui.apppromotionpage.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.Util;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.data.model.apppromotion.AppPromotionPage;
import lv.jalreto.card.databinding.ItemAppPromotionPageBinding;

public class AppPromotionViewHolder extends BaseViewHolder {
    private final ItemAppPromotionPageBinding appPromotionPageBinding;
    private final ImageLoader imageLoader;
    private final Localization localization;
    private final Preferences preferences;

    public AppPromotionViewHolder(final View itemView, final ImageLoader imageLoader,
            final Localization localization, final Preferences preferences) {
        super(itemView);
        this.appPromotionPageBinding = ItemAppPromotionPageBinding.bind(itemView);
        this.imageLoader = imageLoader;
        this.localization = localization;
        this.preferences = preferences;
        // Done once here, since the shape does not depend on the bound promotion.
        adjustImageViewCorners(appPromotionPageBinding.itemAppPromotionPageImageView);
    }

    public void updateAppearance(final AppPromotionListItem appPromotionPageListItem) {
        final AppPromotion appPromotion = appPromotionPageListItem.getAppPromotion();
        final AppPromotionPage appPromotionPage = appPromotion.getPromotionPage();

        final int backgroundColor = Util.parseColor(appPromotion.getBackgroundColor());
        appPromotionPageBinding.itemAppPromotionPageImageViewGroup.setBackgroundColor(backgroundColor);

        final ShapeableImageView itemAppPromotionPageImageView = appPromotionPageBinding.itemAppPromotionPageImageView;
        imageLoader.load(appPromotionPage.getImageFileUrl(), itemAppPromotionPageImageView,
                         ImageLoader.LoadType.CENTER_INSIDE);

        final TextView itemAppPromotionPageTitleTextView = appPromotionPageBinding.itemAppPromotionPageTitleTextView;
        itemAppPromotionPageTitleTextView.setText(appPromotionPage.getTitle());
        // Must follow setText, because visibility is decided from the text just set; the same
        // holds for the two fields below.
        updateTextViewVisibility(itemAppPromotionPageTitleTextView);

        final TextView itemAppPromotionPageDescriptionTextView = appPromotionPageBinding.itemAppPromotionPageDescriptionTextView;
        itemAppPromotionPageDescriptionTextView.setText(appPromotionPage.getDescription());
        updateTextViewVisibility(itemAppPromotionPageDescriptionTextView);

        final TextView itemAppPromotionPageValidityTextView = appPromotionPageBinding.itemAppPromotionPageValidityTextView;
        itemAppPromotionPageValidityTextView.setText(
                createValidityText(itemAppPromotionPageValidityTextView.getContext(), appPromotion));
        updateTextViewVisibility(itemAppPromotionPageValidityTextView);
    }

    private CharSequence createValidityText(final Context ctx, final AppPromotion appPromotion) {
        final DateFormat formatter = createDateFormatter(preferences);
        // Seconds become milliseconds, e.g. 90 becomes 90000. The long literal keeps the product
        // in long arithmetic, so a large second count can't wrap around as an int product would.
        final Date start = new Date(appPromotion.getStartsAt() * 1000L);
        final Date end = new Date(appPromotion.getEndsAt() * 1000L);
        // Both times use the same formatter and fill the app_promotions_details_valid string in
        // start, end order.
        return localization.format(ctx, R.string.app_promotions_details_valid,
                                   formatter.format(start), formatter.format(end));
    }

    private SimpleDateFormat createDateFormatter(final Preferences preferences) {
        // Country LT gets year-first order "yyyy.MM.dd"; every other country gets day-first
        // "dd.MM.yyyy". A new formatter is built on each bind.
        if (preferences.getCountry() == Country.LT) {
            return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        }

        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    }

    private void updateTextViewVisibility(final TextView textView) {
        // GONE rather than INVISIBLE, so an empty field takes no space in the layout.
        textView.setVisibility(textView.getText().length() == 0 ? View.GONE : View.VISIBLE);
    }

    private void adjustImageViewCorners(final ShapeableImageView shapeableImageView) {
        // The corner_radius_12dp dimension, converted to whole pixels for the current display
        // density.
        final int cornerRadius = shapeableImageView.getContext().getResources()
                .getDimensionPixelSize(R.dimen.corner_radius_12dp);

        ShapeAppearanceModel.Builder builder = shapeableImageView.getShapeAppearanceModel().toBuilder();
        builder = builder.setTopRightCorner(CornerFamily.ROUNDED, cornerRadius);
        builder = builder.setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius);
        // Cut corners of size 0 leave both bottom corners square, while only the top pair is
        // rounded.
        builder = builder.setBottomRightCorner(CornerFamily.CUT, 0);
        builder = builder.setBottomLeftCorner(CornerFamily.CUT, 0);
        shapeableImageView.setShapeAppearanceModel(builder.build());
    }
}
