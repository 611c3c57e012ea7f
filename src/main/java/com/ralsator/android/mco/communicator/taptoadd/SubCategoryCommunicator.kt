/*
 * One-method callback passing a nullable Subcategory, its list position and its display name.
 */
package com.ralsator.android.mco.communicator.taptoadd

import com.ralsator.android.mco.model.subcategories.response.Subcategory

interface SubCategoryCommunicator {
    fun launchProductSubcategory(modelSubcategory: Subcategory?, position: Int, subcategoryName: String)
}
