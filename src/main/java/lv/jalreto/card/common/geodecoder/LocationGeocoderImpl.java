/*
 * Resolves a Location to a Country with the platform Geocoder. locateCountry asks for up to five
 * addresses, and getCountryCode reduces them to one country code only when they all agree. That
 * code is then matched to a Country constant by its upper-cased name. No addresses, no single
 * agreed code, or a code with no matching constant all give null rather than an exception.
 */
package lv.jalreto.card.common.geodecoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import lv.jalreto.card.common.preferences.Country;
import lv.jalreto.card.di.qualifier.AppContext;

public class LocationGeocoderImpl implements LocationGeocoder {

    private final Geocoder geocoder;

    @Inject
    public LocationGeocoderImpl(@AppContext Context ctx) {
        this.geocoder = new Geocoder(ctx);
    }

    @Override
    public Country locateCountry(Location l) throws IOException {
        // Up to five candidate addresses are fetched so that getCountryCode can check whether they
        // agree on the country.
        List<Address> addressList = geocoder.getFromLocation(l.getLatitude(), l.getLongitude(), 5);
        if (addressList == null || addressList.isEmpty()) {
            return null;
        }
        String countryCode = getCountryCode(addressList);
        if (countryCode == null) {
            return null;
        }
        try {
            // The code is upper-cased to match enum constant names. A code with no matching
            // constant makes valueOf throw IllegalArgumentException, which is turned into null.
            return Country.valueOf(countryCode.toUpperCase());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private String getCountryCode(List<Address> addressList) {
        // A single address is taken as it is, so its country code may be null and then becomes the
        // result.
        if (addressList.size() == 1) {
            return addressList.get(0).getCountryCode();
        }

        // With several addresses, any null code or any disagreement gives null. For example,
        // ["LV", "lv", "LV"] returns "LV" because the comparison ignores case, while ["LV", "EE"]
        // returns null.
        String matchedCountryCode = null;
        for (Address address : addressList) {
            String countryCode = address.getCountryCode();
            if (countryCode == null) {
                return null;
            }
            if (matchedCountryCode == null) {
                matchedCountryCode = countryCode;
                continue;
            }
            if (!matchedCountryCode.equalsIgnoreCase(countryCode)) {
                return null;
            }
        }
        return matchedCountryCode;
    }
}
