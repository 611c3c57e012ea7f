/*
 * Maps each DealType to a drawable id and a string resource id. The extension functions hold the
 * mappings, and the top-level functions and the DealTypeUtils object only delegate to them, so all
 * three call styles always agree.
 */
package deal

import app.res.DrawableIds
import com.pelvitec.eleven.selfcheckout.StringResources

/**
 * FUEL_SAVING and UNKNOWN_DEAL reach the else branch and get null, so callers must handle a
 * missing icon; FUEL_SAVINGS has its own icon.
 */
fun DealType.getIconRes(): Int? = when(this){
    DealType.EXTRA_POINT->DrawableIds.extraPointIcon
    DealType.SAVING->DrawableIds.savingIcon
    DealType.FUEL_SAVINGS->DrawableIds.fuelSavingsIcon
    DealType.POINT_STREAK->DrawableIds.pointStreakIcon
    DealType.PUNCHES_CARDS->DrawableIds.punchCardIcon
    else->null
}

/**
 * Never null: each named type has its own title, and UNKNOWN_DEAL takes the unknown-deal title.
 */
fun DealType.getTitleRes(): Int = when(this){
    DealType.EXTRA_POINT->StringResources.extraPointTitle
    DealType.SAVING->StringResources.savingTitle
    DealType.FUEL_SAVING->StringResources.fuelSavingTitle
    DealType.FUEL_SAVINGS->StringResources.fuelSavingsTitle
    DealType.POINT_STREAK->StringResources.pointStreakTitle
    DealType.PUNCHES_CARDS->StringResources.punchCardTitle
    else->StringResources.unknownDealTitle
}

fun getDealTypeIcon(type: DealType): Int? = type.getIconRes()

fun getDealTypeText(type: DealType): Int = type.getTitleRes()

/**
 * Object form of the same two lookups, delegating to the extension functions.
 */
object DealTypeUtils {
    fun getIconRes(type: DealType): Int? = type.getIconRes()

    fun getTitleRes(type: DealType): Int = type.getTitleRes()
}
