/*
 * Shows one deal's details as Compose content inside a bottom sheet dialog, fed by deal LiveData
 * from three view models it shares with its parent fragment. When the view is created, it sets a
 * top margin so the sheet fills most of the usable screen height, then starts observing. Each
 * emission replaces the composed content, and the show listener expands the sheet fully. On
 * dismissal it notifies the listener passed to the second constructor, if there is one.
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
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralsator.android.fuel.viewmodel.CarWashTransactionViewModel
import com.ralsator.android.fuel.viewmodel.FuelHubViewModel
import com.ralsator.android.fuel.viewmodel.FuelTransactionViewModel
import app.fuel.databinding.ComposeViewBinding
import app.res.R
import app.storelocator.ui.DealsDetailsBottomSheet
import fuel.ui.AnimationEndListener

class DealsDetailBottomSheetFragment : FuelDialogHiltBase {
    /**
     * All three view models are scoped to the parent fragment, so this fragment must be shown as a
     * child fragment, or requireParentFragment throws on first access.
     */
    val hubViewModel: FuelHubViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val transactionViewModel: FuelTransactionViewModel by viewModels(ownerProducer = { requireParentFragment() })
    val carWashViewModel: CarWashTransactionViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Only the second constructor sets this. A fragment rebuilt by the framework through the empty
     * constructor leaves it null, so onDismiss then notifies nobody.
     */
    private var customSheetDialog: AnimationEndListener? = null

    private lateinit var binding: ComposeViewBinding

    companion object {}

    constructor() : super()
    constructor(customSheetDialog: AnimationEndListener) : this() {
        this.customSheetDialog = customSheetDialog
    }

    override fun getTheme() = R.style.ThemeOverlay_MyApp_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ComposeViewBinding.inflate(LayoutInflater.from(requireActivity()), container, true)
        binding.lifecycleOwner = this
        dialog?.setCanceledOnTouchOutside(true)
        // Expansion waits for the show callback, when the dialog's sheet behavior is in place.
        dialog?.setOnShowListener { expandSheet(this, it) }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        customSheetDialog?.onAnimationEnd()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The casts assume the view sits in the bottom sheet's FrameLayout inside a
        // CoordinatorLayout; any other parent throws ClassCastException.
        val bottomSheet = view.parent as FrameLayout
        val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
        // With a height of 2000 px, 0.98 leaves 1 - 0.98 = 0.02, giving a 40 px top margin.
        params.setMargins(0, computeTopMargin(.98f), 0, 0)
        bottomSheet.layoutParams = params

        observeViewState()
    }

    // Top margin that leaves the given fraction of the screen height for the sheet.
    fun computeTopMargin(screenVisibleFraction: Float?): Int = screenVisibleFraction?.let {
        // A null fraction gives 0, and a fraction above 1 would make the margin negative.
        val margin = 1 - screenVisibleFraction
        (getScreenHeight() * margin).toInt()
    } ?: 0

    fun getScreenHeight(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.windowManager?.currentWindowMetrics?.let { metrics ->
                val insets =
                    metrics.windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                // This return exits getScreenHeight directly, giving the window height minus the
                // top and bottom system bar insets; with no activity, the result is 0.
                return metrics.bounds.height() - insets.top - insets.bottom
            } ?: 0
        } else {
            val displayMetrics = DisplayMetrics()
            // Before API 30 the raw display metrics are used; with no activity they stay unfilled
            // and heightPixels is 0.
            activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            displayMetrics.heightPixels
        }
    }

    fun observeViewState() {
        // All three observers write into the same ComposeView, so the latest emission from any
        // source wins, and a null deal leaves the content empty.
        hubViewModel.dealsItem.observe(viewLifecycleOwner) { dealItem ->
            binding.composeView.setContent {
                dealItem?.let {
                    DealsDetailsBottomSheet(
                        deal = it,
                        onClick = { dismiss() }
                    )
                }
            }
        }
        transactionViewModel.selectedDeal.observe(viewLifecycleOwner) { dealItem ->
            binding.composeView.setContent {
                dealItem?.let {
                    DealsDetailsBottomSheet(
                        deal = it,
                        onClick = { dismiss() }
                    )
                }
            }
        }
        carWashViewModel.dealLiveData.observe(viewLifecycleOwner) { dealItem ->
            binding.composeView.setContent {
                dealItem?.let {
                    DealsDetailsBottomSheet(
                        deal = it,
                        onClick = { dismiss() }
                    )
                }
            }
        }
    }

    /**
     * If the dialog is not a BottomSheetDialog, the safe cast makes this do nothing.
     */
    private fun expandSheet(bottomSheetDialogFragment: DealsDetailBottomSheetFragment, it: DialogInterface?) {
        (bottomSheetDialogFragment.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
