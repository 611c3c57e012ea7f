/*
 * Parcelable callback contract, so an implementation can travel in a Bundle or Intent. Its four
 * methods repeat the signatures of updateProductCount, deleteProduct, callProductSearchApi and
 * displayAlert from QNTYStepperSearchProductCommunicator2 under prefixed names.
 */
package com.ralsator.android.mco.communicator.taptoadd

import android.os.Parcelable
import com.ralsator.android.mco.model.AddToBasketBottomSheetModel
import com.ralsator.android.mco.response.ProductDetails

interface TTACommunicator : Parcelable{
    fun tta_communicator_updateProductCount(upcCode: String, count: Int)
    fun tta_communicator_deleteProduct(upcCode: String, position: Int)
    fun tta_communicator_callProductSearchApi(upcCode: String?, isManuallyAdded: Boolean, product: ProductDetails?, addToBasketBottomSheetModel: AddToBasketBottomSheetModel)
    fun tta_displayAlert(isDisplay: Boolean)
}
