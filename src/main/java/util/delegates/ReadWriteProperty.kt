/*
 * Adds setValue to the read-only delegate contract, so a var can be delegated to an
 * implementation.
 */
package util.delegates

import kotlin.reflect.KProperty

internal interface ReadWriteProperty<in T, V> : ReadOnlyProperty<T, V> {
    override operator fun getValue(thisRef: T, property: KProperty<*>): V
    operator fun setValue(thisRef: T, property: KProperty<*>, value: V)
}
