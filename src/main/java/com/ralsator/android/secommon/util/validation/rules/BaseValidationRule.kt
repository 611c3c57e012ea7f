package com.ralsator.android.secommon.util.validation.rules

import com.ralsator.android.secommon.util.ApplicationReferenceUtil
import com.ralsator.android.secommon.util.validation.ValidationResult
import core.forms.base.common.validation.rules.ValidationRule
import java.util.Locale

/**
 * Acts as a base for all validation rules defined. This base class allows
 * returning a custom error message - must be able to set/get the error.
 */
open class BaseValidationRule<T>(private var mErrorMessage : Int = 0): ValidationRule<T>
{
    /**
    * @param pDefaultErrorMessageID The resource ID to return as the error message
    *     if the error message has not been overridden.
    * @return The custom error message to display
    */
    override fun getErrorMessage(pDefaultErrorMessageID: Int): String?
    {
        // A zero mErrorMessage means no override was set, so the caller's default ID is used.
        val messageID = if (mErrorMessage != 0) mErrorMessage else pDefaultErrorMessageID
        // Returns null when no application reference is available.
        return ApplicationReferenceUtil.getApplication()?.getString(messageID)
    }

    /**
     * @param message The message to return if no custom error message has been set
     * @return The error message to return given the input message
     */
    fun getErrorMessage(message: String?): String?
    {
        // A custom message ID, when set, replaces the passed-in text, such as a child rule's
        // message.
        return if (mErrorMessage != 0) getErrorMessage() else message
    }

    override fun getErrorMessage(): String? {
        return ApplicationReferenceUtil.getApplication()?.getString(mErrorMessage)
    }

    override fun setErrorMessage(pErrorMessage: Int)
    {
        this.mErrorMessage = pErrorMessage
    }

    override fun validate(value: T): ValidationResult? {
        return this.validate(value, Locale.getDefault())
    }

    override fun validate(value: T, locale: Locale): ValidationResult? {
        // Subclasses override this. A null result counts as not failing in AndRule and as not
        // passing in OrRule.
        return null
    }
}
