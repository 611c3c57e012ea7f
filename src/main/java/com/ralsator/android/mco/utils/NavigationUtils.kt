package com.ralsator.android.mco.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.navigation.NavController

object NavigationUtils {
    private const val TAG = "NavigationUtils"

    /**
     * Navigates by actionId only when the current destination (or the graph) knows that action, so
     * a second tap after the screen has already left does not throw IllegalArgumentException.
     */
    @JvmStatic
    fun navigateSafe(navController: NavController, actionId: Int, bundle: Bundle?, context: Context?) {
        val action = navController.currentDestination?.getAction(actionId)
            ?: navController.graph.getAction(actionId)
        if (action == null) {
            val name = context?.resources?.let { runCatching { it.getResourceEntryName(actionId) }.getOrNull() }
            Log.w(TAG, "No action ${name ?: actionId} from ${navController.currentDestination?.label}")
            return
        }
        navController.navigate(actionId, bundle)
    }
}
