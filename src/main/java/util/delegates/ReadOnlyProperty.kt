/*
 * Read side of a property delegate; a lambda can implement it.
 */
package util.delegates

import kotlin.reflect.KProperty

internal fun interface ReadOnlyProperty<in T, out V> {
    operator fun getValue(thisRef: T, property: KProperty<*>): V
}
