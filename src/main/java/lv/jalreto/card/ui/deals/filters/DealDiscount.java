/*
 * Four fixed discount levels, each holding its percentage as a whole number: 10, 20, 30 or 40.
 */
package lv.jalreto.card.ui.deals.filters;

public enum DealDiscount {
    PERCENT_10(10),
    PERCENT_20(20),
    PERCENT_30(30),
    PERCENT_40(40);

    private final int discount;

    DealDiscount(int discount) {
        this.discount = discount;
    }

    public int getDiscount() {
        return discount;
    }

}
