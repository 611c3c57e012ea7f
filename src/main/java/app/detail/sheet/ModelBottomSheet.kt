/*
 * Shows a TextStyle2 model in a data-bound bottom-sheet dialog that opens expanded below a
 * computed top margin. create sets the model before the fragment is shown. onCreateView binds the
 * model and installs the show listener. onViewCreated then treats model.lineHeight as the fraction
 * of the screen height the sheet may fill, and turns the rest into a top margin on the sheet's
 * parent frame. A sheet restored from saved state dismisses itself, because the model lives only
 * in a field.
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
import androidx.databinding.DataBindingUtil
import app.databinding.PriceBinding
import app.model2.TextStyle2
import app.resources.LayoutIds
import app.res.Strings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The model arrives only through create.
 */
class ModelBottomSheet :
    BottomSheetDialogFragment() {

    /**
     * This default stays in place for any instance not built through create.
     */
    private var model = TextStyle2()

    private lateinit var binding: PriceBinding
    companion object {
        fun create(model: TextStyle2): ModelBottomSheet {
            return ModelBottomSheet().apply { this.model = model }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The model cannot be saved, so a sheet the system recreates closes itself.
        if (savedInstanceState != null) dismiss()
    }


    override fun getTheme(): Int {
        return Strings.bottomSheetTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout is inflated with no parent and is not attached; the fragment places the
        // returned root in the dialog.
        binding = DataBindingUtil.inflate(inflater, LayoutIds.modelBottomSheet, null, false)

        binding.priceStyle = model
        // With a lifecycle owner set, the binding can observe lifecycle-aware values used in the
        // layout.
        binding.lifecycleOwner = this

        dialog?.apply {
            setCanceledOnTouchOutside(true)
            // Expansion waits for the show listener, because the dialog's behavior state is set
            // only once the dialog is on screen.
            setOnShowListener(this@ModelBottomSheet::expandOnShow)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes the sheet container is a FrameLayout laid out by a CoordinatorLayout,
        // and throws otherwise.
        val parent = view.parent as FrameLayout

        val params = parent.layoutParams as CoordinatorLayout.LayoutParams

        // For example, a lineHeight of 0.75 on a 2000 px height gives a 500 px margin, and a null
        // lineHeight gives 0.
        params.setMargins(
            0, computeTopMargin(model.lineHeight), 0, 0
        )

        parent.layoutParams = params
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
