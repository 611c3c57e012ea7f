package com.pelvitec.eleven.sevenwallet.request;

public class SearchUPCSAttributes {
    public String upcs;

    public SearchUPCSAttributes(String upcs) {
        this.upcs = upcs;
    }

    /**
     * Leaves upcs null.
     */
    public SearchUPCSAttributes() {
    }
}
