package com.ralsator.android.controllers.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsator.android.controllers.application.AppGraphEntryPoint;
import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.secommon.managers.AppReviewPromptManager;

import dagger.hilt.android.EntryPointAccessors;

/**
 * The prompt a push left waiting for the dashboard: the store review that a review push asked
 * for, shown once the member is back in the app.
 */
final class PendingPromptHelper {

    private PendingPromptHelper() {
    }

    private static AppReviewPromptManager reviewPromptManager() {
        return EntryPointAccessors.fromApplication(AppInjector.getAppContext(), AppGraphEntryPoint.class)
                .appReviewPromptManager();
    }

    static boolean hasPendingPrompt() {
        return reviewPromptManager().shouldDisplayAppReviewPrompt();
    }

    static void show(AppCompatActivity activity) {
        reviewPromptManager().displayInAppReviewFlow(activity);
    }
}
