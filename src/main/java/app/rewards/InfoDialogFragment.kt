package app.rewards

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding3.DealsHubCardBinding

/**
 * A utility dialog fragment for showing confirmation dialogs
 */
class InfoDialogFragment : ProductListBaseFragment() {
    private var title: String? = null
    private var message: CharSequence? = null
    private var buttonText: String? = null
    private var callback: () -> Unit = {}
    private lateinit var binding: DealsHubCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback cannot be saved, so a dialog the system recreates closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent because the dialog window, not a container, hosts this view.
        binding = DealsHubCardBinding.inflate(inflater, null, false).apply {
            lifecycleOwner = this@InfoDialogFragment
            description = message
            label = title
            iconUrl = buttonText
        }

        // Only a dialog-hosted fragment has a dialog here. Otherwise these settings are skipped.
        dialog?.apply{
            this.setCanceledOnTouchOutside(true)
            // Touching outside or pressing back runs the callback too, so it must handle cancel
            // the same as confirm.
            setOnCancelListener { onDialogCancel(it) }

            window?.apply {
                // Make the dialog background transparent
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener { onConfirmClick(it) }
    }


    private fun onDialogCancel(di: DialogInterface) {
        callback()
    }


    /**
     * The callback runs before dismiss, so it still sees the dialog showing.
     */
    private fun onConfirmClick(v: View) {
        callback()
        dismiss()
    }


    companion object {
        /**
         * Creates a dialog that shows text
         * @param title: The title to show
         * @param message: The message to show
         * @param buttonText: The confirmation button text
         * @param callback: Invoked on confirmation or cancellation
         */
        fun create(
            title: String?,
            message: CharSequence?,
            buttonText: String?,
            callback: () -> Unit
        ): InfoDialogFragment = InfoDialogFragment().also {
            it.title = title
            it.message = message
            it.buttonText = buttonText
            it.callback = callback
        }
    }

}
