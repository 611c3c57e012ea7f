/*
 * Holds the event name that every parsed totem socket message carries.
 */
package com.pelvitec.eleven.selfcheckout.model.totem;

import java.io.Serializable;

public class BaseTotemSocketResponse implements Serializable {
    private String event;

    public String getEvent() {
        return event;
    }
}
