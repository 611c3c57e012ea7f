/*
 * Shows a bottom sheet whose layout is inflated and bound inside onCreateDialog, so binding and
 * behavior exist as soon as the dialog does. The peek height and the divider's minimum height are
 * both set to the screen height in pixels. onStart collapses the sheet to that peek height every
 * time the fragment starts. The header image and the submit button both dismiss the dialog.
 */
package app.detail.sheet

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.DetailContentBinding
import app.resources.LayoutIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PeekSheet() : BottomSheetDialogFragment() {

    lateinit var binding: DetailContentBinding
    /**
     * Set in onCreateDialog, and onStart needs it to be non-null, so onCreateDialog must run
     * first.
     */
    var behavior: BottomSheetBehavior<*>? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = View.inflate(context, LayoutIds.peekSheet, null)
        binding = DataBindingUtil.bind(view)!!
        dialog.setContentView(view)
        // After setContentView, the view's parent is the sheet container that holds the
        // BottomSheetBehavior.
        behavior = BottomSheetBehavior.from(view.parent as View)
        if(context != null) {
            // For a 2340 px tall screen the peek height is 2340, so the collapsed sheet shows as
            // much as fits.
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels // get the amount of screen in pixels
            (behavior as BottomSheetBehavior<*>).setPeekHeight(screenHeight)
        }

        binding.dividerView?.let {
            val screenHeight = Resources.getSystem().displayMetrics.heightPixels // get the amount of screen in pixels
            it.minimumHeight = screenHeight
        }

        (behavior as BottomSheetBehavior<*>).addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        binding.headerImage.setOnClickListener {
            this@PeekSheet.dialog?.dismiss()
        }

        binding.submitButton.setOnClickListener {
            this@PeekSheet.dialog?.dismiss()
        }

        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The !! throws if onCreateDialog has not set behavior.
        behavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.invalidate()
    }

    companion object{
        fun newInstance() = PeekSheet()
    }

}
