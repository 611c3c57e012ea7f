/*
 * Creates delegates that throw when read before a value is set.
 */
package util.delegates

internal object Delegates {
    fun <T : Any> notNull(): ReadWriteProperty<Any?, T> = NotNullProperty()
}
