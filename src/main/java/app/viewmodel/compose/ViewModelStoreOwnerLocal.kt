/*
 * Supplies the ViewModelStoreOwner for composables: an explicitly provided value wins, otherwise
 * current falls back to the owner attached to the hosting view tree. When neither exists, the
 * result is null.
 */
package app.viewmodel.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

internal object ViewModelStoreOwnerLocal {
    /**
     * Defaults to null rather than throwing, so reading it without a provider is allowed and leads
     * to the view-tree fallback.
     */
    val LocalViewModelStoreOwner: ProvidableCompositionLocal<ViewModelStoreOwner?> =
        compositionLocalOf(
            defaultFactory = NullViewModelStoreOwnerProvider,
        )

    // Falls back to the owner looked up from the current context when none is provided.
    @Composable
    fun current(): ViewModelStoreOwner? =
        LocalViewModelStoreOwner.current ?: LocalView.current.findViewTreeViewModelStoreOwner()

    private object NullViewModelStoreOwnerProvider : () -> ViewModelStoreOwner? {
        override fun invoke(): ViewModelStoreOwner? = null
    }
}
