package com.ralsator.android.secommon.util.validation

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.model.Placeholder

/**
 * Target of a validation, identified by its [id].
 *
 * @property source object to perform validation on
 * @property id unique [Int] validation id
 * @property flags custom metadata associated with the target
 */
class ValidationTarget @JvmOverloads constructor(
    source: Any,
    id: Int,
    flags: Placeholder = Placeholder.NONE) {

companion object {
    /**
     * Matches the same object or equal characters. Non-String CharSequences are compared char by
     * char, so any styling is ignored.
     */
    fun stringsAreEqual(lhs: CharSequence?, rhs: CharSequence?): Boolean{
        if(lhs === rhs) return true
        if(lhs == null || rhs == null) return false
        val length = lhs.length
        if(length != rhs.length) return false
        if(lhs is String && rhs is String)
            return lhs == rhs

        for(i in 0 until length)
            if(lhs[i] != rhs[i])
                return false

        return true
    }
}

    val source = ObservableField<Any?>()
    val id = ObservableInt()
    val flags = ObservableField<Placeholder>()

    init {
        this.source.set(source)
        this.id.set(id)
        this.flags.set(flags)
    }

    /**
     * Source and flags take no part in equality, so targets with the same id are interchangeable
     * as map keys.
     */
    override fun equals(other: Any?): Boolean =
        other is ValidationTarget && this.id.get() == other.id.get()

    /**
     * Hash follows the id. Changing id while the target is a map key breaks lookups.
     */
    override fun hashCode(): Int = id.get()
}
