package com.pelvitec.eleven.sevenwallet.utils.toast

import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

interface IWalletDropDownDialogManager {

    /**
     * Exposes the fragment that this manager shows and dismisses.
     */
    fun getDropDownDialog(): DropDownDialogFragment

    /*
     * Sets the dismiss delay, then displays the drop down dialog
     */
    fun show(
        activity: FragmentActivity, dropDownDialog: WalletDropDownDialog,
        shouldDismiss: Boolean, delay: Long,
        isCancelable: Boolean, shouldFinishActivity: Boolean, shouldManagerCallback: Boolean, toolbarHeight: Int
    )

    /*
     * Sets the dismiss delay, then displays the drop down dialog
     */
    fun show(
        activity: FragmentActivity, dropDownDialog: WalletDropDownDialog,
        shouldDismiss: Boolean, delay: Long,
        isCancelable: Boolean, shouldManagerCallback: Boolean, toolbarHeight: Int
    )

    /*
     * Display drop down dialog
     */
    fun show(
        activity: FragmentActivity, dropDownDialog: WalletDropDownDialog,
        shouldDismiss: Boolean,
        isCancelable: Boolean, shouldFinishActivity: Boolean, shouldManagerCallback: Boolean, toolbarHeight: Int
    )

    /*
     * Display drop down dialog
     */
    fun show(
        activity: FragmentActivity, dropDownDialog: WalletDropDownDialog,
        shouldDismiss: Boolean,
        isCancelable: Boolean,  shouldManagerCallback: Boolean, toolbarHeight: Int
    )

    /*
     * Display drop down dialog
     */
    fun show(
        activity: FragmentActivity, dropDownDialog: WalletDropDownDialog,
        isCancelable: Boolean, shouldManagerCallback: Boolean, toolbarHeight: Int
    )


    /*
     * Dismiss drop down dialog
     */
    fun dismiss()

    /*
    *  WalletDropDownDialog holds the layout of the dialog and its items.
    */
    open class WalletDropDownDialog {
        var layoutId: Int
        var items: MutableList<WalletDropDownDialogItem>

        constructor(layoutId: Int) {
            this.layoutId = layoutId
            // Starts empty; addItem appends, so items keep insertion order.
            items = arrayListOf()
        }

        fun addItem(item: WalletDropDownDialogItem) {
            items.add(item)
        }

    }

    /*
   *  WalletDropDownDialogItem holds either a layout resource with a click listener
   *  or an already inflated layout view.
   */
    open class WalletDropDownDialogItem {
        /**
         * Exactly one of layoutId and layoutView is set, depending on the constructor; listener is
         * only ever set together with layoutId.
         */
        var layoutId: Int? = null
        var layoutView: ViewGroup? = null
        var listener: View.OnClickListener? = null

        /**
         * The listener may be null for an item that needs no click handling.
         */
        constructor(resourceId: Int, listener: View.OnClickListener?) {
            layoutId = resourceId
            this.listener = listener
        }

        /**
         * No listener is stored here, so any click handling has to be attached to the view itself.
         */
        constructor(layoutView: ViewGroup) {
            this.layoutView = layoutView
        }
    }

}
