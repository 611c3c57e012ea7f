package com.ralsator.android.secommon.util.validation.rules

/**
 * Base class used for rules that contain multiple validation rules.
 */
abstract class BaseMultiValidationRule<T> : BaseValidationRule<T>, IMultiValidationRule<T> {
    var mValidationRules: ArrayList<IValidationRule<T>>? = null

    constructor(pErrorMessage : Int) : super(pErrorMessage)

    /**
     * Creates the list on first call, so this never returns null.
     */
    override fun getValidationRules(): ArrayList<IValidationRule<T>>?
    {
        if (mValidationRules == null)
            mValidationRules = ArrayList()

        return mValidationRules
    }
}
