/*
 * Shows a bottom sheet where the user picks a cancellation reason from a radio group and hands it
 * to the listener as a string. onCreate applies the sheet style, onCreateView inflates the
 * binding, onViewCreated wires the radio group and buttons, and onStart resets the choice and the
 * confirm control each time the sheet appears. Picking the "other" option swaps the fixed-reason
 * panel for a free-text panel with its own send action. Each sending path calls onReasonSelected
 * and then dismisses; the close paths dismiss without calling it.
 */
package app.basket.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.databinding2.OptionListBinding
import app.res.AppStyles
import app.res.ResColors
import app.resources.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.secommon.util.hideDeviceKeyboard

class CancelReasonDialog(private val listener: CancelReasonListener?) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; every later lifecycle method reads it, so touching it before then
     * throws.
     */
    private lateinit var binding: OptionListBinding

    /**
     * Sets the sheet's peek height to the container's measured height. This has to wait until the
     * dialog is shown, because before layout the height is still zero.
     */
    fun setupBottomSheet(view: View) {
        val toolBarLayout = view.findViewById<CoordinatorLayout>(ViewIds.bottomSheetContainer)
        dialog?.setOnShowListener {
            val sheet = toolBarLayout.parent as View
            sheet.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.peekHeight = toolBarLayout.height
                it.requestLayout()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, AppStyles.bottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OptionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Runs on every start, so a reopened sheet shows no selection, the fixed-reason panel and a
     * disabled, non-clickable confirm control.
     */
    override fun onStart() {
        super.onStart()
        binding.optionGroup.clearCheck()
        binding.bottomPanel.visibility = View.VISIBLE
        binding.footerPanel.visibility = View.GONE
        binding.rootLayout.isClickable = false
        binding.rootLayout.backgroundTintList = resources.getColorStateList(ResColors.buttonDisabled, null)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Stops the window from resizing or panning when the keyboard opens for the free-text
        // field.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        setupBottomSheet(view)

        binding.iconSecond.setOnClickListener {
            dismiss()
            hideDeviceKeyboard(context, view)
        }

        // Only the four fixed reasons enable the confirm control. Picking "other" wipes any
        // earlier typed text. clearCheck reports id -1, which matches no branch, so nothing
        // changes then.
        binding.optionGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                ViewIds.reasonOther -> {
                    binding.inputField.text.clear()
                    binding.bottomPanel.visibility = View.GONE
                    binding.footerPanel.visibility = View.VISIBLE
                }
                ViewIds.reasonMistake, ViewIds.reasonNoLongerWanted, ViewIds.reasonTooLong, ViewIds.reasonOrderModified -> {
                    binding.bottomPanel.visibility = View.VISIBLE
                    binding.footerPanel.visibility = View.GONE
                    binding.rootLayout.isClickable = true
                    binding.rootLayout.backgroundTintList =
                        resources.getColorStateList(
                            ResColors.buttonEnabled,
                            null,
                        )
                }
            }
        }

        // Maps the checked id to fixed text. Any other id, including "other" or none, yields
        // "Other". The click only works after a fixed reason has made rootLayout clickable.
        binding.rootLayout.setOnClickListener {
            val selectedText =
                when (binding.optionGroup.checkedRadioButtonId) {
                    ViewIds.reasonMistake -> "I made a mistake"
                    ViewIds.reasonNoLongerWanted -> "I no longer want it"
                    ViewIds.reasonTooLong -> "Taking too long"
                    ViewIds.reasonOrderModified -> "My order was modified"
                    else -> "Other"
                }
            listener?.onReasonSelected(selectedText)
            hideDeviceKeyboard(context, view)
            dismiss()
        }

        // Sends the typed text, and an empty field is sent as "other".
        binding.topPanel.setOnClickListener {
            hideDeviceKeyboard(context, view)
            val inputText = binding.inputField.text.toString().ifEmpty { "other" }
            listener?.onReasonSelected(inputText)
            dismiss()
        }

        // Closes without notifying the listener.
        binding.iconThird.setOnClickListener {
            hideDeviceKeyboard(context, view)
            dismiss()
        }

        // Goes back from the free-text panel to the fixed list and clears the selection. Only the
        // tint returns to disabled here.
        binding.iconFirst.setOnClickListener {
            hideDeviceKeyboard(context, view)
            binding.optionGroup.clearCheck()
            binding.bottomPanel.visibility = View.VISIBLE
            binding.footerPanel.visibility = View.GONE
            binding.rootLayout.backgroundTintList = resources.getColorStateList(ResColors.buttonDisabled, null)
        }
    }

    interface CancelReasonListener {
        fun onReasonSelected(message: String)
    }
}
