/*
 * A concrete message that passes the caller's event name and action straight to BaseMessageMM.
 */
package com.ralsator.android.models.message;

public class SimpleMessageMM extends BaseMessageMM {
    public SimpleMessageMM(String eventName, String eventAction) {
        super(eventName, eventAction);
    }
}
