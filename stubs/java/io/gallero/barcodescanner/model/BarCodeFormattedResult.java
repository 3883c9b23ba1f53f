package io.gallero.barcodescanner.model;

/**
 * Stand-in for the base of the Gallero SDK's older formatted barcode results
 * (io.gallero.barcodescanner.model), which no registry serves: each result is built with the name
 * of its document format. A result holds nothing a parcel has to describe.
 */
public abstract class BarCodeFormattedResult {

    protected BarCodeFormattedResult(String documentFormat) {
    }

    public int describeContents() {
        return 0;
    }
}
