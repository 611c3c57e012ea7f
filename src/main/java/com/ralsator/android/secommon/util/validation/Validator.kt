/*
 * Keeps validation rules per target, built from a source object, an id and a placeholder, runs
 * them against the target's unwrapped value, and exposes per-target and overall results as data
 * binding observables. addRule stores a rule-to-result map for each target, with every entry
 * starting valid. validate runs the rules and writes into those stored results, the id-keyed
 * results map and the single overall result. getResult and recomputeResults only combine what is
 * already stored. The suspend validate overload can then bring the topmost invalid view of an
 * Activity into view, and clear detaches listeners and empties all three collections.
 */
package com.ralsator.android.secommon.util.validation

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.databinding.BaseObservable
import androidx.databinding.Observable
import app.model.Placeholder
import com.ralsator.android.secommon.util.validation.rules.IValidationRule
import java.lang.reflect.InvocationTargetException

class Validator: BaseObservable(), IValidator {

    private var mValidationRules: ArrayList<IValidationRule<*>>? = null
    /**
     * Outer key is the target, inner map holds the last result of each rule attached to it; rule
     * validity and error content are copied into these entries on each validate.
     */
    private var mValidationResults: ArrayMap<ValidationTarget, ArrayMap<IValidationRule<Any>, ValidationResult>>? = null
    /**
     * Keyed by the target's id; holds combined per-target results and is what findFirstInvalidView
     * reads.
     */
    private var mResults: ArrayMap<Int, ValidationResult>? = null

    private var mValidationResult: ValidationResult? = null

    //endregion Fields for IValidation

    //region Properties for IValidation

    private val validationRules: ArrayList<IValidationRule<*>>
        get() {
            if (mValidationRules == null)
                mValidationRules = ArrayList()
            return mValidationRules!!
        }

    /**
     * Created once and then only mutated through its observable fields, so a caller that binds to
     * it sees later validations.
     */
    override val result: ValidationResult
        get() {
            if(mValidationResult == null)
                mValidationResult = ValidationResult(false)
            return mValidationResult!!
        }

    override val results: ArrayMap<Int, ValidationResult>
        get() {
            if(mResults == null)
                mResults = ArrayMap()
            return mResults!!
        }

    override val validationResults: ArrayMap<ValidationTarget, ArrayMap<IValidationRule<Any>, ValidationResult>>
        get() {
            if(mValidationResults == null)
                mValidationResults = ArrayMap()
            return mValidationResults!!
        }

    //endregion Properties for IValidation

    //region Methods for IValidation

    override fun addRule(targetSource: Any, targetId: Int, rule: IValidationRule<Any>) {
        addRule(targetSource, targetId, rule, Placeholder.NONE)
    }

    /**
     * A null placeholder is treated the same as Placeholder.NONE.
     */
    override fun addRule(targetSource: Any, targetId: Int, rule: IValidationRule<Any>,  formatHolder : Placeholder?) {
        val f = formatHolder ?: Placeholder.NONE
        addRule(ValidationTarget(targetSource, targetId, f), rule)
    }

    override fun clear(containerView: Activity?) {
        // Reads the backing field directly, so when no rule was ever added nothing is touched;
        // each target's id is looked up in the Activity and its focus and editor listeners are
        // removed before the maps are emptied.
        mValidationResults?.entries?.forEach {
            it.key?.id?.get()?.run {
                containerView?.findViewById<View>(this)
            }?.run {
                this.onFocusChangeListener = null
                if(this is TextView)
                    this.setOnEditorActionListener(null)
            }
        }
        validationRules.clear()
        validationResults?.clear()
        results?.clear()
    }

    override fun clear(recursive: Boolean) {
        clear(recursive, null)
    }

    /**
     * The recursive flag is not used; with a null Activity no views are found, so only the rule
     * list and result maps are cleared.
     */
    override fun clear(recursive: Boolean, containerView: Activity?) {
        validationResults.entries?.forEach {
            it.key?.id?.get()?.run {
                containerView?.findViewById<View>(this)
            }?.run {
                this.onFocusChangeListener = null
                if(this is TextView)
                    this.setOnEditorActionListener(null)
            }
        }
        validationRules.clear()
        validationResults?.clear()
        results?.clear()
    }

    override fun recomputeResults() {
        // Starts from a valid result and combines the stored per-rule results of each target
        // without running any rule again.
        val results = ValidationResult(true)
        validationResults.entries
            ?.forEach {
                val result = getResult(it)
                this.results?.put(it.key?.id?.get(), result)
                results?.combine(result)
            }

        // Values are copied into the existing overall result rather than replacing it, keeping
        // bindings to result intact.
        this.result?.isValid?.set(results.isValid.get())
        this.result?.errorContent?.set(results.errorContent.get())
    }

    override fun validate(): ValidationResult {
        return validate(recursive = false)
    }

    override fun validate(recursive: Boolean): ValidationResult {
        val results = ValidationResult(true)
        validationResults.entries
            ?.map {
                validate(it, recursive)
            }?.forEach {
                results.combine(it)
            }

        this.result?.isValid?.set(results.isValid.get())
        this.result?.errorContent?.set(results.errorContent.get())

        return this.result!!
    }

    override suspend fun validate(recursive: Boolean, containerView: Activity?): ValidationResult {
        val results = ValidationResult(true)
        validationResults.entries
            ?.map{
                validate(it, recursive)
            }?.forEach {
                results.combine(it)
            }

        this.result?.isValid?.set(results.isValid.get())
        this.result?.errorContent?.set(results.errorContent.get())

        // Scrolling happens only for a top-level call that ended invalid; recursive calls leave
        // the view alone.
        if (recursive == false && this.result?.isValid?.get() == false)
            scrollToFirstInvalidView(containerView)

        return this.result!!
    }

    override fun removeRule(rule: IValidationRule<Any>) {
        // Targets whose rule map becomes empty stay registered.
        validationRules.remove(rule)
        validationResults.entries?.forEach {
            it.value?.remove(rule)
        }
    }

    /**
     * Combines stored results for the first target with this id; null when no target matches, and
     * no rule is run.
     */
    override fun getResult(id: Int): ValidationResult? {
        return getTargetEntry(id)?.let {
            getResult(it)
        }
    }

    override fun getResult(targetSource: Any): ValidationResult? {
        return getTargetEntry(targetSource)?.let {
            getResult(it)
        }
    }

    /**
     * Runs only the rules of this one target; the overall result is not updated.
     */
    override fun validate(id: Int): ValidationResult? {
        return getTargetEntry(id)?.let {
            validate(it)
        }
    }

    override fun validate(targetSource: Any): ValidationResult? {
        return getTargetEntry(targetSource)?.let {
            validate(it)
        }
    }

    override fun validate(targetSource: Any, recursive: Boolean): ValidationResult? {
        return getTargetEntry(targetSource)?.let {
            validate(targetEntry = it, recursive = recursive)
        }
    }

    //endregion Methods for IValidation

    //region Secondary public methods

    /**
     * Focuses on the first invalid view
     */
    override suspend fun scrollToFirstInvalidView(containerView: Activity?) {
        val firstInvalidView = findFirstInvalidView(containerView)
        // Posting defers the work until the view's message queue processes it, then asks parents
        // to scroll its visible rect on screen, focuses it and moves accessibility focus there.
        firstInvalidView?.post {
            val rect = Rect()
            firstInvalidView.getLocalVisibleRect(rect)
            firstInvalidView.requestRectangleOnScreen(rect)
            firstInvalidView.requestFocus()
            firstInvalidView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED)

            // The error is announced only when the overall result yields a non-null error string.
            if (this.result?.errorContent != null && this.result?.getErrorString(this.result?.errorContent) != null){
                firstInvalidView.announceForAccessibility(this.result?.getErrorString(this.result?.errorContent))
            }
        }
    }

    companion object {
        fun getRawValue(seed: Any?): Any? {
            if (seed == null)
                return null

            // Anything that is not a data binding Observable, for example a plain String, is
            // returned unchanged.
            try {
                if (seed.javaClass.isPrimitive)
                    return seed
                if (seed !is Observable)
                    return seed
            } catch (e: Exception) {
                e.printStackTrace()
                return seed
            }

            // Unwraps observable holders through their "get" method
            try {
                // Observable holders are unwrapped by reflectively calling their public get, so an
                // ObservableField holding "abc" yields "abc"; if the method is missing or the call
                // fails, the holder itself is returned.
                val getMethod = seed.javaClass.getMethod("get")
                try {
                    return getMethod.invoke(seed)
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            } catch (ex: Exception) {
            }

            return seed
        }

        /**
         * Unwraps one level with getRawValue, then treats null, an empty string, false and the
         * zero char as default values.
         */
        fun isDefaultValue(seed: Any?): Boolean {
            try {
                val value = getRawValue(seed)

                if (value == null)
                    return true

                when (value) {
                    is String -> {
                        return TextUtils.isEmpty(value)
                    }
                    is Boolean -> {
                        return !value
                    }
                    is Char -> {
                        return value == Char.MIN_VALUE
                    }
                    is Byte, is Short, is Int, is Long, is Float, is Double -> {
                        // Numbers are judged by their numeric value, so 0 gives true and 7 gives
                        // false.
                        return (value as Number).toDouble() == 0.0
                    }
                    else -> {
                        // Handles nested holders, for example an ObservableField holding an
                        // ObservableBoolean set to false: the inner value is unwrapped and checked
                        // recursively, giving true.
                        if (value is Observable) {
                            try {
                                val getMethod = value.javaClass.getMethod("get")
                                val innerValue = try {
                                    getMethod.invoke(value)
                                } catch (e: IllegalAccessException) {
                                    e.printStackTrace()
                                    null
                                } catch (e: InvocationTargetException) {
                                    e.printStackTrace()
                                    null
                                }
                                return isDefaultValue(innerValue)
                            } catch (ex: Exception) {
                                return false
                            }
                        } else
                            return false
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        private fun getRawValue(target: ValidationTarget): Any? {
            return getRawValue(target.source.get())
        }
    }

    //endregion Secondary methods

    //region Private methods

    private fun addRule(target: ValidationTarget, rule: IValidationRule<Any>) {
        // A rule object shared by several targets is listed only once.
        if (!this.validationRules.contains(rule))
            this.validationRules.add(rule)

        // For an existing target the rule is added at most once, with a fresh valid result; a
        // duplicate add leaves the stored result as it is.
        if (this.validationResults != null && this.validationResults?.containsKey(target) == true) {
            val ruleResults = this.validationResults?.get(target)
            if (ruleResults != null && !ruleResults.containsKey(rule))
                ruleResults.put(rule, ValidationResult(true))
            return
        }
        val map = ArrayMap<IValidationRule<Any>, ValidationResult>()
        map.put(rule, ValidationResult(true))
        this.validationResults?.put(target, map)
    }

    private fun validate(targetEntry: Map.Entry<ValidationTarget, ArrayMap<IValidationRule<Any>, ValidationResult>>, recursive: Boolean = false): ValidationResult {
        // Combines every rule's result for this target, starting from valid.
        val validationResult = ValidationResult(true)
        val target = targetEntry.key
        val rules = targetEntry?.value
        rules?.entries?.forEach {
            // The inner validate also writes each single-rule result under the target id; the put
            // after the loop then replaces it with the combined result.
            val r = validate(target, it.key, recursive)
            validationResult.combine(r)
            r?.isValid?.get()?.let { valid ->
                it.value?.isValid?.set(valid)
            }
            // Error content is copied even when the rule returned nothing, which sets the stored
            // error to null.
            it.value?.errorContent?.set(r?.errorContent?.get())
        }

        // This entry is the one recomputeResults and findFirstInvalidView later read for the
        // target.
        results?.put(target?.id?.get(), validationResult)
        return validationResult
    }

    private fun validate(target: ValidationTarget, rule: IValidationRule<Any>?, recursive: Boolean = false): ValidationResult? {
        val rawValue = getRawValue(target)
        // The raw value may be null (an empty observable), which rules of any type receive as is.
        @Suppress("UNCHECKED_CAST")
        val r = (rule as IValidationRule<Any?>?)?.validate(rawValue)
        // Null when the rule is null or returns null; such a rule leaves the results map
        // unchanged.
        val result = r?.let {
            ValidationResult(it)
        }

        // Recursive runs keep only validity and drop the message, so nested validation reports no
        // error text.
        if (recursive && result != null)
            result.errorContent.set(null)

        result?.let { results?.put(target.id.get(), it) }

        return result
    }

    private fun getResult(targetEntry: Map.Entry<ValidationTarget, ArrayMap<IValidationRule<Any>, ValidationResult>>): ValidationResult {
        val validationResult = ValidationResult(true)
        // Only stored results are combined; no rule is run here.
        targetEntry?.value?.entries?.forEach {
            validationResult.combine(it.value)
        }
        return validationResult
    }

    private fun findFirstInvalidView(containerView: Activity?): View? {
        var firstInvalidView: View? = null
        var yCoordinate = Int.MAX_VALUE

        // Keys are view ids; ids that no view in the Activity matches are skipped.
        results?.entries?.forEach {
            val key = it.key
            if (it.value?.isValid?.get() == false) {
                val view = key?.run {
                    containerView?.findViewById<View>(key)
                }

                view?.run {
                    val rect = Rect()
                    view.getGlobalVisibleRect(rect)
                    // Picks the smallest top edge on screen: with invalid views at tops 300 and
                    // 120, the one at 120 wins, and on a tie the first one met is kept.
                    if (rect.top < yCoordinate) {
                        yCoordinate = rect.top
                        firstInvalidView = view
                    }
                }
            }
        }

        return firstInvalidView
    }

    private fun getTargetEntry(targetSource: Any): Map.Entry<ValidationTarget, ArrayMap<IValidationRule<Any>, ValidationResult>>? {
        // Matches the first target whose source equals the given object by equals, not by
        // identity.
        return validationResults.entries?.firstOrNull {
            targetSource == it.key?.source?.get()
        }
    }

    private fun getTargetEntry(id: Int): Map.Entry<ValidationTarget, ArrayMap<IValidationRule<Any>, ValidationResult>>? {
        return validationResults.entries?.firstOrNull {
            id == it.key?.id?.get()
        }
    }

    //endregion Private methods
}
