/*
 * Shows a support bottom sheet that offers a phone call and, when a listener is given, a way on to
 * the cancel-reason sheet. The listener is passed into a CancelReasonDialog built with this
 * fragment, so a reason picked there reaches the same caller. onViewCreated wires a close icon, a
 * dial row and the cancel link, and each of them dismisses this sheet.
 */
package app.basket.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.databinding2.PageItemBinding
import app.res.AppStyles
import app.resources.ViewIds
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ContactSupportDialog(private val listener: CancelReasonDialog.CancelReasonListener?) : BottomSheetDialogFragment() {
    private lateinit var binding: PageItemBinding
    /**
     * Built once per instance and given the same listener, so a chosen reason goes straight back
     * to the caller.
     */
    private val cancelReasonDialog = CancelReasonDialog(listener)

    /**
     * Same peek-height setup as CancelReasonDialog. It runs on show because the container has no
     * height until it is laid out.
     */
    private fun setupBottomSheet(view: View) {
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
        binding = PageItemBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        setupBottomSheet(view)

        binding.iconImage.setOnClickListener {
            dismiss()
        }

        binding.layoutContainer.setOnClickListener {
            // ACTION_DIAL opens the dialer with the fixed number filled in but does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = android.net.Uri.parse("tel:18005550100")
            startActivity(intent)
            dismiss()
        }

        // With no listener a reason could not be delivered, so the cancel link is hidden.
        if (listener == null) {
            binding.labelText.visibility = View.GONE
        } else {
            binding.labelText.visibility = View.VISIBLE
            binding.labelText.setOnClickListener {
                // The isAdded check stops a repeat tap from showing the same fragment instance
                // twice. It is shown on the parent manager, so it outlives this sheet's dismissal.
                if (!cancelReasonDialog.isAdded) {
                    cancelReasonDialog.show(parentFragmentManager, "")
                }
                dismiss()
            }
        }
    }
}
