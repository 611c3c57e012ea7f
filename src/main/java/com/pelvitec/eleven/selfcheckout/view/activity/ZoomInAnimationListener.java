/*
 * Listener on the discount's zoom-in animation that chains the next steps. At the start the
 * discount layout appears. At the end the amount counts up, the celebration plays, and the
 * zoom-out passed in at construction starts.
 */
package com.pelvitec.eleven.selfcheckout.view.activity;

import android.view.View;
import android.view.animation.Animation;

/** The discount has zoomed in: its amount counts up, the celebration plays, then it zooms out. */
public class ZoomInAnimationListener implements Animation.AnimationListener {

    private final CheckOutActivity activity;
    private final Animation zoomOut;

    public ZoomInAnimationListener(CheckOutActivity activity, Animation zoomOut) {
        this.activity = activity;
        this.zoomOut = zoomOut;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Made visible at the start so that the layout can be seen during the zoom itself.
        activity.discountLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.animateDiscountAmount(activity.discountAmountView);
        activity.celebrationView.playAnimation();
        // Any listener set on zoomOut continues the sequence from here.
        activity.discountLayout.startAnimation(zoomOut);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
