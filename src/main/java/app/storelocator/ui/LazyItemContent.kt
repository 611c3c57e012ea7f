/*
 * Renders the store filter at a given lazy-list index as a SelectorButton whose click passes that
 * filter's string to onClick.
 */
package app.storelocator.ui

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model2.StoreFilterModel
import app.res.DrawableIds

class LazyItemContent(
    private val items: List<StoreFilterModel>,
    private val onClick: (String) -> Unit,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index comes from the lazy list, so it must stay within the bounds of items.
        val item = this@LazyItemContent.items[index]
        // Every button shares one selected icon; only the icon, label and selection differ per
        // item.
        SelectorButton(
            modifier = Modifier.wrapContentWidth(),
            iconRes = item.icon,
            selectedIconRes = DrawableIds.selectorIconTint,
            text = item.label,
            selected = item.isSelected,
            onClick = ItemClickAction(this@LazyItemContent.onClick, item),
        )
    }
}
