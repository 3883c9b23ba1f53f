/*
 * Filter kinds: by store type, by drive-in, or by pick-up.
 */
package lv.jalreto.card.ui.stores.storetypeadapter;

enum FilterType {
    STORE_TYPE,
    DRIVE_IN,
    PICK_UP
}
