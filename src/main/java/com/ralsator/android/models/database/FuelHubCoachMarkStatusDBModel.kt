package com.ralsator.android.models.database

import com.ralsator.android.models.database.BaseDBModel

class FuelHubCoachMarkStatusDBModel(var loyaltyId: String?, var value: Boolean?) : BaseDBModel() {
    private val isCoachMarkSeen: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * The map has an entry only when both arguments are non-null. Later changes to loyaltyId or
     * value do not update it.
     */
    init {
        this.ignoreSharedPrefsClearCache.set(true)
        // seed the seen-state map with the given loyalty id when both values are present
        if (this.loyaltyId != null && this.value != null){
            this.isCoachMarkSeen.put(this.loyaltyId!!, this.value!!)
        }
    }

    /**
     * Returns the live map, so callers' writes change this instance.
     */
    fun isCoachMarkSeen(): MutableMap<String, Boolean> {
        return isCoachMarkSeen
    }
}
