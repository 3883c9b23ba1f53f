/*
 * Kinds of item alert; fromString maps the attribute names received for a product to these
 * constants.
 */
package lv.jalreto.card.data.model.selfscan;

public enum SpecialAlert {
    ALLOW_SCAN,
    FIXED_QUANTITY,
    RESTRICTED_QUANTITY,
    TIME_REQUIREMENT,
    AGE_REQUIRED,
    BLOCKED_ITEM,
    NOTIFICATION;

    /**
     * Wire names, used only by fromString.
     */
    private static final String ALLOW_SCAN_NAME = "AllowScan";
    private static final String FIXED_QUANTITY_NAME = "FixedQuantity";
    private static final String RESTRICTED_QUANTITY_NAME = "RestrictedQuantity";
    private static final String TIME_REQUIREMENT_NAME = "TimeRequirement";
    private static final String AGE_REQUIRED_NAME = "AgeRequired";
    private static final String BLOCKED_ITEM_NAME = "BlockedItem";
    private static final String NOTIFICATION_NAME = "Notification";

    /**
     * Matches exactly and case-sensitively; any other name returns null, which createProductAlert
     * treats as "skip". A null argument throws NullPointerException, as any switch on a null
     * String does.
     */
    public static SpecialAlert fromString(final String from) {
        switch (from) {
            case ALLOW_SCAN_NAME:
                return ALLOW_SCAN;
            case FIXED_QUANTITY_NAME:
                return FIXED_QUANTITY;
            case RESTRICTED_QUANTITY_NAME:
                return RESTRICTED_QUANTITY;
            case TIME_REQUIREMENT_NAME:
                return TIME_REQUIREMENT;
            case AGE_REQUIRED_NAME:
                return AGE_REQUIRED;
            case BLOCKED_ITEM_NAME:
                return BLOCKED_ITEM;
            case NOTIFICATION_NAME:
                return NOTIFICATION;
            default:
                return null;
        }
    }
}
