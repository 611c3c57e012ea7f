/*
 * Renders a modal dialog card with a centered title, message and optional details text, followed
 * by a row of up to two pill-shaped outlined buttons. Everything is driven by parameters, and no
 * state is held here. Showing and hiding depend entirely on the caller's visible flag, so each
 * callback must update that flag itself if the dialog should close. Colors are resource ids
 * resolved through colorResource. The primary button uses fixed colors, while the secondary
 * button's colors can be supplied by the caller.
 */
package ui.dialog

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em
import androidx.compose.ui.window.Dialog
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.getBasisGrotesqueProMedium
import app.res.BindingColors

/**
 * Every text parameter accepts null and treats it like an empty string. The four secondary color
 * parameters must be color resource ids because they go straight into colorResource. buttonPadding
 * is in dp and sets only the secondary label's vertical padding.
 */
@Composable
fun CustomDialog(
    visible: Boolean = false,
    title: String? = "",
    message: String? = "",
    details:String?= "",
    secondaryButtonText: String? = "",
    primaryButtonText: String? = "",
    onDismissRequest: () -> Unit = { },
    onPrimaryClick: () -> Unit = { },
    onSecondaryClick: () -> Unit = { },
    secondaryContainerColor:Int = BindingColors.dialogBackground,
    secondaryContentColor:Int = BindingColors.accent,
    secondaryBorderColor:Int = BindingColors.accent,
    secondaryTextColor:Int = BindingColors.accent,
    buttonPadding:Int =12
) {
    // When visible is false nothing is composed, so flipping the flag to false on recomposition
    // removes the dialog.
    if (visible) {
        // onDismissRequest is only forwarded. The dialog stays up after a back press or outside
        // tap unless the caller clears visible inside this callback.
        Dialog(
            onDismissRequest = onDismissRequest,
        ) {
            // The card asks for a fixed 450dp width and a content-sized height. Its background
            // always uses the dialogBackground color, whatever secondaryContainerColor is set to.
            Card(
                modifier = Modifier.width(450.dp).wrapContentHeight(),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = colorResource(BindingColors.dialogBackground)
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 8.dp,
                    pressedElevation = 2.dp,
                    focusedElevation = 4.dp
                )
            ) {
                // The 32dp top and bottom padding and 12dp sides frame all content, including the
                // button row.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp,top=32.dp, bottom = 32.dp,end=12.dp)
                        .fillMaxWidth()
                ) {
                    // The title is always composed even when empty or null, so the spacer below it
                    // still adds its 10dp.
                    Text(
                        text = title ?: "",
                        modifier = Modifier
                            .wrapContentWidth(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = colorResource(BindingColors.titleText),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = getBasisGrotesqueProBold(),
                        letterSpacing = 0.2.em,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp

                    )
                    // The gap between title and message is fixed, unlike the conditional gap
                    // before details.
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = message ?: "",
                        modifier = Modifier
                            .wrapContentWidth(Alignment.CenterHorizontally)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        color = colorResource(BindingColors.bodyText),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = getBasisGrotesqueProMedium(),
                        letterSpacing = 0.2.em,
                        textAlign = TextAlign.Center,
                        lineHeight = 24.sp

                    )
                    // isNullOrEmpty lets details be used as a non-null String inside the block.
                    // Both null and "" skip the details text and its spacer together.
                    if(!details.isNullOrEmpty()) {
                        // This 8dp spacer plus the text's own 16dp top padding gives a 24dp gap
                        // above the details.
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = details,
                            modifier = Modifier
                                .wrapContentWidth(Alignment.CenterHorizontally)
                                .fillMaxWidth()
                                .padding(start = 6.dp, end = 6.dp, top = 16.dp)
                                .wrapContentHeight(),
                            color = colorResource(BindingColors.bodyText),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = getBasisGrotesqueProMedium(),
                            letterSpacing = 0.2.em,
                            textAlign = TextAlign.Center,
                            lineHeight = 24.sp

                        )
                    }
                    // The 24dp gap before the buttons is always present, even if no primary button
                    // is shown.
                    Spacer(modifier = Modifier.height(24.dp))
                    // SpaceBetween only matters if the weights leave space free. Weighted children
                    // share the row: two buttons at 0.5 each get half apiece, and a lone secondary
                    // at 0.5 out of a total weight of 0.5 takes the whole width.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The primary button is optional. A null or empty primaryButtonText omits
                        // it and leaves the secondary button alone in the row.
                        if (!primaryButtonText.isNullOrEmpty()) {
                            // Placed first, this sits at the start side. Its 44dp height is fixed,
                            // and its container and border colors come from BindingColors, not
                            // from parameters. A 100dp corner radius is larger than half the
                            // height, so the ends are fully rounded.
                            OutlinedButton(
                                onClick = onPrimaryClick,
                                modifier = Modifier
                                    .width(144.dp)
                                    .height(44.dp)
                                    .padding(start = 8.dp, end = 5.dp)
                                    .weight(0.5f),
                                shape = RoundedCornerShape(100.dp),
                                colors = ButtonDefaults.outlinedButtonColors(
                                    containerColor = colorResource(BindingColors.dialogBackground),
                                    contentColor = colorResource(BindingColors.primaryButtonContent),
                                ),
                                border = BorderStroke(
                                    1.dp, colorResource(BindingColors.primaryButtonBorder)
                                ),
                                contentPadding = PaddingValues(0.dp)
                            ) {
                                // With contentPadding at zero, the 12dp top and bottom padding
                                // here is the label's only inner spacing.
                                Text(
                                    text = primaryButtonText ?: "",
                                    modifier = Modifier
                                        .padding(top = 12.dp, bottom = 12.dp)
                                        .align(Alignment.CenterVertically)
                                        .fillMaxWidth(),
                                    color = colorResource(BindingColors.primaryButtonContent),
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = getBasisGrotesqueProBold(),
                                    letterSpacing = 0.1.em,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 20.sp

                                )
                            }
                        }
                        // The secondary button is always composed, even when secondaryButtonText
                        // is empty. It has no fixed height, so its height comes from the label:
                        // with the default buttonPadding of 12, 12dp + 20sp line height + 12dp
                        // equals 44 at a font scale where 1sp is 1dp, matching the primary button.
                        OutlinedButton(
                            onClick = onSecondaryClick,
                            modifier = Modifier
                                .width(144.dp)
                                .padding(start = 5.dp, end = 8.dp)
                                .weight(0.5f),
                            shape = RoundedCornerShape(100.dp),
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = colorResource(secondaryContainerColor),
                                contentColor = colorResource(secondaryContentColor),
                            ),
                            border = BorderStroke(
                                1.dp,colorResource(secondaryBorderColor)
                            ),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            // The explicit color here sets the label color, so secondaryTextColor,
                            // not secondaryContentColor, decides how this text looks.
                            Text(

                                text = secondaryButtonText ?: "",
                                modifier = Modifier.align(Alignment.CenterVertically)
                                    .padding(top = buttonPadding.dp, bottom =buttonPadding.dp)
                                    .fillMaxWidth(),
                                color = colorResource(secondaryTextColor),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = getBasisGrotesqueProBold(),
                                letterSpacing = 0.1.em,
                                textAlign = TextAlign.Center,
                                lineHeight = 20.sp
                            )
                        }
                    }
                }
            }

        }
    }
}
