/*
 * Listener on the discount's zoom-out animation; when it ends, the checkout slides the savings
 * back in, which follows the zoom-in step.
 */
package com.pelvitec.eleven.selfcheckout.view.activity;

import android.view.animation.Animation;

/** The discount has zoomed out: the total slides back in. */
public class ZoomOutAnimationListener implements Animation.AnimationListener {

    private final CheckOutActivity activity;

    public ZoomOutAnimationListener(CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Runs only at the end, so the total does not return while the discount is still on
        // screen.
        activity.animateSavingsIn();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
