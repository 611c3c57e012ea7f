/*
 * Pairs one category item with a quantity count.
 */
package com.pelvitec.eleven.selfcheckout.model

import com.pelvitec.eleven.selfcheckout.model.server.CategoryResponseSM

class SubCategoryItemDataModel(var item: CategoryResponseSM.Item, var quantity:Int) {
}
