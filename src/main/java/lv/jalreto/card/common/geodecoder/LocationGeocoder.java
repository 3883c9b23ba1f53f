/*
 * Contract for turning a Location into a Country; a failed lookup is reported as an IOException.
 */
package lv.jalreto.card.common.geodecoder;

import android.location.Location;

import java.io.IOException;

import lv.jalreto.card.common.preferences.Country;

public interface LocationGeocoder {

    Country locateCountry(Location l) throws IOException;
}
