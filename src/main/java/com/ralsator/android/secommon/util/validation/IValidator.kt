package com.ralsator.android.secommon.util.validation

import android.app.Activity
import androidx.collection.ArrayMap
import app.model.Placeholder
import com.ralsator.android.secommon.util.validation.rules.IValidationRule

/**
 * Targets in validationResults are keyed by ValidationTarget, which compares by id only, so two
 * sources given the same id share one entry and one set of rules. The id also selects the view
 * that displays errors, and results groups the aggregate per view id. The validate overloads that
 * take an Activity, and scrollToFirstInvalidView, suspend. The others return immediately.
 */
interface IValidator {

    /**
     * Map of all validation targets in this validator, each paired with its validation rules
     * and their last validation result.
     */
    val validationResults: ArrayMap<ValidationTarget, ArrayMap<IValidationRule<Any>, ValidationResult>>

    /**
     * Aggregate validation result of this validator.
     */
    val result: ValidationResult

    /**
     * Mapping between a view id and its associated validation results.
     */
    val results: ArrayMap<Int, ValidationResult>

    /**
     * Recompute all results
     */
    fun recomputeResults()

    /**
     * Result for a validation target.
     * @param target the validation target
     * @return the result of validation for this target.
     */
    fun getResult(target: Any): ValidationResult?

    /**
     * Aggregate result for a view ID.
     * @param id the view id
     * @return validation result
     */
    fun getResult(id: Int): ValidationResult?

    /**
     * Adds a validation rule.
     * @param target of the validation
     * @param id [target] id - the view in which to display errors (if any)
     * @param rule to associate with [target] and [id]
     */
    fun addRule(target: Any, id: Int, rule: IValidationRule<Any>)

    /**
     * [addRule] with [Placeholder] as [flags] that can be used as custom metadata associated with the rule
     */
    fun addRule(target: Any, id: Int, rule: IValidationRule<Any>, flags: Placeholder?)

    /**
     * Removes [rule] from any targets.
     * @param rule to remove from any targets
     */
    fun removeRule(rule: IValidationRule<Any>)

    /**
     * Clear activity error(s) display if any.
     */
    fun clear(activity: Activity?)

    /**
     * Clear error(s) display if any.
     */
    fun clear(hide: Boolean)

    /**
     * Clear activity error(s) display if any.
     */
    fun clear(hide: Boolean, activity: Activity?)

    /**
     * Validates all targets and returns the aggregate result.
     * @return aggregate [ValidationResult]
     */
    fun validate() : ValidationResult

    /**
     * Validates all targets and returns the aggregate result.
     * @param returnToInvalidView set to true will scroll back to invalid view target(s)
     * @return aggregate [ValidationResult]
     */
    fun validate(returnToInvalidView: Boolean) : ValidationResult

    /**
     * Validates all rules that point at this activity's views.
     */
    suspend fun validate(returnToInvalidView: Boolean, activity: Activity?) : ValidationResult

    /**
     * Validates [target] and returns the aggregated result.
     * @param target reference
     * @return aggregated result
     */
    fun validate(target: Any) : ValidationResult?

    /**
     * Aggregate view validation results against target.
     * @param target reference
     * @param returnToInvalidView set to true will scroll back to invalid view target if invalid
     * @return aggregated result
     */
    fun validate(target: Any, returnToInvalidView: Boolean) : ValidationResult?

    /**
     * Validates activity views with given id (if found) against rules and returns the aggregate result.
     * @param id validation target view id
     * @return aggregate validation result
     */
    fun validate(id: Int) : ValidationResult?

    /**
     * Navigates the [activity] to its first invalid view.
     * @param activity to display validation errors
     */
    suspend fun scrollToFirstInvalidView(activity: Activity?)
}
