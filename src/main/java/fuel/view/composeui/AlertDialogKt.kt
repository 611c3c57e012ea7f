/*
 * Two composable confirmation dialogs share one layout: a rounded, elevated Surface inside a
 * Compose Dialog holds a fixed-width Column with a centred title, a centred message and a 44dp
 * button row at the bottom. Both pass the caller's onDismiss to the Dialog as its dismiss request
 * and leave showing and hiding to the caller, so a dialog stays on screen for as long as the
 * caller keeps composing it. CustomDialogWithButtonIcon shows a single full-width checkout button.
 * RemoveLockPriceAlert builds its message from styled spans around the price and grade, and puts a
 * cancel button wired to onDismiss beside a red-outlined confirm button wired to onPositiveClick.
 * Fonts come from boldFontFamily, bodyFontFamily and semiBoldFont, and colours and strings come
 * from app resources.
 */
package fuel.view.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import fuel.R

/**
 * Shows a one-button dialog. A null title or message renders as empty text rather than removing
 * the line, so the spacers keep their gaps. Tapping the button only calls onPositiveClick and does
 * not close the dialog, so the caller must stop composing it to hide it. The button label always
 * comes from the checkout string resource, whatever the caller passes.
 */
@Composable
fun CustomDialogWithButtonIcon(
    title: String? = "",
    message: String? = "",
    extraText: String? = "",
    onDismiss: () -> Unit,
    onPositiveClick: () -> Unit
) {
    // onDismiss is passed as the dismiss request, which the default dialog properties fire on a
    // back press or a tap outside the surface.
    Dialog(onDismiss, content = {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            shape = RoundedCornerShape(16.dp),
            elevation = 8.dp,
        ) {
            // The content is 295dp wide inside 20dp side padding, with 32dp above and below, so
            // every child that fills the width measures against 295dp.
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 32.dp)
                    .width(295.dp),
                verticalArrangement = Arrangement.Top,

            ) {
                // Title
                Text(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .wrapContentSize(), text = title ?: "", color = colorResource(id = R.color.black),
                    fontSize = 20.sp,
                    letterSpacing = (-1).sp,
                    fontWeight = FontWeight.Thin,
                    fontFamily = boldFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
                // Message
                Spacer(modifier = Modifier.height(8.dp))

                // fillMaxWidth comes before the padding, so the message takes the full 295dp and
                // then loses 16dp on each side, wrapping within 263dp.
                Text(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 2.dp,
                            end = 16.dp,
                            bottom = 2.dp
                        )
                        .wrapContentSize(),
                    text = message ?: "", color = colorResource(id = R.color.gray_filter_daynight),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Black,
                    fontFamily = bodyFontFamily,
                    letterSpacing = (-.5).sp,
                    lineHeight = 24.sp,

                    textAlign = TextAlign.Center,
                )

                // Button
                Spacer(modifier = Modifier.height(24.dp))

                // The row is fixed at 44dp high and matches the column width, so the button inside
                // cannot grow taller for long or large-scale labels.
                Row(
                    modifier = Modifier
                        .height(44.dp)
                        .width(295.dp),

                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically

                ) {
                    // The 0.5 is used as a layout weight, not a colour alpha; as the only weighted
                    // child in the row, the button takes the whole 295dp whatever the value.
                    val alpha = 0.5.toFloat()

                    // The 5dp end padding sits outside the button's background, so the visible
                    // button is 290dp wide. The background is the black colour resource, and the
                    // Text's explicit white colour overrides the black content colour, so the
                    // label shows white on black.
                    TextButton(
                        onClick = onPositiveClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(44.dp)
                            .padding(end = 5.dp)
                            .weight(alpha),
                        shape = RoundedCornerShape(100.dp),
                        contentPadding = PaddingValues(0.dp), colors = ButtonDefaults.buttonColors(
                            colorResource(id = R.color.black),
                            contentColor = Color.Black
                        ),
                    ) {
                        // uppercase() is locale-independent, so the label is upper-cased the same
                        // way on every device language.
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentSize(),
                            text = stringResource(id =R.string.proceed_to_checkout).uppercase(),
                            color = Color.White,
                            fontSize = 14.sp,
                            style = MaterialTheme.typography.body1,
                            fontWeight = FontWeight.Thin,
                            textAlign = TextAlign.Center
                        )
                    }
                }


            }
        }
    })


}

/**
 * Asks the user to confirm removing a price lock. price and grade are required and go straight
 * into the message, while a null title or buttonLabel shows as empty text. Neither button closes
 * the dialog itself; the caller decides when to stop showing it.
 */
@Composable
fun RemoveLockPriceAlert(
    title: String? = "",
    price: String ,
    grade: String,
    buttonLabel: String? = "",
    onDismiss: () -> Unit,
    onPositiveClick: () -> Unit
) {
    // The cancel button below reuses this same onDismiss, so a back press, an outside tap and
    // cancel all reach the caller through one callback.
    Dialog(onDismiss, content = {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentSize(),
            shape = RoundedCornerShape(16.dp),
            elevation = 8.dp,
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 32.dp)
                    .width(295.dp),
                verticalArrangement = Arrangement.Top,

            ) {
                // Title
                Text(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .wrapContentSize(), text = title ?: "", color = colorResource(id = R.color.black),
                    fontSize = 20.sp,
                    letterSpacing = (-1).sp,
                    fontWeight = FontWeight.Thin,
                    fontFamily = boldFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )
                // Message
                Spacer(modifier = Modifier.height(8.dp))

                // The body spans carry their own colour, size, weight and letter spacing because
                // the Text that shows the message sets none of these.
                val semiBoldFontStyle = SpanStyle(
                    color = colorResource(id = R.color.gray_filter_daynight),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Medium, fontFamily = semiBoldFont, letterSpacing = (-.5).sp
                )
                // This style is applied only to the price, in the same colour resource that is
                // also passed to the price helper.
                val boldFontStyle = SpanStyle(
                    color = (colorResource(id = R.color.select_radio_color)),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Thin, fontFamily = boldFontFamily, letterSpacing = (-.5).sp
                )
                // For price "3.49" and grade "Regular", the text reads "Your price is locked at ",
                // then the formatted price, then " for Regular. Are you sure you want to remove
                // fuel Price Lock?". The sentences are literal English, not string resources.
                val priceLockMessage = buildAnnotatedString {
                    withStyle(style = semiBoldFontStyle) {
                        append("Your price is locked at ")
                    }
                    withStyle(style = boldFontStyle) {
                        // The price goes through getSuperScriptedStringFromDollars with 9sp and the highlight colour,
                        // nested inside the bold span style.
                        append(getSuperScriptedStringFromDollars(price, 9.sp, colorResource(id = R.color.select_radio_color)))
                    }
                    withStyle(style = semiBoldFontStyle) {
                        // grade is inserted as given, with no trimming or case change, so an empty
                        // grade leaves " for . Are you sure…" in the message.
                        append(" for $grade. Are you sure you want to remove fuel Price Lock?")
                    }
                }
                // Only alignment, padding and line height are set here; colour, size and font come
                // from the spans, and the 24sp line height is applied to the whole paragraph.
                Text(
                    modifier = Modifier
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            top = 2.dp,
                            end = 16.dp,
                            bottom = 2.dp
                        )
                        .wrapContentSize(),
                    text = priceLockMessage,
                    textAlign = TextAlign.Center,
                    lineHeight = 24.sp,
                )


                // Button
                Spacer(modifier = Modifier.height(24.dp))

                // The row is 295dp across, and the two buttons with equal 0.5 weights split it
                // evenly at about 147.5dp each. Their inner 5dp paddings leave a 10dp gap between
                // the visible buttons.
                Row(
                    modifier = Modifier
                        .height(44.dp)
                        .width(295.dp),

                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    val alpha = 0.5.toFloat()

                    // Cancel calls onDismiss rather than a separate callback. Its Text sets its
                    // own grey colour, so the select-radio content colour given here does not
                    // reach the label.
                    OutlinedButton(
                        onClick = onDismiss,
                        modifier = Modifier
                            .width(144.dp)
                            .height(44.dp)
                            .padding(end = 5.dp)
                            .weight(alpha),
                        border = BorderStroke(1.dp, color = colorResource(id = R.color.gray_day_night)),
                        shape = RoundedCornerShape(100.dp),
                        contentPadding = PaddingValues(0.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = R.color.button_background),
                            contentColor = colorResource(id = R.color.select_radio_color),
                        )
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentSize(),
                            text = stringResource(id =R.string.cancel).uppercase(),
                            color = colorResource(id = R.color.gray_filter_daynight),
                            fontSize = 14.sp,
                            style = MaterialTheme.typography.body1,
                            fontWeight = FontWeight.Thin, letterSpacing = (-.1).sp,
                            textAlign = TextAlign.Center
                        )
                    }

                    // The confirm button is outlined and labelled in the red colour resource, with
                    // the same button_background fill as cancel. Its label comes from buttonLabel,
                    // not from a string resource.
                    OutlinedButton(
                        onClick = onPositiveClick,
                        modifier = Modifier
                            .width(144.dp)
                            .height(44.dp)
                            .padding(start = 5.dp)
                            .weight(alpha),
                        border = BorderStroke(1.dp, color = colorResource(id = R.color.red_close)),
                        shape = RoundedCornerShape(100.dp),
                        contentPadding = PaddingValues(0.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(id = R.color.button_background),
                            contentColor = colorResource(id = R.color.red_close),
                        )
                    ) {
                        // The Text is padded 12dp top and bottom inside a 44dp button with zero
                        // content padding, leaving 20dp, which holds one line at the 20sp line
                        // height at default font scale.
                        Text(
                            modifier = Modifier
                                .padding(top = 12.dp, bottom = 12.dp)
                                .align(Alignment.CenterVertically)
                                .fillMaxWidth(),
                            text = buttonLabel ?: "",
                            color = colorResource(id = R.color.red_close),
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Thin, fontFamily = boldFontFamily, letterSpacing = (-.1).sp,
                            textAlign = TextAlign.Center,
                            lineHeight = 20.sp
                        )
                    }
                }


            }
        }
    })


}
