/*
 * Maps each onboarding image key to the string resource shown with it. It also groups the keys
 * into three read-only lists, which the dialog uses to tell which feature a set of pages belongs
 * to. Keys travel as lowercase enum names. HowToUseItem.createHowToUseItems uppercases incoming
 * asset keys and looks them up with valueOf, so constant names must match asset keys exactly apart
 * from case.
 */
package lv.jalreto.card.ui.dialog.howto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lv.jalreto.card.R;

public enum AssetKey {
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
     * The dialog only tests membership in these groups, so their order does not drive page order.
     */
    public static final List<AssetKey> SHOPPING_LIST_ASSET_KEYS = Collections.unmodifiableList(Arrays.asList(
        AssetKey.IMG_SHOPPING_LIST_INTRO_CREATE,
        AssetKey.IMG_SHOPPING_LIST_INTRO_TAP,
        AssetKey.IMG_SHOPPING_LIST_INTRO_SHARE
    ));

    public static final List<AssetKey> SELF_SCAN_ASSET_KEYS = Collections.unmodifiableList(Arrays.asList(
        AssetKey.IMG_SELFSCAN_INTRO_SCAN,
        AssetKey.IMG_SELFSCAN_INTRO_BARCODE,
        AssetKey.IMG_SELFSCAN_INTRO_DISCOUNT,
        AssetKey.IMG_SELFSCAN_INTRO_FINISH
    ));

    public static final List<AssetKey> ORDERS_ASSET_KEYS = Collections.unmodifiableList(Arrays.asList(
        AssetKey.IMG_ORDERS_INTRO_ABOUT,
        AssetKey.IMG_ORDERS_INTRO_CHECKIN,
        AssetKey.IMG_ORDERS_INTRO_PICKUP
    ));

    private final int stringResId;

    AssetKey(final int stringResId) {
        this.stringResId = stringResId;
    }

    public int getStringResId() {
        return stringResId;
    }

    /**
     * Converts each key in input order. An empty input gives an empty, mutable list.
     */
    public static List<String> toStringAssetKey(List<AssetKey> assetKeys) {
        List<String> stringAssetKeys = new ArrayList<>();
        for (AssetKey assetKey : assetKeys) {
            stringAssetKeys.add(toStringAssetKey(assetKey));
        }
        return stringAssetKeys;
    }

    public static String toStringAssetKey(AssetKey assetKey) {
        // Returns the enum name in lowercase, e.g. IMG_ORDERS_INTRO_ABOUT becomes
        // img_orders_intro_about, which is the inverse of the uppercase lookup in HowToUseItem.
        return assetKey.name().toLowerCase();
    }
}
