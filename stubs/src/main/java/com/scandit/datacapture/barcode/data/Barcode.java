/* Stand-in for the Scandit Data Capture SDK (not served by any registry): one recognized
 * barcode. Without the SDK's camera pipeline and an accepted licence none is ever recognized here,
 * so none is made. */
package com.scandit.datacapture.barcode.data;

public final class Barcode {

    private final String data;
    private final Symbology symbology;

    private Barcode(String data, Symbology symbology) {
        this.data = data;
        this.symbology = symbology;
    }

    public String getData() {
        return data;
    }

    public Symbology getSymbology() {
        return symbology;
    }
}
