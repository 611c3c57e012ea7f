/*
 * Exposes one navigation action, toDashboard, which carries no arguments; the private constructor
 * leaves only the companion to call.
 */
package app.dashboard.points

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.R

class MainDirections private constructor() {
  public companion object {
    public fun toDashboard(): NavDirections = ActionOnlyNavDirections(R.id.toDashboard)
  }
}
