/*
 * Wraps the two debounce button content objects in keyed composable lambdas. It then casts each
 * one to a RowScope-receiver composable, so either can be handed directly to a button's content
 * slot.
 */
package fuel.view.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared, keyed lambda instances for the car wash debounce button contents.
object ComposableSingletonsCarWashLayouts {
  val debounceButtonOne : @Composable RowScope.() -> Unit =
      composableLambdaInstance(767065178, false, DebounceButtonContentOne) as @Composable RowScope.() -> Unit

  val debounceButtonTwo : @Composable RowScope.() -> Unit =
      composableLambdaInstance(-996191737, false, DebounceButtonContentTwo) as @Composable RowScope.() -> Unit


}
