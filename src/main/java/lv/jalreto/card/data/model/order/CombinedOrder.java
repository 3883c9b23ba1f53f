/*
 * A CombinedOrder is a plain holder with no Gson annotations, built and filled through its
 * setters. Until they are called, order, bagCodes and numbers are null and ageCheck is false.
 */
package lv.jalreto.card.data.model.order;

import java.util.List;

/**
 * An order together with the other orders picked up at the same location.
 */
public class CombinedOrder {
    private Order order;
    /**
     * bagCodes and numbers are kept as given. Nothing here ties their sizes or order to each
     * other.
     */
    private List<String> bagCodes;
    private List<String> numbers;
    private boolean ageCheck;

    public CombinedOrder() {
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(final Order order) {
        this.order = order;
    }

    public List<String> getBagCodes() {
        return bagCodes;
    }

    public void setBagCodes(final List<String> bagCodes) {
        this.bagCodes = bagCodes;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    public void setNumbers(final List<String> numbers) {
        this.numbers = numbers;
    }

    public boolean isAgeCheck() {
        return ageCheck;
    }

    public void setAgeCheck(final boolean ageCheck) {
        this.ageCheck = ageCheck;
    }
}
