package com.ralsator.android.sevennowdelivery.model.homepage

import com.ralsator.android.sedatalayer.models.database.BaseDBModel

/**
 * The 7NOW home page as the app keeps it: the sections in server order, the position of the deals
 * section (-1 when there is none) and the categories that get a tab, taken from the sections of
 * type CATEGORIES that carry an id and a name.
 */
data class HomePageDBModel(
    var sections: MutableList<Section?>? = null,
    var indexOfDeals: Int = -1,
    var categoriesList: List<HomeCategory>? = null
) : BaseDBModel() {

    data class HomeCategory(val id: String, val name: String)

    companion object {
        fun convert(response: HomePageResponse?): HomePageDBModel? {
            if (response == null) return null
            val sections = response.sections
            return HomePageDBModel(
                sections = sections?.toMutableList(),
                indexOfDeals = sections?.indexOfFirst { it.section_name == DEALS || it.type == DEALS } ?: -1,
                categoriesList = sections?.filter { it.type == CATEGORIES }?.mapNotNull { section ->
                    val id = section.category_details?.id
                    val name = section.category_details?.name
                    if (id != null && name != null) HomeCategory(id, name) else null
                }
            )
        }
    }
}
