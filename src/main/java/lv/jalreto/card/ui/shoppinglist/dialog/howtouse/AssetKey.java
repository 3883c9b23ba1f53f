/*
 * Lists the how-to image assets for three intro flows, each tied to a string resource id. It
 * groups the constants into fixed, read-only lists, one per flow. toStringAssetKey turns keys into
 * lowercase names, and HowToUseItem maps such names back by upper-casing them and calling valueOf.
 */
package lv.jalreto.card.ui.shoppinglist.dialog.howtouse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lv.jalreto.card.R;

public enum AssetKey {
    /**
     * HowToUseItem writes keys to parcels by ordinal, so reordering or inserting constants changes
     * which key a written ordinal reads back as.
     */
    IMG_SHOPPING_LIST_INTRO_CREATE(R.string.shopping_list_how_to_lists),
    IMG_SHOPPING_LIST_INTRO_TAP(R.string.shopping_list_how_to_coediting),
    IMG_SHOPPING_LIST_INTRO_SHARE(R.string.shopping_list_how_to_editing),

    IMG_SELFSCAN_INTRO_SCAN(R.string.selfscan_onboard_start),
    IMG_SELFSCAN_INTRO_BARCODE(R.string.selfscan_onboard_add_items),
    IMG_SELFSCAN_INTRO_DISCOUNT(R.string.selfscan_onboard_discounts),
    IMG_SELFSCAN_INTRO_FINISH(R.string.selfscan_onboard_finish),

    IMG_ORDERS_INTRO_ABOUT(R.string.orders_how_to_items),
    IMG_ORDERS_INTRO_CHECKIN(R.string.orders_how_to_checkin),
    IMG_ORDERS_INTRO_PICKUP(R.string.orders_how_to_pickup);

    /**
     * Each list keeps its constants in declaration order, and the unmodifiable wrapper makes add
     * or remove throw UnsupportedOperationException.
     */
    public static final List<AssetKey> SHOPPING_LIST_ASSET_KEYS = Collections.unmodifiableList(Arrays.asList(IMG_SHOPPING_LIST_INTRO_CREATE, IMG_SHOPPING_LIST_INTRO_TAP, IMG_SHOPPING_LIST_INTRO_SHARE));
    public static final List<AssetKey> SELF_SCAN_ASSET_KEYS = Collections.unmodifiableList(Arrays.asList(IMG_SELFSCAN_INTRO_SCAN, IMG_SELFSCAN_INTRO_BARCODE, IMG_SELFSCAN_INTRO_DISCOUNT, IMG_SELFSCAN_INTRO_FINISH));
    public static final List<AssetKey> ORDERS_ASSET_KEYS = Collections.unmodifiableList(Arrays.asList(IMG_ORDERS_INTRO_ABOUT, IMG_ORDERS_INTRO_CHECKIN, IMG_ORDERS_INTRO_PICKUP));

    private final int stringResId;

    AssetKey(final int stringResId) {
        this.stringResId = stringResId;
    }

    /**
     * Returns a new mutable list in the same order as the input; a null list throws
     * NullPointerException in the loop.
     */
    public static List<String> toStringAssetKey(List<AssetKey> assetKeys) {
        List<String> strings = new ArrayList<String>();
        for (AssetKey key : assetKeys) {
            strings.add(toStringAssetKey(key));
        }
        return strings;
    }

    public static String toStringAssetKey(AssetKey assetKey) {
        // Uses the default locale; for example IMG_ORDERS_INTRO_PICKUP becomes
        // "img_orders_intro_pickup".
        return assetKey.name().toLowerCase();
    }

    public int getStringResId() {
        return stringResId;
    }
}
