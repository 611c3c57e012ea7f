/*
 * Names three loading states, each carrying a capitalised label that getSdwState returns.
 */
package com.pelvitec.eleven.sevenwallet.enumerations;

public enum SdwState {
    LOADING("Loading"),
    LOADED("Loaded"),
    ERROR("Error");

    public String state;
    SdwState(String state) {
        this.state = state;
    }

    public String getSdwState() {
        return state;
    }
}
