package core.mobile.app.util;

import javax.inject.Inject;

/**
 * The sign-in field's phone-or-email watcher, as the splash holds it injected; the splash calls
 * none of its members, so it has none beyond its injectable constructor.
 */
public class PhoneEmailTextWatcher {

    @Inject
    public PhoneEmailTextWatcher() {
    }
}
