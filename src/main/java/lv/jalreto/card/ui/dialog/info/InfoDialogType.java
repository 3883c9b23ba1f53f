package lv.jalreto.card.ui.dialog.info;

import lv.jalreto.card.R;

/**
 * Types of info dialogs with associated layout resources.
 */
public enum InfoDialogType {

    /**
     * Email verification info type.
     */
    EMAIL_VERIFICATION(
            R.drawable.vector_info_email,
            R.string.more_account_info_email_verification_title,
            R.string.more_account_info_email_verification_description,
            R.string.more_account_info_email_verification_confirm
    );

    /**
     * Icon drawable resource identifier.
     */
    private final int iconDrawableResId;

    /**
     * Title string resource identifier.
     */
    private final int titleStringResId;

    /**
     * Description string resource identifier.
     */
    private final int descriptionStringResId;

    /**
     * Confirm string resource identifier.
     */
    private final int confirmStringResId;

    /**
     * Constructs info dialog type.
     *
     * @param iconDrawableResId   icon drawable resource id
     * @param titleStringResId    title string resource id
     * @param descriptionStringResId description string resource id
     * @param confirmStringResId  confirm string resource id
     */
    InfoDialogType(int iconDrawableResId, int titleStringResId, int descriptionStringResId, int confirmStringResId) {
        // Each constant keeps four resource identifiers, read by InfoDialogFragment to fill the
        // icon, title, description and confirm button.
        this.iconDrawableResId = iconDrawableResId;
        this.titleStringResId = titleStringResId;
        this.descriptionStringResId = descriptionStringResId;
        this.confirmStringResId = confirmStringResId;
    }

    /**
     * Returns icon drawable resource identifier.
     *
     * @return icon drawable resource identifier
     */
    public int getIconDrawableResId() {
        // Used with AppCompatResources.getDrawable, so it must reference a drawable resource.
        return iconDrawableResId;
    }

    /**
     * Returns title string resource identifier.
     *
     * @return title string resource identifier
     */
    public int getTitleStringResId() {
        // Passed to Localization.getString, so it must reference a string resource; the same holds
        // for the description and confirm identifiers.
        return titleStringResId;
    }

    /**
     * Returns description string resource identifier.
     *
     * @return description string resource identifier
     */
    public int getDescriptionStringResId() {
        return descriptionStringResId;
    }

    /**
     * Returns confirm string resource identifier.
     *
     * @return confirm string resource identifier
     */
    public int getConfirmStringResId() {
        return confirmStringResId;
    }
}
