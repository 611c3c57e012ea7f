/*
 * Holds one store filter option with its icon, label and selection flag.
 */
package app.model2

data class StoreFilterModel(
    var index: Int = 0,
    var icon: Int = 0,
    var label: String = "",
    var filter: String? = null,
    var isSelected: Boolean = false
)
