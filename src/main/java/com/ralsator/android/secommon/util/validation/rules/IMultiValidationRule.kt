package com.ralsator.android.secommon.util.validation.rules

// This rule type allows us to lookup all of the validation rules callback from a method.
// Some implementations may require that all rules MUST be valid while some may require ANY to be valid.
interface IMultiValidationRule<T>: IValidationRule<T>
{
    /**
     * The list is mutable, so adding to it changes which rules the composite checks.
     */
    fun getValidationRules() : ArrayList<IValidationRule<T>>?
}
