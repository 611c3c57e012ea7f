package app.main.core.facades;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The dynamic overlays' facade, injected into the sign-up view model and the overlay service.
 * Their code calls none of its members: the overlays themselves are kept and shown by
 * DynamicOverlayManager.
 */
@Singleton
public class DynamicOverlayFacade {

    @Inject
    public DynamicOverlayFacade() {
    }
}
