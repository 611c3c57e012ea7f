/*
 * Manages the substitution settings of a basket item. At construction it reads the locally stored
 * config and extracts the inventory feature's list entries (value, display, default) into
 * substitutionValuesList, which the two lookup helpers use to map display text to value and back.
 * updateProductOOSOption builds a one-item cart request from the item's id, count, out-of-stock
 * option and optional substitution choices, and sends it through the base class's makePatchCart. A
 * separate LiveData tells whether the save button is enabled, starting as true.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.repository3.BasketRepository2
import app.repository3.ConfigRepository2
import com.google.gson.internal.LinkedTreeMap
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.config.ConfigDBModel
import com.ralsator.android.sevennowdelivery.model.config.CurrentValueResponse
import com.ralsator.android.sevennowdelivery.model.deliverydrivercart.DeliveryCartRequest

class SubstitutionsViewModel(configRepository: ConfigRepository2, repository: BasketRepository2) :
    BaseBasketViewModel(repository) {

    private var _substitutionItemsList = MutableLiveData<List<SENBasketItem>>()
    val substitutionItemsList: LiveData<List<SENBasketItem>> = _substitutionItemsList

    var substitutionChoice: List<String> = emptyList()
    private val _isSaveButtonClickableOrEnabled = MutableLiveData<Boolean>(true)


    var configModel: ConfigDBModel?
    var substitutionValuesList: List<CurrentValueResponse>?


    init {
        configModel = configRepository.getLocalConfig()
        // The list is computed once here, so this instance does not see later config changes.
        substitutionValuesList = getInventoryProperties(configModel)
    }

    // Reads the value/display/default entries of the "inventory" feature's list properties
    private fun getInventoryProperties(configModel: ConfigDBModel?): List<CurrentValueResponse> {

        val currentValues: MutableList<CurrentValueResponse> = mutableListOf()
        // A null config or null configuration list yields an empty list, so both lookups then
        // return empty strings.
        configModel?.configurations?.let { configurations ->
            if (configurations.isNotEmpty()) {
                configurations.forEach { configuration ->

                    if (configuration.feature == "inventory") {
                        // Every property of an inventory configuration is scanned; Boolean current
                        // values are skipped, and only ArrayList values yield entries, each
                        // element of which must be a LinkedTreeMap or the cast throws.
                        configuration.properties?.forEach { properties ->
                            properties.current_value?.let {


                                if (it is Boolean) {

                                } else if (it is ArrayList<*>) {
                                    it.forEach { listItems ->
                                        (listItems as LinkedTreeMap<String, Any>)?.let { itemList ->


                                            var currentValuesItems = CurrentValueResponse()
                                            // Only the keys value, display and default are copied,
                                            // and only when their types are String, String and
                                            // Boolean; missing keys keep the CurrentValueResponse
                                            // defaults. For example, {value: A, display: B,
                                            // default: true} gives value A, display B, default
                                            // true.
                                            itemList.keys.forEach { keyValue ->

                                                val itemKey = itemList[keyValue]

                                                if (keyValue == "value" && itemKey is String) {
                                                    currentValuesItems.value = itemKey
                                                }

                                                if (keyValue == "display" && itemKey is String) {
                                                    currentValuesItems.display = itemKey
                                                }

                                                if (keyValue == "default" && itemKey is Boolean) {
                                                    currentValuesItems.default = itemKey
                                                }
                                            }
                                            // One entry is added per list element, so entries from
                                            // all inventory properties are joined in the order
                                            // they are found.
                                            currentValues.add(currentValuesItems)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return currentValues
    }


    private fun getSubstitutionMappingKey(subKey: String?): String {
        var returnedValue = ""
        if (subKey != null) {
            // The first entry whose display matches wins; no match, or a null key, gives an empty
            // string.
            returnedValue = substitutionValuesList?.firstOrNull {
                it.display == subKey
            }?.value ?: ""
        }
        return returnedValue
    }

    private fun getSubstitutionMappingValue(subKey: String?): String {
        var returnedValue = ""
        if (subKey != null) {
            // This is the reverse lookup, from value to display, with the same first-match and
            // empty-string rules.
            returnedValue = substitutionValuesList?.firstOrNull {
                it.value == subKey
            }?.display ?: ""
        }
        return returnedValue
    }

    fun isSaveButtonClickableOrEnabled(): LiveData<Boolean>{
        return _isSaveButtonClickableOrEnabled
    }

    fun saveButtonClickableOrEnabled(state: Boolean){
         // This uses setValue, so it must be called on the main thread.
         _isSaveButtonClickableOrEnabled.value = state
    }

    fun updateProductOOSOption(
        productOutOfStockOption: String?,
        basketItem: SENBasketItem?,
        selectedChoices: List<String>? = null,
    ){

        // Nothing is sent unless both an item and an option are given.
        if (basketItem == null || productOutOfStockOption == null) return

        val setOfItems: MutableSet<DeliveryCartRequest.Item> = mutableSetOf()

        val item = DeliveryCartRequest.Item()
        item.product_id = basketItem.productID
        item.quantity = basketItem.count
        item.product_oos_option = productOutOfStockOption
        // The name and choices are sent only when the passed choices, or else the
        // substitutionChoice property, are non-empty.
        val choices = selectedChoices ?: substitutionChoice
        if (choices.isNotEmpty()) {
            item.name = basketItem.productDetails?.name
            item.substitutions_choice = choices
        }
        setOfItems.add(item)
        // The set always holds just this one item, and STORE_ID is passed as is, even when null.
        val request = DeliveryCartRequest(setOfItems, ApplicationConstants.STORE_ID)
        makePatchCart(request)
    }
}
