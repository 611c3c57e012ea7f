/*
 * Renders tip options as text cells for an adapter view and reports clicks and highlighted cells
 * through two callbacks. The highlighted cell comes from the shared
 * ApplicationConstants.CHECKTIPPOSITION. While it is -1, any option flagged default_checkout_tip
 * is marked; otherwise only the cell at that position is.
 */
package app.checkout.tip

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.databinding2.TextBinding
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.model.checkout.TipOption
import app.res.DrawableIds

internal class TipOptionAdapter(
    private val context: Context,
    private val tipOptions: List<TipOption>
) : BaseAdapter() {
    /**
     * Both callbacks are lateinit, so their setters must run before the first getView call or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var onItemClickListener: (TipOption, TextView, Int) -> Unit
    lateinit var onDefaultItemSelected: (TextView) -> Unit

    override fun getCount(): Int = tipOptions.size

    override fun getItem(position: Int): TipOption = tipOptions[position]

    override fun getItemId(position: Int): Long = position.toLong()

    fun setDefaultItemSelectedListener(item: (TextView) -> Unit) {
        this.onDefaultItemSelected = item
    }

    fun setItemClickListener(action: (TipOption, TextView, Int) -> Unit) {
        this.onItemClickListener = action
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?,
    ): View {
        val tipOption: TipOption = getItem(position)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding:TextBinding = TextBinding.inflate(inflater)
        binding.textView.text = tipOption.display_tip_fee
        // -1 means no tip has been picked yet, so the default tip is highlighted
        if(ApplicationConstants.CHECKTIPPOSITION == -1 && tipOption.default_checkout_tip == true){
            binding.textView.background = context.getDrawable(DrawableIds.rounded_background_opacity)
            onDefaultItemSelected(binding.textView)
        }
        else if(position == ApplicationConstants.CHECKTIPPOSITION) {
            binding.textView.background = context.getDrawable(DrawableIds.rounded_background_opacity)
            onDefaultItemSelected(binding.textView)
        }

        // The handler captures this cell's option, text view and position, so the callback can
        // restyle the exact view that was tapped.
        binding.root.setOnClickListener {
            onItemClickListener(tipOption, binding.textView, position)
        }
        return binding.root
    }

}
