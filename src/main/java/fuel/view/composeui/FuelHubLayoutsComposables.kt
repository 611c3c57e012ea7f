/*
 * Holds four ready-made row contents. Each one draws a single centered, semibold label read from
 * string resources. Because they are vals on an object, each lambda is built once and the same
 * instance is handed out on every recomposition. The first two share one 16sp style. The last two
 * share a smaller 13sp style in the app's text color, and they center themselves vertically within
 * the row.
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

internal object FuelHubLayoutsComposables {
  /**
   * Padding of 10dp on every side surrounds the 16sp label. The -0.02em letter spacing works out
   * to about -0.32sp per character at this font size.
   */
  internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.fuel_hub_first_button),
      fontSize = 16.sp,
      fontWeight = FontWeight.SemiBold,
      fontFamily = regularFont,
      letterSpacing = (-0.02).em,
      textAlign = TextAlign.Center,
      modifier = Modifier
        .padding(horizontal = 10.dp, vertical = 10.dp)
        .padding(0.dp)
    )
  }

  /**
   * Styling is identical to lambda1; only the string resource differs, so a style change has to be
   * made in both places.
   */
  internal val lambda2: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.fuel_hub_second_button),
      fontSize = 16.sp,
      fontWeight = FontWeight.SemiBold,
      fontFamily = regularFont,
      letterSpacing = (-0.02).em,
      textAlign = TextAlign.Center,
      modifier = Modifier
        .padding(horizontal = 10.dp, vertical = 10.dp)
        .padding(0.dp)
    )
  }

  /**
   * A letter spacing of -0.1em at 13sp tightens each character by 1.3sp. The 20sp line height plus
   * 12dp of padding on each side gives a single line a height of at least 44dp.
   */
  internal val lambda3: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.fuel_hub_outlined_button),
      lineHeight = 20.sp,
      fontSize = 13.sp,
      fontWeight = FontWeight.SemiBold,
      color = colorResource(R.color.fuel_text),
      letterSpacing = (-0.1).em,
      textAlign = TextAlign.Center,
      fontFamily = thinFont,
      modifier = Modifier
        .padding(12.dp)
        .padding(0.dp)
        .align(Alignment.CenterVertically)
        .wrapContentHeight(),
    )
  }

  /**
   * Renders the same text and style as lambda3. The align modifier comes from the RowScope
   * receiver, and it centers the wrapped-height text when the row is taller than the text.
   */
  internal val lambda4: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.fuel_hub_outlined_button),
      lineHeight = 20.sp,
      fontSize = 13.sp,
      fontWeight = FontWeight.SemiBold,
      color = colorResource(R.color.fuel_text),
      letterSpacing = (-0.1).em,
      textAlign = TextAlign.Center,
      fontFamily = thinFont,
      modifier = Modifier
        .padding(12.dp)
        .align(Alignment.CenterVertically)
        .wrapContentHeight(),
    )
  }
}
