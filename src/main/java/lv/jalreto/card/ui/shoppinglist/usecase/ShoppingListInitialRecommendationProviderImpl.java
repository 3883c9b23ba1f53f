/*
 * Loads the starting recommendations for a language from a JSON file bundled in the app assets and
 * parses it with Gson into a list of Recommendation. The file is picked from the language's
 * preference key. Any I/O failure is logged and turns into an empty list, so callers get a list
 * back even when the asset is missing or unreadable.
 */
package lv.jalreto.card.ui.shoppinglist.usecase;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Language;
import lv.jalreto.card.common.util.IOUtil;
import lv.jalreto.card.data.model.shoppinglist.Recommendation;
import lv.jalreto.card.di.qualifier.AppContext;

import timber.log.Timber;

public class ShoppingListInitialRecommendationProviderImpl implements ShoppingListInitialRecommendationProvider {

    private final Context ctx;
    private final Gson gson;

    @Inject
    public ShoppingListInitialRecommendationProviderImpl(
            @AppContext Context ctx, Gson gson) {
        this.ctx = ctx;
        this.gson = gson;
    }

    @Override
    public List<Recommendation> getRecommendations(Language language) {

        // The preference key is inserted into the path, so a key k reads
        // shoppinglist/shopping_list_suggestions_k.json from the assets.
        String fileName = String.format("shoppinglist/shopping_list_suggestions_%s.json",
            language.getPreferenceKey());
        InputStream is = null;

        try {
            is = ctx.getAssets().open(fileName);

            String json = IOUtil.toString(is);

            // The TypeToken keeps the generic element type, so Gson builds Recommendation objects
            // rather than untyped maps.
            return
                gson.fromJson(json, new TypeToken<List<Recommendation>>(){}.getType());
        } catch (IOException e) {
            Timber.e(e);
        } finally {
            // Runs on every path, including when open failed and is is still null.
            IOUtil.closeQuietly(is);
        }

        // Reached only after an IOException.
        return new ArrayList<>();
    }
}
