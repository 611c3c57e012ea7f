package com.lanviza.activities;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.lanviza.Constants;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Resender for provide feedback.
 */
class FeedbackResender extends ProvideFeedbackActivity.FeedbackUploader {
    // Resend activity.
    final ProvideFeedbackActivity activity;

    // Callback passed in by the activity.
    final ProvideFeedbackActivity.FeedbackCallback callback;

    // Resend timer.
    Timer resendTimer;
    private TimerTask resendTask;
    WeakReference<Context> contextRef;

    /**
     * Create resender.
     *
     * @param activity      Resender activity.
     * @param payload       Task payload.
     * @param sessionTokens Task data bytes.
     * @param callback      Callback passed in by the activity.
     */
    FeedbackResender(ProvideFeedbackActivity activity, HashMap payload, byte[] sessionTokens, ProvideFeedbackActivity.FeedbackCallback callback) {
        // The uploader is an inner class of the activity, so its constructor needs the activity as
        // the enclosing instance.
        activity.super(payload, sessionTokens);

        // The application context is held only weakly, so this object never keeps it alive.
        this.contextRef = new WeakReference<>(activity.getApplicationContext());
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Resend a task.
     */
    @Override
    public void resend() {
        // Close previous timer.
        if (resendTimer != null) {
            // A cancelled Timer cannot schedule again, so a fresh one is always created below.
            resendTimer.cancel();
            resendTimer.purge();
        }

        // Resend timer.
        resendTimer = new Timer("lanviza-feedback-uploader");

        // Resend task.
        resendTask = new FeedbackResendTimeoutTask(this, this);

        // Resend after a minute.
        resendTimer.schedule(resendTask, 60 * 1000);

        // new Handler() throws on a thread without a Looper; the one-minute timer stays scheduled
        // anyway.
        try {
            // Post to a handler on the current thread.
            new Handler().post(new FeedbackResendRunnable(this));
        } catch (Throwable ignored) {
        }

        // Log the resend.
        Log.d(Constants.TAG, "Resending feedback");
    }
}
