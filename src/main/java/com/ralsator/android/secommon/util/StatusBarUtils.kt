/*
 * Changes the activity window's status bar colour, its icon tone and whether content may be laid
 * out beyond the screen limits. Each method acts directly on the passed activity's window and
 * keeps no state.
 */
package com.ralsator.android.secommon.util

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import app.res.ColorDimens
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Util class holding methods to change status bar color
 */
object StatusBarUtils {
        /**
         * Sets a black status bar with light icons.
         */
        fun changeStatusBarColorBlack(activity: FragmentActivity) {
            val window = activity.window
            val windowInsetsController =
                WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.setAppearanceLightStatusBars(false)  // Use white icons
            activity.window.statusBarColor = Color.BLACK  // Set status bar color to black
        }

        /**
         * Switches to dark icons only; the status bar colour is left as it was.
         */
        fun changeStatusBarColorLight(activity: FragmentActivity) {
            val window = activity.window
            val windowInsetsController =
                WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.setAppearanceLightStatusBars(true)  // Use dark icons
        }

        fun showLightSystemBar(activity: FragmentActivity) {
            // Uses the shared light system bar colour from resources.
            showLightSystemBar(activity, ContextCompat.getColor(activity, ColorDimens.lightSystemBar))
        }

        /**
         * Passing true clears FLAG_LAYOUT_NO_LIMITS so the window stays within the normal bounds;
         * passing false adds it so content can draw under the status bar.
         */
        fun windowToExtendOverStatusBar(notExtended: Boolean, fragmentActivity: FragmentActivity) {
            val window: Window = fragmentActivity.window
            if (notExtended)
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            else
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }

        fun showLightSystemBar(activity: FragmentActivity, color: Int) {
            var flags: Int = activity.window.decorView.systemUiVisibility
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity.window.decorView.systemUiVisibility = flags
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // Fullscreen, no-limits and translucent-status flags are cleared and system bar
            // backgrounds are drawn, which the platform requires before statusBarColor takes
            // effect.
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            activity.window.statusBarColor = color
        }
}
