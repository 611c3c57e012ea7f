/*
 * Supplies the content of a lazy list. Invoking it with a LazyListScope adds exactly one item,
 * whose body is a new DealsItemContent built from the stored state and callbacks and invoked with
 * that item's scope.
 */
package fuel.view.composeui

import androidx.compose.foundation.lazy.LazyListScope
import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel
import app.fuel.state.CarWashTransactionViewState

class LazyColumnContent(
    private val state: CarWashTransactionViewState,
    private val onDealClick: (DealsItemDBModel) -> Unit,
    private val onGetHelp: () -> Unit,
    private val onInviteFriends: () -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The whole receipt is rendered as a single keyed, tracked list item.
        lazyListScope.item {
            DealsItemContent(
                state,
                onDealClick,
                onGetHelp,
                onInviteFriends
            ).invoke(this)
        }
    }
}
