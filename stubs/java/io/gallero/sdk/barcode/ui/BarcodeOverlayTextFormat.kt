// Stand-in for the Gallero SDK's BarcodeOverlayTextFormat (io.gallero.sdk.barcode.ui), which no
// registry serves: what the selection overlay writes beside a found barcode; only the format the
// SDK's files name, the barcode's text.
package io.gallero.sdk.barcode.ui

enum class BarcodeOverlayTextFormat {
    CODE
}
