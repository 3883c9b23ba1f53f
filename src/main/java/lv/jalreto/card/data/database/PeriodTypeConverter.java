/*
 * A Room type converter that stores an ArPrize.Period as its constant name and reads it back. Null
 * maps to null in both directions.
 */
package lv.jalreto.card.data.database;

import androidx.room.TypeConverter;

import javax.inject.Inject;

import lv.jalreto.card.data.model.ar.ArPrize;

public class PeriodTypeConverter {

    @Inject
    public PeriodTypeConverter() {}

    @TypeConverter
    public ArPrize.Period from(final String string) {
        if (string == null) {
            return null;
        }
        try {
            return ArPrize.Period.valueOf(string);
        } catch (IllegalArgumentException e) {
            // Text that is not an exact, case-sensitive constant name becomes null instead of
            // throwing out of the query.
            return null;
        }
    }

    @TypeConverter
    public String to(final ArPrize.Period period) {
        if (period == null) {
            return null;
        }
        return period.name();
    }

}
