/*
 * Builds one SwirlListener from the application context when the service is created, and each
 * handled work item registers that same listener with the shared Swirl instance.
 */
package com.pelvitec.eleven.selfcheckout;

import android.content.Intent;
import androidx.core.app.JobIntentService;

import com.briveto.Swirl;

public class SwirlNotificationService extends JobIntentService {
    private SwirlListener swirlListener;
    @Override
    public void onCreate() {
        super.onCreate();
        swirlListener = new SwirlListener(getApplicationContext());
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Swirl.getInstance().addListener(swirlListener);
    }
}
