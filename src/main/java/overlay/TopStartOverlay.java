/*
 * Overlay container placed in the parent's top start corner through its provider.
 */
package overlay;

import android.content.Context;

public final class TopStartOverlay extends OverlayContainer {

    public TopStartOverlay(Context context) {
        super(context, new TopStartParamsProvider());
    }

}
