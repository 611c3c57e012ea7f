/*
 * Accepts a deals item and ignores it; invoking it has no effect.
 */
package fuel.view.composeui

import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

object NoOpDealsItemConsumerJ: (DealsItemDBModel) -> Unit {

    override fun invoke(item: DealsItemDBModel) {
        // no op
    }
}
