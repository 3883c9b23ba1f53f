/*
 * Adds a scanning delay to SavedState's single string-restore method.
 */
package lv.jalreto.card.common.mvp.scanner;

import lv.jalreto.card.common.mvp.SavedState;

public interface ScanState extends SavedState {

    /**
     * Get scanning delay.
     */
    long getScanningDelay();

}
