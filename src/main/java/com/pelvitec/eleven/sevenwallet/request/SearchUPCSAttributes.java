/*
 * Serializable holder for a UPC string. The no-argument constructor leaves upcs null.
 */
package com.pelvitec.eleven.sevenwallet.request;

import java.io.Serializable;

public class SearchUPCSAttributes implements Serializable {
    public String upcs;

    public SearchUPCSAttributes(String upcs) {
        this.upcs = upcs;
    }

    public SearchUPCSAttributes() {
    }
}
