/*
 * Each property wraps a button content object in a keyed composable lambda. It then casts that
 * lambda to a RowScope-receiver composable, so callers can pass it straight to a button's content
 * slot.
 */
package fuel.view.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared, keyed lambda instances for the alert dialog button contents.
object ComposableSingletonsAlertDialog {
  val outlinedButton : @Composable RowScope.() -> Unit =
      composableLambdaInstance(-2102054050, false, OutlinedButtonContent) as @Composable RowScope.() -> Unit

  val button : @Composable RowScope.() -> Unit =
      composableLambdaInstance(-1583001977, false, ButtonContent) as @Composable RowScope.() -> Unit


}
