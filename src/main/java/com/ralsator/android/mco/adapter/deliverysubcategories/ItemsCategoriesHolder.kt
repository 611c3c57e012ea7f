/*
 * Binds one product tile in a carousel and runs its tap-to-add quantity stepper. binding fills in
 * the name, image and quantity from the basket list, then wires the listeners. A product with no
 * bundles gets an inline stepper that changes a local counter and reports each change through the
 * communicator; a product with bundles opens details instead. Opening the stepper plays a Lottie
 * animation forward and slides the label and buttons. reverseAnimation folds it up again delay ms
 * later, because each increase or decrease tap clears and reposts that timer on waitingTime, while
 * two flags block taps during the animations.
 */
package com.ralsator.android.mco.adapter.deliverysubcategories

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.ralsator.android.mco.R
import com.ralsator.android.mco.communicator.taptoadd.QNTYStepperSearchProductCommunicator2
import com.ralsator.android.mco.databinding.McoCarouselItemLayoutBinding
import com.ralsator.android.mco.model.AddToBasketBottomSheetModel
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.utils.PorterDuffUtil
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.IAlertDialogManager

class ItemsCategoriesHolder(
    private val rootView: McoCarouselItemLayoutBinding,
    private val qntyCommunicator: QNTYStepperSearchProductCommunicator2,
    private val loading: Boolean
) : RecyclerView.ViewHolder(rootView.root) {

    /**
     * True from runAnimation until the reverse animation ends; while it is set, taps on the
     * quantity label and on the tile are ignored.
     */
    private var animationPlaying = false
    /**
     * Quantity shown for this product, seeded from the basket in binding and then changed locally
     * by the stepper buttons before each change is reported to the communicator.
     */
    private var counter = 0
    lateinit var bottomSheetModel: AddToBasketBottomSheetModel
    private var totalBasketItemsCount = 0
    private val lottieAnimationView: LottieAnimationView =
        rootView.mcoTrashAnimation
    /**
     * Milliseconds used for every deferred step: the search call after the first add, the stepper
     * collapse and the re-enabling of views.
     */
    private var delay = 800L
    /**
     * Shared by the collapse timer and the re-enable callbacks, so
     * removeCallbacksAndMessages(null) on it cancels all of them at once, including a pending
     * reverseAnimation.
     */
    private val waitingTime: Handler = Handler(Looper.getMainLooper())
    /**
     * Kept apart from waitingTime so that clearing that handler never drops a pending product
     * search call.
     */
    private val apiWaitingTime: Handler = Handler(Looper.getMainLooper())
    /**
     * Cleared while either Lottie animation runs; the increase and decrease listeners do nothing
     * until it is set again.
     */
    private var incrementDecrementButtonEnable = true
    /**
     * Horizontal offsets in pixels from dimension resources: startAnimation is where
     * reverseAnimation returns the label and buttons, counterAnimation where the label slides on
     * opening, and buttonsAnimation where the delete and decrease buttons slide.
     */
    private val startAnimation =
        rootView.root.resources.getDimension(R.dimen.mco_start_animation)
    private val counterAnimation =
        rootView.root.resources.getDimension(R.dimen.mco_counter_animationX)
    private val buttonsAnimation =
        rootView.root.resources.getDimension(R.dimen.mco_animationX)


    /**
     * The counter comes from the basket entry whose productID matches. If several match, the last
     * one wins. If none match, the counter is 0.
     */
    fun binding(item: ProductDetails, list: List<BasketItem>) {
        // The tag holds the bound product; the click handlers cast it back to ProductDetails to
        // read its bundles.
        rootView.mcoTapToAddItemRootLayout.tag = item
        // The adapter position is captured here, so the listener passes the position from bind
        // time.
        rootView.mcoTapToAddItemRootLayout.setOnClickListener(itemClickListener(absoluteAdapterPosition))
        rootView.mcoTapToAddItemAddFirstQuantity.visibility = View.VISIBLE
        rootView.mcoTapToAddUserAddedQuantity.visibility = View.INVISIBLE
        // Reset before the loop so a recycled holder does not keep the previous product's
        // quantity.
        counter = 0
        list.forEach { basketQuantity ->
            totalBasketItemsCount += basketQuantity.counter
            if (basketQuantity.productID == item.productID) {
                rootView.mcoTapToAddItemAddFirstQuantity.visibility =
                    View.INVISIBLE
                rootView.mcoTapToAddUserAddedQuantity.visibility = View.VISIBLE
                rootView.mcoTapToAddUserAddedQuantity.text =
                    basketQuantity.counter.toString()
                counter = basketQuantity.counter
            }
        }
        rootView.mcoTapToAddItemName.text = item.productName
        rootView.mcoTapToAddUserAddedQuantity.text = counter.toString()
        // A product with neither a name nor a thumbnail hides the whole tile but keeps its space,
        // since INVISIBLE is used rather than GONE.
        if (item.productName.isNullOrEmpty()&&item.thumbnail.isNullOrEmpty()){
            rootView.mcoTapToAddItemThumbnailImageview.visibility = View.INVISIBLE
            rootView.mcoTapToAddItemRootLayout.visibility = View.INVISIBLE
        }else{
            rootView.mcoTapToAddItemThumbnailImageview.visibility = View.VISIBLE
            rootView.mcoTapToAddItemRootLayout.visibility = View.VISIBLE
        }
        rootView.mcoTapToAddItemAddFirstQuantity.setOnClickListener {
            // The bundle count picks the flow: null or 0 opens the inline stepper, and any
            // positive count opens product details; for example, 3 bundles takes the else branch.
            val engineMaxQuantity = (rootView.mcoTapToAddItemRootLayout.tag as ProductDetails).bundles?.size

            if (engineMaxQuantity == 0 || engineMaxQuantity == null || engineMaxQuantity == 0 ) {
                //STEPPER
                counter += 1
                rootView.mcoTapToAddItemAddFirstQuantity.visibility = View.GONE
                rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility = View.VISIBLE
                rootView.mcoTapToAddStepperIncreaseItemInBasket.visibility = View.VISIBLE
                rootView.mcoTapToAddUserAddedQuantity.text = counter.toString()
                // The search call is posted delay ms later on the main looper, after the label
                // already shows the new count.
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
                // PDP
                rootView.mcoTapToAddItemRootLayout.isEnabled = false
                // Clearing waitingTime also cancels any pending collapse before the re-enable
                // callback is posted.
                waitingTime.removeCallbacksAndMessages(null)
                waitingTime.postDelayed({
                    rootView.mcoTapToAddItemRootLayout.isEnabled = true
                }, delay)
                qntyCommunicator.showItemDetails(
                    item,
                    this.position,
                    AddToBasketBottomSheetModel(true, item)
                )
            }

        }
        rootView.mcoTapToAddStepperDecreaseItemInBasket.setOnClickListener {
            if (incrementDecrementButtonEnable) {
                // Example: counter 2 becomes 1, the count is sent, and the decrease button is
                // swapped for delete, so the last unit goes through deleteProduct.
                if (counter >= 1) {
                    rootView.mcoTapToAddUserAddedQuantity.text =
                        (--counter).toString()
                    val productID =
                        item.productID.orEmpty()
                    qntyCommunicator.updateProductCount(productID, counter)
                    if (counter == 1) {
                        rootView.mcoTapToAddStepperDecreaseItemInBasket.visibility =
                            View.GONE
                        rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility =
                            View.VISIBLE
                    }
                }
                // Each tap restarts the collapse timer, so the stepper folds delay ms after the
                // last tap rather than the first.
                waitingTime.removeCallbacksAndMessages(null)
                waitingTime.postDelayed({
                    reverseAnimation()
                }, delay)
            }
        }
        rootView.mcoTapToAddStepperDeleteItemFromBasket.setOnClickListener {
            // Does not check incrementDecrementButtonEnable, so it also runs while an animation
            // plays; example: counter 1 becomes 0 and deleteProduct is called with 0.
            if (counter > 0) {
                rootView.mcoTapToAddUserAddedQuantity.text =
                    (--counter).toString()
                val productID = item.productID.orEmpty()
                qntyCommunicator.deleteProduct(productID, 0)
            }
        }
        rootView.mcoTapToAddStepperIncreaseItemInBasket.setOnClickListener {
            if (incrementDecrementButtonEnable) {
                    // No upper limit is checked here; the new count goes straight to
                    // updateProductCount.
                    ++counter

                rootView.mcoTapToAddUserAddedQuantity.text =
                    counter.toString()
                val productID = item.productID.orEmpty()
                qntyCommunicator.updateProductCount(productID, counter)
                // A count of 1 shows delete in the decrease slot and anything above 1 shows
                // decrease; for example, going from 1 to 2 swaps delete for decrease.
                if (counter == 1) {
                    rootView.mcoTapToAddStepperDecreaseItemInBasket.visibility =
                        View.GONE
                    rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility =
                        View.VISIBLE
                }

                if (counter > 1) {
                    rootView.mcoTapToAddStepperDecreaseItemInBasket.visibility =
                        View.VISIBLE
                    rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility =
                        View.GONE
                }

                waitingTime.removeCallbacksAndMessages(null)
                waitingTime.postDelayed({
                    reverseAnimation()
                }, delay)

            }
        }
        rootView.mcoTapToAddUserAddedQuantity.setOnClickListener {
            // A label tap reopens the stepper and picks decrease or delete from the current
            // counter; for bundled products it instead disables the label for delay ms and runs
            // the search with the item attached and the flag set to true.
            if (!animationPlaying) {
                val engineMaxQuantity = (rootView.mcoTapToAddItemRootLayout.tag as ProductDetails).bundles?.size
                if (engineMaxQuantity == 0 || engineMaxQuantity == null || engineMaxQuantity == 0) {
                    //STEPPER
                    rootView.mcoTapToAddStepperIncreaseItemInBasket.visibility =
                        View.VISIBLE
                    if (counter > 1) {
                        rootView.mcoTapToAddStepperDecreaseItemInBasket.visibility =
                            View.VISIBLE
                        rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility =
                            View.GONE
                    } else {
                        rootView.mcoTapToAddStepperDecreaseItemInBasket.visibility =
                            View.GONE
                        rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility =
                            View.VISIBLE
                    }
                    runAnimation()
                } else {
                    //PDP
                    rootView.mcoTapToAddUserAddedQuantity.isEnabled = false
                    waitingTime.removeCallbacksAndMessages(null)
                    waitingTime.postDelayed({
                        rootView.mcoTapToAddUserAddedQuantity.isEnabled = true
                    }, delay)
                    val productID = item.productID
                    bottomSheetModel = AddToBasketBottomSheetModel(true, item)
                    qntyCommunicator.callProductSearchApi(productID,
                        true,
                        item,
                        bottomSheetModel
                    )
                }
            }
        }
        // isNotEmpty()==true is false for a null thumbnail, so both null and empty hide the image.
        if (item.thumbnail?.isNotEmpty()==true) {
            PorterDuffUtil.loadImage(
                this@ItemsCategoriesHolder.itemView.context,
                item.thumbnail,
                rootView.mcoTapToAddItemThumbnailImageview
            )
        } else {
            rootView.mcoTapToAddItemThumbnailImageview.visibility = View.INVISIBLE
        }

        // Loading placeholders hide every control and paint the name text and its background in
        // the same colour, leaving a plain bar.
        if (loading) {
            rootView.mcoTapToAddItemAddFirstQuantity.visibility = View.GONE
            rootView.mcoBlackCircleBottom.visibility = View.GONE
            rootView.mcoTapToAddUserAddedQuantity.visibility = View.GONE
            rootView.mcoTapToAddItemPreloadImgview.visibility = View.GONE
            rootView.mcoTapToAddItemName.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.mco_preload_color
                )
            )
            rootView.mcoTapToAddItemName.setBackgroundResource(R.color.mco_preload_color)
        }

    }

    /**
     * Taps are ignored while animationPlaying. Otherwise the tile is disabled for 1000 ms by a
     * Handler on the calling thread's looper, and the tagged product opens in details with the
     * captured position.
     */
    private fun itemClickListener(position: Int) = View.OnClickListener {
        if (!animationPlaying) {
            rootView.mcoTapToAddItemRootLayout.isEnabled = false
            Handler().postDelayed(
                {
                    rootView.mcoTapToAddItemRootLayout.isEnabled = true
                },
                1000
            )
            qntyCommunicator.showItemDetails(
                it.tag as ProductDetails,
                position,
                AddToBasketBottomSheetModel(true, it.tag as ProductDetails)
            )
        }
    }

    /**
     * Builds the max basket quantity alert with minQuantity formatted into its description; it is
     * shown only when the item's context is an AppCompatActivity, and any other context shows
     * nothing.
     */
    private fun launchAlerDialog(minQuantity: Int) {

        val alertDialogParams = IAlertDialogManager.DialogParams(
            itemView.context.getString(R.string.mco_max_basket_qty_reached),
            itemView.context.getString(R.string.mco_max_basket_qty_reached_desc, minQuantity),
            "",
            null,
            itemView.context.getString(R.string.mco_got_it),
            null,
            null
        )
        (itemView.context as? AppCompatActivity)?.let { activity ->
            AlertDialogManager().show(activity, alertDialogParams)
        }
    }

    /**
     * Plays the shared Lottie animation backwards at double speed and slides the label and buttons
     * back to startAnimation.
     */
    private fun reverseAnimation() {
        incrementDecrementButtonEnable = false
        lottieAnimationView.run {
            speed = -2f
            playAnimation()
            // Removing every listener drops the one added by runAnimation; otherwise its
            // onAnimationEnd would also fire when this reverse run ends and post yet another
            // reverseAnimation.
            removeAllAnimatorListeners()
            addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // With items in the basket only the count label remains visible; at zero the
                    // add button returns and the label is hidden.
                    if (counter >= 1) {
                        this@ItemsCategoriesHolder.rootView.mcoTapToAddItemAddFirstQuantity.visibility =
                            View.GONE
                        this@ItemsCategoriesHolder.rootView.mcoTapToAddStepperIncreaseItemInBasket.visibility =
                            View.GONE
                        this@ItemsCategoriesHolder.rootView.mcoTapToAddStepperDecreaseItemInBasket.visibility =
                            View.GONE
                        this@ItemsCategoriesHolder.rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility =
                            View.GONE
                    }
                    if (counter == 0) {
                        this@ItemsCategoriesHolder.rootView.mcoTapToAddItemAddFirstQuantity.visibility =
                            View.VISIBLE
                        this@ItemsCategoriesHolder.rootView.mcoTapToAddStepperIncreaseItemInBasket.visibility =
                            View.GONE
                        this@ItemsCategoriesHolder.rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility =
                            View.GONE
                        this@ItemsCategoriesHolder.rootView.mcoTapToAddUserAddedQuantity.visibility =
                            View.INVISIBLE
                    }
                    animationPlaying = false
                    incrementDecrementButtonEnable = true
                    lottieAnimationView.visibility = View.GONE
                    // The listener removes itself, so later plays of the shared Lottie view start
                    // without it.
                    removeAllAnimatorListeners()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        counterAnimation(startAnimation, startAnimation)
    }

    private fun runAnimation() {
        // The listener added below posts reverseAnimation delay ms after the forward play ends, so
        // a stepper left untouched closes on its own.
        animationPlaying = true
        incrementDecrementButtonEnable = false
        rootView.run {
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.run {
                speed = 2f
                playAnimation()
            }
            counterAnimation(counterAnimation, buttonsAnimation)
            lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // The stepper buttons become usable only once the forward animation finishes.
                    incrementDecrementButtonEnable = true
                    waitingTime.run {
                        postDelayed({
                            reverseAnimation()
                        }, delay)
                    }
                }

                override fun onAnimationStart(animation: Animator) {
                    rootView.mcoTapToAddStepperIncreaseItemInBasket.visibility =
                        View.VISIBLE
                }
            })
        }
    }


    /**
     * Each single-value ObjectAnimator moves its view from its current translationX to the target:
     * the label over 250 ms, and the delete and decrease buttons over 300 ms; the increase button
     * is not moved.
     */
    private fun counterAnimation(userAdded: Float, buttons: Float) {
        rootView.mcoTapToAddUserAddedQuantity.visibility = View.VISIBLE
        val userAddedQuantity = ObjectAnimator.ofFloat(
            rootView.mcoTapToAddUserAddedQuantity,
            "translationX",
            userAdded
        )
        userAddedQuantity.duration = 250
        userAddedQuantity.start()

        val deleteBothStepperButtons = ObjectAnimator.ofFloat(
            rootView.mcoTapToAddStepperDeleteItemFromBasket,
            "translationX",
            buttons
        )
        deleteBothStepperButtons.duration = 300
        deleteBothStepperButtons.start()

        val decreaseBothStepperButtons = ObjectAnimator.ofFloat(
            rootView.mcoTapToAddStepperDecreaseItemInBasket,
            "translationX",
            buttons
        )
        decreaseBothStepperButtons.duration = 300
        decreaseBothStepperButtons.start()
    }

}
