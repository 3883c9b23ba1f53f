package lv.jalreto.card.data.model.selfscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * A self-scanned GS1 barcode sets the item's quantities from its element strings ('^' stands for
 * the group separator).
 */
public class ProductGs1Test {

    private static Product product(String barcode, double quantity, double articleQuantity) {
        String json = "{\"article\":{\"barcode\":{\"data\":\"" + barcode + "\",\"symbology\":18},"
                + "\"quantity\":" + articleQuantity + ",\"price\":2.0},"
                + "\"quantity\":" + quantity + ",\"total\":2.0}";
        return new Gson().fromJson(json, Product.class);
    }

    @Test
    public void netWeightElementSetsArticleQuantity() {
        // AI 3103: net weight with three decimals, after a GTIN (AI 01, 14 digits) and a batch
        // (AI 10, ended by the group separator)
        SelfScanItem item = product("0104750000000001" + "10AB12^" + "3103001250", 1, 1).toEntity("lv");

        // AI 3103 carries six digits with three decimals: 001250 is 1.250.
        assertEquals(1.25, item.getArticleQuantity(), 1e-9);
        // A weight taken from the barcode can't be edited.
        assertFalse(item.isEditable());
    }

    @Test
    public void zeroNetWeightKeepsServerQuantity() {
        // AI 3102 with 000000 is zero, so the server's 0.5 stands.
        SelfScanItem item = product("01047500000000013102000000", 1, 0.5).toEntity("lv");

        assertEquals(0.5, item.getArticleQuantity(), 1e-9);
    }

    @Test
    public void countElementHidesQuantityOfSingleUnitArticle() {
        // AI 37: count of trade items, variable length
        SelfScanItem item = product("010475000000000137" + "6", 6, 1).toEntity("lv");

        assertFalse(item.isShowQuantity());
    }
}
