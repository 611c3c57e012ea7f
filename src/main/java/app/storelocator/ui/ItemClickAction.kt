package app.storelocator.ui

import app.model2.StoreFilterModel

class ItemClickAction(
    private val onClick: (String) -> Unit,
    private val item: StoreFilterModel,
) : () -> Unit {
    override fun invoke() {
        // Passes the item's filter string to onClick, not the item itself (every store filter item sets one).
        this.onClick(this.item.filter.orEmpty())
    }
}
