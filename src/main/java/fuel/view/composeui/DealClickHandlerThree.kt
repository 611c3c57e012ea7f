/*
 * Another deal click callback whose invoke ignores the deal it receives.
 */
package fuel.view.composeui

import com.ralsator.android.sedatalayer.models.database.DealsItemDBModel

object DealClickHandlerThree : (DealsItemDBModel) -> Unit{
    override fun invoke(deal: DealsItemDBModel) {
        
    }
}
