/*
 * Shows one markdown offer with its price, discount, expiry, last update time and store on a map,
 * and lets the user add it to a shopping list or navigate to the store. The activity reads the
 * offer id from its launch intent and wraps it in a MarkdownOfferState for the presenter. From
 * then on it acts as a passive view: the presenter pushes data through setMarkdownOffer and
 * setStore and asks for dialogs, while clicks and dialog results are relayed back to it. A map
 * delegate follows the activity lifecycle, and the presenter is told through onMapReady once the
 * map is ready.
 */
package lv.jalreto.card.ui.markdown.offer;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import lv.jalreto.card.R;
import lv.jalreto.card.analytics.Analytics;
import lv.jalreto.card.app.App;
import lv.jalreto.card.common.base.BaseActivity;
import lv.jalreto.card.common.dialog.InfoDialog;
import lv.jalreto.card.common.environment.Environment;
import lv.jalreto.card.common.loader.ImageLoader;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.span.CustomTypefaceSpan;
import lv.jalreto.card.common.util.TextUtil;
import lv.jalreto.card.common.view.OnSingleClickListener;
import lv.jalreto.card.common.view.shoppinglisttoast.ShoppingListToastButton;
import lv.jalreto.card.data.model.MarkdownOffer;
import lv.jalreto.card.data.model.store.Coordinates;
import lv.jalreto.card.data.model.store.Store;
import lv.jalreto.card.databinding.ActivityMarkdownOfferBinding;
import lv.jalreto.card.di.component.DaggerActivityComponent;
import lv.jalreto.card.di.module.ActivityModule;
import lv.jalreto.card.di.qualifier.Stores;
import lv.jalreto.card.mapview.MapHelper;
import lv.jalreto.card.mapview.MapViewDelegate;
import lv.jalreto.card.mapview.MapViewDelegateFactory;
import lv.jalreto.card.mapview.MarkdownOfferMapViewDelegate;
import lv.jalreto.card.ui.markdown.MarkdownOfferHelper;
import lv.jalreto.card.ui.markdown.offers.adapter.MarkdownOfferViewHolder;
import lv.jalreto.card.ui.shoppinglist.dialog.choose.ShoppingListChooseDialogFragment;
import lv.jalreto.card.ui.shoppinglist.dialog.editname.ShoppingListEditNameDialogFragment;

/**
 * One instance plays three roles: the View for the presenter, the callback target for map
 * readiness, and the click listener for the already-added dialog's buttons.
 */
public class MarkdownOfferActivity extends BaseActivity
        implements MarkdownOfferContract.View, MapViewDelegate.OnMapReadyCallback, DialogInterface.OnClickListener {

    /**
     * Intent extra key, prefixed with the class name so it cannot collide with extras meant for
     * other activities; newIntent writes it and create reads it.
     */
    private static final String EXTRA_MARKDOWN_OFFER_ID = MarkdownOfferActivity.class.getName() +
            ".extra.MARKDOWN_OFFER_ID";
    /**
     * Tag used both when the already-added dialog is shown and when onClick looks it up again, so
     * the two uses must stay equal.
     */
    private static final String DIALOG_TAG_INFO = InfoDialog.class.getName();

    @Inject
    MarkdownOfferContract.Presenter presenter;

    @Inject
    Localization localization;

    @Inject
    ImageLoader imageLoader;

    @Inject
    Environment environment;

    @Inject
    Analytics analytics;

    @Inject
    @Stores
    File markerCacheDirectory;

    @Inject
    MapViewDelegateFactory mapViewDelegateFactory;

    private ActivityMarkdownOfferBinding markdownOfferBinding;

    /**
     * Set by the cast in onCreate and null before that, so every lifecycle forward below assumes
     * onCreate has already run.
     */
    private MarkdownOfferMapViewDelegate markdownOfferMapViewDelegate;

    /**
     * The id travels as a long extra under EXTRA_MARKDOWN_OFFER_ID, which create reads back.
     */
    public static Intent newIntent(final Context context, final long markdownOfferId) {
        final Intent intent = new Intent(context, MarkdownOfferActivity.class);
        intent.putExtra(EXTRA_MARKDOWN_OFFER_ID, markdownOfferId);
        return intent;
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates only on the first call, so every later call returns the same binding whose
        // views the other methods update.
        if (markdownOfferBinding == null) {
            markdownOfferBinding = ActivityMarkdownOfferBinding.inflate(getLayoutInflater());
        }

        return markdownOfferBinding;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that every field, including those the injector
        // sets on BaseActivity, is filled before the base class code runs.
        DaggerActivityComponent.builder()
                .appComponent(App.getComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

        super.onCreate(savedInstanceState);

        // The state is given to the presenter before bind and onCreate, so the presenter already
        // knows the offer id when it starts.
        final MarkdownOfferContract.State state = create(getIntent());
        presenter.setState(state);
        presenter.bind(this);
        presenter.onCreate();

        // The factory returns a general delegate, and the MARKDOWN_OFFER type is what makes this
        // cast valid. The saved bundle is passed on so the map can restore itself, and getMapAsync
        // later calls onMapReady on this activity.
        markdownOfferMapViewDelegate = (MarkdownOfferMapViewDelegate)
                mapViewDelegateFactory.create(findMapView(), MapViewDelegate.Type.MARKDOWN_OFFER);
        markdownOfferMapViewDelegate.onCreate(savedInstanceState);
        markdownOfferMapViewDelegate.getMapAsync(this);
    }

    private MarkdownOfferContract.State create(final Intent intent) {
        // A missing extra yields -1, which is passed on unchanged as the offer id.
        final long markdownOfferId = intent.getLongExtra(EXTRA_MARKDOWN_OFFER_ID, -1);

        return new MarkdownOfferState(markdownOfferId);
    }

    protected int getContentView() {
        return -1;
    }

    @Override
    public void setup() {
        // Close only notifies the presenter; the screen closes only when the presenter in turn
        // calls close().
        markdownOfferBinding.markdownOfferCloseImageButton.setOnClickListener(new OnSingleClickListener(
                view -> presenter.onCloseClick()));
    }

    @Override
    public void setMarkdownOffer(final MarkdownOffer markdownOffer) {
        // The listener captures this offer, so each call to setMarkdownOffer replaces it with one
        // bound to the newest offer.
        markdownOfferBinding.markdownOfferAddToShoppingListButton
                .setOnClickListener(new OnSingleClickListener(view -> presenter.onAddToShoppingListClick(markdownOffer)));

        imageLoader.load(markdownOffer.getImageUrl(), markdownOfferBinding.markdownOfferImageView,
                ImageLoader.LoadType.CENTER_INSIDE);

        markdownOfferBinding.markdownOfferNameTextView.setText(markdownOffer.getName());

        // Always two fraction digits, with the default locale's grouping and separators, e.g. 1.5
        // becomes "1.50"; the same format is reused for the old price below.
        final DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);

        // Split at the format's own locale separator, which may be ',' rather than '.'.
        final String[] priceMainAndFraction = TextUtil.splitPrice(decimalFormat, markdownOffer.getPrice());

        final String main = priceMainAndFraction[0];
        final String fraction = priceMainAndFraction[1];

        // Whole part and fraction part fill separate views.
        markdownOfferBinding.markdownOfferPriceEuroTextView.setText(String.valueOf(main));
        markdownOfferBinding.markdownOfferPriceCentsTextView.setText(String.valueOf(fraction));
        // Currency and units are joined with a slash, e.g. currency "EUR" and units "kg" give
        // "EUR/kg".
        markdownOfferBinding.markdownOfferPriceUnitTextView.setText(String.format("%s/%s",
                markdownOffer.getCurrency(), markdownOffer.getUnits()));
        markdownOfferBinding.markdownOfferDescriptionTextView.setText(markdownOffer.getDescription());
        // A discount of 30 shows as "-30%".
        markdownOfferBinding.markdownOfferDiscountTextView.setText("-" + markdownOffer.getDiscount() + "%");
        // The old price uses the same two-digit format, e.g. 3.2 shows as "3.20" followed by a
        // space and the currency.
        markdownOfferBinding.markdownOfferPriceOldTextView.setText(String.format("%s %s",
                decimalFormat.format(markdownOffer.getOldPrice()), markdownOffer.getCurrency()));

        final CharSequence expiresLabel = localization.getString(this,
                R.string.markdown_offer_expiration).toString();
        final long expiresInDays = MarkdownOfferHelper.getExpirationDays(markdownOffer, environment);
        // The singular resource is chosen when the last digit is 1, e.g. 1 or 21 days, and the
        // plural one otherwise, e.g. 5 days.
        final CharSequence expirationDays = localization.getString(this,
                expiresInDays % 10 == 1 ? R.string.markdown_offer_expiration_day : R.string.markdown_offer_expiration_days);
        final String expirationDaysWithDays = String.format(Locale.getDefault(), "%d %s",
                expiresInDays, expirationDays);
        // The full text is the label, a space, then the count with its day word; only the
        // count-and-word part gets styled below.
        final String expires = String.format("%s %s", expiresLabel, expirationDaysWithDays);
        final SpannableStringBuilder spannable = new SpannableStringBuilder(expires);

        final String expiresString = spannable.toString();
        // Locates the count-and-word part inside the full text, e.g. with a label "Expires" and 3
        // days, "Expires 3 days" gives start 8 and end 14.
        final int start = expiresString.indexOf(expirationDaysWithDays);

        // The guard keeps setSpan from receiving a start of -1 when the part is not found.
        if (start > -1) {
            final int end = start + expirationDaysWithDays.length();
            final Typeface typeface = ResourcesCompat.getFont(this, R.font.neris_semi_bold);
            spannable.setSpan(new CustomTypefaceSpan(typeface), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            final int color = ContextCompat.getColor(this, R.color.markdown_expired_in);
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        markdownOfferBinding.markdownOfferExpiresTextView.setText(spannable);

        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm",
                Locale.getDefault());
        // Treats getUpdatedAt as seconds since the epoch; the 1000L literal keeps the conversion
        // to milliseconds in long arithmetic.
        final Date updatedAt = new Date(markdownOffer.getUpdatedAt() * 1000L);
        // Produces the update label with the time as dd.MM.yyyy HH:mm, a blank line, then the
        // availability note.
        final String lastUpdateTime = String.format("%s %s\n\n%s",
                localization.getString(this, R.string.markdown_details_updated_time),
                simpleDateFormat.format(updatedAt),
                localization.getString(this, R.string.markdown_details_updated_availability));
        markdownOfferBinding.markdownOfferLastUpdateTextView.setText(lastUpdateTime);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void showShoppingListChooseDialog(final String offerName) {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // A fragment transaction after the state is saved throws IllegalStateException, so a
        // request arriving then is dropped without showing anything.
        if (fragmentManager.isStateSaved()) {
            return;
        }

        // Offers a single item: only this offer name goes to the dialog.
        final ShoppingListChooseDialogFragment chooseDialog = ShoppingListChooseDialogFragment
                .newInstance(null, Collections.singletonList(offerName));
        chooseDialog.setShoppingListChooseListener(new ShoppingListChooseDialogFragment.
                ShoppingListChooseListener() {
            @Override
            public void onShoppingListClick(final String shoppingListId) {
                // Picking an existing list hands only its id back to the presenter.
                MarkdownOfferActivity.this.presenter.onShoppingListClick(shoppingListId);
            }

            @Override
            public void onCreateNewList(final String title, final List<String> itemNames) {
                // The title from the dialog is ignored; only the item names are forwarded.
                MarkdownOfferActivity.this.presenter.onCreateNewList(itemNames);
            }
        });

        chooseDialog.show(fragmentManager, ShoppingListChooseDialogFragment.class.getName());
    }

    @Override
    public void showCreateDialog(final List<String> itemNames) {
        final FragmentManager fragmentManager = getSupportFragmentManager();

        // Same guard as above: a request made after the state is saved shows no dialog.
        if (fragmentManager.isStateSaved()) {
            return;
        }

        final ShoppingListEditNameDialogFragment shoppingListEditNameDialogFragment = ShoppingListEditNameDialogFragment
                .newCreateInstance(null, itemNames);
        shoppingListEditNameDialogFragment.setEditListener(new ShoppingListEditNameDialogFragment.
                OnEditListener() {
            @Override
            public void onShoppingListCreated(final String shoppingListId) {
                // Only creation is relayed; an edit reaches the empty method below and does
                // nothing here.
                MarkdownOfferActivity.this.presenter.onShoppingListCreated(shoppingListId);
            }

            @Override
            public void onShoppingListEdited(final String shoppingListId) {
            }
        });

        shoppingListEditNameDialogFragment.show(fragmentManager,
                ShoppingListEditNameDialogFragment.class.getName());
    }

    @Override
    public void showMarkdownOfferAddedToShoppingList(final String shoppingListId) {
        final CharSequence message = localization.getString(this,
                R.string.offer_added_to_shopping_list);
        // The list id is stored as the toast button's view tag together with the message, before
        // the button is shown.
        final ShoppingListToastButton shoppingListToastButton =
                markdownOfferBinding.markdownOfferShoppingListToastButton;
        shoppingListToastButton.setText(message);
        shoppingListToastButton.setTag(shoppingListId);
        shoppingListToastButton.show();
    }

    @Override
    public void showAlreadyAddedDialog(final String shoppingListId) {
        final CharSequence message = localization.getString(this,
                R.string.offer_already_added_dialog_message);
        final CharSequence yesLabel = localization.getString(this,
                R.string.offer_already_added_dialog_button_positive);
        final CharSequence noLabel = localization.getString(this,
                R.string.offer_already_added_dialog_button_negative);
        // The list id is the dialog's first argument so onClick can read it back after the user
        // confirms.
        final InfoDialog infoDialog = InfoDialog.newInstance(shoppingListId, message.toString(),
                yesLabel.toString(), noLabel.toString());
        // Button clicks of this dialog arrive in onClick below.
        infoDialog.setClickListener(this);
        // Same guard as the other dialogs: no fragment transaction after state is saved.
        if (getSupportFragmentManager().isStateSaved()) {
            return;
        }
        infoDialog.show(getSupportFragmentManager(), DIALOG_TAG_INFO);
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        // Only the positive button acts; any other button does nothing here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // The id comes from the dialog found by DIALOG_TAG_INFO rather than from a field, so
            // it is read from fragment arguments, which the fragment manager keeps when the dialog
            // is recreated.
            final Fragment infoFragment = getSupportFragmentManager().findFragmentByTag(DIALOG_TAG_INFO);

            // instanceof is also false for null, so nothing happens if no fragment with that tag
            // exists.
            if (infoFragment instanceof InfoDialog) {
                final String shoppingListId = infoFragment.getArguments()
                        .getString(InfoDialog.ARGUMENT_TAG);
                presenter.onConfirmAddingOffer(shoppingListId);
            }
        }
    }

    @Override
    public void setStore(final Store store) {
        markdownOfferBinding.markdownOfferStoreNameTextView.setText(store.getName());
        markdownOfferBinding.markdownOfferStoreAddressTextView.setText(store.getAddress());
        // The delegate draws the marker for this store using the injected cache directory.
        markdownOfferMapViewDelegate.setStoreMarker(this, markerCacheDirectory, store);
    }

    @Override
    public void navigateToStore(final Store store) {
        // With no coordinates there is nothing to navigate to, so the method returns without
        // starting any activity.
        final Coordinates coordinates = store.getCoordinates();

        if (coordinates == null) {
            return;
        }

        final double lat = coordinates.getLatitude();
        final double lng = coordinates.getLongitude();

        final List<Intent> navigationIntents = new ArrayList<>();
        // Coordinates are joined as text, e.g. latitude 56.95 and longitude 24.1 give "ll=56.95,
        // 24.1"; setPackage then limits the intent to that one app.
        final String navigationUri = "waze://?ll=" + lat + ", " + lng + "&navigate=yes";
        final Intent navigationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(navigationUri));
        navigationIntent.setPackage("com.waze");
        navigationIntents.add(navigationIntent);
        // The second option is the navigation intent MapHelper builds for the same point.
        navigationIntents.add(MapHelper.createNavigationIntent(lat, lng));

        if (navigationIntents.size() > 1) {
            final String title = localization.getString(this, R.string.stores_intent_chooser_title)
                    .toString();

            // The package-bound intent is the chooser's target and the MapHelper intent is added
            // as an extra initial option, so the user can pick between both.
            final Intent chooser = Intent.createChooser(navigationIntents.get(0), title);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{navigationIntents.get(1)});

            startActivity(chooser);
        } else if (navigationIntents.size() == 1) {
            startActivity(navigationIntents.get(0));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each lifecycle step here and below is forwarded to the map delegate after the activity's
        // own step.
        markdownOfferMapViewDelegate.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        markdownOfferMapViewDelegate.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        markdownOfferMapViewDelegate.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        markdownOfferMapViewDelegate.onResume();
        analytics.setCurrentScreen(this, "markdown_offer");
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        markdownOfferMapViewDelegate.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        // On destroy the order is reversed: the map delegate and the presenter are released before
        // super.onDestroy.
        markdownOfferMapViewDelegate.onDestroy();
        presenter.unbind();
        super.onDestroy();
    }

    /**
     * The generic return type lets the caller receive the map view as whatever View subtype it
     * needs; findViewById gives null if the layout has no R.id.map_view.
     */
    public <T extends View> T findMapView() {
        return findViewById(R.id.map_view);
    }

    @Override
    public void onMapReady() {
        // Map controls are turned off and marker clicks, which report a store id, are routed to
        // the presenter; the presenter learns the map is ready only after this setup.
        markdownOfferMapViewDelegate.setMyLocationButtonEnabled(false);
        markdownOfferMapViewDelegate.setMapToolbarEnabled(false);
        markdownOfferMapViewDelegate.setOnMarkerClickListener(storeId -> presenter.onStoreClick(storeId));
        presenter.onMapReady();
    }
}
