/*
 * Overlay container placed in the parent's bottom end corner through its provider.
 */
package overlay;

import android.content.Context;

public final class BottomEndOverlay extends OverlayContainer {

    public BottomEndOverlay(Context context) {
        super(context, new BottomEndParamsProvider());
    }

}
