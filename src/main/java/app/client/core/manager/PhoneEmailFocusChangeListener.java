package app.client.core.manager;

import javax.inject.Inject;

/**
 * The phone/e-mail field watcher the older profile graph injects into ProfileVM (as its
 * phoneVerificationManager); no line calls a member of it, so it holds none.
 */
public class PhoneEmailFocusChangeListener {

    @Inject
    public PhoneEmailFocusChangeListener() {
    }
}
