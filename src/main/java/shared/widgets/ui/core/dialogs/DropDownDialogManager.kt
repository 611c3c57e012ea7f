package shared.widgets.ui.core.dialogs

import android.view.View
import android.view.ViewGroup
import com.pelvitec.eleven.sevenwallet.utils.toast.IWalletDropDownDialogManager.WalletDropDownDialog
import com.pelvitec.eleven.sevenwallet.utils.toast.IWalletDropDownDialogManager.WalletDropDownDialogItem
import com.pelvitec.eleven.sevenwallet.utils.toast.WalletDropDownDialogManager

/**
 * The authentication screens' drop-down below the toolbar: the wallet's drop-down under the names
 * these screens use (its options are the dialog's layout, its content the items shown in it).
 */
open class DropDownDialogManager : WalletDropDownDialogManager() {

    class DropDownDialogOptions(layoutId: Int) : WalletDropDownDialog(layoutId) {
        fun setContent(content: DropDownDialogContent) {
            addItem(content)
        }
    }

    class DropDownDialogContent : WalletDropDownDialogItem {
        constructor(layoutView: ViewGroup) : super(layoutView)
        constructor(resourceId: Int, listener: View.OnClickListener?) : super(resourceId, listener)
    }
}
