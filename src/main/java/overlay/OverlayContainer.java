/*
 * Hosts a horizontal row of overlays and hands each one the capture session, view, frame source
 * and listener it can use. Each setter stores its value and then pushes it, by runtime type, to
 * every overlay already in the list. Overlays added afterwards through the live list from
 * getOverlays receive nothing until the next setter call. Placement inside the parent comes from
 * the LayoutParamsProvider passed to the constructor.
 */
package overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import datacapture.DataCaptureContext;

import app.ui.listeners.PagedView;

import capture.CaptureSession;

import source.FrameSource;

import controls.CaptureContextOverlay;
import controls.CaptureSessionOverlay;
import controls.DataCaptureViewOverlay;
import controls.Overlay;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import platform.DensityUtils;

@SuppressLint("ViewConstructor")
public class OverlayContainer extends LinearLayout {

    public static final LinearLayout.LayoutParams defaultParams;

    static {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dpToPx(32), DensityUtils.dpToPx(32));
        params.gravity = Gravity.CENTER;
        defaultParams = params;
    }

    /**
     * getOverlays returns this same list, so callers add and remove overlays directly.
     */
    public final ArrayList<Overlay> overlays = new ArrayList<>();

    // The listener and the view are held weakly.
    public WeakReference<DataCaptureContext> listenerRef = new WeakReference<>(null);
    public WeakReference<PagedView> dataCaptureViewRef = new WeakReference<>(null);

    /**
     * Named captureContext but typed CaptureSession. It is held strongly, unlike the weak
     * references above.
     */
    public CaptureSession captureContext;
    public FrameSource frameSource;

    public final LayoutParamsProvider layoutParamsProvider;

    public OverlayContainer(Context context, LayoutParamsProvider layoutParamsProvider) {
        super(context);
        this.layoutParamsProvider = layoutParamsProvider;
        // Horizontal orientation lines the overlays up side by side.
        setOrientation(HORIZONTAL);
    }

    public static LinearLayout.LayoutParams getDefaultParams() {
        return defaultParams;
    }

    public final List<Overlay> getOverlays() {
        return overlays;
    }

    /**
     * The value is stored first and then applied to existing overlays; it is not replayed to
     * overlays added later.
     */
    public final void setCaptureContext(CaptureSession captureContext) {
        this.captureContext = captureContext;

        for (Overlay overlay : overlays) {
            applyCaptureContext(overlay, captureContext);
        }
    }

    public final void setDataCaptureView(PagedView dataCaptureView) {
        dataCaptureViewRef = new WeakReference<>(dataCaptureView);

        for (Overlay overlay : overlays) {
            applyDataCaptureView(overlay, dataCaptureView);
        }
    }

    public final void setFrameSource(FrameSource frameSource) {
        this.frameSource = frameSource;

        for (Overlay overlay : overlays) {
            applyFrameSource(overlay, frameSource);
        }
    }

    public final void setListener(DataCaptureContext listener) {
        listenerRef = new WeakReference<>(listener);

        for (Overlay overlay : overlays) {
            applyListener(overlay, listener);
        }
    }

    public final LayoutParamsProvider getLayoutParamsProvider() {
        return layoutParamsProvider;
    }

    /**
     * The checks run in order and return on the first match. For example, an overlay that is both
     * a CaptureSessionOverlay and a DataCaptureViewOverlay receives only setCaptureSession.
     */
    public static void applyCaptureContext(Overlay overlay, CaptureSession captureContext) {
        if (overlay instanceof CaptureSessionOverlay) {
            ((CaptureSessionOverlay) overlay).setCaptureSession(captureContext);
            return;
        }
        if (overlay instanceof CaptureContextOverlay) {
            ((CaptureContextOverlay) overlay).setCaptureContext(captureContext);
            return;
        }
        if (overlay instanceof DataCaptureViewOverlay) {
            ((DataCaptureViewOverlay) overlay).setCaptureContext(captureContext);
        }
    }

    /**
     * Overlays of any other type are left untouched.
     */
    public static void applyDataCaptureView(Overlay overlay, PagedView dataCaptureView) {
        if (overlay instanceof DataCaptureViewOverlay) {
            ((DataCaptureViewOverlay) overlay).setDataCaptureView(dataCaptureView);
        }
    }

    public static void applyFrameSource(Overlay overlay, FrameSource frameSource) {
        if (overlay instanceof DataCaptureViewOverlay) {
            ((DataCaptureViewOverlay) overlay).setFrameSource(frameSource);
        }
    }

    /**
     * Only CaptureSessionOverlay instances take the listener, which they receive through
     * setDataCaptureContext.
     */
    public static void applyListener(Overlay overlay, DataCaptureContext listener) {
        if (overlay instanceof CaptureSessionOverlay) {
            ((CaptureSessionOverlay) overlay).setDataCaptureContext(listener);
        }
    }

    /**
     * Supplies the RelativeLayout params that the corner providers build to position a container
     * within its parent.
     */
    public interface LayoutParamsProvider {
        RelativeLayout.LayoutParams getLayoutParams();
    }

}
