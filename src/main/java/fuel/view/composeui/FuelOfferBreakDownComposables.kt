/*
 * Builds a full-width banner row on a background color from resources, with an icon at the start
 * and a text message beside it. The row wraps its height to the taller of the padded icon and the
 * padded text. Both children are centered vertically.
 */
package fuel.view.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import fuel.R

internal object FuelOfferBreakDownComposables {
  internal val lambda1: @Composable () -> Unit = {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier
        .background(colorResource(R.color.fuel_offer_banner_background))
        .fillMaxWidth()
        .wrapContentHeight()
    ) {
      // Bottom padding is 34dp against top padding of 14dp, so the padded box extends 20dp further
      // below the icon. When the box is centered, the drawn icon sits 10dp above the row's center
      // line.
      Image(
        painter = painterResource(R.drawable.fuel_offer_banner_icon),
        contentDescription = "",
        modifier = Modifier.padding(
          start = 18.dp,
          top = 14.dp,
          end = 18.dp,
          bottom = 34.dp
        ),
        contentScale = ContentScale.FillWidth
      )
      // Start padding is 0dp because the icon's 18dp end padding already separates the two. With
      // 12dp above and below and a 20sp line height, one line of text needs at least 44dp.
      Text(
        text = stringResource(R.string.fuel_offer_breakdown_banner),
        lineHeight = 20.sp,
        fontSize = 13.sp,
        fontWeight = FontWeight.SemiBold,
        color = colorResource(R.color.fuel_text),
        letterSpacing = (-0.1).em,
        textAlign = TextAlign.Start,
        fontFamily = thinFont,
        modifier = Modifier.padding(
          start = 0.dp,
          top = 12.dp,
          end = 16.dp,
          bottom = 12.dp
        )
      )
    }
  }
}
