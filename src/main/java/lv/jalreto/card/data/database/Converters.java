/*
 * Room type converters that flatten enums, string maps, number and string lists, and lists of
 * model objects into single text columns and back. Enums are stored by constant name. Maps and
 * primitive lists become JSON built by hand. Object lists go through one shared Gson that handles
 * only @Expose fields. Readers turn a null column into an empty collection. Writers store null for
 * an empty or null map or object list, but "[]" for a null primitive list, so a null list always
 * reads back empty.
 */
package lv.jalreto.card.data.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lv.jalreto.card.data.adapter.LenientTypeAdapterFactory;
import lv.jalreto.card.data.model.Club;
import lv.jalreto.card.data.model.apppromotion.AppPromotionCode;
import lv.jalreto.card.data.model.apppromotion.AppPromotionShop;
import lv.jalreto.card.data.model.feedback.Question;
import lv.jalreto.card.data.model.game.GameCard;
import lv.jalreto.card.data.model.order.Location;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListItemSyncAction;
import lv.jalreto.card.data.model.shoppinglist.ShoppingListSyncAction;
import lv.jalreto.card.data.model.store.hours.SpecialWorkDay;
import lv.jalreto.card.data.model.store.hours.WorkDay;
import lv.jalreto.card.data.model.widget.Shop;
import lv.jalreto.card.data.model.widget.Widget;

import timber.log.Timber;

@SuppressWarnings("unused")
public final class Converters {

    /**
     * Shared by every object-list converter, so the exclusion rules set in the constructor apply
     * to all of them.
     */
    private final Gson gson;

    public Converters() {
        TypeAdapterFactory typeAdapterFactory = new LenientTypeAdapterFactory();
        // Final, transient and static fields are skipped, and of the remaining fields only those
        // with @Expose are read or written. LenientTypeAdapterFactory is registered with this
        // Gson.
        gson = new GsonBuilder()
                .excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC)
                .excludeFieldsWithoutExposeAnnotation()
                .registerTypeAdapterFactory(typeAdapterFactory)
                .create();
    }

    @TypeConverter
    public Widget.Type toWidgetType(final String string) {
        if (string == null) {
            return null;
        }
        try {
            // The input is upper-cased before the lookup, so "abc" and "ABC" match the same
            // constant. Text that matches no constant gives null.
            return Widget.Type.valueOf(string.toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @TypeConverter
    public String fromWidgetType(final Widget.Type type) {
        if (type == null) {
            return null;
        }
        return type.name();
    }

    @TypeConverter
    public Map<String, String> toStringMap(final String string) {
        // A null column gives an empty map, never null.
        Map<String, String> map = new HashMap<>();
        if (string != null) {
            // The text must be a JSON object, or getAsJsonObject throws. JSON null values become
            // null entries and the other values are read as text, so {"a":1} gives a -> "1".
            JsonObject object = new JsonParser().parse(string).getAsJsonObject();
            for (String key : object.keySet()) {
                JsonElement element = object.get(key);
                if (element == null || element.isJsonNull()) {
                    map.put(key, null);
                } else {
                    map.put(key, element.getAsString());
                }
            }
        }
        return map;
    }

    @TypeConverter
    public String fromStringMap(final Map<String, String> map) {
        // Both null and empty maps are stored as a null column, which toStringMap reads back as an
        // empty map.
        if (map == null || map.isEmpty()) {
            return null;
        }
        JsonObject object = new JsonObject();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // A null value is written as JSON null, which toStringMap restores as a null entry.
            object.addProperty(entry.getKey(), entry.getValue());
        }
        return object.toString();
    }

    @TypeConverter
    public ShoppingListItemSyncAction toShoppingListItemSyncAction(final String string) {
        if (string == null) {
            return null;
        }
        // Unlike toWidgetType, there is no upper-casing and no catch here: unknown text throws
        // IllegalArgumentException out of the converter.
        return ShoppingListItemSyncAction.valueOf(string);
    }

    /**
     * The from overloads are told apart by parameter type. Each stores the constant name that the
     * matching valueOf reader expects.
     */
    @TypeConverter
    public String from(final ShoppingListItemSyncAction action) {
        if (action == null) {
            return null;
        }
        return action.name();
    }

    @TypeConverter
    public ShoppingListSyncAction toShoppingListSyncAction(final String string) {
        if (string == null) {
            return null;
        }
        return ShoppingListSyncAction.valueOf(string);
    }

    @TypeConverter
    public String from(final ShoppingListSyncAction action) {
        if (action == null) {
            return null;
        }
        return action.name();
    }

    @TypeConverter
    public String longsToString(final List<Long> items) {
        // A null list is stored as "[]" rather than null, so it reads back as an empty list.
        if (items == null) {
            return "[]";
        }
        JsonArray array = new JsonArray(items.size());
        for (int i = 0, j = items.size(); i < j; i++) {
            // A null element becomes JSON null, and stringToLongs skips non-primitives. So [1,
            // null, 2] is written as [1,null,2] and read back as [1, 2].
            array.add(items.get(i));
        }
        return array.toString();
    }

    @TypeConverter
    public List<Long> stringToLongs(final String string) {
        JsonArray array = getAsJsonArray(string);
        if (array == null) {
            return new ArrayList<>();
        }
        List<Long> items = new ArrayList<>(array.size());
        for (int i = 0, j = array.size(); i < j; i++) {
            JsonElement element = array.get(i);
            // JSON strings holding digits also parse, so [1,"3"] reads as [1, 3]. A non-numeric
            // string throws NumberFormatException.
            if (element != null && element.isJsonPrimitive()) {
                items.add(element.getAsLong());
            }
        }
        return items;
    }

    @TypeConverter
    public String integersToString(final List<Integer> items) {
        if (items == null) {
            return "[]";
        }
        JsonArray array = new JsonArray(items.size());
        for (int i = 0, j = items.size(); i < j; i++) {
            array.add(items.get(i));
        }
        return array.toString();
    }

    @TypeConverter
    public List<Integer> stringToIntegers(final String string) {
        JsonArray array = getAsJsonArray(string);
        if (array == null) {
            return new ArrayList<>();
        }
        List<Integer> items = new ArrayList<>(array.size());
        for (int i = 0, j = array.size(); i < j; i++) {
            JsonElement element = array.get(i);
            if (element != null && element.isJsonPrimitive()) {
                // getAsInt follows the same rule as getAsLong above: numeric strings parse and
                // other strings throw.
                items.add(element.getAsInt());
            }
        }
        return items;
    }

    @TypeConverter
    public List<String> stringToList(final String string) {
        JsonArray array = getAsJsonArray(string);
        if (array == null) {
            return new ArrayList<>();
        }
        List<String> items = new ArrayList<>(array.size());
        for (int i = 0, j = array.size(); i < j; i++) {
            JsonElement element = array.get(i);
            if (element != null && element.isJsonPrimitive()) {
                // Numbers and booleans are kept as their text, so [1,true,"a"] reads as ["1",
                // "true", "a"].
                items.add(element.getAsString());
            }
        }
        return items;
    }

    @TypeConverter
    public String listToString(final List<String> items) {
        if (items == null) {
            return "[]";
        }
        JsonArray array = new JsonArray(items.size());
        for (int i = 0, j = items.size(); i < j; i++) {
            // A null string element is written as JSON null and is dropped by stringToList on
            // read.
            array.add(items.get(i));
        }
        return array.toString();
    }

    @TypeConverter
    public List<WorkDay> stringToWorkDays(final String string) {
        if (string == null) {
            return new ArrayList<>();
        }
        // The anonymous TypeToken subclass keeps the List<WorkDay> element type that a plain class
        // literal would erase, so Gson builds WorkDay objects rather than maps.
        Type workDaysType = new TypeToken<List<WorkDay>>() {}.getType();
        // Malformed text throws Gson's JsonSyntaxException instead of returning an empty list,
        // unlike the primitive-list readers.
        return gson.fromJson(string, workDaysType);
    }

    @TypeConverter
    public String workDaysToString(final List<WorkDay> workDays) {
        // An empty list is stored as null, and the reader turns null back into an empty list.
        if (workDays == null || workDays.isEmpty()) {
            return null;
        }
        Type workDaysType = new TypeToken<List<WorkDay>>() {}.getType();
        return gson.toJson(workDays, workDaysType);
    }

    @TypeConverter
    public List<SpecialWorkDay> stringToSpecialWorkDays(final String string) {
        if (string == null) {
            return new ArrayList<>();
        }
        Type specialWorkDaysType = new TypeToken<List<SpecialWorkDay>>() {}.getType();
        return gson.fromJson(string, specialWorkDaysType);
    }

    @TypeConverter
    public String specialWorkDaysToString(final List<SpecialWorkDay> workDays) {
        if (workDays == null || workDays.isEmpty()) {
            return null;
        }
        Type specialWorkDaysType = new TypeToken<List<SpecialWorkDay>>() {}.getType();
        return gson.toJson(workDays, specialWorkDaysType);
    }

    /**
     * Returns only the text of a JSON string. Numbers, booleans, JSON null, objects, arrays and a
     * null element all give null, so 5 yields null while "5" yields "5".
     */
    public static String nullOrValue(final JsonElement element) {
        if (element != null && element.isJsonPrimitive()) {
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isString()) {
                return primitive.getAsString();
            }
        }
        return null;
    }

    private JsonArray getAsJsonArray(final String string) {
        // Null, empty text, valid JSON that is not an array, and malformed JSON all map to null,
        // which the list readers turn into empty lists.
        if (string == null || string.isEmpty()) {
            return null;
        }
        JsonParser parser = new JsonParser();
        try {
            JsonElement jsonElement = parser.parse(string);
            if (!jsonElement.isJsonArray()) {
                return null;
            }
            return jsonElement.getAsJsonArray();
        } catch (JsonParseException e) {
            Timber.e(e);
            return null;
        }
    }

    @TypeConverter
    public List<Club> stringToClubs(final String string) {
        if (string == null) {
            return new ArrayList<>();
        }
        Type clubsType = new TypeToken<List<Club>>() {}.getType();
        // The Club, GameCard, Question, Location, Shop, AppPromotionShop and AppPromotionCode
        // converters below repeat the work-day pattern. Null text gives an empty list, an empty or
        // null list is stored as null, and other values go through the shared Gson with the
        // element type kept by TypeToken.
        return gson.fromJson(string, clubsType);
    }

    @TypeConverter
    public String clubsToString(final List<Club> clubs) {
        if (clubs == null || clubs.isEmpty()) {
            return null;
        }
        Type clubsType = new TypeToken<List<Club>>() {}.getType();
        return gson.toJson(clubs, clubsType);
    }

    @TypeConverter
    public List<GameCard> stringToGameCards(final String string) {
        if (string == null) {
            return new ArrayList<>();
        }
        Type cardsType = new TypeToken<List<GameCard>>() {}.getType();
        return gson.fromJson(string, cardsType);
    }

    @TypeConverter
    public String gameCardsToString(final List<GameCard> gameCards) {
        if (gameCards == null || gameCards.isEmpty()) {
            return null;
        }
        Type cardsType = new TypeToken<List<GameCard>>() {}.getType();
        return gson.toJson(gameCards, cardsType);
    }

    @TypeConverter
    public List<Question> stringToQuestions(final String string) {
        if (string == null) {
            return new ArrayList<>();
        }
        Type questionsType = new TypeToken<List<Question>>() {}.getType();
        return gson.fromJson(string, questionsType);
    }

    @TypeConverter
    public String questionsToString(final List<Question> questions) {
        if (questions == null || questions.isEmpty()) {
            return null;
        }
        Type questionsType = new TypeToken<List<Question>>() {}.getType();
        return gson.toJson(questions, questionsType);
    }

    @TypeConverter
    public List<Location> stringToLocations(final String string) {
        if (string == null) {
            return new ArrayList<>();
        }
        Type locationsType = new TypeToken<List<Location>>() {}.getType();
        return gson.fromJson(string, locationsType);
    }

    @TypeConverter
    public String locationsToString(final List<Location> locations) {
        if (locations == null || locations.isEmpty()) {
            return null;
        }
        Type locationsType = new TypeToken<List<Location>>() {}.getType();
        return gson.toJson(locations, locationsType);
    }

    @TypeConverter
    public List<Shop> stringToShops(final String string) {
        if (string == null) {
            return new ArrayList<>();
        }
        Type shopsType = new TypeToken<List<Shop>>() {}.getType();
        return gson.fromJson(string, shopsType);
    }

    @TypeConverter
    public String shopsToString(final List<Shop> shops) {
        if (shops == null || shops.isEmpty()) {
            return null;
        }
        Type shopsType = new TypeToken<List<Shop>>() {}.getType();
        return gson.toJson(shops, shopsType);
    }

    @TypeConverter
    public List<AppPromotionShop> stringToAppPromotionShops(final String string) {
        if (string == null) {
            return new ArrayList<>();
        }
        Type promotionShopsType = new TypeToken<List<AppPromotionShop>>() {}.getType();
        return gson.fromJson(string, promotionShopsType);
    }

    @TypeConverter
    public String appPromotionShopsToString(final List<AppPromotionShop> appPromotionShops) {
        if (appPromotionShops == null || appPromotionShops.isEmpty()) {
            return null;
        }
        Type promotionShopsType = new TypeToken<List<AppPromotionShop>>() {}.getType();
        return gson.toJson(appPromotionShops, promotionShopsType);
    }

    @TypeConverter
    public List<AppPromotionCode> stringToAppPromotionCodes(final String string) {
        if (string == null) {
            return new ArrayList<>();
        }
        Type promotionCodesType = new TypeToken<List<AppPromotionCode>>() {}.getType();
        return gson.fromJson(string, promotionCodesType);
    }

    @TypeConverter
    public String appPromotionCodesToString(final List<AppPromotionCode> appPromotionCodes) {
        if (appPromotionCodes == null || appPromotionCodes.isEmpty()) {
            return null;
        }
        Type promotionCodesType = new TypeToken<List<AppPromotionCode>>() {}.getType();
        return gson.toJson(appPromotionCodes, promotionCodesType);
    }

}
