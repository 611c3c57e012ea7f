/*
 * Adds validation to the observable ViewModel base: a lazily created Validator runs the checks,
 * and its results map is published through LiveData for the views to observe.
 */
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
	private var mValidator: IValidator? = null

	private val validationResults: MutableLiveData<ArrayMap<Int, ValidationResult>?> =
		MutableLiveData<ArrayMap<Int, ValidationResult>?>()

	override val validator: IValidator
		get() {
			// The validator is created on first access and reused afterwards.
			if (this.mValidator == null) {
				this.mValidator = Validator()
			}
			return this.mValidator!!
		}

	open fun resetValidation() {
		validator.results.clear()
		// Republishes the same map instance, now empty, so that observers see the cleared results.
		this.validationResults.value = validator.results
	}

	open fun clearValidation(activity: Activity) {
		validator.clear(activity)
	}

	fun getValidationResults(): LiveData<ArrayMap<Int, ValidationResult>?> {
		return this.validationResults
	}

	open fun validate(): Boolean {
		validator.validate()
		// setValue works only on the main thread, so calls from other threads post the results
		// instead.
		if (Looper.myLooper() != Looper.getMainLooper()) this.validationResults.postValue(
			validator.results) else this.validationResults.setValue(validator.results)

		val result: ValidationResult? = validator.result
		if (result != null) {
			val resultIsValid: androidx.databinding.ObservableBoolean? = result.isValid
			if (resultIsValid != null) {
				return resultIsValid.get()
			}
		}
		// Also returns false when the validator has no result or the result has no isValid flag.
		return false
	}
}
