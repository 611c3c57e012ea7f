package app.fragment.inject

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import app.resources.ViewIds

class LoginFlowDirections private constructor() {
  companion object {
    /**
     * This action carries no arguments; only the action id selects the destination.
     */
    fun toNextStep(): NavDirections = ActionOnlyNavDirections(ViewIds.actionNextStep)

    /**
     * Back to the choice of sign-in method (the phone number screen); no arguments.
     */
    fun goBackSignInOption(): NavDirections = ActionOnlyNavDirections(ViewIds.goBackSignInOption)
  }
}
