/*
 * Lets the user type a custom driver tip and confirm it with a tap on the form. Each edit strips
 * non-digits, reads them as cents and redisplays the amount as currency. Amounts over 3000 cents
 * disable confirming. Confirming adds the tip to the first tip option's order_total, writes tip,
 * total and position to ApplicationConstants and checkoutViewModel, then closes the sheet. Each
 * checkoutLiveData emission rewires the click handler, the text watcher and the total hint, and
 * tipWatcher and isTextUpdating carry state between those passes.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.bottomsheetcheckout

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.sevennowdelivery.constants.ApplicationConstants
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryBaseScreen
import app.databinding2.CheckoutFormBinding
import app.viewmodel.ScreenState
import app.model.LocationPermission
import app.basket.PriceFormatter
import java.text.NumberFormat

class DriverTipPrice: DeliveryBaseScreen<CheckoutFormBinding>() {
    /**
     * Becomes true on the first text change and stays true; it decides whether the first formRoot
     * listener is installed and whether it acts.
     */
    var isTextUpdating = false
    var isInputValid = true
    /**
     * Holds the watcher added on the last emission, so the next emission can remove it before
     * adding another.
     */
    private var tipWatcher: TextWatcher? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val binding = mViewDataBinding
        val driverTipPrice = checkoutViewModel.driverTipPrice
        // Fills the field with the first non-null value of checkoutViewModel.driverTipPrice, once
        // per view.
        driverTipPrice.observeOnce(viewLifecycleOwner) { savedText ->
            // Restore the input from the ViewModel if it's not null
            savedText?.let {
                binding.senowAddPriceTxt.setText(it)
            }
        }
        binding.formIcon.setOnClickListener {
            checkoutViewModel.dismissBottomSheet(true)
        }

        binding.formIcon.setOnClickListener {
            checkoutViewModel.dismissBottomSheet(true)
        }

        val checkoutDataModelLiveData = checkoutViewModel.checkoutLiveData
        checkoutDataModelLiveData.observe(viewLifecycleOwner, Observer {checkoutDataModel ->
            if (!isTextUpdating) binding.formRoot.setOnClickListener {
                if(!isTextUpdating){
                    checkoutViewModel.driverTip(binding.senowAddPriceTxt.text.toString())
                    checkoutViewModel.dismissBottomSheet(true)
                    Log.d("TAG", "convertion: ${binding.senowAddPriceTxt.text}")
                    val input = binding.senowAddPriceTxt.text.toString().replace("$","")
                    Log.d("TAG", "convertion: ${input}")
                    // Keeps only the digits to get cents, e.g. "$12.50" becomes 1250.
                    val tip =input.replace("[^0-9]".toRegex(), "").ifEmpty { "0" }.toInt()
                    Log.d("TAG", "convertion: ${ tip}")
                    // Adds the tip cents to the first option's order_total, also in cents: an
                    // order_total of 2000 plus a tip of 1250 gives 3250, stored as the formatted
                    // price of 32.5.
                    val total = ((checkoutDataModel?.tip_options?.get(0)?.order_total?:0) +  tip)
                    Log.d("TAG", "convertion: ${ total}")
                    val driverTipForOrders = total
                    val Double = driverTipForOrders?.toDouble()
                    ApplicationConstants.DRIVER_TIP=PriceFormatter().formatPrice(tip.toDouble().div(100))
                    ApplicationConstants.TOTAL_PRICE=PriceFormatter().formatPrice(Double?.div(100))
                    checkoutViewModel.totalPrice(PriceFormatter().formatPrice(Double?.div(100)))
                }
            }
            // Without this removal, each emission would stack another watcher that reformats the
            // same input.
            tipWatcher?.let { binding.senowAddPriceTxt.removeTextChangedListener(it) }
            binding.senowAddPriceTxt.addTextChangedListener(object : TextWatcher {
                // Starts as ApplicationConstants.tip, so text equal to that value is left alone;
                // after that it holds the last text this watcher wrote.
                private var lastFormatted: String = ApplicationConstants.tip

                override fun afterTextChanged(s: Editable?) {


                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    isTextUpdating = true
                    isInputValid = false

                    // The equality check skips the watcher's own output; detaching the watcher
                    // around setText keeps the call from re-entering onTextChanged.
                    if (s.toString() != lastFormatted) {
                        binding.senowAddPriceTxt.removeTextChangedListener(this)
                        // Digits are read as cents: typing 5 after "$0.12" gives "$0.125", digits
                        // 0125, parsed 125.0, shown as 1.25 in the default locale's currency.
                        val cleanString = s.replace("[^0-9]".toRegex(), "")
                        val parsed = cleanString.toDoubleOrNull() ?: 0.0
                        val formatted = NumberFormat.getCurrencyInstance().format(parsed / 100)
                        lastFormatted = formatted
                        binding.senowAddPriceTxt.setText(formatted)
                        // Keeps the cursor at the end, so new digits shift in from the right.
                        binding.senowAddPriceTxt.setSelection(formatted.length)
                        binding.senowAddPriceTxt.addTextChangedListener(this)
                        Log.d("TAG", "onTextChanged: cleanString $cleanString")
                        Log.d("TAG", "onTextChanged: parsed $parsed")
                        Log.d("TAG", "onTextChanged: formatted $formatted")
                        // Replaces the fallback confirm. It saves the formatted text to
                        // DRIVER_TIP_PRICE and driverTipPrice, sets CHECKTIPPOSITION from the
                        // tempOption recorded when Other was tapped, and sends tip and total
                        // before closing.
                        binding.formRoot.setOnClickListener {
                            val total = ((checkoutDataModel?.tip_options?.get(0)?.order_total?:0) +  (cleanString.toIntOrNull() ?: 0))
                            Log.d("TAG", "onTextChanged: $total")
                            ApplicationConstants.DRIVER_TIP_PRICE=formatted
                            checkoutViewModel.driverTipPrice(formatted)
                            ApplicationConstants.CHECKTIPPOSITION=checkoutViewModel.tempOption
                            val driverTipForOrders = total
                            val Double = driverTipForOrders.toDouble()
                            ApplicationConstants.TOTAL_PRICE=PriceFormatter().formatPrice(Double.div(100))
                            checkoutViewModel.totalPrice(PriceFormatter().formatPrice(Double?.div(100)))
                            ApplicationConstants.DRIVER_TIP=formatted
                            checkoutViewModel.driverTip(formatted)
                            checkoutViewModel.dismissBottomSheet(true)
                        }
                        // Amounts above the limit show the error label and disable confirming
                        val input = if (cleanString.isEmpty()) 0 else cleanString.toIntOrNull() ?: Int.MAX_VALUE
                        // 3000 cents is 30.00, so 3001 disables confirming; digit strings too long
                        // for Int become Int.MAX_VALUE and land here as well. This check must
                        // follow setOnClickListener above, because that call makes the view
                        // clickable again.
                        if (input > 3000) {
                            binding.formLabel.visibility = View.VISIBLE
                            binding.formHint.visibility = View.GONE
                            binding.formRoot.alpha = 0.3f
                            binding.formRoot.isClickable = false
                        } else {
                            binding.formHint.visibility = View.VISIBLE
                            binding.formLabel.visibility = View.GONE
                            binding.formRoot.alpha = 1.0f
                            binding.formRoot.isClickable = true
                        }


                    }
                }
            }.also { tipWatcher = it })
            val driverTipForOrders = checkoutViewModel.driverTipForOrders
            // Each emission refreshes the hint with the first option's order_total converted from
            // cents, so 2000 shows the formatted price of 20.0.
            driverTipForOrders.observe(viewLifecycleOwner, Observer {
                val priceFormatter = PriceFormatter()
                val total = checkoutDataModel?.tip_options?.get(0)?.order_total?.div(100.0)
                val hint = "Total before tip: ${priceFormatter.formatPrice(total)}"
                binding.formHint.text = hint
            })
        })
        focusAndSelectEnd(binding.senowAddPriceTxt)
    }

    /**
     * Puts focus in the field with the cursor after any restored text.
     */
    private fun focusAndSelectEnd(editText: EditText) {
        editText.requestFocus()
        editText.setSelection(editText.length())
    }

    override fun configureToolbar(screenState: ScreenState?) {

    }

    override fun onLocationPermissionStatus(status: LocationPermission) {

    }
    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {

    }

    override fun onLocationDisplacementExceedLimit() {


    }
    /**
     * Forwards only the first delivered value and then unregisters, so a saved tip is written into
     * the field only once per view.
     */
    fun <T> LiveData<T>.observeOnce(lifecycleOwner: LifecycleOwner, observer: Observer<T>) {
        observe(lifecycleOwner, object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                removeObserver(this)
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = CheckoutFormBinding.inflate(inflater)
        initView(binding)
        return mViewDataBinding.root
    }
    /**
     * SOFT_INPUT_ADJUST_NOTHING keeps the window from resizing or panning when the keyboard opens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

            showSoftKeyboard()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }
}
