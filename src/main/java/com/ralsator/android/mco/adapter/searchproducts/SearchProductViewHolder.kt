/*
 * Binds one search result row to a tap-to-add quantity stepper and reports basket changes through
 * qntyCommunicator. binding reads the starting count from the basket list and installs every click
 * listener. Tapping add or the count runs runAnimation, which shows the stepper, plays the Lottie
 * view forward and slides the count and buttons sideways. When it ends, waitingTime schedules
 * reverseAnimation after delay, which collapses the stepper again. counter, animationPlaying and
 * incrementDecrementButtonEnable are shared between listeners and animation callbacks on the main
 * thread, and each increase or decrease tap cancels and reschedules the pending collapse so the
 * stepper stays open while the user keeps tapping.
 */
package com.ralsator.android.mco.adapter.searchproducts

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.ralsator.android.mco.R
import com.ralsator.android.mco.communicator.taptoadd.QNTYStepperSearchProductCommunicator2
import com.ralsator.android.mco.databinding.McoSearchProductsBinding
import com.ralsator.android.mco.model.AddToBasketBottomSheetModel
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.utils.PorterDuffUtil
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.IAlertDialogManager

class SearchProductViewHolder(
    private val rootView: McoSearchProductsBinding,
    private val qntyCommunicator: QNTYStepperSearchProductCommunicator2
) : RecyclerView.ViewHolder(rootView.root) {
    /**
     * Quantity shown for this row. binding sets it from the matching basket item, stepper taps
     * change it, and the new value is reported to qntyCommunicator.
     */
    private var counter = 0
    private var totalBasketItemsCount = 0
    /**
     * True from runAnimation until the reverse animation ends. While it is true, taps on the row
     * and on the count label are ignored.
     */
    private var animationPlaying = false
    private val lottieAnimationView: LottieAnimationView = rootView.animationView
    /**
     * Milliseconds used for the collapse wait, the API debounce and the temporary disabling of
     * views.
     */
    private var delay: Long = 800
    /**
     * Main-thread handler for collapse and re-enable runnables. removeCallbacksAndMessages(null)
     * clears everything pending on it, so one call cancels both a scheduled collapse and a
     * scheduled re-enable.
     */
    private val waitingTime = Handler(Looper.getMainLooper())
    /**
     * Kept apart from waitingTime so that clearing waitingTime never drops a pending product
     * search call.
     */
    private val apiWaitingTime = Handler(Looper.getMainLooper())
    /**
     * Gate for the increase and decrease buttons. It is false while the Lottie view plays in
     * either direction.
     */
    private var incrementDecrementButtonEnable = true
    /**
     * Assigned only just before callProductSearchApi. Reading it before the first assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetModel: AddToBasketBottomSheetModel
    /**
     * Pixel offsets from dimension resources. startAnimation is the resting translation that
     * reverseAnimation returns to, and the other two are the open positions.
     */
    private val startAnimation =
        rootView.root.resources.getDimension(R.dimen.mco_start_animation)
    private val counterAnimation =
        rootView.root.resources.getDimension(R.dimen.mco_counter_animationX)
    private val buttonsAnimation = rootView.root.resources.getDimension(R.dimen.mco_animationX)

    /**
     * ObjectAnimator.ofFloat with a single value animates from the current translationX to that
     * target. The count moves in 250 ms and the delete and decrease buttons in 300 ms, while the
     * increase button is not moved.
     */
    private fun counterAnimation(
        animationX1: Float,
        animationX2: Float,
    ) {
        rootView.mcoTapToAddUserAddedQuantity.visibility = View.VISIBLE
        val animatorX1 =
            ObjectAnimator.ofFloat(
                rootView.mcoTapToAddUserAddedQuantity,
                "translationX",
                animationX1
            )
        animatorX1.duration = 250
        animatorX1.start()

        val animatorX2 =
            ObjectAnimator.ofFloat(
                rootView.mcoTapToAddStepperDeleteItemFromBasket,
                "translationX",
                animationX2
            )
        animatorX2.duration = 300
        animatorX2.start()

        val animatorX3 =
            ObjectAnimator.ofFloat(
                rootView.mcoTapToAddStepperDecreaseItemInBasket,
                "translationX",
                animationX2
            )
        animatorX3.duration = 300
        animatorX3.start()
    }

    /**
     * Reads the ProductDetails tag that binding sets on the row. The position is the one captured
     * when the listener was built.
     */
    private fun itemClickListener(position: Int): View.OnClickListener {
        return View.OnClickListener { view ->
            if (!animationPlaying) {
                // Disabling the row for 1000 ms keeps quick repeated taps from opening the details
                // more than once.
                rootView.mcoTapToAddItemRootLayout.isEnabled = false
                Handler().postDelayed({
                    rootView.mcoTapToAddItemRootLayout.isEnabled = true
                }, 1000)
                qntyCommunicator.showItemDetails(
                    view.tag as ProductDetails, position,
                    AddToBasketBottomSheetModel(true, view.tag as ProductDetails)
                )
            }
        }
    }

    /**
     * Builds the dialog title, a message formatted with maxBasketCount and a single dismiss label.
     * The dialog appears only when the row's context is an AppCompatActivity, and otherwise
     * nothing is shown.
     */
    private fun launchAlerDialog(maxBasketCount: Int) {
        val alertDialogManager: IAlertDialogManager = AlertDialogManager()
        val params = IAlertDialogManager.DialogParams(
            itemView.context.getString(R.string.mco_max_basket_qty_reached),
            itemView.context.getString(
                R.string.mco_max_basket_qty_reached_desc,
                maxBasketCount
            ),
            "",
            null,
            itemView.context.getString(R.string.mco_got_it),
            null,
            null
        )
        (itemView.context as? AppCompatActivity)?.let {
            alertDialogManager.show(it, params)
        }
    }

    // Plays the Lottie animation backwards and collapses the stepper buttons.
    internal fun reverseAnimation() {
        // Disabled first so stepper taps during the reverse playback are ignored.
        incrementDecrementButtonEnable = false
        rootView.apply {
            // A negative speed plays the composition from end to start, at twice the normal rate.
            lottieAnimationView.setSpeed(-2F)
            lottieAnimationView.playAnimation()
            // Drops the forward listener from runAnimation. Without this, its onAnimationEnd would
            // fire at the end of the reverse playback and schedule yet another collapse.
            lottieAnimationView.removeAllAnimatorListeners()
            lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // With a count of 1 or more, every button is hidden and only the number stays.
                    // For example, a count of 3 leaves just "3". At 0, the add button returns and
                    // the count is hidden.
                    if (counter >= 1) {
                        mcoTapToAddItemAddFirstQuantity.visibility = View.GONE
                        mcoTapToAddStepperIncreaseItemInBasket.visibility = View.GONE
                        mcoTapToAddStepperDecreaseItemInBasket.visibility = View.GONE
                        mcoTapToAddStepperDeleteItemFromBasket.visibility = View.GONE
                    }
                    if (counter == 0) {
                        mcoTapToAddItemAddFirstQuantity.visibility = View.VISIBLE
                        mcoTapToAddStepperIncreaseItemInBasket.visibility = View.GONE
                        mcoTapToAddStepperDeleteItemFromBasket.visibility = View.GONE
                        mcoTapToAddUserAddedQuantity.visibility = View.INVISIBLE
                    }
                    animationPlaying = false
                    incrementDecrementButtonEnable = true
                    lottieAnimationView.visibility = View.GONE
                    lottieAnimationView.removeAllAnimatorListeners()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            // Slides the count and buttons back to the resting offset while the reverse Lottie
            // plays.
            counterAnimation(startAnimation, startAnimation)
        }
    }

    private fun runAnimation() {
        animationPlaying = true
        incrementDecrementButtonEnable = false
        rootView.apply {
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.setSpeed(2F)
            lottieAnimationView.playAnimation()
            counterAnimation(counterAnimation, buttonsAnimation)
            lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    mcoTapToAddStepperIncreaseItemInBasket.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    // The stepper is usable once the forward playback finishes. Collapse follows
                    // delay ms later, 800 by default, unless a tap reschedules it.
                    incrementDecrementButtonEnable = true
                    waitingTime.postDelayed({
                        reverseAnimation()
                    }, delay)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Runs on each bind. counter is reset to 0 and then takes the matching basket item's count.
     * For example, a basket of A×2 and B×5 bound to B gives counter 5, hides the add button and
     * shows "5". With no match, add stays visible and the count label shows "0" but is invisible.
     */
    fun binding(item: ProductDetails, list: List<BasketItem>) {
        rootView.apply {
            mcoTapToAddItemRootLayout.tag = item
            // absoluteAdapterPosition is captured now, not at click time.
            mcoTapToAddItemRootLayout.setOnClickListener(itemClickListener(absoluteAdapterPosition))
            mcoTapToAddItemAddFirstQuantity.visibility = View.VISIBLE
            mcoTapToAddUserAddedQuantity.visibility = View.INVISIBLE
            counter = 0
            list.forEach { product ->
                totalBasketItemsCount += product.counter
                if (product.productID == item.productID) {
                    mcoTapToAddItemAddFirstQuantity.visibility = View.INVISIBLE
                    mcoTapToAddUserAddedQuantity.visibility = View.VISIBLE
                    mcoTapToAddUserAddedQuantity.text = product.counter.toString()
                    counter = product.counter
                }
            }
            mcoTapToAddItemName.text = item.productName
            mcoTapToAddUserAddedQuantity.text = "${counter}"
            val name = item.productName
            val image = item.thumbnail
            // The row is hidden only when both the name and the thumbnail are null or empty. The
            // thumbnail check near the end can still hide the image when only the name is present.
            if (name.isNullOrEmpty()) {
                if (image.isNullOrEmpty()) {
                    mcoTapToAddItemThumbnailImageview.visibility = View.INVISIBLE
                    mcoTapToAddItemRootLayout.visibility = View.INVISIBLE
                } else {
                    mcoTapToAddItemThumbnailImageview.visibility = View.VISIBLE
                    mcoTapToAddItemRootLayout.visibility = View.VISIBLE
                }
            } else {
                mcoTapToAddItemThumbnailImageview.visibility = View.VISIBLE
                mcoTapToAddItemRootLayout.visibility = View.VISIBLE
            }

            mcoTapToAddItemAddFirstQuantity.setOnClickListener {
                val productDetails = mcoTapToAddItemRootLayout.tag as ProductDetails
                // An item without bundles is added inline. counter goes from 0 to 1, the stepper
                // shows delete rather than decrease, and the search call is delayed by delay ms on
                // apiWaitingTime.
                if (productDetails?.bundles.isNullOrEmpty()) {
                    counter++
                    mcoTapToAddItemAddFirstQuantity.visibility = View.GONE
                    mcoTapToAddStepperDeleteItemFromBasket.visibility = View.VISIBLE
                    mcoTapToAddStepperIncreaseItemInBasket.visibility = View.VISIBLE
                    mcoTapToAddUserAddedQuantity.text = "${counter}"
                    apiWaitingTime.postDelayed({
                        val productID = item.productID
                        bottomSheetModel = AddToBasketBottomSheetModel(false, item)
                        qntyCommunicator.callProductSearchApi(
                            productID,
                            false,
                            null,
                            bottomSheetModel
                        )
                    }, delay)
                    runAnimation()
                } else {
                    // A bundled item opens the details sheet instead. Clearing waitingTime here
                    // also drops any pending collapse before the row is re-enabled after delay ms.
                    mcoTapToAddItemRootLayout.isEnabled = false
                    waitingTime.removeCallbacksAndMessages(null)
                    waitingTime.postDelayed({
                        mcoTapToAddItemRootLayout.isEnabled = true
                    }, delay)
                    qntyCommunicator.showItemDetails(
                        item,
                        position,
                        AddToBasketBottomSheetModel(true, item)
                    )
                }
            }
            mcoTapToAddStepperDecreaseItemInBasket.setOnClickListener {
                if (incrementDecrementButtonEnable) {
                    // Works only when counter is at least 1. Going from 2 to 1 reports 1 and swaps
                    // the decrease button for delete.
                    if (counter >= 1) {
                        mcoTapToAddUserAddedQuantity.text = "${--counter}"
                        // A null productID is sent as an empty string.
                        qntyCommunicator.updateProductCount(item.productID ?: "", counter)
                        if (counter == 1) {
                            mcoTapToAddStepperDecreaseItemInBasket.visibility = View.GONE
                            mcoTapToAddStepperDeleteItemFromBasket.visibility = View.VISIBLE
                        }
                    }
                    // Restarts the collapse timer so the stepper stays open for delay ms after the
                    // last tap.
                    waitingTime.removeCallbacksAndMessages(null)
                    waitingTime.postDelayed({ reverseAnimation() }, delay)
                }
            }
            mcoTapToAddStepperDeleteItemFromBasket.setOnClickListener {
                // Not gated by incrementDecrementButtonEnable and does not reschedule the
                // collapse. For example, counter 1 becomes 0 and deleteProduct is called with 0,
                // and the next collapse then shows the add button.
                if (counter > 0) {
                    mcoTapToAddUserAddedQuantity.text = "${--counter}"
                    qntyCommunicator.deleteProduct(item.productID ?: "", 0)
                }
            }
            mcoTapToAddStepperIncreaseItemInBasket.setOnClickListener {
                if (incrementDecrementButtonEnable) {
                    // No upper bound is applied here. Going from 1 to 2 shows decrease and hides
                    // delete, and reaching exactly 1 shows delete instead.
                    mcoTapToAddUserAddedQuantity.text = "${++counter}"
                    qntyCommunicator.updateProductCount(item.productID ?: "", counter)
                    if (counter == 1) {
                        mcoTapToAddStepperDecreaseItemInBasket.visibility = View.GONE
                        mcoTapToAddStepperDeleteItemFromBasket.visibility = View.VISIBLE
                    }
                    if (counter > 1) {
                        mcoTapToAddStepperDecreaseItemInBasket.visibility = View.VISIBLE
                        mcoTapToAddStepperDeleteItemFromBasket.visibility = View.GONE
                    }
                    waitingTime.removeCallbacksAndMessages(null)
                    waitingTime.postDelayed({ reverseAnimation() }, delay)
                }
            }
            mcoTapToAddUserAddedQuantity.setOnClickListener {
                // For an unbundled item, tapping the count reopens the stepper, showing decrease
                // when counter is above 1 and delete otherwise. For a bundled item, it calls the
                // search API at once with true and the item, and disables the label for delay ms.
                if (!animationPlaying) {
                    val productDetails = mcoTapToAddItemRootLayout.tag as ProductDetails
                    if (productDetails?.bundles.isNullOrEmpty()) {
                        mcoTapToAddStepperIncreaseItemInBasket.visibility = View.VISIBLE
                        if (counter > 1) {
                            mcoTapToAddStepperDecreaseItemInBasket.visibility = View.VISIBLE
                            mcoTapToAddStepperDeleteItemFromBasket.visibility = View.GONE
                        } else {
                            mcoTapToAddStepperDecreaseItemInBasket.visibility = View.GONE
                            mcoTapToAddStepperDeleteItemFromBasket.visibility = View.VISIBLE
                        }
                        runAnimation()
                    } else {
                        mcoTapToAddUserAddedQuantity.isEnabled = false
                        waitingTime.removeCallbacksAndMessages(null)
                        waitingTime.postDelayed({
                            mcoTapToAddUserAddedQuantity.isEnabled = true
                        }, delay)
                        val productID = item.productID
                        bottomSheetModel = AddToBasketBottomSheetModel(true, item)
                        qntyCommunicator.callProductSearchApi(
                            productID,
                            true,
                            item,
                            bottomSheetModel
                        )
                    }
                }
            }
            // The thumbnail is loaded through PorterDuffUtil only when it is non-empty, and
            // otherwise the image view is hidden.
            if (image != null && image.isNotEmpty()) {
                PorterDuffUtil.loadImage(
                    itemView.context, item.thumbnail, mcoTapToAddItemThumbnailImageview
                )
            } else {
                mcoTapToAddItemThumbnailImageview.visibility = View.INVISIBLE
            }
        }
    }
}
