/*
 * Backs a property with a nullable field: getValue throws IllegalStateException naming the
 * property until setValue has stored a value, after which reads return it.
 */
package util.delegates

import kotlin.reflect.KProperty

internal class NotNullProperty<T : Any>() : ReadWriteProperty<Any?, T> {

    private var value: T? = null

    public override operator fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return this.value ?: throw IllegalStateException(
            "Property ${property.name} should be initialized before get."
        )
    }

    public override operator fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }
}
