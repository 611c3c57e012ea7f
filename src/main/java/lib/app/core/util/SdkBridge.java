package lib.app.core.util;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * What the dashboard hands to the outside SDKs while it is up; released when it goes away.
 */
@Singleton
public class SdkBridge {

    @Inject
    public SdkBridge() {
    }

    public void release() {
    }
}
