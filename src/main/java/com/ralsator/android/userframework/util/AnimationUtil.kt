/*
 * Attaches a self-removing end listener to a Lottie view so caller code runs after one animation
 * finish.
 */
package com.ralsator.android.userframework.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.airbnb.lottie.LottieAnimationView

/**
 * Runs [action] once, when the animation next ends.
 */
fun LottieAnimationView.onAnimationComplete(action: () -> Unit) {
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            // Removed first, so later plays don't rerun the action.
            removeAnimatorListener(this)
            action()
        }
    })
}
