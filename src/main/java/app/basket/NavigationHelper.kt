/*
 * Navigates only when the current destination has an action whose target can be found from the
 * enclosing graph; otherwise it does nothing. Both methods resolve the action id to a destination
 * id, treat a missing one as 0, and look it up in the current node if that node is a NavGraph, or
 * else in its parent.
 */
package app.basket

import android.content.Context
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph

object NavigationHelper {

    fun navigateIfDestinationExists(
        navController: NavController?,
        actionId: Int,
        args: Bundle?,
        packageContext: Context?
    ) {
        val destination = (navController?.currentDestination)
        // unwrapOrZero turns a null controller, destination or action into 0, which the check
        // below treats as no action.
        val id = destination?.getAction(actionId)?.destinationId.unwrapOrZero()
        val nav = (destination as? NavGraph) ?: destination?.parent
        if (id != 0 && nav != null) {
            nav.findNode(id)?.let { navController?.navigate(actionId, args) }
        }
    }

    /**
     * codeBlockId only decides whether to navigate. The navigation itself uses the NavDirections,
     * so the id inside action is never checked against the current destination.
     */
    fun navigateWithActionIfExists(
        navController: NavController?,
        codeBlockId: Int,
        action: NavDirections
    ) {
        val destination = navController?.currentDestination
        val id = destination?.getAction(codeBlockId)?.destinationId.unwrapOrZero()
        val nav = (destination as? NavGraph) ?: destination?.parent
        if (id != 0 && nav != null) {
            nav.findNode(id)?.let { navController?.navigate(action) }
        }
    }

    fun Int?.unwrapOrZero() = this ?: 0
}
