/* Stand-in for the Scandit Data Capture SDK (not served by any registry): the barcode
 * symbologies the app enables. */
package com.scandit.datacapture.barcode.data;

public enum Symbology {
    EAN13_UPCA,
    EAN8,
    UPCE,
    QR,
    DATA_MATRIX,
    CODE39,
    CODE128,
    INTERLEAVED_TWO_OF_FIVE
}
