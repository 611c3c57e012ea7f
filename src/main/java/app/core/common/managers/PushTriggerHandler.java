package app.core.common.managers;

import android.content.Context;

import com.ralsator.android.models.domain.PushNotificationResponseDM;
import com.ralsator.android.secommon.managers.AppReviewPromptManager;

/**
 * The in-app triggers a push can carry (extraData.trigger). The one the app acts on is the review
 * prompt: its request is cached, and the next resume of MainActivity shows the review flow
 * (AppReviewPromptManager).
 */
public class PushTriggerHandler {

    private final AppReviewPromptManager appReviewPromptManager;

    public PushTriggerHandler(AppReviewPromptManager appReviewPromptManager) {
        this.appReviewPromptManager = appReviewPromptManager;
    }

    public boolean canHandle(PushNotificationResponseDM payload) {
        return payload != null && payload.extraData != null
                && AppReviewPromptManager.APP_REVIEW_PROMPT_TRIGGER.equals(payload.extraData.trigger);
    }

    public void handle(Context context, PushNotificationResponseDM payload) {
        appReviewPromptManager.cacheAppReviewPromptRequest();
    }
}
