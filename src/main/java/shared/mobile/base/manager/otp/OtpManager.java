package shared.mobile.base.manager.otp;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the one-time-code step of the account: where the code goes (the target the screen reports),
 * the link to open once it is done, and how it ended ("success" or "cancelled").
 */
@Singleton
public class OtpManager {

    private String target = "";
    private String redirectLink;
    private String result;

    @Inject
    public OtpManager() {
    }

    public String getTarget() {
        return target;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /** Ends the step: the target, link and result are forgotten. */
    public void clear() {
        target = "";
        redirectLink = null;
        result = null;
    }
}
