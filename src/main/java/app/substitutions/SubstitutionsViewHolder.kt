package app.substitutions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.SenowSubstitutionsItemLayoutBinding
import com.ralsator.android.sevennowdelivery.basketitems.SENBasketItem
import com.ralsator.android.sevennowdelivery.model.config.CurrentValueResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.res.DrawableIds
import valnera.SelectionListener

/**
 * View holder showing a basket item and the substitution chosen for it.
 */
class SubstitutionsViewHolder(private val binding: SenowSubstitutionsItemLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private var currentValues: List<CurrentValueResponse>? = null

    /**
     * Updates the item view when bound to recycler view.
     */
    fun bind(
        model: SENBasketItem,
        aCtaButtonCallback: SelectionListener,
        currentValues: List<CurrentValueResponse>?,
        vmScope: CoroutineScope
    ) {
        // Kept for getReplacementText, which reads it later in bind.
        this.currentValues = currentValues
        binding.product = model.productDetails
        binding.productCard.setOnClickListener {
            // Starts the refresh before notifying the callback; it runs in vmScope and may finish
            // after the callback returns.
            loadSubstitutionChoice(model, vmScope)
            aCtaButtonCallback.onSelectionChanged(true, model)
        }
        binding.productNote.text = getReplacementText(model.productDetails?.product_oos_option)
        loadSubstitutionChoice(model, vmScope)
    }

    /**
     * Returns the replacement text to show for a given replacement option code.
     */
    private fun getReplacementText(replacementOptionCode: String?): String {
        // A null or empty code, no matching entry or a null display all fall back to the default
        // text.
        if (replacementOptionCode?.isNotEmpty() == true) {
            currentValues?.firstOrNull { it.value == replacementOptionCode }?.display?.let {
                return it
            }
        }
        return "Replace with similar item"
    }

    /**
     * Shows the name and image of the substitution chosen for the item when it is to be replaced,
     * and clears them for any other out-of-stock option.
     */
    private fun loadSubstitutionChoice(item: SENBasketItem, vmScope: CoroutineScope) {
        // Nothing changes when productDetails is null.
        vmScope.launch {
            item.productDetails?.let { productDetails ->
                if (productDetails.product_oos_option.equals("replace", true)) {
                    val substitutionsChoice = productDetails.substitutions_choice
                    binding.productName = null
                    binding.productPrice = null
                    // Without eligibility and at least one chosen substitution, both values stay
                    // cleared.
                    if (productDetails.substitution_eligible == true && !substitutionsChoice.isNullOrEmpty()) {
                        // Only the first chosen substitution is shown.
                        item.productDetails?.substitutions_detail?.get(substitutionsChoice.first())?.asJsonObject?.let { details ->
                            val title = details.get("name").asString
                            // Stays null when the images field has no items.
                            val image = if (!details.get("images").asJsonArray.isEmpty) {
                                details.get("images").asJsonArray.get(0).asString
                            } else null
                            binding.productName = image
                            binding.productPrice = title
                        }
                    }
                } else {
                    // Any option other than replace clears both values, so a recycled row shows no
                    // earlier choice.
                    binding.productName = null
                    binding.productPrice = null
                }
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup): SubstitutionsViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = SenowSubstitutionsItemLayoutBinding.inflate(inflater, parent, false)
            // Set once per inflated binding and kept across every later bind of this holder.
            binding.errorDrawable = (DrawableIds.errorPlaceholder)
            return SubstitutionsViewHolder(binding)
        }
    }
}
