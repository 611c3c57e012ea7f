/*
 * Holds a single status string, read through getStatus.
 */
package com.pelvitec.eleven.sevenwallet.response;

public class SetDefaultCardResponse {

    public String status;

    public String getStatus ()
    {
        return status;
    }
}
