/*
 * Holds the searched store name and converts it to and from a JSON object with one searchedName
 * property, so from reads back what toString writes.
 */
package lv.jalreto.card.ui.storechoose;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import lv.jalreto.card.data.database.Converters;

// storage for store search state
public class StoreChooseState implements StoreChooseContract.State {

    private String searchedName;


    // restore state from JSON
    @Override
    public void from(final String state) {
        final JsonParser parser = new JsonParser();
        // The input must parse as a JSON object. If the searchedName key is missing, get returns
        // null, and that null is passed to Converters.nullOrValue.
        final JsonObject jsonObject = parser.parse(state).getAsJsonObject();

        final JsonElement searchedNameJsonElement = jsonObject.get("searchedName");

        setSearchedName(Converters.nullOrValue(searchedNameJsonElement));
    }

    @Override
    public String toString() {
        final JsonObject object = new JsonObject();

        // If the name is null, Gson writes the property as a JSON null, and from then receives a
        // JsonNull element.
        object.addProperty("searchedName", getSearchedName());

        return object.toString();
    }

    @Override
    public String getSearchedName() {
        return searchedName;
    }

    @Override
    public void setSearchedName(String searchedName) {
        this.searchedName = searchedName;
    }
}
