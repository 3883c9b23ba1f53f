/*
 * Rebuilds the store sort options for the options dialog from its argument Bundle, turning each
 * stored name back into a StoreSource.StoreSort with valueOf. createOptionFactory chooses this
 * factory for the STORE_SORT type.
 */
package lv.jalreto.card.ui.dialog.options;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.jalreto.card.app.Preconditions;
import lv.jalreto.card.data.database.repository.store.StoreSource;

public class StoreSortOptionFactory implements OptionFactory {

    private final Bundle arguments;


    public StoreSortOptionFactory(@NonNull Bundle arguments) {
        Preconditions.checkNotNull(arguments);

        this.arguments = arguments;
    }


    @Override
    public List<Option> createOptions() {
        // Each name was written by the StoreSort newInstance overload; if the key is absent this
        // is null and size() fails.
        List<String> optionNames = arguments.getStringArrayList(OptionsBottomSheetDialog.ARGUMENT_OPTIONS);
        List<Option> options = new ArrayList<>(optionNames.size());
        for (String optionName : optionNames) {
            options.add(StoreSource.StoreSort.valueOf(optionName));
        }

        return options;
    }

    @Nullable
    @Override
    public Option createSelectedOption() {
        // The StoreSort newInstance overload requires a non-null selection, so null here means the
        // Bundle was built some other way.
        String selectedOptionName = arguments.getString(OptionsBottomSheetDialog.ARGUMENT_SELECTED_OPTION);

        return selectedOptionName == null
                ? null
                : StoreSource.StoreSort.valueOf(selectedOptionName);
    }

}
