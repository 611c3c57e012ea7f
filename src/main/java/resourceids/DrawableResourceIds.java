/*
 * Re-exports the locked and unlocked icon drawable ids as camel-case constants.
 */
package resourceids;

import com.ralsator.android.R;

public final class DrawableResourceIds {
    public static final int iconLocked = R.drawable.icon_locked;
    public static final int iconUnlocked = R.drawable.icon_unlocked;
}
