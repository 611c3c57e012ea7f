package com.pelvitec.eleven.sevenwallet.response;

import com.google.gson.annotations.SerializedName;

/**
 * The barcode the store scans to pay from the wallet card.
 */
public class BarcodeResponse {

    @SerializedName("barcode")
    private String barcode;

    public String getBarcode() {
        return barcode;
    }
}
