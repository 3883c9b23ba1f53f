package lv.jalreto.card.ui.dialog.options;

import androidx.annotation.StringRes;

/**
 * Options for {@link OptionsBottomSheetDialog}
 */

public interface Option {

    /**
     * Returns {@code id} of the string for this option's name.
     */
    @StringRes
    int getTitleStringResId();

}
