/*
 * Shows a result sheet for a points recovery that the user can leave only through one of its three
 * buttons. The point count comes in through the constructor and decides both texts: a positive
 * count shows the recovered title and a description formatted with it, while null, zero or a
 * negative count shows the not-recovered texts. Each button closes the sheet and then forwards the
 * choice to the OptionsSheetListener given to setListener, if any.
 */
package app.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.FragmentPointsBinding
import app.fuel.res.DrawableRes
import app.resources.StringIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PointsRecoverySheet(private val points : Int?) : BottomSheetDialogFragment() {

    // For the fragment manager, which rebuilds a shown sheet with no arguments.
    constructor() : this(null)

    companion object {
        fun newInstance(
            integer: Int?
        ): PointsRecoverySheet { return PointsRecoverySheet(integer) }
    }

    lateinit var binding: FragmentPointsBinding
    /**
     * Optional; with no listener set, the buttons only close the sheet.
     */
    private var listener: OptionsSheetListener? = null

    fun setListener(listener: OptionsSheetListener?) {
        this.listener = listener
    }

    private fun onThirdActionClicked(view: View) {
        dismiss()
        listener?.onThirdActionClicked()
    }

    private fun onFirstActionClicked(view: View) {
        dismiss()
        listener?.onFirstActionClicked()
    }

    private fun onSecondActionClicked(view: View) {
        dismiss()
        listener?.onSecondActionClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The points and the listener are not saved, so a sheet the system recreates closes itself.
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Turning off both outside-touch and back-key cancelling leaves the buttons as the only way to
     * close the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        // Dragging is turned off once the dialog is shown, reading the behavior from the
        // fragment's dialog, so a swipe down cannot close the sheet either.
        dialog.setOnShowListener {
            (this.dialog as? BottomSheetDialog)?.behavior?.let { behavior ->
                behavior.isDraggable = false
            }
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.titleText.apply {
            // Puts 20 pixels between the title text and the icon, which the first argument below
            // places to the left of the title.
            compoundDrawablePadding = 20
            setCompoundDrawablesWithIntrinsicBounds(
                DrawableRes.points_icon,
                0,
                0,
                0
            )
            text = if(points != null && points > 0){
                getString(StringIds.recovered_points_title)
            }else{
                getString(StringIds.points_not_recovered_title)
            }
        }

        // With points = 150 the description is the recovered text formatted with 150; with null, 0
        // or -5 it is the fixed not-recovered text.
        binding.descriptionText.text = if(points != null && points > 0){
            String.format(getString(StringIds.recoverd_points_description), points)
        }else{
            getString(StringIds.points_not_recovered_description)
        }

        initListeners()
    }

    fun initListeners() {
        binding.apply {
            thirdOptionButton.setOnClickListener {
                onThirdActionClicked(it)
            }
            firstOptionButton.setOnClickListener {
                onFirstActionClicked(it)
            }
            secondOptionButton.setOnClickListener {
                onSecondActionClicked(it)
            }
        }
    }
}
