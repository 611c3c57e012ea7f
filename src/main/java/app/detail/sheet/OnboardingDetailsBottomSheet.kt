/*
 * Presents an OnboardingModel in a bottom-sheet dialog whose content OnboardingTemplate draws
 * inside a Compose host view. The model arrives through the private constructor that create calls.
 * onCreateView takes outside-touch dismissal from the model and arranges for expansion on show.
 * onViewCreated fixes a top margin that leaves 98% of the screen height to the sheet, then sets
 * the Compose content. Tapping the template's call to action runs the model's onboardingCTAClick
 * callback and then dismisses the sheet. A restored sheet dismisses itself because the model is
 * not saved.
 */
package app.detail.sheet

import android.content.DialogInterface
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.databinding.ComposeHostBinding
import app.storelocator.ui.OnboardingTemplate
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.secommon.util.OnboardingModel
import app.res.Strings

/**
 * The constructor that takes the model is private, so instances come only from create; the one
 * without arguments is for the fragment manager.
 */
class OnboardingDetailsBottomSheet private constructor(val model: OnboardingModel) :
    BottomSheetDialogFragment() {

    /**
     * The fragment manager recreates the sheet through this constructor with an empty carousel;
     * onCreate then dismisses that instance.
     */
    constructor() : this(OnboardingModel(onboardingCarrousel = emptyList()))

    private lateinit var binding: ComposeHostBinding

    companion object {
        fun create(data: OnboardingModel): OnboardingDetailsBottomSheet {
            return OnboardingDetailsBottomSheet(data)
        }
    }

    private fun dismissSheet() {
        dismiss()
    }


    override fun getTheme(): Int {
        return Strings.bottomSheetTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model is not saved, so a sheet the system recreates closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ComposeHostBinding.inflate(
            LayoutInflater.from(requireActivity()),
            container,
            true
        )
        // With a lifecycle owner set, the binding can observe lifecycle-aware values.
        binding.lifecycleOwner = this
        dialog?.apply {
            setCanceledOnTouchOutside(model.onboardingDismissOnTouchOutside)
            // Expansion waits until the dialog is shown, because only then can the behavior state
            // be set.
            setOnShowListener(this@OnboardingDetailsBottomSheet::expandOnShow)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val parent = view.parent as FrameLayout

        val params = parent.layoutParams as CoordinatorLayout.LayoutParams

        // 1 - 0.98f is slightly below 0.02 and toInt truncates, so a 2000 px usable height gives a
        // 39 px margin rather than 40.
        params.setMargins(
            0, computeTopMargin(0.98f), 0, 0
        )

        parent.layoutParams = params

        // The call-to-action handler runs the model's callback first and then closes the sheet.
        binding.composeView.setContent {
            OnboardingTemplate(onboardingModel = model, navigateEvent = {
                model.onboardingCTAClick.invoke()
                dismissSheet()
            })
        }

    }

    // Expands the sheet once the dialog is shown.
    private fun expandOnShow(di: DialogInterface?) {
        val dialog = dialog
        if (dialog is BottomSheetDialog) {
            dialog.behavior?.setState(
                BottomSheetBehavior.STATE_EXPANDED)
        }
    }

    // Top margin that leaves the given fraction of the screen height to the sheet.
    private fun computeTopMargin(f: Float?): Int =
        f?.let {
            val modal = 1 - f
            (getScreenHeight() * modal).toInt()
        } ?: 0

    @Suppress("DEPRECATION")
    private fun getScreenHeight(): Int {
        // From API 30 the system-bar insets are subtracted from the window bounds; older versions
        // use the display's heightPixels. With no activity, both paths yield 0.
        return  if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            activity?.windowManager?.currentWindowMetrics?.run {
                val windowInsets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsets.Type.systemBars()
                )

                bounds.height() - windowInsets.top - windowInsets.bottom
            } ?: 0
        } else {
            val displayMetrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }
}
