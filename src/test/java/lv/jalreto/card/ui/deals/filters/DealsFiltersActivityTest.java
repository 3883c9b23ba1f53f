/*
 * Robolectric tests for how DealsFiltersActivity turns a typed price into the price range it
 * returns. Each test opens the screen with PriceRange.createDefault() as the offered range and a
 * chosen selected range. It then opens the price sheet from one end's label, saves a typed price,
 * and applies the filters. Finally it reads the DealsFilterDataHolder from the result intent. The
 * cases show that the whole offered range is returned as no range at all, that an end typed past
 * the other collapses the range, that a one-point range is reset, and that input too long for an
 * int is refused.
 */
package lv.jalreto.card.ui.deals.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import lv.jalreto.card.R;

/** The price rules of the advanced filters, typed into the price sheet, offered the default 0-50 range as the Deals tab does. */
@RunWith(RobolectricTestRunner.class)
public class DealsFiltersActivityTest {

    /**
     * Label ids for the two ends; tapping one opens the price sheet for that end.
     */
    private static final int FROM = R.id.price_range_from_value_text_view;
    private static final int TO = R.id.price_range_to_value_text_view;

    /**
     * A holder with empty lists, so only the price range affects what is returned.
     */
    private static DealsFilterDataHolder holder(PriceRange priceRange) {
        return new DealsFilterDataHolder(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), priceRange);
    }

    /**
     * The offered holder always uses the default range; the selected holder carries the range
     * under test, and may be null.
     */
    private static DealsFiltersActivity open(PriceRange selected) {
        return Robolectric.buildActivity(DealsFiltersActivity.class, DealsFiltersActivity.newIntent(
                RuntimeEnvironment.getApplication(), holder(PriceRange.createDefault()), holder(selected))).setup().get();
    }

    /** Taps a price label, types the price into the sheet it opens, saves, then applies the filters. */
    private static DealsFilterDataHolder applied(DealsFiltersActivity screen, int label, int price) {
        screen.findViewById(label).performClick();
        // Running the main looper commits the dialog fragment transaction, so the sheet can be
        // found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = ((DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(PriceBottomSheetDialogFragment.class.getName())).requireView();
        ((EditText) sheet.findViewById(R.id.dialog_price_edit_text)).setText(String.valueOf(price));
        sheet.findViewById(R.id.dialog_price_save_button).performClick();
        screen.findViewById(R.id.deals_filters_apply_button).performClick();
        assertTrue(screen.isFinishing());
        // Apply has finished the screen, so the selected holder is read from the result intent.
        return shadowOf(screen).getResultIntent()
                .getParcelableExtra(DealsFiltersActivity.EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER);
    }

    private static void assertRange(int from, int to, PriceRange range) {
        // Compares both ends as one "from-to" string, such as "0-20", so a failure shows both
        // values at once.
        assertEquals(from + "-" + to, range.getFrom() + "-" + range.getTo());
    }

    @Test
    public void theWholeOfferedRangeMeansNoPriceFilter() {
        // 10-50 with the lower end set to 0 gives 0-50, the whole offered range, which comes back
        // as null; with no selection, setting the upper end to 20 gives 0-20.
        assertNull(applied(open(new PriceRange(10, 50)), FROM, 0).getPriceRange());
        assertRange(0, 20, applied(open(null), TO, 20).getPriceRange());
    }

    @Test
    public void aTypedPricePastTheOtherEndCollapsesTheRange() {
        // In 10-20, a lower end of 30 passes the upper end and gives 30-30; an upper end of 5
        // gives 5-5.
        assertRange(30, 30, applied(open(new PriceRange(10, 20)), FROM, 30).getPriceRange());
        assertRange(5, 5, applied(open(new PriceRange(10, 20)), TO, 5).getPriceRange());
    }

    @Test
    public void typingIntoAnUnusableRangeStartsFromTheDefault() {
        // A 20-20 selection is dropped for the default 0-50 before editing, so an upper end of 10
        // gives 0-10.
        assertRange(0, 10, applied(open(new PriceRange(20, 20)), TO, 10).getPriceRange());
    }

    @Test
    public void aPriceTooLongForAnIntLeavesTheSheetOpenAndTheRangeAsItWas() {
        DealsFiltersActivity screen = open(new PriceRange(10, 20));
        screen.findViewById(TO).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(PriceBottomSheetDialogFragment.class.getName());
        ((EditText) sheet.requireView().findViewById(R.id.dialog_price_edit_text)).setText("99999999999");
        sheet.requireView().findViewById(R.id.dialog_price_save_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheet is still added after save, so the bad price was refused without closing it.
        assertTrue(sheet.isAdded());
        screen.findViewById(R.id.deals_filters_apply_button).performClick();
        DealsFilterDataHolder result = shadowOf(screen).getResultIntent()
                .getParcelableExtra(DealsFiltersActivity.EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER);
        // Apply still returns the unchanged 10-20.
        assertRange(10, 20, result.getPriceRange());
    }

    @Test
    public void clearAllReturnsNoFilters() {
        DealsFiltersActivity screen = open(new PriceRange(10, 20));
        // Clear all sets the result right away; this test does not check that the screen finishes.
        screen.findViewById(R.id.deals_filters_clear_all_button).performClick();
        DealsFilterDataHolder result = shadowOf(screen).getResultIntent()
                .getParcelableExtra(DealsFiltersActivity.EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER);
        assertTrue(result.isEmpty());
    }
}
