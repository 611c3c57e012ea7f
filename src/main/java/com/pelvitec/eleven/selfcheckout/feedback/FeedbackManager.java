package com.pelvitec.eleven.selfcheckout.feedback;

import android.app.Activity;
import android.content.Intent;

import com.ralsator.android.controllers.activity.FeedbackActivity;

/**
 * Asks the member for feedback after a purchase: opens the app's feedback form.
 */
public final class FeedbackManager {

    private static final FeedbackManager INSTANCE = new FeedbackManager();

    private FeedbackManager() {
    }

    public static FeedbackManager getInstance() {
        return INSTANCE;
    }

    public void showFeedback(Activity activity) {
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }
}
