/*
 * Mapper that turns any item, including null, into null.
 */
package app.storelocator.ui

object NullItemMapper : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
