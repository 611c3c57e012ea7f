package app.core.common.remote;

import app.main.core.managers.DynamicOverlayManager;
import com.ralsator.android.models.server.SurveyResponseSM;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The overlay service's client: fetches an overlay by its slug, waiting for the answer. The
 * fetch is DynamicOverlayManager's, which has no overlay service to ask, so the answer is null.
 */
public class NavigationObserver {

    private final DynamicOverlayManager overlays;

    public NavigationObserver(DynamicOverlayManager overlays) {
        this.overlays = overlays;
    }

    public SurveyResponseSM fetchOverlay(String slug) {
        AtomicReference<SurveyResponseSM> response = new AtomicReference<>();
        overlays.fetchOverlay(result -> response.set(result.getResponse()), slug);
        return response.get();
    }
}
