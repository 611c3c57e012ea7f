/*
 * Shows one car wash deal or reward in a bottom sheet dialog, with the content drawn in a Compose
 * view. The view model belongs to the parent fragment, so the sheet shows what the parent
 * selected. Whichever of the deal or reward live data emits last replaces the sheet's content.
 * When shown, the sheet opens fully expanded, and its top margin leaves 2% of the usable screen
 * height free above it.
 */
package fuel.view

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.fuel.databinding.ComposeViewBinding
import app.resources.ViewIds
import app.res.Strings
import app.storelocator.ui.CarWashCardDetailsBottomSheetUI
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsator.android.fuel.viewmodel.FuelHubViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarWashDealsDetailBottomSheetFragment : CarWashBottomSheetHiltBase() {

    private lateinit var binding: ComposeViewBinding

    override fun getTheme(): Int {
        return Strings.bottomSheetTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(LayoutInflater.from(requireActivity()), container, true)
        binding.lifecycleOwner = this
        dialog?.setCanceledOnTouchOutside(true)
        // Runs expandBottomSheet each time the dialog is shown, so the sheet opens fully instead
        // of at its collapsed peek height.
        dialog?.setOnShowListener(this::expandBottomSheet)
        return binding.root
    }

    private fun expandBottomSheet(dialogInterface: DialogInterface) {
        // The listener's own dialogInterface is not used; the fragment's dialog is read instead,
        // and nothing happens if it is not a BottomSheetDialog.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val screenPercent = 0.98f
        // Both casts throw ClassCastException unless the view sits in a FrameLayout whose layout
        // params come from a CoordinatorLayout.
        val parent = view.parent as FrameLayout
        val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
        // With a usable height of 2000 px, the top margin is (1 - 0.98) * 2000 = 40 px.
        layoutParams.setMargins(0, computeOffsetPx(screenPercent), 0, 0)
        parent.layoutParams = layoutParams
        registerViewState()
    }

    /**
     * Scoped to the parent fragment, so this sheet reads the same instance the parent writes to.
     * requireParentFragment throws if the fragment has no parent.
     */
    private val viewModel: FuelHubViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * A null offset gives 0. The float product is truncated toward zero by toInt.
     */
    private fun computeOffsetPx(offset: Float?): Int {
        offset?.let {
            return ((1f - it) * getScreenHeight()).toInt()
        }
        return 0
    }

    /**
     * On API 30 and up, this is the window height minus the system bar insets, with the insets
     * counted even when the bars are hidden. It returns 0 without an activity. On older versions,
     * a missing activity leaves the new DisplayMetrics unfilled, so heightPixels is 0.
     */
    private fun getScreenHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity?.windowManager?.currentWindowMetrics ?: return 0
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    /**
     * Each observer calls setContent, so a later emission from either source replaces the whole
     * composition. A null item leaves the sheet empty.
     */
    private fun registerViewState() {
        viewModel.getDealsItem().observe(viewLifecycleOwner) {model->
            binding.composeView.setContent {
                if (model != null) {
                    // The layout labels its button as a free wash by isReward, so the hub's
                    // isFreeCarWash is not passed.
                    CarWashCardDetailsBottomSheetUI(
                        deal = model,
                        onClick = { dismiss() },
                        onHowItWorksClick = {
                            dismiss()
                            findNavController().navigate(ViewIds.ctaDestination)
                        },
                        showButton = viewModel.uiState.value?.inMobileCarWashStore == true
                    )
                }
            }
        }

        // Same handlers as the deal case, but isReward is set to true.
        viewModel.getMyRewardsItem().observe(viewLifecycleOwner){model->
            binding.composeView.setContent {
                if (model != null) {
                    CarWashCardDetailsBottomSheetUI(
                        reward = model,
                        onClick = { dismiss() },
                        onHowItWorksClick = {
                            dismiss()
                            findNavController().navigate(ViewIds.ctaDestination)
                        },
                        showButton = viewModel.uiState.value?.inMobileCarWashStore == true,
                        isReward = true
                    )
                }
            }
        }
    }

    companion object

}
