package shared.ui.kit.base.dialogs

import android.app.Dialog

/**
 * A screen that shows a bottom sheet: told when the sheet's dialog is made, asked to close it.
 */
interface BottomSheetHost {
    interface BottomSheetListener {
        fun onDialogCreated(dialog: Dialog)
        fun dismissBottomSheet()
    }
}
