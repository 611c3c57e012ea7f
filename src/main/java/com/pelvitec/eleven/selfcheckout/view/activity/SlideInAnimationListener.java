/*
 * Listener on the total's slide-in animation; only its end is acted on, when the savings text is
 * refreshed.
 */
package com.pelvitec.eleven.selfcheckout.view.activity;

import android.view.animation.Animation;

/** Once the total has slid back in, the savings line shows again. */
public class SlideInAnimationListener implements Animation.AnimationListener {

    private final CheckOutActivity activity;

    public SlideInAnimationListener(CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Done at the end rather than the start, so the savings line changes only once the slide
        // has finished.
        activity.updateSavingsText();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
