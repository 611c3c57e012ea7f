/*
 * Maps an Int to itself, returning the input value unchanged.
 */
package app.storelocator.ui

private object IntIdentityMapper: (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value
    }

}
