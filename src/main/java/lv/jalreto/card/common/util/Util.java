/*
 * Static helpers shared across screens. They route a link by its integer link type to an in-app
 * browser, an external browser, the e-shop screen or a deep link. They also pad and shape
 * home-screen attention-block cards from window insets, format offer and coupon validity dates,
 * and parse colours. Others build RecyclerView decorations and tinted drawables, and choose a
 * starting country and language from the device locales or build resource flags. Web pages opened
 * in the app get the user's country and language from Preferences appended as query parameters,
 * unless the URL already has them. The only state is the character map used by normalize.
 */
package lv.jalreto.card.common.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.LocaleList;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDividerItemDecoration;
import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.ShapeAppearanceModel;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lv.jalreto.card.R;
import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.common.localization.Localization;
import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.preferences.Preferences;
import lv.jalreto.card.data.model.Coupon;
import lv.jalreto.card.data.model.Offer;
import lv.jalreto.card.data.model.apppromotion.AppPromotion;
import lv.jalreto.card.ui.apppromotionpage.AppPromotionPageActivity;
import lv.jalreto.card.ui.appsettings.SettingsChangeItemDecoration;
import lv.jalreto.card.ui.eshop.EShopActivity;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.smartid.SmartIdAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.attentionblock.adapter.yourbirthday.YourBirthdayAttentionBlockViewHolder;
import lv.jalreto.card.ui.home.adapter.login.LoginViewHolder;
import lv.jalreto.card.ui.shoppinglist.all.adapter.ShoppingListsItemDecoration;
import lv.jalreto.card.ui.web.WebActivity;
import lv.jalreto.card.ui.web.browser.BrowserActivity;

import okhttp3.HttpUrl;

public class Util {

    /**
     * The four link-type codes compared by openUrl and openAppPromotion; any other value makes
     * those methods open nothing.
     */
    public static final int INTERNAL_WEB = 1;
    public static final int EXTERNAL_WEB = 2;
    public static final int E_SHOP = 3;
    public static final int DEEPLINK = 4;

    /**
     * Maps Latvian, Lithuanian and Estonian accented letters, upper and lower case, to a plain
     * ASCII letter; normalize leaves every character not listed here unchanged. It is a public,
     * mutable static map filled by an anonymous subclass initializer.
     */
    public static Map<Character, Character> NORMALIZED_CHARACTERS = new HashMap<>() {{
        put('Ā', 'A');
        put('Č', 'C');
        put('Ē', 'E');
        put('Ģ', 'G');
        put('Ī', 'I');
        put('Ķ', 'K');
        put('Ļ', 'L');
        put('Ņ', 'N');
        put('Š', 'S');
        put('Ū', 'U');
        put('Ž', 'Z');
        put('ā', 'a');
        put('č', 'c');
        put('ē', 'e');
        put('ģ', 'g');
        put('ī', 'i');
        put('ķ', 'k');
        put('ļ', 'l');
        put('ņ', 'n');
        put('š', 's');
        put('ū', 'u');
        put('ž', 'z');
        put('Ą', 'A');
        put('Ę', 'E');
        put('Ė', 'E');
        put('Į', 'I');
        put('Ų', 'U');
        put('ą', 'a');
        put('ę', 'e');
        put('ė', 'e');
        put('į', 'i');
        put('ų', 'u');
        put('Õ', 'O');
        put('Ä', 'A');
        put('Ö', 'O');
        put('Ü', 'U');
        put('õ', 'o');
        put('ä', 'a');
        put('ö', 'o');
        put('ü', 'u');
    }};

    /**
     * Swaps each mapped character one for one, so the result has the same length as the input; for
     * example "Šķūnis" becomes "Skunis". A null input returns null.
     */
    public static String normalize(String string) {
        if (string == null) {
            return null;
        }

        StringBuilder stringBuilder = new StringBuilder(string);

        // Looping to the input's length while indexing the builder works because setCharAt never
        // changes the builder's length.
        for (int i = 0; i < string.length(); i++) {
            Character c = NORMALIZED_CHARACTERS.get(stringBuilder.charAt(i));
            if (c != null) {
                stringBuilder.setCharAt(i, c);
            }
        }

        return stringBuilder.toString();
    }

    /**
     * isFullScreen takes priority over linkType, so a full-screen request opens WebActivity in
     * FULLSCREEN mode whatever the type. Otherwise one branch runs for the matching type, and an
     * unknown type opens nothing.
     */
    public static void openUrl(Context context, String url, int linkType, Preferences preferences,
            boolean isFullScreen) {
        boolean internalWebLink = linkType == INTERNAL_WEB;
        boolean externalWebLink = linkType == EXTERNAL_WEB;
        boolean eShopLink = linkType == E_SHOP;
        boolean deeplinkUrl = linkType == DEEPLINK;
        if (isFullScreen) {
            context.startActivity(WebActivity.newIntent(context, url, WebActivity.Mode.FULLSCREEN));
        } else if (internalWebLink) {
            openInternalWeb(context, url, null, preferences);
        } else if (externalWebLink) {
            openInExternalWeb(context, url);
        } else if (eShopLink) {
            context.startActivity(EShopActivity.newIntent(context, url));
        } else if (deeplinkUrl) {
            // A bare path such as "offers/12" gets the app's custom scheme prefix to form a full
            // deep link; a URL that already starts with the scheme is kept as it is.
            url = url.startsWith("rimi://") ? url : String.format("rimi://%s", url);
            // If no installed activity handles the deep link, the exception is swallowed, so the
            // tap does nothing instead of crashing.
            try {
                context.startActivity(IntentUtil.newViewIntent(url));
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * Routes on the promotion's own URL type with the same codes as openUrl. Type 4, the DEEPLINK
     * value, is handled differently: it uses the promotion id rather than following a URL.
     */
    public static void openAppPromotion(Context context, AppPromotion promotion, Preferences preferences) {
        int urlType = promotion.getUrlType();
        if (urlType == INTERNAL_WEB) {
            openInternalWeb(context, promotion.getUrl(), null, preferences);
        } else if (urlType == EXTERNAL_WEB) {
            openInExternalWeb(context, promotion.getUrl());
        } else if (urlType == E_SHOP) {
            context.startActivity(EShopActivity.newIntent(context, promotion.getUrl()));
        } else if (urlType == 4) {
            // Opens the promotion's own page inside the app
            context.startActivity(AppPromotionPageActivity.newIntent(context, promotion.getId()));
        }
    }

    /**
     * Overload with no result launcher, so the browser is started with a plain startActivity.
     */
    public static void openBrowser(Context context, int urlResId, int titleResId,
            Localization localization, Preferences preferences) {
        openBrowser(context, null, urlResId, titleResId, localization, preferences);
    }

    public static void openBrowser(Context context,
            @Nullable ActivityResultLauncher<Intent> activityResultLauncher, int urlResId,
            int titleResId, Localization localization, Preferences preferences) {
        // The URL comes from a localized string resource, so each country and language can point
        // to its own page.
        String url = localization.getString(context, urlResId).toString();
        openBrowser(context, activityResultLauncher, url, titleResId, localization, preferences);
    }

    public static void openBrowser(Context context,
            @Nullable ActivityResultLauncher<Intent> activityResultLauncher, String url,
            int titleResId, Localization localization, Preferences preferences) {

        // HttpUrl.get throws IllegalArgumentException for a string that is not a valid http or
        // https URL, so callers must pass one.
        HttpUrl httpUrl = HttpUrl.get(url);

        Country userCountry = preferences.getCountry();
        Language userLanguage = preferences.getLanguage();

        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();

        // Parameters already in the URL are kept, and a missing one is added only when the user
        // has a stored value. For example, a URL ending in "?lang=en" for a user with country LV
        // gains only a country parameter, not a second lang.
        if (httpUrl.queryParameter("country") == null && userCountry != null) {
            urlBuilder.addQueryParameter("country", userCountry.getPreferenceKey());
        }

        if (httpUrl.queryParameter("lang") == null && userLanguage != null) {
            urlBuilder.addQueryParameter("lang",
                    userLanguage.getPreferenceKey());
        }

        Intent intent = BrowserActivity.newIntent(context, urlBuilder.build().toString(),
                localization.getString(context, titleResId).toString());

        // With a launcher the caller receives the browser's result; without one the browser is
        // simply started.
        if (activityResultLauncher == null) {
            context.startActivity(intent);
        } else {
            activityResultLauncher.launch(intent);
        }
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW; an ActivityNotFoundException is not
     * caught here.
     */
    public static void openInExternalWeb(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    /**
     * Opens the page in a Custom Tab with the app's violet toolbar.
     */
    public static void openInCustomTabs(Context context, String url) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, R.color.violet));
        builder.build().launchUrl(context, Uri.parse(url));
    }

    /**
     * Pads a home-screen attention block so its content sits below the status bar and profile
     * header and leaves room at the bottom. It only acts when the view's context is an Activity
     * and root window insets are available; otherwise it returns without changes.
     */
    public static void adjustAttentionBlockPosition(View view,
            RecyclerView.ViewHolder viewHolder) {
        Context context = view.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            Insets rootWindowInsets = ViewUtil.getRootWindowInsets(activity);
            if (rootWindowInsets == null) {
                return;
            }

            Resources resources = context.getResources();

            View attentionBlockViewGroup = view.findViewById(R.id.attention_block_view_group);
            if (attentionBlockViewGroup != null) {

                int topPadding;

                // The login card uses a fixed 24dp top offset. Other blocks sit below the profile
                // image: for example, a 48px profile, a 72px top inset and a 16px margin give 48 +
                // 72 + 2 × 16 = 152px of top padding.
                if (viewHolder instanceof LoginViewHolder) {
                    topPadding = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            24,
                            attentionBlockViewGroup.getContext().getResources().getDisplayMetrics()
                    );
                } else {
                    int statusBarMargin = resources.getDimensionPixelSize(
                            R.dimen.margin_from_status_bar);
                    int profileSize = resources.getDimensionPixelSize(R.dimen.profile_size);
                    topPadding = profileSize + rootWindowInsets.top + statusBarMargin * 2;
                }

                // CardView keeps its content padding apart from its view padding, so a CardView is
                // updated with setContentPadding and any other view with setPadding. In both cases
                // only the top value changes.
                if (attentionBlockViewGroup instanceof CardView) {
                    CardView cardView = (CardView) attentionBlockViewGroup;
                    cardView.setContentPadding(cardView.getContentPaddingLeft(), topPadding,
                            cardView.getContentPaddingRight(),
                            cardView.getContentPaddingBottom());
                } else {
                    attentionBlockViewGroup.setPadding(attentionBlockViewGroup.getPaddingLeft(),
                            topPadding, attentionBlockViewGroup.getPaddingRight(),
                            attentionBlockViewGroup.getPaddingBottom());
                }

            }

            View contentViewGroup = view.findViewById(R.id.attention_block_content_view_group);
            if (contentViewGroup != null) {

                // The birthday and Smart-ID blocks get no bottom padding here. Every other block
                // reserves indicator size + content margin + status-bar margin at its bottom.
                boolean hasBottomIndicator =
                        viewHolder instanceof YourBirthdayAttentionBlockViewHolder
                                || viewHolder instanceof SmartIdAttentionBlockViewHolder;

                int bottomIndicatorSize = resources.getDimensionPixelSize(
                        R.dimen.attention_block_indicator_size);
                int contentMargin = resources.getDimensionPixelSize(
                        R.dimen.attention_block_bottom_margin);
                int margin = resources.getDimensionPixelSize(R.dimen.margin_from_status_bar);
                int bottomPadding = bottomIndicatorSize + contentMargin + margin;

                contentViewGroup.setPadding(contentViewGroup.getPaddingLeft(),
                        contentViewGroup.getPaddingTop(), contentViewGroup.getPaddingRight(),
                        hasBottomIndicator ? 0
                                : bottomPadding);

                // The Smart-ID holder receives the full computed bottom space through its own
                // method, even though its content padding was set to zero above.
                if (viewHolder instanceof SmartIdAttentionBlockViewHolder) {
                    ((SmartIdAttentionBlockViewHolder) viewHolder).updateActionBottomMargin(
                            bottomPadding);
                }
            }
        }
    }

    /**
     * Gives the card one rounded bottom-left corner of attention_block_corner pixels; the other
     * three corners are cut to size 0, which draws them square.
     */
    public static void adjustAttentionBlockCorners(MaterialCardView materialCardView) {
        Resources resources = materialCardView.getContext().getResources();

        int radius = resources.getDimensionPixelSize(R.dimen.attention_block_corner);

        ShapeAppearanceModel shapeAppearanceModel =
                materialCardView.getShapeAppearanceModel()
                        .toBuilder()
                        .setTopRightCorner(CornerFamily.CUT, 0f)
                        .setTopLeftCorner(CornerFamily.CUT, 0f)
                        .setBottomRightCorner(CornerFamily.CUT, 0f)
                        .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
                        .build();

        materialCardView.setShapeAppearanceModel(shapeAppearanceModel);
    }

    /**
     * Parses both ends with the API format and prints them with the display format as "from - to".
     * A missing end or a parse failure returns null.
     */
    public static String getOfferDateText(Offer offer, DateFormat dateFormat,
            DateFormat apiDateFormat) {
        String validFrom = offer.getValidFrom();
        String validTo = offer.getValidTo();

        if (validTo == null || validFrom == null) {
            return null;
        }

        try {
            Date date1 = apiDateFormat.parse(validFrom);
            Date date2 = apiDateFormat.parse(validTo);
            return String.format("%s - %s", dateFormat.format(date1), dateFormat.format(date2));
        } catch (ParseException ignored) {
            return null;
        }
    }

    /**
     * Validity type 1 gives a compact "from-to" range with no spaces round the dash: it parses
     * with dateFormat and prints with shortDateFormat. Type 2 shows today's date in short form.
     * Any other type, a missing end or a parse failure returns null.
     */
    public static String getCouponDateText(Coupon coupon, DateFormat shortDateFormat,
            DateFormat dateFormat) {
        String validFrom = coupon.getValidFrom();
        String validTo = coupon.getValidTo();
        int validityType = coupon.getValidityType();

        switch (validityType) {
            case 1:
                if (validTo == null || validFrom == null) {
                    return null;
                }
                try {
                    Date date1 = dateFormat.parse(validFrom);
                    Date date2 = dateFormat.parse(validTo);
                    return String.format("%s-%s", shortDateFormat.format(date1),
                            shortDateFormat.format(date2));
                } catch (ParseException ignored) {
                    return null;
                }
            case 2:
                return shortDateFormat.format(new Date());
            default:
                return null;
        }
    }

    /**
     * A null or unreadable colour string falls back to transparent.
     */
    public static int parseColor(String colorString) {
        return parseColor(colorString, Color.TRANSPARENT);
    }

    /**
     * Catches both exception types so that any malformed string returns defaultColor instead of
     * throwing; null skips parsing altogether.
     */
    public static int parseColor(String colorString, int defaultColor) {
        if (colorString != null) {
            try {
                return Color.parseColor(colorString);
            } catch (IllegalArgumentException | IndexOutOfBoundsException ignored) {
            }
        }
        return defaultColor;
    }

    /**
     * HttpUrl.parse returns null instead of throwing for anything that is not an http or https
     * URL, so this check never throws; null and blank strings are rejected before parsing.
     */
    public static boolean isHttpUrl(String url) {
        return url != null && !url.isBlank() && HttpUrl.parse(url) != null;
    }

    /**
     * The user's country and language are appended whenever the URL lacks them. params starts as
     * the original URL and is rebuilt from the shared builder after each addition, so it ends up
     * with both parameters if both were missing.
     */
    private static void openInternalWeb(Context context, String url, String title,
            Preferences preferences) {
        HttpUrl httpUrl = HttpUrl.get(url);

        Country userCountry = preferences.getCountry();
        Language userLanguage = preferences.getLanguage();

        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();

        String params = httpUrl.toString();
        String countryKey = "country";

        if (httpUrl.queryParameter(countryKey) == null) {
            urlBuilder.addQueryParameter(countryKey, userCountry.getPreferenceKey());
            params = urlBuilder.build().toString();
        }

        String languageKey = "lang";
        if (httpUrl.queryParameter(languageKey) == null) {
            urlBuilder.addQueryParameter(languageKey, userLanguage.getPreferenceKey());
            params = urlBuilder.build().toString();
        }

        context.startActivity(BrowserActivity.newIntent(context, params, title));
    }

    /**
     * Returns the spacing decoration first, then a 1dp divider. The divider is inset on both sides
     * by that decoration's space, and no divider is drawn after the last item.
     */
    public static List<RecyclerView.ItemDecoration> createSettingsChangeItemDecorations(
            Context context) {
        SettingsChangeItemDecoration settingsChangeItemDecoration = new SettingsChangeItemDecoration(
                context);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(
                context, DividerItemDecoration.VERTICAL);
        materialDividerItemDecoration.setDividerThickness((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, displayMetrics));
        materialDividerItemDecoration.setDividerColor(
                ContextCompat.getColor(context, R.color.list_item_divider));
        materialDividerItemDecoration.setDividerInsetStart(settingsChangeItemDecoration.getSpace());
        materialDividerItemDecoration.setDividerInsetEnd(settingsChangeItemDecoration.getSpace());
        materialDividerItemDecoration.setLastItemDecorated(false);

        return Arrays.asList(settingsChangeItemDecoration, materialDividerItemDecoration);
    }

    public static List<RecyclerView.ItemDecoration> createShoppingListsItemDecoration(
            Context context) {
        // Same 1dp divider setup as the settings list but without insets, paired with the
        // shopping-list spacing decoration.
        RecyclerView.ItemDecoration itemDecoration = new ShoppingListsItemDecoration();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        MaterialDividerItemDecoration materialDividerItemDecoration = new MaterialDividerItemDecoration(
                context, DividerItemDecoration.VERTICAL);
        materialDividerItemDecoration.setDividerThickness((int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 1f, displayMetrics));
        materialDividerItemDecoration.setDividerColor(
                ContextCompat.getColor(context, R.color.list_item_divider));
        materialDividerItemDecoration.setLastItemDecorated(false);

        return Arrays.asList(itemDecoration, materialDividerItemDecoration);
    }

    @Nullable
    public static Drawable createTintedDeleteIcon(Context context) {
        Drawable deleteIcon = AppCompatResources.getDrawable(context, R.drawable.vector_delete);
        if (deleteIcon == null) {
            return null;
        }
        // mutate gives this drawable its own state, so the white tint does not spread to other
        // users of the same cached resource.
        deleteIcon = DrawableCompat.wrap(deleteIcon).mutate();
        deleteIcon.setTint(ContextCompat.getColor(context, R.color.white));
        return deleteIcon;
    }

    /**
     * Always prints exactly two decimals with a comma separator, so 3.5 prints as "3,50". The
     * pattern and the other symbols come from the default locale.
     */
    public static DecimalFormat createAmountDecimalFormat() {
        DecimalFormat decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setMinimumFractionDigits(2);
        DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance();
        decimalFormatSymbols.setDecimalSeparator(',');
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
        return decimalFormat;
    }

    /**
     * Works like createTintedDeleteIcon for any drawable; tintColor is a colour resource id, not a
     * colour value.
     */
    @Nullable
    public static Drawable createMutatedTintedDrawable(Context context, int drawable, int tintColor) {
        Preconditions.checkNotNull(context);

        Drawable iconDrawable = AppCompatResources.getDrawable(context, drawable);
        if (iconDrawable == null) {
            return null;
        }

        iconDrawable = DrawableCompat.wrap(iconDrawable).mutate();
        DrawableCompat.setTint(iconDrawable, ContextCompat.getColor(context, tintColor));
        return iconDrawable;
    }

    /**
     * Takes the first device locale whose region matches a Country constant. Failing that, it uses
     * the country given by the build's boolean resources, and failing both it returns Latvia. The
     * language follows the country: LT gives LT, EE gives ET, anything else gives LV. For example,
     * locales [en-US, lt-LT] give (LT, LT) when US has no Country constant.
     */
    public static Pair<Country, Language> createLocaleCandidate(Context context) {
        Preconditions.checkNotNull(context);

        Country country = getCountryFromLocale(context);

        if (country == null) {
            country = getCountryFromResources(context, country);
        }

        if (country == null) {
            return Pair.create(Country.LV, Language.LV);
        }

        switch (country) {
            case LT:
                return Pair.create(country, Language.LT);
            case EE:
                return Pair.create(country, Language.ET);
            default:
                return Pair.create(country, Language.LV);
        }
    }

    @Nullable
    private static Country getCountryFromLocale(Context context) {
        // valueOf throws for a region code with no matching constant; the exception is caught so
        // the loop moves on to the next locale.
        LocaleList localeList = context.getResources().getConfiguration().getLocales();

        for (int i = 0, count = localeList.size(); i < count; i++) {
            String country = null;
            Locale locale = localeList.get(i);

            if (locale != null) {
                country = locale.getCountry().toUpperCase();
            }

            if (country != null) {
                try {
                    return Country.valueOf(country);
                } catch (IllegalArgumentException ignored) {
                }
            }
        }

        return null;
    }

    /**
     * Flags are checked in the order Estonia, Latvia, Lithuania, so if several are true the
     * earlier one wins. Under the Lithuania flag, the bite flag together with an LV argument gives
     * LV, and every other combination gives LT. All flags false gives null.
     */
    @Nullable
    private static Country getCountryFromResources(Context context, @Nullable Country country) {
        Resources resources = context.getResources();
        boolean estonia = resources.getBoolean(R.bool.estonia);
        boolean lithuania = resources.getBoolean(R.bool.lithuania);
        boolean latvia = resources.getBoolean(R.bool.latvia);
        boolean bite = resources.getBoolean(R.bool.bite);

        if (estonia) {
            return Country.EE;
        } else if (latvia) {
            return Country.LV;
        } else if (lithuania) {
            return bite && country == Country.LV ? Country.LV : Country.LT;
        }
        return null;
    }
}
