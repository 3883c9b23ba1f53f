package io.gallero.sdk.barcode;

/**
 * Stand-in for the Gallero SDK's BarcodeItem, which no registry serves: one decoded barcode, its
 * text and its format.
 */
public class BarcodeItem {

    private final String text;
    private final BarcodeFormat format;

    public BarcodeItem(String text, BarcodeFormat format) {
        this.text = text;
        this.format = format;
    }

    public String getText() {
        return text;
    }

    public BarcodeFormat getFormat() {
        return format;
    }
}
