package io.gallero.barcodescanner.model;

/**
 * Stand-in for the base of the Gallero SDK's older formatted barcode results
 * (io.gallero.barcodescanner.model), which no registry serves: each result carries the name of its
 * document format. A result holds nothing a parcel has to describe.
 */
public abstract class BarCodeFormattedResult {

    private final String documentFormat;

    protected BarCodeFormattedResult(String documentFormat) {
        this.documentFormat = documentFormat;
    }

    public String getDocumentFormat() {
        return documentFormat;
    }

    public int describeContents() {
        return 0;
    }
}
