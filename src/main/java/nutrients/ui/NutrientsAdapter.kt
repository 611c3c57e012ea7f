package nutrients.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.TwoTextBinding
import com.ralsator.android.sevennowdelivery.model.Nutrient

/**
 * Nutrition facts of the product details screen, one row per nutrient: its name, then its amount
 * (quantity and unit) and, when given, its daily-value percentage, e.g. "Sodium" / "140 mg  6%".
 */
class NutrientsAdapter(private val nutrients: List<Nutrient>) :
    RecyclerView.Adapter<NutrientsAdapter.NutrientViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NutrientViewHolder =
        NutrientViewHolder(TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: NutrientViewHolder, position: Int) {
        val nutrient = nutrients[position]
        holder.binding.twoTitleText.text = nutrient.name
        val amount = listOfNotNull(nutrient.quantity, nutrient.uOM).filter { it.isNotBlank() }.joinToString(" ")
        val percentage = nutrient.percentage?.takeIf { it.isNotBlank() }?.let { "$it%" }
        holder.binding.twoSubtitleText.text = listOfNotNull(amount.takeIf { it.isNotEmpty() }, percentage).joinToString("  ")
    }

    override fun getItemCount(): Int = nutrients.size

    class NutrientViewHolder(val binding: TwoTextBinding) : RecyclerView.ViewHolder(binding.root)
}
