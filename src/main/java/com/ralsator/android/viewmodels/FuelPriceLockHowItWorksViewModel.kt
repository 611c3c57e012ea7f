/*
 * Holds the state of the fuel price lock "how it works" screen in one FuelGradeViewState and moves
 * it between steps by replacing it with a copy on every change. Creating the view model injects
 * its dependencies, asks the fuel hub facade to refresh, and seeds the state from the fuel hub
 * model cached at that moment. A first-visit flag is kept in Prefs per loyalty id, under the class
 * name of FuelPriceLockGetStartedStatusDbModel as the key. onHowItWorksShown chooses between
 * recording that flag and loading the grades.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.FuelPriceLockGetStartedStatusDbModel
import com.ralsator.android.models.view.SEBaseViewModel
import shared.app.core.facade.FuelHubFacade
import com.ralsator.android.facades.ProfileFacade
import app.common.core.base.prefs.Prefs
import javax.inject.Inject

class FuelPriceLockHowItWorksViewModel : SEBaseViewModel() {
    @Inject
    lateinit var fuelHubFacade: FuelHubFacade
    @Inject
    lateinit var profileFacade: ProfileFacade
    @Inject
    lateinit var prefs: Prefs

    /**
     * Starts non-null, so each `state.value?.copy(...)` below keeps every field it does not name;
     * for example, selectFuelGrade leaves fuelGrades and priceLockExpiry as they were.
     */
    private val state = MutableLiveData(FuelGradeViewState(fuelGrades = null))

    init {
        ApplicationComponent2.getComponent().inject(this)
        fuelHubFacade.refresh()
        fuelHubFacade.observableModel.get()?.let {
            val fuelGrades = it.fuelGrades
            // An empty list is not stored, so fuelGrades stays null and the isNullOrEmpty check in
            // loadFuelGrades reads the facade again later.
            if (fuelGrades.isNotEmpty()) {
                state.value = state.value?.copy(fuelGrades = fuelGrades)
            }
            val expiration = it.fuelPriceLockExpiry.get()
            if (expiration != null) {
                state.value = state.value?.copy(priceLockExpiry = expiration)
            }
        }
    }

    private fun getStatusClassName() = FuelPriceLockGetStartedStatusDbModel::class.java.name

    /**
     * Returns null when there is no profile, no loyalty id or an empty id; the `return it` inside
     * the lambdas leaves the whole function.
     */
    private fun getLoyaltyId(): String? {
        profileFacade.shortProfileObservableModel.get()?.let { profileDBModel ->
            profileDBModel.loyaltyId?.get()?.let {
                if (it.isNotEmpty()) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * True only when the stored map holds this loyalty id mapped to true; an absent key, a false
     * value, no stored object or no loyalty id all give false.
     */
    private fun hasVisitedHowItWorks(): Boolean {
        val loyaltyId = getLoyaltyId()
        if (loyaltyId != null) {
            val fplStatus =
                prefs.getObject(
                    getStatusClassName(),
                    FuelPriceLockStatusType()
                )
            return fplStatus?.let {
                return fplStatus.isHowItWorksVisited.containsKey(loyaltyId) && fplStatus.isHowItWorksVisited[loyaltyId] == true
            } ?: false
        }
        return false
    }

    /**
     * Without a loyalty id nothing is written, so hasVisitedHowItWorks keeps returning false and
     * onHowItWorksShown keeps taking this branch.
     */
    private fun markHowItWorksVisited() {
        getLoyaltyId()?.let { loyaltyId ->
            val status = FuelPriceLockGetStartedStatusDbModel(
                loyaltyId,
                true
            )
            prefs.putObject(getStatusClassName(), status)
        }
    }

    /**
     * The indexes are stored exactly as given, with no range check; showing the selection also
     * reveals the second step.
     */
    fun selectFuelGrade(fuelGrade: String, gradeIndex: Int, priceIndex: Int) {
        state.value = state.value?.copy(
            fuelGradeSelection = FuelGradeSelection(
                fuelGrade,
                gradeIndex,
                priceIndex
            ),
            secondStepHidden = false
        )
    }

    /**
     * When grades are missing, the cached fuel hub model is read again; if it is still empty,
     * nothing changes and secondStepHidden is left as it was.
     */
    fun loadFuelGrades() {
        if (state.value?.fuelGrades.isNullOrEmpty()) {
            fuelHubFacade.observableModel.get()?.let {
                val fuelGrades = it.fuelGrades
                if (fuelGrades.isNotEmpty()) {
                    state.value =
                        state.value?.copy(fuelGrades = fuelGrades, secondStepHidden = true)
                }
            }
        } else {
            state.value = state.value?.copy(secondStepHidden = true)
        }
    }

    fun getState(): LiveData<FuelGradeViewState> = state

    fun showPriceLockInfo() {
        state.value = state.value?.copy(priceLockInfoShown = true)
    }

    fun hideSecondStep() {
        state.value = state.value?.copy(priceLockInfoShown = false, secondStepHidden = true)
    }

    // The first visit is only recorded; later visits go on to the fuel grades
    fun onHowItWorksShown() {
        if (hasVisitedHowItWorks()) {
            loadFuelGrades()
        } else {
            markHowItWorksVisited()
        }
    }

    fun onDismiss() {
    }
}
