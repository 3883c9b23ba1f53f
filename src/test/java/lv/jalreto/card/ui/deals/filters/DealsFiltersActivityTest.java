package lv.jalreto.card.ui.deals.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import lv.jalreto.card.R;
import lv.jalreto.card.ui.deals.filters.PriceBottomSheetDialogFragment.OnPriceEditListener.Range;

/** The price rules of the advanced filters, offered the default 0-50 range as the Deals tab does. */
@RunWith(RobolectricTestRunner.class)
public class DealsFiltersActivityTest {

    private static DealsFilterDataHolder holder(PriceRange priceRange) {
        return new DealsFilterDataHolder(new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), priceRange);
    }

    private static DealsFiltersActivity open(PriceRange selected) {
        return Robolectric.buildActivity(DealsFiltersActivity.class, DealsFiltersActivity.newIntent(
                RuntimeEnvironment.getApplication(), holder(PriceRange.createDefault()), holder(selected))).setup().get();
    }

    private static DealsFilterDataHolder applied(DealsFiltersActivity screen) {
        screen.findViewById(R.id.deals_filters_apply_button).performClick();
        assertTrue(screen.isFinishing());
        return shadowOf(screen).getResultIntent()
                .getParcelableExtra(DealsFiltersActivity.EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER);
    }

    private static void assertRange(int from, int to, PriceRange range) {
        assertEquals(from + "-" + to, range.getFrom() + "-" + range.getTo());
    }

    @Test
    public void theWholeOfferedRangeMeansNoPriceFilter() {
        DealsFiltersActivity screen = open(null);
        screen.onPriceRangeChanged(new PriceRange(0, 50));
        assertNull(applied(screen).getPriceRange());

        screen = open(null);
        screen.onPriceRangeChanged(new PriceRange(5, 20));
        assertRange(5, 20, applied(screen).getPriceRange());
    }

    @Test
    public void aTypedPricePastTheOtherEndCollapsesTheRange() {
        DealsFiltersActivity screen = open(new PriceRange(10, 20));
        screen.onPriceEdited(Range.START, 30);
        assertRange(30, 30, applied(screen).getPriceRange());

        screen = open(new PriceRange(10, 20));
        screen.onPriceEdited(Range.END, 5);
        assertRange(5, 5, applied(screen).getPriceRange());
    }

    @Test
    public void typingIntoAnUnusableRangeStartsFromTheDefault() {
        DealsFiltersActivity screen = open(new PriceRange(20, 20));
        screen.onPriceEdited(Range.END, 10);
        assertRange(0, 10, applied(screen).getPriceRange());
    }

    @Test
    public void clearAllReturnsNoFilters() {
        DealsFiltersActivity screen = open(new PriceRange(10, 20));
        screen.findViewById(R.id.deals_filters_clear_all_button).performClick();
        DealsFilterDataHolder result = shadowOf(screen).getResultIntent()
                .getParcelableExtra(DealsFiltersActivity.EXTRA_SELECTED_DEALS_FILTER_DATA_HOLDER);
        assertTrue(result.isEmpty());
    }
}
