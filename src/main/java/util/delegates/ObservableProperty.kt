/*
 * Backs a property with a stored value and lets subclasses react to writes: beforeChange may veto
 * a new value, and afterChange runs once it is stored.
 */
package util.delegates

import kotlin.reflect.KProperty

internal abstract class ObservableProperty<V>(private var value: V) : ReadWriteProperty<Any?, V> {

    open fun beforeChange(property: KProperty<*>, oldValue: V, newValue: V): Boolean {
        return true
    }

    open fun afterChange(property: KProperty<*>, oldValue: V, newValue: V) {}

    public override operator fun getValue(thisRef: Any?, property: KProperty<*>): V {
        return value
    }

    public override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: V) {
        val oldValue = this.value
        // On a veto the old value stays and afterChange is not called.
        if (!beforeChange(property, oldValue, value)) {
            return
        }
        this.value = value
        afterChange(property, oldValue, value)
    }
}
