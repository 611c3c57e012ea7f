/*
 * Checks whether the running device's API level is at or above a given minimum.
 */
package platform;

import android.os.Build;

public final class BuildVersion {
    public static boolean isSdkAtLeast(int level) {
        return Build.VERSION.SDK_INT >= level;
    }
}
