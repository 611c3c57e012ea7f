/*
 * Holds a single status string read from a response; it has no setter.
 */
package com.pelvitec.eleven.selfcheckout.response;

public class SetDefaultCardResponse {
    private String status;

    public String getStatus() {
        return status;
    }
}
