package com.ralsator.android.secommon.viewmodel

import android.app.Activity
import android.os.Looper
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralsator.android.secommon.util.validation.IDataValidation
import com.ralsator.android.secommon.util.validation.IValidator
import com.ralsator.android.secommon.util.validation.ValidationResult
import com.ralsator.android.secommon.util.validation.Validator

open class ValidatedViewModel : BaseObservableViewModel(), IDataValidation {
	private var validator: IValidator? = null

	private val validationResults: MutableLiveData<ArrayMap<Int, ValidationResult>?> =
		MutableLiveData<ArrayMap<Int, ValidationResult>?>()

	/**
	 * The validator is created on first use and reused by every later call.
	 */
	override fun getValidator(): IValidator? {
		if (this.validator == null) {
			this.validator = Validator()
		}
		return this.validator
	}

	open fun resetValidation() {
		getValidator()?.getResults()?.clear()
		this.validationResults.value = getValidator()?.getResults()
	}

	open fun clearValidation(activity: Activity) {
		getValidator()?.clear(activity)
	}

	fun getValidationResults(): LiveData<ArrayMap<Int, ValidationResult>?> {
		return this.validationResults
	}

	open fun validate(): Boolean {
		getValidator()?.validate()
		// LiveData setValue is only allowed on the main thread. Off it, the results are posted and
		// reach observers after validate returns.
		if (Looper.myLooper() != Looper.getMainLooper()) this.validationResults.postValue(
			getValidator()?.getResults()) else this.validationResults.setValue(getValidator()?.getResults())

		// Returns false when there is no result or no isValid flag.
		val result = getValidator()?.getResult()
		if (result != null) {
			val resultIsValid: androidx.databinding.ObservableBoolean? = result.isValid
			if (resultIsValid != null) {
				return resultIsValid.get()
			}
		}
		return false
	}
}
