/*
 * Deals-item callback that drops its argument; calling it changes nothing.
 */
package fuel.view.composeui

import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

object NoOpDealsItemConsumerS: (DealsItemDBModel) -> Unit {

    override fun invoke(item: DealsItemDBModel) {

    }
}
