/*
 * Base fragment for transaction screens: text and colour helpers for subclasses, plus a root view
 * painted with the screen background colour.
 */
package com.ralsator.android.userframework.ui.transactionpages

import android.view.View
import androidx.databinding.ViewDataBinding
import app.fuel.res.ColorIds
import app.resources.StringIds
import com.ralsator.android.secommon.util.ColorsManager
import com.ralsator.android.secommon.view.fragments.ViewBindingFragment
import com.ralsator.android.userframework.model.database.Store
import androidx.core.content.ContextCompat

abstract class TransactionBaseScreen<DB:ViewDataBinding> : ViewBindingFragment<DB>() {
    /**
     * A null store returns null; otherwise empty fields are skipped and the text reads address
     * line, "city, ", "state ", postal code line, then the store_id_label string and id; a store
     * with every field empty yields "".
     */
    protected fun formatStoreAddress(store: Store?): String? {
        var storeAddress: String?
        storeAddress = if (store == null) null else ""

        if (!store?.address.isNullOrEmpty()) storeAddress += "${store?.address}\n"
        if (!store?.city.isNullOrEmpty()) storeAddress += "${store?.city}, "
        if (!store?.state.isNullOrEmpty()) storeAddress += "${store?.state} "
        if (!store?.postalCode.isNullOrEmpty()) storeAddress += "${store?.postalCode}\n"
        if (!store?.id.isNullOrEmpty()) storeAddress += "${getString(StringIds.store_id_label)} ${store?.id}"

        return storeAddress
    }

    protected fun getDefaultColorHex(): String {
        return ColorsManager.getColorValueIntToHex(ColorIds.default_color, requireContext())
    }

    protected fun getColorHex(color: Int): String {
        return ColorsManager.getColorValueIntToHex(color, requireContext())
    }

    protected fun getStringResource(id: Int): String {
        return resources.getString(id)
    }

    /**
     * Each entry becomes "key value" and entries with null or empty values are dropped, so
     * {"Card:" to "Visa", "Ref:" to null} gives "Card: Visa"; null comes back when the map is
     * empty or no entry remains.
     */
    fun makeContent(
        pairs: Map<String, String?>,
        delimiter: String = "\n"
    ): String? {
        if (pairs.isEmpty()) return null

        val segments = pairs
            .mapNotNull { (key, value) ->
                if (value.isNullOrEmpty()) {
                    null
                } else {
                    "$key $value"
                }
            }

        if (segments.isEmpty()) return null

        return segments.joinToString(delimiter)
    }

    /**
     * The background is set after super.initView runs, and the same root is returned as the
     * fragment's view.
     */
    override fun initView(binding: DB): View {
        super.initView(binding)
        mViewDataBinding.root.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorIds.screen_background))
        return mViewDataBinding.root
    }
}
