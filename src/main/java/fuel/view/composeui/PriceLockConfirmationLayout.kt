/*
 * Builds a single scrollable price-lock confirmation screen in Jetpack Compose from plain
 * parameters and keeps no state of its own. A header band with a title and image sits above a
 * white body. The body holds a confirmation title, the expiry message and a row of pill-shaped
 * buttons. The caller supplies the expiry text and both click handlers, and the discount flag and
 * percentage only decide whether a second, outlined button appears.
 */
package fuel.view.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fuel.res.ColorIds
import app.res.DrawableIds
import app.resources.StringIds

/**
 * Both callbacks default to empty lambdas, so a caller that leaves one out gets a button that does
 * nothing when tapped. The value of discountPercent is never displayed; it only takes part in the
 * branch test further down, together with showDiscount.
 */
@Composable
fun PriceLockConfirmation(
    priceLockExpiry: String,
    showDiscount: Boolean = false,
    discountPercent: Int = 0,
    outlinedButtonAction: () -> Unit = {},
    primaryButtonAction: () -> Unit = {}
) {
    // The Surface fills the whole window and gives the screen its base background behind the two
    // coloured columns.
    Surface(
        modifier = Modifier.fillMaxSize()
    ) {

        // All content sits in one item, so the list scrolls the header and body together as a
        // single block when they are taller than the screen.
        LazyColumn(Modifier.fillMaxSize()) {
            item {
                // Inside a lazy list item the height is unbounded, so fillMaxSize only stretches
                // the header band to full width, and its height wraps the title and image.
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(colorResource(id = ColorIds.headerBackground))
                ){
                    // The header title is 32 sp, bold and centred, with slightly negative letter
                    // spacing to tighten it, and the 60 dp top padding leaves space above it.
                    Text(
                        text = stringResource(id = StringIds.headerTitle),
                        color = colorResource(id = ColorIds.textPrimary),
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = mediumFont,
                        letterSpacing = -0.03.em,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(start = 32.dp, top = 60.dp, end = 32.dp, bottom = 0.dp)
                            .fillMaxWidth()
                    )

                    // The image spans the full width between 20 dp side margins, and its 30 dp
                    // bottom padding is the gap before the white body begins.
                    Image(
                        painter = painterResource(id = DrawableIds.headerImage),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 30.dp)
                            .fillMaxWidth()
                    )
                }
                // The body column follows the same full-width rule as the header band. Its white
                // background comes from the Android platform colour rather than the app's colour
                // ids.
                Column(
                    Modifier
                        .fillMaxSize()
                        .background(colorResource(id = android.R.color.white))
                ){
                    // align centres this title within the column, and the 16 dp bottom padding
                    // separates it from the expiry line.
                    Text(text = stringResource(id = StringIds.confirmationTitle),
                        color = colorResource(id = ColorIds.textPrimary),
                        textAlign = TextAlign.Center,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = mediumFont,
                        letterSpacing = -0.02.em,
                        modifier = Modifier.padding(
                            start = 40.dp, top = 40.dp, end = 40.dp, bottom = 16.dp
                        ).align(Alignment.CenterHorizontally)
                    )
                    // String.format substitutes the expiry into the localized resource, so the
                    // resource must carry a placeholder. If a resource held "Locked until %s" and
                    // the expiry were "6 pm", the text would read "Locked until 6 pm". Without a
                    // placeholder the expiry is dropped.
                    Text(text = String.format(stringResource(id = StringIds.expiryMessage), "$priceLockExpiry"),
                        color = colorResource(id = ColorIds.textPrimary),
                        textAlign = TextAlign.Center,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = blackFont,
                        letterSpacing = -0.01.em,
                        modifier = Modifier.padding(
                            start = 40.dp, top = 0.dp, end = 40.dp, bottom = 0.dp
                        ).align(Alignment.CenterHorizontally)
                    )

                    // The 32 dp padding on every side separates the buttons from the text and the
                    // screen edges.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(all = 32.dp),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        // Two buttons show only when both conditions hold. showDiscount true with
                        // discountPercent 0 falls to the single-button branch, and so does
                        // discountPercent 15 with showDiscount false. Any non-zero percentage,
                        // negatives included, gives two buttons once the flag is set.
                        when (showDiscount && discountPercent != 0) {
                            true -> {

                                // Stacks the primary button above the outlined one so that each
                                // can take the full row width.
                                Column(
                                    Modifier
                                ) {

                                    // Zero content padding and CircleShape give a fully rounded
                                    // pill whose height wraps its label. This button calls
                                    // primaryButtonAction, as does its copy in the other branch.
                                    Button(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight()
                                            .padding(0.dp)
                                            .padding(0.dp),
                                        onClick = primaryButtonAction,
                                        shape = CircleShape,
                                        colors = ButtonDefaults.buttonColors(
                                            backgroundColor = colorResource(id = ColorIds.buttonBackground),
                                            contentColor = Color.White
                                        ),
                                        contentPadding = PaddingValues(0.dp)
                                    ) {
                                        Text(
                                            stringResource(StringIds.primaryButtonLabel)
                                        )
                                    }

                                    // The 8 dp top padding is the only spacing between the two
                                    // stacked buttons. The border is 2 dp wide, and the fill and
                                    // text colours come from the app colour ids.
                                    OutlinedButton(
                                        onClick = outlinedButtonAction,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .wrapContentHeight()
                                            .padding(
                                                start = 0.dp,
                                                top = 8.dp,
                                                end = 0.dp,
                                                bottom = 0.dp
                                            )
                                            .padding(0.dp),
                                        shape = CircleShape,
                                        border = BorderStroke(2.dp, colorResource(id = ColorIds.outlinedButtonBorder)),
                                        colors = ButtonDefaults.buttonColors(
                                            backgroundColor = colorResource(id = ColorIds.outlinedButtonBackground),
                                            contentColor = colorResource(id = ColorIds.textPrimary)
                                        ),
                                        contentPadding = PaddingValues(0.dp)
                                    ) {
                                        // Tapping this button runs outlinedButtonAction, the only
                                        // place that callback is wired.
                                        Text(stringResource(StringIds.secondaryButtonLabel))
                                    }
                                }
                            }

                            else -> {

                                // This is the same primary button as in the discount branch, sized
                                // to full width by fillMaxWidth(1f). The primary action therefore
                                // looks and behaves the same whether or not the outlined button is
                                // shown.
                                Button(
                                    modifier = Modifier
                                        .fillMaxWidth(1f)
                                        .wrapContentHeight()
                                        .padding(0.dp)
                                        .padding(0.dp),
                                    onClick = primaryButtonAction,
                                    shape = CircleShape,
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = colorResource(id = ColorIds.buttonBackground),
                                        contentColor = Color.White
                                    ),
                                    contentPadding = PaddingValues(0.dp)
                                ) {
                                    Text(
                                        stringResource(StringIds.primaryButtonLabel)
                                    )
                                }
                            }
                        }
                    }

                }
            }

            }

        }



}
