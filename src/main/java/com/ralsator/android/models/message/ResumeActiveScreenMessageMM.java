/*
 * A message whose event name is its class name and whose action is empty.
 */
package com.ralsator.android.models.message;

public class ResumeActiveScreenMessageMM extends BaseMessageMM {
    private static final String EMPTY = "";

    public ResumeActiveScreenMessageMM() {
        super("ResumeActiveScreenMessageMM", EMPTY);
    }
}
