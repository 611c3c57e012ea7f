package core.mobile.app.manager;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The sign-in helper of the mobile checkout (MSP) flow, held by the Application; no caller uses a
 * member of it yet.
 */
@Singleton
public class MspLoginHelper {

    @Inject
    public MspLoginHelper() {
    }
}
