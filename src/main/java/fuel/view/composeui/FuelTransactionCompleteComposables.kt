/*
 * Provides two row contents with centered semibold labels from string resources. The first is a
 * 16sp label in the main text color. The second is a 13sp label in a secondary button text color.
 */
package fuel.view.composeui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import fuel.R

internal object FuelTransactionCompleteComposables {
  /**
   * Only vertical padding is set, so the label's width is just its text width. With 18dp above and
   * below and a 24sp line height, one line is at least 60dp tall.
   */
  internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.fuel_transaction_complete_button),
      color = colorResource(R.color.fuel_text),
      fontSize = 16.sp,
      fontWeight = FontWeight.SemiBold,
      fontFamily = thinFont,
      letterSpacing = (-0.01).em,
      lineHeight = 24.sp,
      modifier = Modifier.padding(
        top = 18.dp,
        bottom = 18.dp
      ),
      textAlign = TextAlign.Center
    )
  }

  /**
   * The 24dp horizontal padding keeps the label away from the row's edges. Together, align and
   * wrapContentHeight center the text vertically whenever the row is taller than the label's 44dp
   * minimum.
   */
  internal val lambda2: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.fuel_transaction_complete_secondary_button),
      color = colorResource(R.color.fuel_secondary_button_text),
      fontSize = 13.sp,
      fontWeight = FontWeight.SemiBold,
      fontFamily = thinFont,
      letterSpacing = (-0.1).em,
      lineHeight = 20.sp,
      modifier = Modifier
        .padding(
          start = 24.dp,
          top = 12.dp,
          end = 24.dp,
          bottom = 12.dp
        )
        .align(Alignment.CenterVertically)
        .wrapContentHeight(),
      textAlign = TextAlign.Center
    )
  }
}
