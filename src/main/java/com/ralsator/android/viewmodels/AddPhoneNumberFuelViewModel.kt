/*
 * Drives the fuel flow's add-or-review phone form. On creation it reads the profile's mobile
 * number, loading the short profile first when a refresh is needed, and switches heading, title
 * and the validated flag between a review state and an add state. Text changes run the rules built
 * by setupValidator and post the result to validated. Server errors given to validateFieldErrors
 * are read by a callback rule for a single pass. Submitting sends the formatted number with the
 * formModel callback to the account-combine manager, and only when both are present.
 */
package com.ralsator.android.viewmodels

import android.text.Editable
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.R
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.AccountDBModel
import com.ralsator.android.models.database.AppConfigDBModel
import com.ralsator.android.models.view.ValidatorViewModel
import shared.app.core.livedata.SingleLiveEvent
import com.ralsator.android.facades.AppConfigFacade
import com.ralsator.android.facades.ProfileFacade
import app.model.InputType
import lib.shared.app.managers.CombineAccountsManager
import com.ralsator.android.utils.Logger
import com.pelvitec.eleven.sevenwallet.modules.ApplicationReferenceModule
import core.forms.common.android.validator.rules.AlwaysValidRule
import modules.common.android.base.validation.rules.CallbackRule
import com.ralsator.android.secommon.util.validation.rules.AndRule as CompositeRule
import com.ralsator.android.secommon.util.validation.rules.RegExRule as RegexRule
import com.ralsator.android.secommon.util.validation.rules.RequiredRule

class AddPhoneNumberFuelViewModel: ValidatorViewModel() {

  private val heading = MutableLiveData<String>()
  private val title = MutableLiveData<String?>()
  private val validated = MutableLiveData(false)

  /**
   * Only validateFieldErrors replaces this map; the callback rule reads whichever map is current.
   */
  var fieldErrors = LinkedTreeMap<String, List<String>>()
    private set
  val phoneNumber = ObservableField<String>()
  // The field holds the number as formatted while typed; the length rule reads its digits.
  private val phoneDigits = object : ObservableField<String>(phoneNumber) {
    override fun get() = phoneNumber.get()?.let { InputType.PHONE_NUMBER.format(it) }
  }
  private val observableModel: AppConfigDBModel.Observable

  lateinit var appConfigFacade: AppConfigFacade
  lateinit var profileFacade: ProfileFacade
  lateinit var combineAccountsManager: CombineAccountsManager

  val formModel = SingleLiveEvent<CombineAccountsManager.AccountCallback>()

  init {
    ApplicationComponent2.getInstance().inject(this)
    Logger.Analytics.log("AddPhoneNumberFuelViewModel")
    // This read needs the injected facade, so it has to follow inject.
    observableModel = appConfigFacade.observableModel
    refreshPhoneNumber()
  }

  private fun refreshPhoneNumber() {
    if (profileFacade.isRefreshNeeded()) {
      // The callback repeats the header update from freshly loaded data once the load returns.
      profileFacade.loadShortProfile(false) { updateHeader(extractMobileNumber(it.data)) }
    }
    // This runs at once with the cached account, whether or not a reload was started, so the
    // cached number shows first.
    updateHeader(extractMobileNumber(profileFacade.getAccount().get()))
  }

  private fun extractMobileNumber(model: AccountDBModel?): String? {
    if (model != null) {
      val number = model.mobileNumber.get()
      // TextUtils.isEmpty treats both null and "" as empty, so a stored "" leads to the add state.
      return if (TextUtils.isEmpty(number)) {
        null
      } else {
        number
      }
    }

    return null
  }

  private fun postValidated(isValid: Boolean) {
    // postValue may be called from any thread; if several posts land before delivery, observers
    // see only the last one.
    validated.postValue(isValid)
  }

  fun submitPhoneNumber() {
    val phoneNumber = this.phoneNumber.get()
    if (phoneNumber != null) {
      val normalizedFormModelPhone = InputType.PHONE_NUMBER.format(phoneNumber)
      // With no callback set in formModel, nothing is sent even when a number is present.
      val model = this.formModel.value
      if (model != null) {
        val source = "fuel_screen"
        val type = "profile"
        val requestType = CombineAccountsManager.CombineRequest.RequestType.PHONE
        combineAccountsManager.combineAccounts(source, type, requestType, normalizedFormModelPhone, null, model)
      }
    }
  }

  /** Leaving the field checks it; the rules run only when asked. */
  fun onFocusChange(hasFocus: Boolean) {
    if (!hasFocus) validator?.validate()
  }

  fun heading(): LiveData<String> {
    return heading
  }

  fun title(): LiveData<String?> {
    return title
  }

  fun validated(): LiveData<Boolean> {
    return validated
  }

  companion object {
    private val TAG = AddPhoneNumberFuelViewModel::class.java.simpleName
  }

  /**
   * A known number selects the review strings, fills the field and marks the form valid without
   * running the rules; null selects the add strings and marks it invalid.
   */
  fun updateHeader(number: String?) {
    if (number != null) {
      heading.value = ApplicationReferenceModule.getApplication().applicationContext.getString(R.string.review_phone_number)
      title.value = ApplicationReferenceModule.getApplication().applicationContext.getString(R.string.review_phone_title_txt)
      phoneNumber.set(number)
      postValidated(true)
    } else {
      heading.value = ApplicationReferenceModule.getApplication().applicationContext.getString(R.string.add_phone_number)
      title.value = ApplicationReferenceModule.getApplication().applicationContext.getString(R.string.add_phone_fuel_title_txt)
      postValidated(false)
    }
  }

  /**
   * Posts the result of each check, so a failing check resets validated to false.
   */
  fun onTextChanged(editableText: Editable) {
    // results is null when no validator is attached, and in that case validated stays unchanged.
    val results = validator?.validate(true)
    if (results != null) {
      postValidated(results.isValid.get())
    }
  }

  fun validateFieldErrors(fieldErrors: LinkedTreeMap<String, List<String>>) {
    this.fieldErrors = fieldErrors

    // A validator is required here, because the !! throws when none is attached.
    validator!!.validate()

    // Clearing after the pass leaves the callback rule with nothing to report on later
    // validations.
    this.fieldErrors.clear()
  }

  /**
   * These rules run only when validate is called. Per the third regex, the
   * area code's first digit must be 2–9, with an optional leading "1 ".
   */
  fun setupValidator() {
    validator?.let {
      // This composite checks the formatted digits rather than the raw text, using two regexes
      // that share the area-code message under the length message.
      it.addRule(phoneDigits, R.id.input_phone_number, CompositeRule(
        R.string.phone_number_must_be_10_digits_in_length,
        AlwaysValidRule(),
        RegexRule("[0-9]{10,11}", R.string.phone_number_area_code_is_incorrect),
        RegexRule(
          "([(]?[0-9]{3}[)]?)[-|\\s]?([0-9]{3})([-]?)([0-9]{4})",
          R.string.phone_number_area_code_is_incorrect
        )
      ))
      // This rule catches an empty field before the pattern rules apply.
      it.addRule(phoneNumber, R.id.input_phone_number, CompositeRule(R.string.phone_invalid, RequiredRule()))
      it.addRule(phoneNumber, R.id.input_phone_number, RegexRule(
        "([1][\\s])?([(]?[2-9][0-9]{2}[)]?)[-|\\s]?([0-9]{3})([-]?)([0-9]{4})",
        R.string.phone_number_area_code_is_incorrect
      ))

      // The server's field errors under the "mobile_number" key, read each time validation runs.
      it.addRule(phoneNumber, R.id.input_phone_number, CallbackRule("mobile_number") { fieldErrors })
    }
  }
}
