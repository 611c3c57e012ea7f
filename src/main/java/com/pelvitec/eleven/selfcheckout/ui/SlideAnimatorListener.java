package com.pelvitec.eleven.selfcheckout.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** When the receipt has slid in, its items start to pulse (until the screen stops). */
class SlideAnimatorListener extends AnimatorListenerAdapter {

    private final ShowAndGoReceiptActivity activity;

    SlideAnimatorListener(ShowAndGoReceiptActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!activity.pulseAnimator.isStarted()) {
            activity.pulseAnimator.start();
        }
    }
}
