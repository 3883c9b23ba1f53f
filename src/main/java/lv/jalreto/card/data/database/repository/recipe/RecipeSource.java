/*
 * Contract for recipe storage: refresh from the network, read all stored recipes, and clear them,
 * alongside LanguageDependentSource's contract.
 */
package lv.jalreto.card.data.database.repository.recipe;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import lv.jalreto.card.data.database.repository.LanguageDependentSource;
import lv.jalreto.card.data.model.Recipe;

public interface RecipeSource extends LanguageDependentSource {

    Completable update();

    Single<List<Recipe>> getAll();

    Completable deleteAll();
}
