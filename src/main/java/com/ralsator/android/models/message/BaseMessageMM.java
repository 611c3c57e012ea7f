/*
 * Base for message models. Each instance records its creation time in epoch milliseconds, a fixed
 * event name and action, and a message text that starts as DEFAULT_MESSAGE and can be changed
 * later.
 */
package com.ralsator.android.models.message;

import com.ralsator.android.utils.Logger;
import com.ralsator.android.models.BaseModel;

public abstract class BaseMessageMM extends BaseModel implements IMessageModel {
    public static final String DEFAULT_MESSAGE = "EMPTY";

    private final long eventTimeStamp;
    private final String eventName;
    private final String eventAction;
    private String eventMessage;

    public BaseMessageMM(String eventName, String eventAction) {
        // Runs on every construction, including each subclass's super call, so every message logs
        // once.
        Logger.log("BaseMessageMM");

        this.eventTimeStamp = System.currentTimeMillis();
        this.eventName = eventName;
        this.eventAction = eventAction;
        eventMessage = DEFAULT_MESSAGE;
    }

    public String getEventAction() {
        return eventAction;
    }

    public String getEventMessage() {
        return eventMessage;
    }

    public String getEventName() {
        return eventName;
    }

    public long getEventTimeStamp() {
        return eventTimeStamp;
    }

    /**
     * The only setter here. Name, action and timestamp are final once the constructor returns.
     */
    public void setEventMessage(String eventMessage) {
        this.eventMessage = eventMessage;
    }
}
