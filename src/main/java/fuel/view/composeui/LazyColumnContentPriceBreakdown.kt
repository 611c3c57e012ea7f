/*
 * Builds the lazy list for a fuel price breakdown when invoked with a LazyListScope. It adds one
 * leading item with the header, whichever of the four flagged comparison sections are enabled, and
 * a divider. It then adds one row per offer, each with its own divider, and finally a closing item
 * with the final price. Every grade label is read from the first entry of model's gradeResponses,
 * and an empty string is used when model or anything in that chain is null.
 */
package fuel.view.composeui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.fuel.res.FuelResources
import com.ralsator.android.fuel.model.database.FuelDataDBModel
import fuel.offer.FuelOfferData

class LazyColumnContent(
    private val offers: List<FuelOfferData>?,
    private val showPriceNotLocked: Boolean,
    private val model: FuelDataDBModel?,
    private val showLPLessThanSP: Boolean,
    private val showLPEqualToSP: Boolean,
    private val showLPGreaterThanSP: Boolean,
    private val yourPriceLabel: String,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Everything before the offers shares one list item, so it scrolls as a single block.
        lazyListScope.item {
            showPriceBreakdownHeader()

            // The four flags are checked independently, so more than one section can render,
            // always in this fixed order.
            if (showPriceNotLocked) {
                showPriceNotLockedDetails(
                    streetPriceGrade = model?.gradeResponses?.get(0)?.name ?: "",
                    priceValue = model?.gradeResponses?.get(0)?.originalStreetPriceLabel ?: ""
                )
            }
            if (showLPLessThanSP) {
                showLPLessThanSPDetails(
                    streetPriceGrade = model?.gradeResponses?.get(0)?.name ?: "",
                    streetCarPriceValue = model?.gradeResponses?.get(0)?.originalStreetPriceLabel ?: "",
                    lockedPriceValue = model?.lockedPriceLabel ?: ""
                )
            }
            if (showLPEqualToSP) {
                showLPEqualToSPDetails(
                    streetPriceGrade = model?.gradeResponses?.get(0)?.name ?: "",
                    priceValue = model?.gradeResponses?.get(0)?.originalStreetPriceLabel ?: ""
                )
            }
            if (showLPGreaterThanSP) {
                showLPGreaterThanSPDetails(
                    streetPriceGrade = model?.gradeResponses?.get(0)?.name ?: "",
                    lockedPriceValue = model?.lockedPriceLabel ?: "",
                    additionalChargesLabel = model?.gradeResponses?.get(0)?.originalStreetPriceLabel ?: ""
                )
            }
            // Closes the leading item, separating the header block from the offer rows.
            resourceDivider(
                paddingDp = 8,
                drawableRes = FuelResources.divider
            )
        }
        //To show item details
        offers?.let { items ->
            lazyListScope.items(items) { item ->
                showOfferBreakDownList(item)
                // Wraps the divider so it gets 20 dp of horizontal padding.
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp)
                ) {
                    // Chooses lastItemDivider when the item's last occurrence sits at the final
                    // index; for three distinct offers, only the third gets it.
                    if (items.lastIndexOf(item) == items.size - 1) {
                        resourceDivider(
                            paddingDp = 1,
                            drawableRes = FuelResources.lastItemDivider
                        )
                    } else {
                        resourceDivider(
                            paddingDp = 1,
                            drawableRes = FuelResources.divider
                        )
                    }
                }
            }
        }
        //To show your price item
        lazyListScope.item {
            // This item is added after the offer rows whether or not offers is null, so the final
            // price always shows last.
            showYourPriceDetails(yourPriceLabel, model?.gradeResponses?.get(0)?.finalPriceLabel ?: "")
        }
    }
}
