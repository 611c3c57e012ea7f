/*
 * Two callbacks that each take a category name, which may be null.
 */
package navigation

interface CategoryListener {
    fun showCategory(category:String?)
    fun findCategory(category:String?)
}
