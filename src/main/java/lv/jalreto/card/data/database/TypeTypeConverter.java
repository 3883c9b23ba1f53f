/*
 * A Room type converter that stores an ArTask.Type as its constant name and reads it back. Null
 * maps to null in both directions.
 */
package lv.jalreto.card.data.database;

import androidx.room.TypeConverter;

import javax.inject.Inject;

import lv.jalreto.card.data.model.ar.ArTask;

public class TypeTypeConverter {

    @Inject
    public TypeTypeConverter() {}

    @TypeConverter
    public ArTask.Type from(final String string) {
        if (string == null) {
            return null;
        }
        try {
            return ArTask.Type.valueOf(string);
        } catch (IllegalArgumentException e) {
            // An unknown or differently cased name makes valueOf throw, and that becomes null here
            // rather than an error.
            return null;
        }
    }

    @TypeConverter
    public String to(final ArTask.Type type) {
        if (type == null) {
            return null;
        }
        return type.name();
    }

}
