/*
 * Serializable search request that tags itself with the app name "selfcheckout". It nests the
 * given UPC string in a new SearchUPCSAttributes, which must also be Serializable for this object
 * to serialize.
 */
package com.pelvitec.eleven.sevenwallet.request;

import java.io.Serializable;

public class SearchUPCSRequest implements Serializable {
    public String app_name = "selfcheckout";
    public SearchUPCSAttributes attributes;

    public SearchUPCSRequest(String upcs) {
        this.attributes = new SearchUPCSAttributes(upcs);
    }

    public SearchUPCSAttributes getAttributes() {
        return attributes;
    }
}
