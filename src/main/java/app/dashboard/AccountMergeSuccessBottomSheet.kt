package app.dashboard

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralsator.android.R

/**
 * Tells the user the accounts were combined and how many points came over from the other account.
 * Done returns to the dashboard; dismissing the sheet counts as a back press.
 */
class AccountMergeSuccessBottomSheet : BottomSheetDialogFragment() {

    private var listener: AddToBasketChecker? = null

    companion object {
        private const val KEY_POINTS = "key_points"

        fun newInstance(points: Int?): AccountMergeSuccessBottomSheet {
            val sheet = AccountMergeSuccessBottomSheet()
            sheet.arguments = Bundle().apply { points?.let { putInt(KEY_POINTS, it) } }
            return sheet
        }
    }

    fun setListener(listener: AddToBasketChecker) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.sheet_account_merge_success, container, false)
        // Without a point count the message is left empty.
        arguments?.takeIf { it.containsKey(KEY_POINTS) }?.let {
            view.findViewById<TextView>(R.id.mergeSuccessMessage).text =
                getString(R.string.combine_accounts_you_just_recovered_points, it.getInt(KEY_POINTS).toString())
        }
        view.findViewById<Button>(R.id.mergeSuccessButton).setOnClickListener {
            listener?.onReturnToDashboard()
            dismiss()
        }
        return view
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onBackPressed()
    }
}
