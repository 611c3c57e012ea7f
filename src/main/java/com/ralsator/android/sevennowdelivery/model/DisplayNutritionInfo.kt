package com.ralsator.android.sevennowdelivery.model

/********
 * Class for parsing  information
 * ***
 */
data class DisplayNutritionInfo(
    val calories: List<Calory>,
    val carbs: List<Carb>,
    val colesterol: List<Colesterol>,
    val contains: List<Contain>,
    val fat: List<Fat>,
    val potassium: List<Potassium>,
    val protein: List<Protein>,
    val servingSize: List<ServingSize>,
    val sodium: List<Sodium>,
    val vitamin: List<Vitamin>
)
