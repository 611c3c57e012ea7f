/*
 * Lets the user type, submit and remove a promo code in a bottom sheet, sharing the
 * activity-scoped DeliveryBasketViewModel with the screen that opened it. When the view is created
 * it focuses the input and reads the basket once. If a coupon is already applied, that reading
 * fills in its name and collapses the sheet. A text watcher enables the submit area only for
 * non-empty text, and a tap calls addPromo and then watches addPromoProgress. When loading ends,
 * the sheet either shows error styling or waits on the basket until a matching applied coupon
 * appears and then dismisses.
 */
package app.delivery.sheet

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.sevennowdelivery.dialog.NotificationDialog
import com.ralsator.android.sevennowdelivery.viewmodel.DeliveryBasketViewModel
import app.databinding2.SearchBarBinding
import app.dialog.OneClickDialogFragment
import androidx.core.content.ContextCompat
import app.res.AppStyles
import app.res.DrawableIds
import app.resources.ViewIds

class PromoCodeDialog : BottomSheetDialogFragment() {
    private lateinit var binding: SearchBarBinding
    /**
     * Set to true only on the error result, so taps on contentLayout do nothing until the next
     * edit resets it to false.
     */
    private var codeApplied = false

    /**
     * Scoped to the activity, so the basket and promo state are the same instances the host screen
     * uses.
     */
    private val viewModel: DeliveryBasketViewModel by activityViewModels()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created for the theme to apply.
        setStyle(STYLE_NORMAL, AppStyles.bottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SearchBarBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_NOTHING stops the window from resizing for the keyboard; the sheet is expanded
        // explicitly on focus instead.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        setupViews(view)
        binding.counterText.text = "Promo Code"
        binding.hintText.text = "Invalid Promo Code"
        binding.promoCodeTxt.hint = "Enter Promo Code"
        // setupViews already requested focus before this listener was attached. After the first
        // focus gain that expands the sheet, the listener removes itself, so later focus changes
        // leave the sheet state alone.
        binding.promoCodeTxt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                expandSheet()
                v.onFocusChangeListener = null
            }
        }

        binding.promoCodeTxt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Every edit first clears the previous result styling. Empty text dims contentLayout
            // to 0.35 and makes it unclickable. Non-empty text enables it and installs a click
            // listener that submits s.toString() at tap time.
            override fun afterTextChanged(s: Editable?) {
                binding.contentLayout.alpha = 1f
                binding.hintText.visibility = View.GONE
                binding.bottomLayout.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.inputBackground) }
                binding.clearIcon.visibility = View.GONE
                if (s.isNullOrEmpty()) {
                    binding.contentLayout.alpha = 0.35f
                    binding.contentLayout.isClickable = false
                } else {
                    binding.contentLayout.isClickable = true
                    codeApplied = false
                    binding.contentLayout.setOnClickListener {
                        // Skipped after an error result until the text changes again.
                        if (!codeApplied) {
                            binding.titleText.visibility = View.INVISIBLE
                            binding.hintText.visibility = View.GONE
                            binding.bottomLayout.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.inputBackground) }
                            binding.clearIcon.visibility = View.GONE
                            submitPromo(s.toString())
                        }
                    }
                }
            }
        })
        binding.backIcon.setOnClickListener {
            binding.promoCodeTxt.setText("")
            dismiss()
        }
        binding.listLayout.setOnClickListener {
            showRemoveCodeDialog()
        }
        // The current basket is read a single time; the return stops at the first coupon flagged
        // as applied.
        viewModel.deliveryBasketLiveData.observeOnce(viewLifecycleOwner) { basket ->
            basket?.coupon_code_response?.forEach { promoCode ->
                if (promoCode.coupon_applied == true) {
                    // setText runs the text watcher, which re-enables contentLayout, so the alpha
                    // and clickable lines after it must stay in this order to leave the submit
                    // area disabled.
                    binding.promoCodeTxt.setText(promoCode.coupon_name)
                    binding.listLayout.visibility = View.VISIBLE
                    binding.contentLayout.alpha = 0.35f
                    binding.contentLayout.isClickable = false
                    collapseSheet()
                    return@observeOnce
                }
            }
        }
    }

    private fun setupViews(view: View) {
        val inputField = binding.promoCodeTxt
        focusAndSelect(inputField)

        val container = view.findViewById<CoordinatorLayout>(ViewIds.coordinatorLayout)
        // On show, the peek height is set to the coordinator layout's measured height so the
        // collapsed sheet shows all of it. BottomSheetBehavior.from needs the container's parent
        // to carry a bottom sheet behavior.
        dialog?.setOnShowListener { dialog ->
            val bottomSheet = (container.parent as View)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.peekHeight = container.height
            bottomSheet.requestLayout()
        }
    }

    private fun collapseSheet() {
        binding.promoCodeTxt.clearFocus()
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog.
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun expandSheet() {
        val bottomSheetDialog = dialog as BottomSheetDialog
        val behavior = bottomSheetDialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun focusAndSelect(editText: EditText) {
        editText.requestFocus()
        // Places the cursor after the last character.
        editText.setSelection(editText.length())
    }

    private fun submitPromo(promoCode: String) {
        viewModel.addPromo(promoCode)

        // Removing earlier observers keeps repeated submits from stacking callbacks that would
        // each react to the same progress value.
        viewModel.addPromoProgress.removeObservers(viewLifecycleOwner)
        // LiveData also hands this observer the value it already holds when it subscribes. The
        // result branch reads invalidCode at the moment a false arrives.
        viewModel.addPromoProgress.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.GONE
                binding.titleText.visibility = View.VISIBLE
                // A value of "FALSE" selects the error path: the hint, the error background and
                // the clear icon are shown, the sheet collapses, and codeApplied blocks
                // resubmission.
                if (viewModel.invalidCode.equals("FALSE")) {
                    binding.hintText.visibility = View.VISIBLE
                    binding.bottomLayout.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.inputErrorBackground) }
                    binding.clearIcon.visibility = View.VISIBLE
                    binding.contentLayout.alpha = 0.35f
                    collapseSheet()
                    codeApplied = true
                } else {
                    binding.hintText.visibility = View.GONE
                    binding.bottomLayout.background = context?.let { ContextCompat.getDrawable(it, DrawableIds.inputBackground) }
                    binding.clearIcon.visibility = View.GONE
                    // Replaces any basket observers, including the one-shot prefill. It dismisses
                    // as soon as an applied coupon's name matches the submitted code ignoring
                    // case, so submitting "save10" matches a coupon named "SAVE10".
                    viewModel.deliveryBasketLiveData.removeObservers(viewLifecycleOwner)
                    viewModel.deliveryBasketLiveData.observe(viewLifecycleOwner) { basket ->
                        if (basket != null) {
                            val couponList = basket.coupon_code_response
                            if (couponList != null) {
                                for (index in 0 until couponList.size) {
                                    if (couponList[index].coupon_applied == true &&
                                        couponList[index].coupon_name?.lowercase().equals(promoCode.lowercase())) {
                                            dismiss()
                                            return@observe
                                    } else {
                                        Log.d("TAG", "addPromo: Do Something")
                                    }
                                }
                            }
                        }
                    }
                }
                // Runs in both branches once loading has ended.
                hideKeyboard()
            }
        }
    }

    private fun hideKeyboard() {
        // Uses the root view's window token; with no activity attached nothing happens.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    private fun showRemoveCodeDialog() {
        val dialog = NotificationDialog.NotificationBuilder()
        dialog.setTitle("Are You Sure?")
        dialog.setMessage("You will lose out on the benefits by removing the Promo Code.")
        dialog.setPrimaryButtonText("Remove Code")
        // Clears the field and sends an empty code through addPromo. The sheet is dismissed once
        // addPromoProgress reports false.
        dialog.setPrimaryAction { //positive
            binding.promoCodeTxt.setText("")
            viewModel.addPromo("")
            viewModel.addPromoProgress.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    binding.titleText.visibility = View.INVISIBLE
                    binding.progressBar.visibility = View.VISIBLE
                } else {
                    binding.titleText.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    dismiss()
                }
            }
        }
        dialog.setSecondaryButtonText("Don't Remove")
        // Declining also closes the promo sheet itself, not just the confirmation.
        dialog.setSecondaryAction { //negative
            dismiss()
        }
        // Shown only while the fragment is attached to an activity.
        activity?.let { OneClickDialogFragment.show(it, dialog) }
    }

    /**
     * The wrapper removes itself, not the passed observer, after the first delivered value, so
     * later basket updates do not re-run the prefill logic.
     */
    fun <T> LiveData<T>.observeOnce(owner: LifecycleOwner, observer: Observer<T>) {
        val wrapper = object : Observer<T> {
            override fun onChanged(value: T) {
                observer.onChanged(value)
                this@observeOnce.removeObserver(this)
            }
        }
        this.observe(owner, wrapper)
    }
}
