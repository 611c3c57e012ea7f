/*
 * Binds one barcode feed row with a two-button toggle between scan-and-pay and scan-only modes.
 * The static create factory inflates the row. bind sets the toggle from the item's status and
 * expiration, installs click listeners, and pushes the item and the derived mode into the data
 * binding. Button taps go to the companion handlers, which flip the toggle, redraw the barcode
 * image and update the presenter. A tap on the detail area asks the listener to refresh only when
 * the item's load failed. The buttons' selected flags are the shared state from which the current
 * mode is read.
 */
package app.barcode.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.adapters.BarcodeFeedAdapter
import app.databinding.BarcodeFeedItemBinding
import app.model.ScanMode
import app.res.R
import com.ralsator.android.secommon.util.BarcodeImageUtil
import com.ralsator.android.secommon.util.getScreenSize
import com.ralsator.android.sedatalayer.models.database.BarcodeFeedItemDBModel
import model.AvailabilityState
import model.LoadState

class BarcodeFeedViewHolder2(
    val binding: BarcodeFeedItemBinding,
    private val barcodeFeedInterface: BarcodeFeedAdapter.BarcodeFeedListener
) : BaseFeedViewHolder(binding) {

    companion object {

        /**
         * Selects the primary button, clears the secondary, and redraws the barcode with the false
         * flag. It then executes bindings at once so the row shows SCAN_AND_PAY in this frame. A
         * null model or a missing barcode leaves the image as it was.
         */
        private fun onScanAndPayClicked(
            holder: BarcodeFeedViewHolder2,
            model: BarcodeFeedItemDBModel?,
            v: View
        ) {
            holder.binding.primaryButton.isChecked = true
            holder.binding.primaryButton.isSelected = true
            holder.binding.secondaryButton.isChecked = false
            holder.binding.secondaryButton.isSelected = false

            model?.data?.barcode?.let { barcode ->
                BarcodeImageUtil.setBarCodeImage(barcode, holder.binding.imageView, false)
            }

            holder.binding.presenter = ScanMode.SCAN_AND_PAY
            holder.binding.executePendingBindings()
        }

        /**
         * Mirror of onScanAndPayClicked: selects the secondary button, redraws with the true flag
         * and sets SCAN_ONLY.
         */
        private fun onScanOnlyClicked(
            holder: BarcodeFeedViewHolder2,
            model: BarcodeFeedItemDBModel?,
            v: View
        ) {
            holder.binding.secondaryButton.isChecked = true;
            holder.binding.secondaryButton.isSelected = true
            holder.binding.primaryButton.isChecked = false
            holder.binding.primaryButton.isSelected = false

            model?.data?.barcode?.let { barcode ->
                BarcodeImageUtil.setBarCodeImage(barcode, holder.binding.imageView, true)
            }

            holder.binding.presenter = ScanMode.SCAN_ONLY
            holder.binding.executePendingBindings()
        }

        private fun onRetryClicked(
            model: BarcodeFeedItemDBModel,
            holder: BarcodeFeedViewHolder2,
            v: View
        ) {
            // Only a FAILED load state triggers a list refresh; taps in any other state do
            // nothing.
            when (model.loadingState) {
                LoadState.FAILED -> holder.barcodeFeedInterface.onBarcodeListRefresh()
                else -> {}
            }
        }

        fun create(
            parent: ViewGroup,
            barcodeFeedInterface: BarcodeFeedAdapter.BarcodeFeedListener
        ): BarcodeFeedViewHolder2 {
            // attachToParent is false because RecyclerView attaches the row view itself.
            val binding = BarcodeFeedItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BarcodeFeedViewHolder2(binding, barcodeFeedInterface)
        }
    }

    fun bind(model: BarcodeFeedItemDBModel?) {
        // A null model returns without touching the views, so a recycled holder keeps the previous
        // item's content.
        model?.let {
            item = model

            applyHorizontalMargins(binding)

            // Must run before currentMode below, which reads the selected flag this call sets.
            updateToggleState(model)

            setClickListeners(model)

            bindCtaListener(binding, model)

            binding.feedItem = model
            binding.presenter = currentMode()
            binding.executePendingBindings()
        }
    }

    /**
     * The mode comes from the secondary button's selected flag. For example, an item with no
     * expiration selects secondary and yields SCAN_ONLY.
     */
    private fun currentMode(): ScanMode = if (binding.secondaryButton.isSelected) {
        ScanMode.SCAN_ONLY
    } else {
        ScanMode.SCAN_AND_PAY
    }

    private fun setClickListeners(model: BarcodeFeedItemDBModel) {
        // Each bind replaces these listeners, so taps act on the model from the latest bind.
        binding.primaryButton.setOnClickListener {
            onScanAndPayClicked(this, model, it)
        }
        binding.secondaryButton.setOnClickListener {
            onScanOnlyClicked(this, model, it)
        }
    }

    private fun applyHorizontalMargins(binding: BarcodeFeedItemBinding) {
        val screenSize = binding.root.context.getScreenSize()
        val margin =
            binding.root.context.resources.getDimensionPixelSize(R.dimen.barcode_card_horizontal_margin)
        screenSize?.let { size ->
            size.takeIf {
                it.width != 0
            }?.run {
                RelativeLayout.LayoutParams(
                    width, ViewGroup.LayoutParams.WRAP_CONTENT
                ).also {
                    it.setMargins(margin, 0, margin, 0)
                }
            } ?: RelativeLayout.LayoutParams(
                size.width, ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.setMargins(margin, 0, margin, 0)
            }
        }
    }

    private fun bindCtaListener(binding: BarcodeFeedItemBinding, model: BarcodeFeedItemDBModel) {
        binding.detailLayout.setOnClickListener {
            onRetryClicked(model, this, it)
        }
    }

    private fun updateToggleState(model: BarcodeFeedItemDBModel) {
        // The button is enabled only when status matches ACTIVE ignoring case. A null status
        // leaves it disabled, though the next step may still select it.
        binding.primaryButton.isEnabled =
            AvailabilityState.ACTIVE.name.equals(model.status, ignoreCase = true)

        if (model.data?.expiration != null) {
            binding.primaryButton.isChecked = true
            binding.primaryButton.isSelected = true
            binding.secondaryButton.isChecked = false
            binding.secondaryButton.isSelected = false
        } else {
            binding.secondaryButton.isChecked = true
            binding.secondaryButton.isSelected = true
            binding.primaryButton.isChecked = false
            binding.primaryButton.isSelected = false
        }
    }
}
