package com.pelvitec.eleven.selfcheckout;

import android.content.Context;

/**
 * The listener SwirlNotificationService adds to the Swirl SDK. The SDK's own ContentManager posts
 * the content notifications; this listener takes the SDK's events with its base class's handlers.
 */
public class SwirlListener extends com.briveto.SwirlListener {
    private final Context context;

    public SwirlListener(Context context) {
        this.context = context;
    }
}
