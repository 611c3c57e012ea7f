package com.ralsator.android.secommon.util.validation

import androidx.databinding.Observable

/**
 * Extends Observable so data bindings can watch the data classes that carry a validator.
 */
interface IDataValidation: Observable {

    /**
     * Reference to this data class instance [IValidator] subclass.
     */
    val validator: IValidator
}
