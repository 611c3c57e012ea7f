/*
 * Draws the fuel hub's store cards, buttons and status texts for both the fuel and the car wash
 * tab. Every composable here keeps no state: it draws only from its parameters and from string and
 * colour resources, and hands taps back through the caller's lambdas, so the screen that calls
 * them decides which ones appear. They share one look: 20dp side padding, pill-shaped buttons with
 * 100dp corners, and outlined buttons drawn with the ColorIds.outlinedButtonBorder stroke.
 * FuelStoreDataCard builds on InStoreInfo, and both out-of-region entry points go through
 * OutOfRegionText.
 */
package fuel.view.composeui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.fuel.res.ColorIds
import app.fuel.state.ServiceType
import com.ralsator.android.fuel.res.ColorRes
import com.ralsator.android.fuel.view.TryAgainButtonContent
import fuel.R

/**
 * Cards and texts of the fuel hub screen, for the fuel and the car wash tab.
 */
object FuelHubLayouts {

    /**
     * Shown in the region but away from a participating store: a welcome line for fuel or car wash.
     */
    @Composable
    fun WelcomeTextOutMobileStore(isFuel: Boolean) {
        // isFuel only picks the string, and false means the car wash text. The bold, start-aligned
        // 20sp line gets 20dp of top padding.
        Text(
            text = stringResource(if (isFuel) R.string.fuel_hub_out_of_store else R.string.fuel_hub_car_wash_out_of_store),
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp),
            color = colorResource(ColorIds.titleText),
            fontFamily = mediumFont,
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp,
            letterSpacing = (-0.02).em,
            lineHeight = 28.sp,
            textAlign = TextAlign.Start
        )
    }

    /**
     * The fuel tab's out-of-region message. It goes through OutOfRegionText, so it looks the same
     * as the car wash message.
     */
    @Composable
    fun OutMobileFuelRegion() {
        OutOfRegionText(stringResource(R.string.fuel_hub_out_of_region))
    }

    /**
     * The car wash tab's out-of-region message, drawn with the same style as the fuel one.
     */
    @Composable
    fun OutMobileCarWashRegion() {
        OutOfRegionText(stringResource(R.string.fuel_hub_car_wash_out_of_region))
    }

    /**
     * Centred body text with 24dp of top padding, unlike the start-aligned title style of
     * WelcomeTextOutMobileStore.
     */
    @Composable
    private fun OutOfRegionText(text: String) {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, top = 24.dp, end = 20.dp),
            color = colorResource(ColorIds.bodyText),
            fontFamily = regularFont,
            fontSize = 16.sp,
            letterSpacing = (-0.01).em,
            lineHeight = 24.sp,
            textAlign = TextAlign.Center
        )
    }

    /**
     * The store's pay button (filled, in the given colours, with the given title) over an outlined
     * details button.
     */
    @Composable
    fun InStoreButtons(
        isOnSelected: Int,
        onSelected: () -> Unit,
        onUnselected: () -> Unit,
        title: String,
        ifColor: Int
    ) {
        // The column's 16dp top padding stacks the two buttons under whatever card sits above
        // them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
        ) {
            // isOnSelected and ifColor both go to colorResource: isOnSelected is the background
            // and ifColor the content colour. Both must be valid colour resource ids, because
            // colorResource looks them up as colour resources.
            Button(
                onClick = onSelected,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(100.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(isOnSelected),
                    contentColor = colorResource(ifColor)
                )
            ) {
                // The 6dp vertical padding on the label, rather than on the button, makes the
                // button taller.
                Text(
                    text = title,
                    modifier = Modifier.padding(vertical = 6.dp),
                    fontFamily = thinFont,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp,
                    letterSpacing = (-0.01).em,
                    textAlign = TextAlign.Center
                )
            }
            // The label of the details button comes from FuelHubLayoutsComposables.lambda3, not
            // from a parameter, so changing its text means changing that lambda.
            OutlinedButton(
                onClick = onUnselected,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
                shape = RoundedCornerShape(100.dp),
                border = BorderStroke(1.dp, colorResource(ColorIds.outlinedButtonBorder)),
                content = FuelHubLayoutsComposables.lambda3
            )
        }
    }

    /**
     * The hub's car wash banner as a rounded card.
     */
    @Composable
    fun CarWashCardView(banner: String) {
        // banner is passed through unchanged. The padding numbers are the same 16 top and 20 side
        // spacing that the other cards here use.
        CarWashFreeBanner(
            rounded = true,
            topPadding = 16,
            startPadding = 20,
            endPadding = 20,
            text = banner
        )
    }

    /**
     * The store's data could not be loaded; proceedAction tries again.
     */
    @Composable
    fun FuelHubStoreNotLoaded(proceedAction: () -> Unit) {
        // Centring the children horizontally lines up the message and the try-again button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.fuel_hub_store_not_loaded),
                color = colorResource(ColorIds.bodyText),
                fontFamily = regularFont,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                textAlign = TextAlign.Center
            )
            // Tapping the button calls proceedAction directly, which is the caller's retry. The
            // content invokes TryAgainButtonContent with the button's row scope as receiver.
            OutlinedButton(
                onClick = proceedAction,
                modifier = Modifier.padding(top = 12.dp),
                shape = RoundedCornerShape(100.dp),
                border = BorderStroke(1.dp, colorResource(ColorIds.outlinedButtonBorder)),
                content = { TryAgainButtonContent(R.string.fuel_try_again).invoke(this) }
            )
        }
    }

    /**
     * The store the user is at, with the label of the service it is shown for.
     */
    @Composable
    fun InStoreInfo(typeOfCarService: ServiceType, address: String, maxLines: Int) {
        // A small label sits over the larger address.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
        ) {
            // Only ServiceType.CarWash gets the car wash label. Every other service type, Fuel
            // included, falls to fuel_hub_location.
            Text(
                text = stringResource(
                    if (typeOfCarService == ServiceType.CarWash) R.string.fuel_hub_car_wash_location else R.string.fuel_hub_location
                ),
                color = colorResource(ColorIds.labelText),
                fontFamily = boldFont,
                fontSize = 13.sp,
                letterSpacing = (-0.01).em
            )
            // maxLines caps the address and the overflow ends in an ellipsis. FuelStoreDataCard
            // passes 2, so a three-line address shows two lines ending in "…".
            Text(
                text = address,
                modifier = Modifier.padding(top = 4.dp),
                color = colorResource(ColorIds.titleText),
                fontFamily = mediumFont,
                fontWeight = FontWeight.Bold,
                fontSize = 18.sp,
                lineHeight = 24.sp,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis
            )
        }
    }

    /**
     * The member savings card: the total discount, and a tap target to the savings list when there
     * are offers.
     */
    @Composable
    fun FuelCardView(totalDiscount: String?, fuelGradeCount: Int, hasOffers: Boolean, onClick: () -> Unit) {
        // clickable(enabled = hasOffers) makes the card ignore taps when there are no offers. The
        // card is still drawn, but onClick is never called.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, top = 16.dp, end = 20.dp)
                .clickable(enabled = hasOffers, onClick = onClick),
            shape = RoundedCornerShape(16.dp),
            color = colorResource(ColorIds.cardBackground)
        ) {
            Row(
                modifier = Modifier.padding(20.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the text column all the width that is left, which keeps the
                // grade count at the right end of the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = stringResource(R.string.fuel_hub_discount),
                        color = colorResource(ColorIds.titleText),
                        fontFamily = boldFont,
                        fontSize = 16.sp
                    )
                    // A null or empty totalDiscount falls back to the default member offer string.
                    // For example, "" shows that default, while "$0.10" is shown as given.
                    Text(
                        text = if (totalDiscount.isNullOrEmpty()) stringResource(R.string.fuel_hub_member_offer_default)
                        else totalDiscount,
                        modifier = Modifier.padding(top = 4.dp),
                        color = colorResource(ColorIds.bodyText),
                        fontFamily = regularFont,
                        fontSize = 13.sp
                    )
                }
                // The count of grades the discount applies to; none hides it.
                if (fuelGradeCount > 0) {
                    Text(
                        text = fuelGradeCount.toString(),
                        color = colorResource(ColorIds.valueText),
                        fontFamily = boldFont,
                        fontSize = 20.sp
                    )
                }
            }
        }
    }

    /**
     * The store the user is at (tapping it opens the store) with the price of the chosen grade, the
     * street price struck through when there is a discount, the pay button (onPriceClick) and the
     * details button.
     */
    @Composable
    fun FuelStoreDataCard(
        storeAddress: String,
        gradePrice: String,
        oldGradePrice: String,
        hasDiscount: Boolean,
        onStoreClick: () -> Unit,
        onDetailsClick: () -> Unit,
        onPriceClick: () -> Unit
    ) {
        // Stacks the store info, the price row, the pay button and the details button, in that
        // order.
        Column(modifier = Modifier.fillMaxWidth()) {
            // Only the store info area calls onStoreClick. The price row and the two buttons each
            // have their own handlers.
            Column(modifier = Modifier.clickable(onClick = onStoreClick)) {
                // Always shown with the fuel label and at most two address lines.
                InStoreInfo(ServiceType.Fuel, storeAddress, 2)
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // gradePrice is turned into styled text by
                // getSuperScriptedStringFromDollarsPerGallon, which is given 14sp and the
                // valueText colour against this Text's 28sp base size.
                Text(
                    text = getSuperScriptedStringFromDollarsPerGallon(gradePrice, 14.sp, colorResource(ColorIds.valueText)),
                    fontFamily = boldFont,
                    fontWeight = FontWeight.Bold,
                    fontSize = 28.sp
                )
                // oldGradePrice is read only when hasDiscount is true. Otherwise it is never
                // shown, whatever its value.
                if (hasDiscount) {
                    // This colour comes from ColorRes.PRICE_STRIKETHROUGH instead of ColorIds,
                    // unlike the other colours in this file.
                    Text(
                        text = oldGradePrice,
                        modifier = Modifier.padding(start = 12.dp),
                        color = colorResource(ColorRes.PRICE_STRIKETHROUGH),
                        fontFamily = regularFont,
                        fontSize = 16.sp,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }
            // The pay button's colours are fixed: white content on payButtonBackground. In
            // InStoreButtons, by contrast, both colours come from the caller.
            Button(
                onClick = onPriceClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 16.dp, end = 20.dp),
                shape = RoundedCornerShape(100.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(ColorIds.payButtonBackground),
                    contentColor = Color.White
                )
            ) {
                Text(
                    text = stringResource(R.string.fuel_hub_pay),
                    modifier = Modifier.padding(vertical = 6.dp),
                    fontFamily = thinFont,
                    fontWeight = FontWeight.Bold,
                    fontSize = 16.sp
                )
            }
            // The label of the details button comes from FuelHubLayoutsComposables.lambda4, not
            // from a parameter.
            OutlinedButton(
                onClick = onDetailsClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 12.dp, end = 20.dp),
                shape = RoundedCornerShape(100.dp),
                border = BorderStroke(1.dp, colorResource(ColorIds.outlinedButtonBorder)),
                content = FuelHubLayoutsComposables.lambda4
            )
        }
    }

}
