/*
 * Re-exports one integer resource id, threadFactorySetting, as a constant.
 */
package resources;

import com.ralsator.android.R;

public final class IntegerResources {
    public static final int threadFactorySetting = R.integer.threadFactorySetting;
}
