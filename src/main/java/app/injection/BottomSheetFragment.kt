/*
 * Shows a bottom sheet dialog whose behaviour is driven by Boolean events held in a view model
 * shared with the host activity. Each observer registered in onViewCreated acts only when its
 * value is true, then passes false back to the view model to mark the event handled, and forwards
 * some events to the optional HomeScreen listener. Back presses and outside taps cannot close the
 * sheet, so closing it is left to these events. onCreate dismisses a sheet restored from saved
 * state, because the constructor-supplied listener does not survive recreation.
 */
package app.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.sevennowdelivery.viewmodel.BottomSheetViewModel
import app.databinding2.CoordinatorBinding
import app.res.Styles
import app.resources.ViewIds
import navigation.HomeScreen

/**
 * The listener lives only in this instance; when the framework recreates the sheet through the
 * no-argument constructor it is null, and every listener call below is skipped.
 */
class BottomSheetFragment(private val listener: HomeScreen?) : BottomSheetDialogFragment() {

    constructor() : this(null)

    /**
     * activityViewModels returns the instance scoped to the host activity, so events posted there
     * by other screens reach this sheet.
     */
    private val viewModel: BottomSheetViewModel by activityViewModels()

    private lateinit var binding: CoordinatorBinding

    private lateinit var sheetParentContainer: CoordinatorLayout

    /**
     * The dialog is null before it is created or after teardown; the safe cast then skips the
     * state change without error.
     */
    private fun collapseSheet() {
        (dialog as BottomSheetDialog?)?.let {
            val behavior = it.behavior
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun expandSheet() {
        (dialog as BottomSheetDialog?)?.let {
            val behavior = it.behavior
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun applyPeekHeight(view: View) {
        // The behavior sits on the parent of the inflated container (the sheet frame supplied by
        // the dialog); BottomSheetBehavior.from throws if that view's layout params carry no
        // BottomSheetBehavior.
        val bottomSheet = view.findViewById<CoordinatorLayout>(ViewIds.sheet_parent_container).parent as View
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // peekHeight is in pixels, so 1300 px is about 433 dp on a 3x density screen and more dp
        // on lower densities.
        behavior.peekHeight = 1300
    }

    /** Called when the fragment is created. **/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the style to the bottom sheet dialog fragment.
        setStyle(STYLE_NORMAL, Styles.bottom_sheet_dialog_theme)
        // The listener cannot be saved, so a sheet the system recreates closes itself.
        if (savedInstanceState != null) dismiss()
    }

    /** Called to create and return the view hierarchy associated with the fragment. **/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CoordinatorBinding.inflate(inflater, container, false)
        return binding.root
    }

    /** Called immediately after onCreateView has returned the view hierarchy. **/
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ADJUST_NOTHING stops the window from resizing or panning when the keyboard opens, so the
        // sheet keeps its position.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        sheetParentContainer = view.findViewById(ViewIds.sheet_parent_container)
        // With both flags off, back presses and outside taps no longer close the sheet.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)

        // Observe dismiss a bottom sheet event.
        val dismissBottomSheetObserver =
            Observer<Boolean> { isDismissBottomSheet ->
                if (isDismissBottomSheet) {
                    // Closes the dialog window directly; the other handlers call the fragment's
                    // dismiss instead.
                    dialog?.dismiss()
                    // LiveData hands its latest value to each new observer, so storing false keeps
                    // a recreated view from repeating this dismissal.
                    viewModel.dismissBottomSheet(false)
                    listener?.showError()
                }
            }
        // Binding to viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.dismissBottomSheet.observe(viewLifecycleOwner, dismissBottomSheetObserver)

        // Observe set peek height event.
        val seetPeekObserver =
            Observer<Boolean> { isSeetPeek ->
                if (isSeetPeek) {
                    applyPeekHeight(view)
                    viewModel.seetPeek(false)
                }
            }
        viewModel.seetPeek.observe(viewLifecycleOwner, seetPeekObserver)

        // Observe expand bottom sheet event.
        val bottomSheetExpandedObserver =
            Observer<Boolean> { isBottomSheetExpanded ->
                if (isBottomSheetExpanded) {
                    expandSheet()
                    viewModel.bottomSheetExpanded(false)
                }
            }
        viewModel.bottomSheetExpanded.observe(viewLifecycleOwner, bottomSheetExpandedObserver)

        // Observe collapse bottom sheet event.
        val bottomSheetCollapseObserver =
            Observer<Boolean> { isBottomSheetCollapsed ->
                if (isBottomSheetCollapsed) {
                    collapseSheet()
                    viewModel.bottomSheetCollapse(false)
                }
            }
        viewModel.bottomSheetCollapse.observe(viewLifecycleOwner, bottomSheetCollapseObserver)

        // Observe getDeliveryStore event.
        val getDeliveryStoreObserver =
            Observer<Boolean> { isGetDeliveryStore ->
                if (isGetDeliveryStore) {
                    // Listener work runs first, then the flag is reset and the sheet closed, with
                    // showError called last; with a null listener only the reset and dismiss
                    // happen.
                    listener?.preload()
                    listener?.getHomeScreenData(null, null)
                    listener?.setRefreshing(true)
                    viewModel.getDeliveryStore(false)
                    dismiss()
                    listener?.showError()
                }
            }
        viewModel.getDeliveryStore.observe(viewLifecycleOwner, getDeliveryStoreObserver)

        // Observe tool bar distance event.
        val toolBarDistanceObserver =
            Observer<Boolean> { isToolBarDistance ->
                if (isToolBarDistance) {
                    listener?.hideLoading()
                    viewModel.toolBarDistance(false)
                }
            }
        viewModel.toolBarDistance.observe(viewLifecycleOwner, toolBarDistanceObserver)

        // Observe update recyclerview event.
        val updateRecyclerViewObserver =
            Observer<Boolean> { isUpdateRv ->
                if (isUpdateRv) {
                    // Unlike the delivery store event, this path keeps the sheet open and asks the
                    // listener to retry instead of fetching home data.
                    listener?.preload()
                    listener?.setRefreshing(true)
                    listener?.onRetry()
                    viewModel.updateRecyclerView(false)
                }
            }
        viewModel.updateRecyclerView.observe(viewLifecycleOwner, updateRecyclerViewObserver)

        // Observe launch view basket event.
        val viewBasketObserver =
            Observer<Boolean> { isLaunchViewBasket ->
                if (isLaunchViewBasket) {
                    // Only closes the sheet and resets the flag; nothing here opens a basket
                    // screen.
                    this.dismiss()
                    viewModel.launchViewBasket(false)
                }
            }
        viewModel.launchViewBasket.observe(viewLifecycleOwner, viewBasketObserver)
    }
}
