/*
 * Builds the transaction-complete receipt as one lazy-list item: invoked with a LazyListScope, it
 * adds a single item whose content stacks sections read from the view state, separated by
 * dividers. Clicks in the rewards, deal, help and invite sections go to the constructor callbacks,
 * so all sections scroll as one block.
 */
package fuel.view.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralsator.android.fuel.res.ColorRes
import app.fuel.res.ThemeColors
import app.fuel.state.FuelTransactionViewState
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

class TransactionCompleteLazyColumnBuilder(private val state: FuelTransactionViewState,
        private val onRewardsClick: () -> Unit,
        private val onJustForYouDealClick: (DealsItemDBModel) -> Unit,
        private val onGetHelpClick: () -> Unit,
        private val onInviteFriendsClick: () -> Unit) : (LazyListScope) -> kotlin.Unit {

    /**
     * Needs a LazyListScope, such as a LazyColumn content lambda; state is the object given at
     * construction and is read when the item composes.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {


            //only show when customer saved money
            val receipt = state.receiptDBModel
            // A null receipt skips only the savings section and its divider; later sections still
            // receive the null receipt.
            if (receipt != null && receipt.shouldShowSavingMessage) {
                showRewardsAndSavings(receipt.savingValue, onRewardsClick)
                Divider(8.dp, colorResource(ThemeColors.dividerColor), 0.dp)
            }

            showTransactionDetails(
                state.receiptDBModel
            )

            Image(
                painter = painterResource(ColorRes.receiptSeparator),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(),
                contentScale = ContentScale.FillHeight
            )

            showPaymentMethodDetails(
                state.receiptDBModel
            )

            Divider(8.dp, colorResource(ThemeColors.dividerColor), 0.dp)

            // Deals and their trailing divider are skipped together when the list is null or
            // empty.
            if (state.justForYouDeals != null && state.justForYouDeals!!.isNotEmpty()) {

                showJustForYouDeals(
                    state.justForYouDeals!!,
                    onJustForYouDealClick
                )

                Divider(8.dp, colorResource(ThemeColors.dividerColor), 0.dp)
            }

            showPurchaseDetails(
                state.receiptDBModel
            )
            Divider(8.dp, colorResource(ThemeColors.dividerColor), 0.dp)

            showStoreDetails(
                state.receiptDBModel
            )

            Divider(8.dp, colorResource(ThemeColors.dividerColor), 0.dp)

            showRateYourExperience()

            Divider(1.dp, colorResource(ThemeColors.dividerColor), 20.dp)


            showGetHelpCta(onGetHelpClick)

            showInviteFriends(onInviteFriendsClick)

            // Leaves 100 dp of empty space after the last section.
            Spacer(modifier = Modifier.height(100.dp))
        }
    }
}
