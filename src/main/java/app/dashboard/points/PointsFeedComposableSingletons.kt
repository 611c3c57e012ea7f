package app.dashboard.points

import androidx.compose.runtime.Composable
import app.home.feed.HomeFeedItemDBModel

/**
 * Shared composable lambdas of the points feed.
 */
internal object PointsFeedComposableSingletons {
  /**
   * Empty content.
   */
  private var lambda1: @Composable () -> Unit = {}

  /**
   * Shows the points feed for a sample tier list with "1000" as the rank.
   */
  private var lambda2: @Composable () -> Unit = {
    val list = arrayListOf("500", "1000", "2000", "3000", "4000")
    val tierObject = HomeFeedItemDBModel().apply {
      // The rank "1000" is one of the listed tier values, the second of five.
      pointsList = list
      rank = "1000"
    }
    PointsFeedCompose(model = tierObject)
  }

  /**
   * Returns the empty-content lambda, the same instance on every call.
   */
  fun getLambda1(): @Composable () -> Unit = lambda1
}
