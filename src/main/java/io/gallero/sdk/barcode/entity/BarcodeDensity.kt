/*
 * Maps the two barcode density levels to integer codes: LOW is 0 and HIGH is 1.
 */
package io.gallero.sdk.barcode.entity

enum class BarcodeDensity(val value: Int) {
    LOW(0),
    HIGH(1);
}
