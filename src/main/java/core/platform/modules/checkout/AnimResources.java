/*
 * Exposes three animation resource ids from the app's R class as constants.
 */
package core.platform.modules.checkout;

import com.ralsator.android.R;

public final class AnimResources {
    public static final int slide_in = R.anim.slide_in;
    public static final int zoom_in = R.anim.zoom_in;
    public static final int zoom_out = R.anim.zoom_out;
}
