/*
 * Helpers that set a view's margins and hide or show the system bars of an activity's window. The
 * fragment variants forward to the host activity and do nothing while the fragment is detached.
 * The activity variants branch on API level R: newer devices use the window's
 * WindowInsetsController, and older ones use the decor view's systemUiVisibility flags.
 */
package com.ralsator.android.secommon.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.annotation.ColorRes
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import res.SEColors

/**
 * Extension functions
 */

fun View.setMargins(
    left: Int = marginStart,
    top: Int = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0,
    right: Int = marginEnd,
    bottom: Int = (layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
) {
    (layoutParams as MarginLayoutParams).setMargins(left, top, right, bottom)
    // Assigning layoutParams back to itself goes through the View setter, which requests a new
    // layout so the changed margins take effect. The cast above throws if the params are not
    // MarginLayoutParams.
    layoutParams = layoutParams
}

/**
 * Does nothing when the fragment has no activity.
 */
fun Fragment.hideSystemUI() {
    activity?.let { it.hideSystemUI() }
}

fun Activity.hideSystemUI() {
    // From R on, the insets controller replaces the decor view's visibility flags. When the
    // controller is null, the whole block is skipped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.insetsController?.apply {
            // Hidden bars reappear for a moment when the user swipes from an edge, then hide
            // again.
            systemBarsBehavior =
                WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            // The navigation bar color is set only on this path, and it is taken from the shared
            // SEColors resource.
            window.navigationBarColor = getColor(SEColors.navigationBarColor)
            hide(WindowInsets.Type.systemBars())
        }
    } else {
        // Before R, these flags lay the content out behind both bars and hide them. The immersive
        // flag keeps the bars hidden until the user swipes.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE)

        // Older devices also get a translucent navigation bar, so content shows through it.
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

fun Fragment.showSystemUI() {
    activity?.let { it.showSystemUI() }
}

/**
 * Shows the bars again. Call it after hideSystemUI to undo it.
 */
fun Activity.showSystemUI() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // Content is inset to sit clear of the system bars again before the bars are shown.
        window.setDecorFitsSystemWindows(true)
        window.insetsController?.show(WindowInsets.Type.systemBars())
    } else {
        // Writing the field replaces all earlier flags, so the hide flags are cleared. Content is
        // still laid out behind the now visible bars.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }
}

/**
 * color must be a color resource id. It defaults to the shared status bar color.
 */
fun FragmentActivity.setStatusBarColor(@ColorRes color: Int = SEColors.statusBarColor) {
    // The window must draw the system bar backgrounds, or setting statusBarColor has no visible
    // effect.
    window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = resources.getColor(color)
}
