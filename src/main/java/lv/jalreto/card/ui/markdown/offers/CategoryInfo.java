package lv.jalreto.card.ui.markdown.offers;

/**
 * A markdown offer category id with the localization key of its name.
 */
class CategoryInfo {

    private final String id;
    private final String localizationKey;

    /**
     * The object is immutable, and both values are stored exactly as given, with no null check.
     */
    CategoryInfo(String id, String localizationKey) {
        this.id = id;
        this.localizationKey = localizationKey;
    }

    String getId() {
        return id;
    }

    String getLocalizationKey() {
        return localizationKey;
    }
}
