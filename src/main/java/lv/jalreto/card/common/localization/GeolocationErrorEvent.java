/*
 * Empty marker event that LocalizationImpl posts when a translation download reports a geolocation
 * error.
 */
package lv.jalreto.card.common.localization;

public class GeolocationErrorEvent {
}
