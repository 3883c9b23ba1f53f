package lv.jalreto.card.ui.dialog.options;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Interface for option factories
 */

public interface OptionFactory {

    /**
     * Returns the list of options to choose from.
     */
    List<Option> createOptions();

    /**
     * Returns the currently selected option. Might be {@code null}.
     */
    @Nullable
    Option createSelectedOption();

}
