/*
 * A Room type converter that stores an ArTask.Category as its constant name and reads it back.
 * Null maps to null in both directions.
 */
package lv.jalreto.card.data.database;

import androidx.room.TypeConverter;

import javax.inject.Inject;

import lv.jalreto.card.data.model.ar.ArTask;

public class CategoryTypeConverter {

    @Inject
    public CategoryTypeConverter() {}

    @TypeConverter
    public ArTask.Category from(final String string) {
        if (string == null) {
            return null;
        }
        try {
            return ArTask.Category.valueOf(string);
        } catch (IllegalArgumentException e) {
            // valueOf is case-sensitive and throws for unknown text. That case becomes null here
            // instead of failing the query.
            return null;
        }
    }

    @TypeConverter
    public String to(final ArTask.Category category) {
        if (category == null) {
            return null;
        }
        return category.name();
    }

}
