package io.gallero.sdk.barcode.entity

/**
 * MSI Plessey Code Checksum validation
 */
enum class MSIPlesseyChecksumAlgorithm(val value: Int) {
    None(0),
    Mod10(1),
    Mod11IBM(2),
    /**
     * Values are distinct powers of two, e.g. Mod11IBM 2 plus Mod1010 8 gives 10, so several
     * algorithms can be combined as bit flags.
     */
    Mod11NCR(4),
    Mod1010(8),
    Mod1110IBM(16),
    Mod1110NCR(32);
}
