package core.platform.modules.checkout.ui;

import android.app.Activity;

import com.pelvitec.eleven.selfcheckout.utils.ProgressHelper;

/** The checkout screen's progress indicator, shown while any tag that asked for it is pending. */
public class MessageHelper extends ProgressHelper {

    public MessageHelper(Activity activity) {
        super(activity);
    }

    /** Takes the indicator away, whatever tags still asked for it. */
    public void hideProgress() {
        hideAll();
    }

    public void hideTaggedProgress(String tag) {
        hideProgress(tag);
    }
}
