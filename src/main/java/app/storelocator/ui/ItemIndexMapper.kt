/*
 * Applies mapper to items[index]; an out-of-range index throws IndexOutOfBoundsException.
 */
package app.storelocator.ui

class ItemIndexMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return this.mapper(this.items[index])
    }
}
