package com.ixrerex.bam.view.fragment;

import com.ixrerex.sdk.view.fragment.IBaseActivityCallback;

/**
 * Activity events forwarded to the scan fragment.
 */
public interface IBamActivityCallback extends IBaseActivityCallback {

    /**
     * Gets called when the Activity is suspended.
     */
    void activitySuspended();

}
