/*
 * Renders the whole car wash transaction receipt as the body of one lazy list item. It reads all
 * its data from the view state it is given and forwards user actions to the supplied callbacks.
 * LazyColumnContent builds one instance inside its single item and invokes it with that item's
 * scope. Sections appear top to bottom in a fixed order, separated by 8 dp dividers.
 */
package fuel.view.composeui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import app.fuel.state.CarWashTransactionViewState
import app.fuel.res.ColorIds
import com.ralsator.android.fuel.res.ColorRes

class DealsItemContent(
    private val state: CarWashTransactionViewState,
    private val onDealClick: (DealsItemDBModel) -> Unit,
    private val onGetHelp: () -> Unit,
    private val onInviteFriends: () -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(p1: LazyItemScope) {
        TransactionDetails(state.receiptDBModel)
        Image(
            painter = painterResource(ColorRes.transactionCompleteImage),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentScale = ContentScale.Fit
        )
        PaymentMethodDetails(state.receiptDBModel)
        Divider(8.dp, colorResource(ColorIds.divider), 0.dp)
        // The deals section and its trailing divider appear only when the list is non-null and
        // non-empty. A null list makes the comparison with true fail, so both are skipped.
        if (state.justForYouDeals?.isNotEmpty() == true) {
            JustForYouDealsDetails(state.justForYouDeals, onDealClick)
            Divider(thickness = 8.dp, color = colorResource(ColorIds.divider), 0.dp)
        }
        StoreDetails(state.receiptDBModel)
        Divider(8.dp, colorResource(ColorIds.divider), 0.dp)
        RateYourExperience()
        GetHelpCTA(onGetHelp)
        InviteFriends(onInviteFriends)
        // The 100 dp spacer adds empty space below the invite section at the end of the receipt.
        Spacer(modifier = Modifier.height(100.dp))

    }
}
