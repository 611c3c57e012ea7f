/*
 * Overlay container placed in the parent's top end corner through its provider.
 */
package overlay;

import android.content.Context;

public final class TopEndOverlay extends OverlayContainer {

    public TopEndOverlay(Context context) {
        super(context, new TopEndParamsProvider());
    }
}
