package app.dashboard.points

import androidx.compose.runtime.Composable
import app.storelocator.ui.ComingSoonCard

/**
 * Shared composable lambdas of the customer support screen.
 */
internal object CustomerSupportComposableSingletons {
  /**
   * Shows the coming-soon card.
   */
  private var lambda1: @Composable () -> Unit = {
    ComingSoonCard()
  }

  /**
   * Returns the same lambda instance on every call, so all callers share one composable.
   */
  fun getLambda1(): @Composable () -> Unit = lambda1
}
