/*
 * Loads a store's categories through the repository and reports the outcome as Loading, Error or
 * Success in categoriesLiveData. Before Success is posted, the response's subcategories are copied
 * by name into subCategoriesMap, so an observer reacting to Success can read the map. The selected
 * subcategory name is held separately in subCategoryString.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.basket.Result2
import app.repository3.SubCategoriesRepository2
import com.ralsator.android.sedatalayer.models.mcodelivery.response.ProductDetails
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.categories.post.CategoriesPost
import com.ralsator.android.sevennowdelivery.model.categories.response.SubCategoriesDBModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SubCategoriesViewModel(private val repository: SubCategoriesRepository2) :
    ViewModel() {

    var categoriesLiveData: MutableLiveData<Result2<SubCategoriesDBModel>> = MutableLiveData()
    var items = MutableLiveData<ArrayList<ProductDetails>>()
    var subCategoryString = MutableLiveData<String?>(null)
    var subCategoriesMap: MutableMap<String, List<SENProductDetails>> = mutableMapOf()


    private fun updateCategoryAndSubCategory(data: SubCategoriesDBModel?) {
        // A null model posts nothing at all, so observers stay at the Loading state posted
        // earlier.
        if (data == null) return
        // The map is filled before the Success post so that it is ready when observers run.
        setSubCategory(data)
        categoriesLiveData.postValue(Result2.Success(data))
    }

    fun getCategories(post: CategoriesPost) {
        // Loading is posted before the coroutine starts, so it reaches observers ahead of any
        // Error or Success from this call.
        categoriesLiveData.postValue(Result2.Loading)
        viewModelScope.launch(Dispatchers.IO) {
            if (ApplicationConstants.STORE_ID == null) {
                categoriesLiveData.postValue(Result2.Error(Exception("Store Id is null")))
                return@launch
            }
            val result = repository.getCategories(ApplicationConstants.STORE_ID!!, post)
            if (result == null){
                categoriesLiveData.postValue(Result2.Error(Exception("No categories response")))
                return@launch
            }

            val response = result.response
            // A null response wrapper is not an error here; the code falls through and uses the
            // model.
            if (response != null && !response.isSuccessful){
                categoriesLiveData.postValue(Result2.Error(Exception(response.statusMessage)))
                return@launch
            }
            updateCategoryAndSubCategory(result.model)
        }
    }

    fun setSubCategory(response: SubCategoriesDBModel) {
        // Entries with a null name or null items are skipped, a repeated name overwrites the
        // earlier entry, and keys from earlier loads are never removed.
        response.subcategory?.forEach {
            val name = it.name
            val items = it.items
            if (name != null && items != null) {
                subCategoriesMap[name] = items
            }
        }
    }

    fun setSubcategoryString(subcategory:String?) {
        // This uses setValue, so it must be called on the main thread.
        subCategoryString.value = subcategory
    }
}
