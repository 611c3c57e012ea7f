package com.ralsator.android.viewmodels

import com.google.gson.reflect.TypeToken
import com.ralsator.android.models.database.FuelHubDBModel
import com.ralsator.android.models.database.FuelPriceLockGetStartedStatusDbModel

/**
 * The fuel price lock how-it-works state: the hub's grades, the lock's expiry, the grade picked
 * and which step shows. Its grade sheet (fuel_grade_options) binds it too.
 */
data class FuelGradeViewState(
    val fuelGrades: List<FuelHubDBModel.FuelGradesDBModel>? = null,
    val priceLockExpiry: Int? = null,
    val fuelGradeSelection: FuelGradeSelection? = null,
    val secondStepHidden: Boolean = true,
    val priceLockInfoShown: Boolean = false
) {
    /** How many grades the member picks from (step 3's count). */
    val selectedItemCount: Int
        get() = fuelGrades?.size ?: 0

    /** The lowest price can be looked for once a grade is picked. */
    val isCtaEnabled: Boolean
        get() = fuelGradeSelection != null
}

/** The grade picked on the how-it-works sheet, with its place among the grades and prices. */
data class FuelGradeSelection(val fuelGrade: String, val gradeIndex: Int, val priceIndex: Int)

/** The stored how-it-works visits, read back from the app's Prefs. */
class FuelPriceLockStatusType : TypeToken<FuelPriceLockGetStartedStatusDbModel>()
