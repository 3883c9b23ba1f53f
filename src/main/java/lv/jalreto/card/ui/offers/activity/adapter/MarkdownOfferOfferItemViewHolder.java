package lv.jalreto.card.ui.offers.activity.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.Insets;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.io.File;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import lv.jalreto.card.R;
import lv.jalreto.card.adapter2.BaseViewHolder;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.common.util.ViewUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.databinding.ItemOfferMarkdownOfferBinding;
import lv.jalreto.card.mapview.MapViewDelegate;
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.mapview.MarkdownOfferMapViewDelegate;
import lv.jalreto.card.ui.offers.activity.MarkdownOfferHelper;
import lv.jalreto.card.ui.offers.activity.MarkdownOfferItem;
import lv.jalreto.card.ui.offers.activity.OfferItem;
import lv.jalreto.card.ui.offers.activity.OffersContract;

/**
 * Full-screen detail row for one markdown offer. It shows name, store, image, split price, old
 * price, discount, expiry and last update, plus an embedded map with a store marker. The
 * constructor wires buttons once, and bound data travels through view tags: the shopping-list
 * button holds the item and the store text view holds the Store. The map delegate lives between
 * attach, which creates it and runs create, getMapAsync, start and resume, and detach, which runs
 * pause, stop and destroy. The marker in onMapReady reads the store tag, so updateAppearance must
 * already have run.
 */
public class MarkdownOfferOfferItemViewHolder extends BaseViewHolder implements MapViewDelegate.OnMapReadyCallback {

    private final ImageLoader imageLoader;

    private final Localization localization;

    private final Environment environment;

    /**
     * The pattern is picked by country once, in the constructor.
     */
    private final DateFormat lastUpdateDateFormat;

    private final MapViewDelegateFactory mapViewDelegateFactory;

    /**
     * Handed to the delegate when the store marker is drawn.
     */
    private final File markerCacheDirectory;

    private final OffersContract.OnActionClickListener actionClickListener;

    private final DecimalFormat priceDecimalFormat;

    private final ItemOfferMarkdownOfferBinding offerMarkdownOfferBinding;

    /**
     * Null until the first attach; a new delegate replaces it on each attach.
     */
    @Nullable
    private MarkdownOfferMapViewDelegate markdownOfferMapViewDelegate;

    public MarkdownOfferOfferItemViewHolder(View itemView,
                                            ImageLoader imageLoader,
                                            Localization localization,
                                            Environment environment,
                                            Preferences preferences,
                                            MapViewDelegateFactory mapViewDelegateFactory,
                                            File markerCacheDirectory,
                                            OffersContract.OnActionClickListener
                                                    actionClickListener) {
        super(itemView);
        this.imageLoader = imageLoader;
        this.localization = localization;
        this.environment = environment;
        // A holder keeps the date pattern of the country that was set when it was built.
        lastUpdateDateFormat = createDateFormatter(preferences);
        this.mapViewDelegateFactory = mapViewDelegateFactory;
        this.markerCacheDirectory = markerCacheDirectory;
        this.actionClickListener = actionClickListener;
        // Exactly two fraction digits are always printed, e.g. 3 gives "3" + separator + "00". The
        // split in updateAppearance relies on this to always find a cents part.
        priceDecimalFormat = new DecimalFormat();
        priceDecimalFormat.setMaximumFractionDigits(2);
        priceDecimalFormat.setMinimumFractionDigits(2);
        offerMarkdownOfferBinding = ItemOfferMarkdownOfferBinding.bind(itemView);

        // The tag is the MarkdownOfferItem set in updateAppearance.
        offerMarkdownOfferBinding
                .itemOfferMarkdownOfferShoppingListButton
                .setOnClickListener(new OnSingleClickListener(v -> actionClickListener
                        .onAddToShoppingListClick((OfferItem<?>) v.getTag())));

        // The view's context is cast to Activity, so this row must be hosted directly by an
        // activity.
        offerMarkdownOfferBinding.itemOfferMarkdownOfferCloseImageButton.setOnClickListener(new OnSingleClickListener(v -> {
            ((Activity) v.getContext()).finish();
        }));

        // Reads the Store tag set in updateAppearance and reports only its id.
        offerMarkdownOfferBinding
                .itemOfferMarkdownOfferStoreTextView
                .setOnClickListener(new OnSingleClickListener(v -> actionClickListener
                        .onStoreClick(((Store) v.getTag()).getId())));

        MaterialCardView itemOfferMarkdownOfferCardView =
                offerMarkdownOfferBinding.itemOfferMarkdownOfferCardView;

        // Pixel size of the corner radius, used for the two rounded top corners.
        int cornerSize = itemOfferMarkdownOfferCardView
                .getContext()
                .getResources()
                .getDimensionPixelSize(R.dimen.corner_radius);
        // Rounded top corners, square bottom corners
        itemOfferMarkdownOfferCardView.setShapeAppearanceModel(
                itemOfferMarkdownOfferCardView.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopLeftCorner(CornerFamily.ROUNDED, cornerSize)
                        .setTopRightCorner(CornerFamily.ROUNDED, cornerSize)
                        .setBottomLeftCorner(CornerFamily.CUT, 0f)
                        .setBottomRightCorner(CornerFamily.CUT, 0f)
                        .build()
        );
    }

    /**
     * Builds a new delegate over the row's map_view each time the row is attached. The cast relies
     * on the factory returning the markdown-offer delegate for the MARKDOWN_OFFER type. The calls
     * replay a host lifecycle in order: create with no saved state, request the map with this
     * holder as callback, then start and resume.
     */
    public void onViewAttachedToWindow() {
        markdownOfferMapViewDelegate = (MarkdownOfferMapViewDelegate) mapViewDelegateFactory
                .create(findMapView(), MapViewDelegate.Type.MARKDOWN_OFFER);
        markdownOfferMapViewDelegate.onCreate(null);
        markdownOfferMapViewDelegate.getMapAsync(this);
        markdownOfferMapViewDelegate.onStart();
        markdownOfferMapViewDelegate.onResume();
    }

    /**
     * Must follow onViewAttachedToWindow, because the delegate is null before the first attach.
     * The calls unwind the lifecycle in reverse: pause, stop, then destroy.
     */
    public void onViewDetachedFromWindow() {
        markdownOfferMapViewDelegate.onPause();
        markdownOfferMapViewDelegate.onStop();
        markdownOfferMapViewDelegate.onDestroy();
    }

    public void updateAppearance(MarkdownOfferItem markdownOfferItem) {
        Context context = itemView.getContext();
        // Null when the context is not an Activity; both the top and bottom insets then count as
        // 0.
        Insets rootWindowInsets = getRootWindowInsets();
        View itemOfferMarkdownOfferTitleContainerViewGroup = offerMarkdownOfferBinding
                .itemOfferMarkdownOfferTitleContainerViewGroup;
        // Only the top padding changes, to the top window inset, so the title container clears the
        // system bar area.
        itemOfferMarkdownOfferTitleContainerViewGroup.setPadding(
                itemOfferMarkdownOfferTitleContainerViewGroup.getPaddingLeft(),
                rootWindowInsets == null ? 0 : rootWindowInsets.top,
                itemOfferMarkdownOfferTitleContainerViewGroup.getPaddingRight(),
                itemOfferMarkdownOfferTitleContainerViewGroup.getPaddingBottom()
        );
        MarkdownOffer offer = markdownOfferItem.getOffer();
        // Read back by the shopping-list click listener.
        offerMarkdownOfferBinding
                .itemOfferMarkdownOfferShoppingListButton
                .setTag(markdownOfferItem);

        offerMarkdownOfferBinding
                .itemOfferMarkdownOfferNameTextView
                .setText(offer.getName());

        Store store = markdownOfferItem.getStore();
        TextView itemOfferMarkdownOfferStoreTextView =
                offerMarkdownOfferBinding.itemOfferMarkdownOfferStoreTextView;
        itemOfferMarkdownOfferStoreTextView.setText(store.getName());
        // Read by both the store click listener and onMapReady for the marker.
        itemOfferMarkdownOfferStoreTextView.setTag(store);
        AppCompatImageView itemOfferMarkdownOfferImageView = offerMarkdownOfferBinding.itemOfferMarkdownOfferImageView;
        imageLoader.load(offer.getImageUrl(), itemOfferMarkdownOfferImageView, ImageLoader.LoadType.CENTER_INSIDE);
        ViewGroup root = offerMarkdownOfferBinding.alcoholDisclaimerViewGroup.getRoot();
        // Since the disclaimer is made INVISIBLE just above, the check below always takes the
        // inset-only branch. For example, a 48 px bottom inset gives 48 px of scroll padding.
        root.setVisibility(View.INVISIBLE);
        int bottom = rootWindowInsets == null ? 0 : rootWindowInsets.bottom;
        int scrollBottomPadding = root.getVisibility() == View.VISIBLE
                ? root.getHeight() + bottom : bottom;
        ScrollView itemOfferMarkdownOfferScrollView =
                offerMarkdownOfferBinding.itemOfferMarkdownOfferScrollView;
        itemOfferMarkdownOfferScrollView.setPadding(
                itemOfferMarkdownOfferScrollView.getPaddingLeft(),
                itemOfferMarkdownOfferScrollView.getPaddingTop(),
                itemOfferMarkdownOfferScrollView.getPaddingRight(),
                scrollBottomPadding
        );
        // The disclaimer's bottom margin tracks the bottom inset. Layout params are reapplied only
        // when the value changes, which avoids a layout request on every bind.
        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) layoutParams;
            if (marginLayoutParams.bottomMargin != bottom) {
                marginLayoutParams.bottomMargin = bottom;
                root.setLayoutParams(marginLayoutParams);
            }
        }

        // Split the formatted price into euro and cent parts
        String priceFormatted = priceDecimalFormat.format(offer.getPrice());
        // The locale's decimal separator is swapped for a space and then split. For example, 12.5
        // formats as "12.50", becomes "12 50" and yields "12" and "50". Index 1 exists because at
        // least two fraction digits are always printed.
        priceFormatted = priceFormatted.replace(priceDecimalFormat.getDecimalFormatSymbols()
                .getDecimalSeparator(), ' ');
        String[] priceParts = priceFormatted.split(" ");
        String priceEuro = priceParts[0];
        String priceCents = priceParts[1];

        offerMarkdownOfferBinding.itemOfferMarkdownOfferPriceEuroTextView
                .setText(String.valueOf(priceEuro));

        offerMarkdownOfferBinding.itemOfferMarkdownOfferPriceCentsTextView
                .setText(String.valueOf(priceCents));

        offerMarkdownOfferBinding.itemOfferMarkdownOfferPriceUnitTextView.setText(offer.getCurrency());

        offerMarkdownOfferBinding
                .itemOfferMarkdownOfferDescriptionTextView
                .setText(offer.getDescription());

        // For example, a discount of 30 shows as "-30%".
        offerMarkdownOfferBinding
                .itemOfferMarkdownOfferDiscountTextView
                .setText("-" + offer.getDiscount() + "%");

        // The old price uses the same two-digit format followed by the offer's currency, unsplit.
        offerMarkdownOfferBinding
                .itemOfferMarkdownOfferPriceOldTextView
                .setText(String.format(
                        "%s %s",
                        priceDecimalFormat.format(offer.getOldPrice()),
                        offer.getCurrency()
                ));

        String expirationText = localization
                .getString(context, R.string.markdown_offer_expiration)
                .toString();
        // The day count comes from MarkdownOfferHelper and is measured against the injected
        // environment.
        long expirationDays = MarkdownOfferHelper.getExpirationDays(offer, environment);
        String expirationDay;
        // The singular word is used when the last digit is 1, so 1, 11, 21 and 31 take "day" while
        // 2, 5 and 12 take "days". A negative count such as -1 has remainder -1 in Java and takes
        // the plural.
        if (expirationDays % 10 == 1) {
            expirationDay = localization
                    .getString(context, R.string.markdown_offer_expiration_day)
                    .toString();
        } else {
            expirationDay = localization
                    .getString(context, R.string.markdown_offer_expiration_days)
                    .toString();
        }
        // The result is the expiration prefix, then the count, then the day word, each separated
        // by a space.
        expirationText = String.format(
                Locale.getDefault(),
                "%s %s",
                expirationText,
                String.format(Locale.getDefault(), "%d %s", expirationDays, expirationDay)
        );

        offerMarkdownOfferBinding
                .itemOfferMarkdownOfferExpiresTextView
                .setText(expirationText);

        // Updated-at value is in seconds
        Date updatedAt = new Date(offer.getUpdatedAt() * 1000L);
        // The formatted update time, a blank line, then the availability note.
        offerMarkdownOfferBinding.itemOfferMarkdownOfferLastUpdateTextView.setText(String.format(
                "%s\n\n%s",
                lastUpdateDateFormat.format(updatedAt),
                localization.getString(context, R.string.markdown_details_updated_availability)
        ));
    }

    /**
     * Unchecked cast, so the caller's expected View type is not verified here. The result is
     * handed straight to the map delegate factory.
     */
    @SuppressWarnings("unchecked")
    private <T extends View> T findMapView() {
        return (T) itemView.findViewById(R.id.map_view);
    }

    /**
     * Insets can only be read through an Activity. Any other context, such as a wrapped one,
     * yields null.
     */
    @Nullable
    private Insets getRootWindowInsets() {
        View root = offerMarkdownOfferBinding.getRoot();
        Context context = root.getContext();
        if (!(context instanceof Activity)) {
            return null;
        }
        Activity activity = (Activity) context;
        return ViewUtil.getRootWindowInsets(activity);
    }

    /**
     * Lithuania gets a year-first date and other countries a day-first one. Both use 24-hour time
     * and the default locale.
     */
    private SimpleDateFormat createDateFormatter(Preferences preferences) {
        if (preferences.getCountry() == Country.LT) {
            return new SimpleDateFormat("yyyy/MM/dd - HH:mm", Locale.getDefault());
        } else {
            return new SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale.getDefault());
        }
    }

    /**
     * Runs once the map requested on attach is ready. It hides the my-location button and map
     * toolbar and forwards marker taps to onStoreClick. It places a marker for the Store that
     * updateAppearance stored as the store view's tag.
     */
    @Override
    public void onMapReady() {
        markdownOfferMapViewDelegate.setMyLocationButtonEnabled(false);
        markdownOfferMapViewDelegate.setMapToolbarEnabled(false);
        markdownOfferMapViewDelegate.setOnMarkerClickListener(actionClickListener::onStoreClick);
        markdownOfferMapViewDelegate.setStoreMarker(
                itemView.getContext(),
                markerCacheDirectory,
                (Store) offerMarkdownOfferBinding
                        .itemOfferMarkdownOfferStoreTextView
                        .getTag()
        );
    }
}
