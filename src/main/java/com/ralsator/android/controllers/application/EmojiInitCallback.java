/*
 * Logs how EmojiCompat's font loading ended: a success names the app's package from the kept
 * context, and a failure logs the throwable, which may be null.
 */
package com.ralsator.android.controllers.application;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.emoji2.text.EmojiCompat;

import com.ralsator.android.utils.Logger;

/**
 * Reports whether the downloadable emoji font loaded; without it the system's emoji show.
 */
class EmojiInitCallback extends EmojiCompat.InitCallback {

    /**
     * Kept only to read the package name once loading succeeds.
     */
    private final Context context;

    EmojiInitCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onInitialized() {
        Logger.log("EmojiCompat", "emoji font loaded for " + context.getPackageName());
    }

    @Override
    public void onFailed(@Nullable Throwable throwable) {
        Logger.log("EmojiCompat", "emoji font not loaded: " + throwable);
    }
}
