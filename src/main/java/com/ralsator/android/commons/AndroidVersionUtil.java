package com.ralsator.android.commons;

import android.os.Build;

public class AndroidVersionUtil {

    /**
     * Compare to Build.VERSION.SDK_INT.
     * @param sdkInt int
     * @return boolean True if Build.VERSION.SDK_INT is greater than the parameter; false otherwise.
     */
    public boolean isGreaterThan(final int sdkInt) {
        // Strictly greater: passing the device's own SDK level returns false.
        return Build.VERSION.SDK_INT > sdkInt;
    }
}
