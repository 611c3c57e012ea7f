/*
 * Lays out the receipt as a LazyColumn holding a single item, so the whole receipt scrolls as one
 * unit. The header reads the nullable receiptDBModel with fallbacks, so a missing receipt still
 * draws an empty total, pump 0 and no grade. The sections below receive the receipt as it is, and
 * the deals come from the view state rather than the receipt. Every tap leaves through the
 * callbacks, and each callback's default does nothing.
 */
package complete

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.fuel.state.FuelTransactionViewState
import com.ralsator.android.fuel.res.ColorRes
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import fuel.R
import fuel.view.composeui.FuelPayButton
import fuel.view.composeui.JustForYouDealsDetails
import fuel.view.composeui.PaymentMethodDetails
import fuel.view.composeui.StoreDetails
import fuel.view.composeui.TransactionDetails
import fuel.view.composeui.boldFontFamily
import fuel.view.composeui.regularFontFamily

/**
 * The fuel receipt once fueling is complete: the total, the savings (tap for their breakdown), the
 * pump and grade, the deals, the store, transaction and payment sections, and the button back home.
 */
@Composable
fun FuelTransactionComplete(
    data: FuelTransactionViewState,
    onHomeClick: () -> Unit = {},
    onDealClick: (DealsItemDBModel) -> Unit = {},
    onSavingsClick: () -> Unit = {},
    onPumpClick: () -> Unit = {}
) {
    // May be null, so every read below goes through ?. with a fallback.
    val receipt = data.receiptDBModel
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 20.dp),
        color = colorResource(id = ColorRes.SCREEN_BACKGROUND)
    ) {
        // One item only: the header and every section are composed together, not item by item.
        LazyColumn(modifier = Modifier.fillMaxSize()) {
            item {
                Column(modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 16.dp)) {
                    // Shown as the receipt's own string, unformatted. With no receipt it is empty.
                    Text(
                        text = receipt?.total ?: "",
                        color = colorResource(id = ColorRes.TEXT_PRIMARY),
                        fontFamily = boldFontFamily,
                        fontWeight = FontWeight.Bold,
                        fontSize = 32.sp
                    )
                    // Shown only when the receipt carries savings.
                    if (!receipt?.totalSavings.isNullOrEmpty()) {
                        // The label and the amount are joined with one space, and the whole line
                        // is the tap target for the breakdown.
                        Text(
                            text = stringResource(R.string.total_savings) + " " + receipt?.totalSavings,
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .clickable(onClick = onSavingsClick),
                            color = colorResource(id = ColorRes.savingsText),
                            fontFamily = boldFontFamily,
                            fontSize = 16.sp
                        )
                    }
                    // The pump number is turned into a string and put into the format text, and
                    // the grade follows after a space. Pump 4 with grade G gives the formatted "4"
                    // text, then " G". With no receipt, pump 0 is shown with a trailing space.
                    Text(
                        text = stringResource(R.string.pump_number_format, (receipt?.pumpNumber ?: 0).toString()) +
                            " " + (receipt?.fuelGrade ?: ""),
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .clickable(onClick = onPumpClick),
                        color = colorResource(id = ColorRes.TEXT_SECONDARY),
                        fontFamily = regularFontFamily,
                        fontSize = 13.sp
                    )
                }
                // Skipped both for a null list and for an empty one.
                if (!data.justForYouDeals.isNullOrEmpty()) {
                    JustForYouDealsDetails(data.justForYouDeals, onDealClick)
                }
                // These sections receive the receipt even when it is null.
                StoreDetails(receipt)
                TransactionDetails(receipt)
                PaymentMethodDetails(receipt)
                // The pay button is reused, with the home menu label passed as its amount text.
                FuelPayButton(amount = stringResource(R.string.menu_home), onClick = onHomeClick)
            }
        }
    }
}
