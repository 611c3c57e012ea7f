/*
 * Data binding adapters that fill a grid with preset fuel-amount radio buttons and track which one
 * is chosen, and that load, play or reset Lottie clips based on fuel, car wash and price-lock
 * state. The chosen button's index is kept in the view model's selectedPosition. The click handler
 * reads that index to clear the previous button's background before it stores the new index. Each
 * stop adapter loads a clip, rewinds it to progress zero and cancels it, so the view rests on that
 * clip's first frame. Each play adapter starts playback; the fueling and car wash ones also make
 * the view visible and double its speed.
 */
package fuel.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.GridLayout
import android.widget.RadioButton

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.databinding.BindingAdapter

import com.ralsator.android.fuel.res.ColorRes
import app.fuel.res.DimenRes
import app.resources.LayoutIds
import app.fuel.res.RawRes
import app.fuel.state.CarWashAuthState
import app.fuel.state.CarWashTransactionViewState
import app.fuel.state.FuelHubState
import app.fuel.state.FuelTransactionViewState

import com.airbnb.lottie.LottieAnimationView
import com.ralsator.android.fuel.viewmodel.FuelAmountSelectionViewModel

object AnimationBindings {
    @JvmStatic
    @BindingAdapter("setFuelAmountsOptions")
    fun setFuelAmountsOptions(view: GridLayout, payForFuelVM: FuelAmountSelectionViewModel) {
        // Emptying the grid first means a rebind does not stack duplicate buttons, and child
        // indices line up with the preset order.
        view.removeAllViews()
        val displayMetrics = view.resources.displayMetrics
        // The grid spans three columns. For example, a 1080 px screen with a 60 px margin gives
        // 340 px per column, and the button adds padding to that on both sides, so it stays
        // square.
        val colWidth =
            (displayMetrics.widthPixels - view.context.resources.getDimensionPixelSize(DimenRes.fuel_amount_grid_margin)) / 3
        val padding =
            view.context.resources.getDimensionPixelSize(DimenRes.fuel_amount_button_extra)

        // Each preset is split into its label and id. A null list leaves the grid empty.
        payForFuelVM.presetAmounts?.forEach { (text, id) ->
            val btn = LayoutInflater.from(view.context)
                .inflate(
                    LayoutIds.fuel_amount_option,
                    view,
                    false
                ) as AppCompatRadioButton

            btn.text = text
            // The id must convert to Int because it becomes the view id. The click handler later
            // sends it back to the view model as a string.
            btn.id = id.toInt()

            view.addView(btn)
            btn.width = (colWidth + padding)
            btn.height = (colWidth + padding)
        }

        // Listeners are attached only after every child exists. Each lambda captures its own
        // index, which later becomes selectedPosition.
        for (index in 0 until view.childCount) {
            view.getChildAt(index).setOnClickListener {
                onFuelAmountClicked(payForFuelVM, view, index, it)
            }
        }
    }

    fun onFuelAmountClicked(
        payForFuelVM: FuelAmountSelectionViewModel,
        grid: GridLayout,
        index: Int,
        view: View
    ) {

        // was it a RadioButton?
        if (view is AppCompatRadioButton) {
            // The previously selected child is found by the stored position so that its highlight
            // can be cleared before the new selection is recorded.
            val rb = grid.getChildAt(payForFuelVM.selectedPosition)
            rb.setBackgroundResource(ColorRes.fuel_amount_unselected)

            // The label and id are read back from the clicked view, so the view model receives
            // exactly what was bound in setFuelAmountsOptions.
            payForFuelVM.selectAmount(Pair(view.text.toString(), view.id.toString()))
            // The index is stored so that the next click knows which button to un-highlight.
            payForFuelVM.selectedPosition = index

            view.setBackgroundResource(ColorRes.fuel_amount_selected)
        }
    }

    @JvmStatic
    @BindingAdapter("stopFuelingAnimation")
    fun stopFuelingAnimation(view: LottieAnimationView, viewState: FuelHubState) {
        if (viewState == FuelHubState.Paying) {
            view.setAnimation(RawRes.fueling)
        } else {
            view.setAnimation(RawRes.fueling)
        }
        // Rewinding before cancelling leaves the first frame showing instead of whatever frame
        // playback had reached.
        view.progress = 0f
        view.cancelAnimation()
    }


    @JvmStatic
    @BindingAdapter("playFuelingAnimation")
    fun playFuelingAnimation(view: LottieAnimationView, viewState: FuelTransactionViewState) {
        // The fueling clip is loaded only when a transaction is starting. In other states,
        // whatever clip is already set on the view is played.
        if (viewState.isFuelTransactionStarting()) {
            view.setAnimation(RawRes.fueling)
        }
        view.visibility = View.VISIBLE
        view.speed = 2f
        view.playAnimation()
    }


    @JvmStatic
    @BindingAdapter("stopCarWashAnimation")
    fun stopCarWashAnimation(view: LottieAnimationView, viewState: CarWashAuthState) {
        viewState.apply {
            // The state is matched by equality, and any state other than these three shows the
            // retry clip.
            when {
                this == CarWashAuthState.Retry -> view.setAnimation(RawRes.car_wash_retry)
                this == CarWashAuthState.Expired -> view.setAnimation(RawRes.car_wash_expired)
                this == CarWashAuthState.Locked -> view.setAnimation(RawRes.car_wash_busy)
                else -> {
                    view.setAnimation(RawRes.car_wash_retry)
                }
            }
        }

        view.progress = 0f
        view.cancelAnimation()

    }

    @JvmStatic
    @BindingAdapter("playPriceLockAnimation")
    fun playPriceLockAnimation(view: LottieAnimationView, isPriceLocked: Boolean) {

        // With repeatCount at zero, the clip plays once. The clip is whichever one was last
        // loaded, for example by visiblePriceLockAnimation or stopPriceLockAnimation.
        view.repeatCount = 0
        view.playAnimation()
    }


    @JvmStatic
    @BindingAdapter("stopPriceLockAnimation")
    fun stopPriceLockAnimation(view: LottieAnimationView, isPriceLocked: Boolean) {

        if (isPriceLocked) {
            view.setAnimation(RawRes.price_locked)
        } else {
            view.setAnimation(RawRes.price_unlocked)
        }
        view.progress = 0f
        view.cancelAnimation()
    }

    @JvmStatic
    @BindingAdapter("visiblePriceLockAnimation")
    fun visiblePriceLockAnimation(view: LottieAnimationView, isPriceLocked: Boolean) {

        // This loads the clip that matches the lock state and shows the view, but does not start
        // playback.
        if (isPriceLocked) {
            view.setAnimation(RawRes.price_locked)
        } else {
            view.setAnimation(RawRes.price_unlocked)
        }
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("playCarWashAnimation")
    fun playCarWashAnimation(view: LottieAnimationView, viewState: CarWashTransactionViewState) {
        viewState.apply {
            // The checks run in order, so retry wins if several are true. If none match, the
            // previously loaded clip is played.
            when {
                isAuthRetry() -> view.setAnimation(RawRes.car_wash_retry)
                isExpired() -> view.setAnimation(RawRes.car_wash_expired)
                isAuthBusy() -> view.setAnimation(RawRes.car_wash_busy)
            }
        }
        view.visibility = View.VISIBLE
        view.speed = 2f
        view.playAnimation()
    }
}
