/*
 * Loads the car wash for the selected store and tracks one chosen wash package. state carries a
 * CarWashViewState through Loading, Ready, ApiFailed or Error, with count recording retries made
 * through advance. selectionEvent reports Dismissed, AwaitingConfirmation or Selected. The fetch
 * runs on IO, and handleResult applies its result on Main; every successful response resets count
 * to 0. Selection relies on selectedIndex pointing into model.washPackages, so updateSelection
 * needs a package to have been selected first.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralsator.android.R
import com.ralsator.android.controllers.application.AppInjector
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.CarWashDBModel
import com.ralsator.android.models.server.CarWashResponseSM
import com.ralsator.android.models.view.SEBaseViewModel
import app.fuel.state.CarWashState
import com.ralsator.android.viewmodels.CarWashViewState
import core.app.main.facade.CarWashFacade
import core.app.base.manager.CarWashManager
import common.framework.android.lib.api.callback.ApiResult
import base.shared.core.common.utils.AlertTextProvider
import app.shared.lib.common.analytics.MixpanelCommonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CarWashMenuViewModel : SEBaseViewModel() {

  lateinit var carWashManager: CarWashManager
  lateinit var carWashFacade: CarWashFacade
  lateinit var mixPanelCommonHelper: MixpanelCommonHelper

  val state = MutableLiveData<CarWashViewState>()
  val selectionEvent = MutableLiveData<SelectionState>()

  /**
   * -1 means no package is selected; advance and reset both return it to -1.
   */
  private var selectedIndex = -1

  init {
    ApplicationComponent2.getInstance().inject(this)
    // count is left at the constructor's default.
    state.value = CarWashViewState(
      active = true,
      model = null,
      state = CarWashState.Loading
    )
  }

  val viewState: LiveData<CarWashViewState>
    get() = state

  val selectionState: LiveData<SelectionState>
    get() = selectionEvent

  fun navigateBack() {
    selectionEvent.value = SelectionState.Dismissed
  }

  /**
   * With model cleared, loadCurrentStore fetches again. For example, after a first failure with
   * count 0, advance sets count to 1, so a second failure lands in Error rather than ApiFailed.
   */
  fun advance() {
    selectedIndex = -1
    state.value?.let {
      state.value = it.copy(active = true, model = null, state = CarWashState.Loading, count = it.count + 1)
    }

    loadCurrentStore()
  }

  fun trackBackClick() {
    mixPanelCommonHelper.track(
      "Car Wash Selection",
      mapOf("CTA Name" to AppInjector.getAppContext().getString(R.string.navigation_back_accessibility))
    )
  }

  private fun trackError(errorType: String) {
    mixPanelCommonHelper.track(
      "Car Wash Error",
      mapOf("Error Title" to errorType)
    )
  }

  private fun loadCarWash(id: String) {
    // The coroutine belongs to viewModelScope, so it is cancelled when the view model is cleared.
    viewModelScope.launch(Dispatchers.Main) {
      handleResult(fetchCarWash(id))
    }
  }

  private fun handleResult(result: ApiResult<CarWashDBModel, CarWashResponseSM>?) {
    with(result) {
      // A null result, a null response, and an unsuccessful response are all treated as failures.
      if (this == null || this.response?.isSuccessful != true) {

        // if this is the first API call and it fails, switch over to the service down view
        state.value?.let {
          // Only a failure with no retries shows the service-down state.
          if (it.count == 0) {
            val error = AppInjector.getAppContext().getString(R.string.price_lock_service_down_title)
            state.value = it.copy(
              active = false,
              model = null,
              state = CarWashState.ApiFailed
            )
            // mpanels
            trackError(error)
          } else {
            val error = AppInjector.getAppContext().getString(R.string.we_are_sorry)
            state.value =
              it.copy(
                active = false,
                model = null,
                state = CarWashState.Error
              )
            // mpanels
            trackError(error)
          }
        }

      } else {
        // for when api is passing
        if (this.data?.devices?.size == 1 &&
          !this.data?.devices?.firstOrNull()?.bay.isNullOrEmpty()
        ) {
          state.value =
            state.value?.copy(
              active = false,
              model = this.data,
              state = CarWashState.Ready,
              count = 0
            )
          return
        }

        // If state has no value, copy yields null and state stays null.
        state.value =
          state.value?.copy(
            active = false,
            model = this.data,
            state = CarWashState.Error,
            count = 0
          )
        // mpanels
        val error = AppInjector.getAppContext().getString(R.string.we_are_sorry)
        trackError(error)
      }
    }
  }

  fun loadCurrentStore() {
    // A fetch starts only when no model is loaded; with no selected store, toString on null yields
    // the text "null", which is what gets passed as the id.
    if (state.value?.model == null) {
      val id = this.carWashManager.getSelectedStore()?.id?.get()
      this.loadCarWash(id.toString())
    }
  }

  /**
   * Called with false, reset does nothing.
   */
  fun reset(active: Boolean) {
    if (active) {
      selectedIndex = -1
      selectionEvent.value = SelectionState.Dismissed
      state.value = CarWashViewState(
        active = true,
        model = null,
        state = CarWashState.Loading
      )
    }
  }

  fun selectPackage(wPackage: CarWashDBModel.WashPackageDBModel?) {
    wPackage?.let {

      // Tapping an already selected package skips the list update but still dismisses.
      if (!it.isSelected) {

        val packages = state.value?.model?.washPackages?.toMutableList()

        if (selectedIndex > -1) {
          // The previous choice is unmarked in the copied list; for example, with index 2 selected
          // and package 0 tapped, entry 2 loses its flag and entry 0 gains it.
          packages?.set(selectedIndex, packages[selectedIndex].copy(isSelected = false))
        }
        // indexOf compares by equality; a package not in the list, or no list at all, gives -1 and
        // returns before any state update or event.
        selectedIndex = packages?.indexOf(it) ?: -1
        if (selectedIndex == -1) {
          return
        }

        // packages cannot be null here, because a null list already gave -1.
        packages!![selectedIndex] = it.copy(isSelected = true)
        val s =
          state.value?.copy(model = state.value?.model?.copy(washPackages = packages))
        state.value = s
      }

      selectionEvent.value = SelectionState.Dismissed
    }
  }

  /**
   * A package tapped in the menu is marked, then waits for the sheet's pay button (updateSelection).
   */
  fun onWashPackageSelected(wPackage: CarWashDBModel.WashPackageDBModel) {
    selectPackage(wPackage)
    // This overrides the Dismissed event that selectPackage just set. It also fires for an already
    // selected package, since selectedIndex still holds that package's index.
    if (selectedIndex > -1) {
      selectionEvent.value = SelectionState.AwaitingConfirmation
    }
  }

  fun hideErrorState() {
    state.value = state.value?.copy(errorState = null)
  }

  fun updateSelection() {
    // This needs a package to be selected first, because get with -1 on a loaded list throws.
    val wPackage = state.value?.model?.washPackages?.get(selectedIndex)
    // When there is no model or package, null is posted as the selection.
    selectionEvent.value = wPackage?.let { SelectionState.Selected(it) }
  }

  suspend fun fetchCarWash(id: String): ApiResult<CarWashDBModel, CarWashResponseSM>? {
    // withContext returns to the caller's dispatcher, which is Main when called from loadCarWash.
    return withContext(Dispatchers.IO) {
      carWashFacade.fetchCarWash(id)
    }
  }

  fun formatAddress(store: CarWashDBModel.StoreDBModel?): String {
    if (store == null) {
      return ""
    }
    // Parts for which AlertTextProvider.hasText is false become empty, but their separating spaces
    // stay; with only a zip of 75201 the result is "   75201" (three spaces). Address and city
    // pass through CarWashManager.formatName and take a trailing period and comma.
    return "${if (AlertTextProvider.hasText(store.address)) "${store.address?.let {
      CarWashManager.formatName(
        it
      )
    }}." else ""} ${
      if (AlertTextProvider.hasText(
          store.city
        )
      ) "${store.city?.let { CarWashManager.formatName(it) }}," else ""
    } ${if (AlertTextProvider.hasText(store.state)) store.state else ""} ${if (AlertTextProvider.hasText(
        store.zip
      )
    ) store.zip else ""}"
  }

  fun trackWashSelected(name: String) {
    // The continue label is sent as the CTA name along with the chosen wash name.
    mixPanelCommonHelper.track("Car Wash Selection", mapOf(
      "Wash Selected" to name,
      "CTA Name" to AppInjector.getAppContext().getString(R.string.car_wash_continue)))
  }

  companion object

}

/**
 * The menu's answer to a package choice: [Selected] carries the chosen package; [Dismissed] closes
 * the choice; [AwaitingConfirmation] shows the sheet.
 */
sealed class SelectionState {
  /** True while the choice waits for the bottom sheet's confirmation. */
  open val isSignatureRequired: Boolean get() = false
  /**
   * Only Selected overrides this, so every other state reports null.
   */
  open val washPackage: CarWashDBModel.WashPackageDBModel? get() = null

  object Dismissed : SelectionState()
  class Selected(override val washPackage: CarWashDBModel.WashPackageDBModel) : SelectionState()
  object AwaitingConfirmation : SelectionState() {
    override val isSignatureRequired: Boolean get() = true
  }
}
