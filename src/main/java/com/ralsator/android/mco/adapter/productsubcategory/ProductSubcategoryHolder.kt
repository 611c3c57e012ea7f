/*
 * Drives one product tile in a RecyclerView list. binding() fills in the name and thumbnail, takes
 * the item's current quantity from the basket list, and wires the add, increase, decrease, delete
 * and quantity-label clicks. Quantity changes are kept in counter and reported through
 * qntyCommunicator, while products with bundles go to the details flow instead of the inline
 * stepper. Opening the stepper runs runAnimation(), which plays the Lottie view forward and slides
 * the controls sideways; reverseAnimation() later closes it on a timer. animationPlaying and
 * incrementDecrementButtonEnable gate clicks while either animation runs.
 */
package com.ralsator.android.mco.adapter.productsubcategory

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
import com.ralsator.android.mco.databinding.McoProductSubcategoryTileBinding
import com.ralsator.android.mco.model.AddToBasketBottomSheetModel
import com.ralsator.android.mco.model.BasketItem
import com.ralsator.android.mco.response.ProductDetails
import com.ralsator.android.mco.utils.PorterDuffUtil
import com.ralsator.android.secommon.managers.AlertDialogManager
import com.ralsator.android.secommon.managers.IAlertDialogManager

/**
 * When loading is true, binding() draws the tile as a placeholder instead of an interactive
 * product.
 */
class ProductSubcategoryHolder(private val rootView: McoProductSubcategoryTileBinding,
                                        private val qntyCommunicator: QNTYStepperSearchProductCommunicator2,
                                        private var loading: Boolean
) :
    RecyclerView.ViewHolder(rootView.root) {
    private val lottieAnimationView: LottieAnimationView
    private var counter = 0
    private var totalBasketItemsCount = 0
    /**
     * Milliseconds used for the collapse timer, the delayed search call and the click re-enable
     * timers. With 800, the stepper closes 800 ms after the last tap or after the opening
     * animation ends.
     */
    var delay: Long = 800
    /**
     * True from runAnimation() until the reverse animation ends; while it is set, tile clicks and
     * quantity-label clicks are ignored.
     */
    private var animationPlaying = false
    /**
     * Shared by the collapse timer and the re-enable timers, so removeCallbacksAndMessages(null)
     * on it drops every pending task of both kinds.
     */
    val waitingTime = Handler(Looper.getMainLooper())
    /**
     * Only used to post the delayed search call after the first add, so stepper taps that clear
     * waitingTime don't cancel that call.
     */
    private val apiWaitingTime = Handler(Looper.getMainLooper())
    /**
     * Pixel offsets read in init: startAnimation is the resting translation, counterAnimation is
     * the label's open position, and buttonsAnimation is the open position of the delete and
     * decrease buttons.
     */
    private val startAnimation : Float
    private val counterAnimation : Float
    private val buttonsAnimation : Float
    /**
     * False while either Lottie animation runs; the increase and decrease listeners do nothing
     * then, but the delete listener does not check it.
     */
    var incrementDecrementButtonEnable = true
    /**
     * Assigned just before each callProductSearchApi call; reading it before the first such click
     * throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetModel: AddToBasketBottomSheetModel

    /**
     * position is captured when binding() creates this listener. The product is read back from the
     * view's tag set in binding(), and the tile is disabled for 1000 ms to absorb repeated taps.
     */
    private fun itemClickListener(position: Int): View.OnClickListener {
        return View.OnClickListener { productCard ->
            if (!animationPlaying) {
                rootView.mcoTapToAddItemRootLayout.isEnabled = false
                Handler().postDelayed({ rootView.mcoTapToAddItemRootLayout.isEnabled = true },1000)
                qntyCommunicator.showItemDetails(productCard.tag as ProductDetails,
                    position, AddToBasketBottomSheetModel(true, productCard.tag as ProductDetails))
            }
        }
    }

    /**
     * Slides the quantity label to counterX over 250 ms and the delete and decrease buttons to
     * animationX over 300 ms; the increase button is not moved. Opening passes the open offsets,
     * and reverseAnimation() passes startAnimation for both.
     */
    private fun counterAnimation(counterX: Float, animationX: Float) {
        rootView.mcoTapToAddUserAddedQuantity.visibility = View.VISIBLE
        ObjectAnimator.ofFloat(rootView.mcoTapToAddUserAddedQuantity, "translationX", counterX).apply {
            duration = 250
            start()
        }
        ObjectAnimator.ofFloat(rootView.mcoTapToAddStepperDeleteItemFromBasket, "translationX", animationX).apply {
            duration = 300
            start()
        }
        ObjectAnimator.ofFloat(rootView.mcoTapToAddStepperDecreaseItemInBasket, "translationX", animationX).apply {
            duration = 300
            start()
        }

    }

    /**
     * Builds the maximum-quantity dialog with count inserted into the description and a single
     * acknowledge button; nothing is shown when the context isn't an AppCompatActivity.
     */
    private fun launchAlerDialog(count: Int) {
        val alertDialogParams = IAlertDialogManager.DialogParams(
            itemView.context.getString(R.string.mco_max_basket_qty_reached),
            itemView.context.getString(R.string.mco_max_basket_qty_reached_desc, count),
            "",
            null,
            itemView.context.getString(R.string.mco_got_it),
            null,
            null
        )

        // Showing the dialog
        val parentActivity = itemView.context as? AppCompatActivity
        parentActivity?.let { AlertDialogManager().show(it, alertDialogParams) }
    }

    /**
     * counter is reset to 0 first so a recycled holder doesn't keep another product's quantity,
     * then taken from the matching basket entry. Example: if the list holds this productID with
     * counter 3, the add button is hidden and the label shows 3.
     */
    fun binding(item: ProductDetails, list: List<BasketItem>) {
        rootView.apply {

        mcoTapToAddItemRootLayout.tag = item
        rootView.mcoTapToAddItemRootLayout.setOnClickListener(itemClickListener(absoluteAdapterPosition))
         rootView.mcoTapToAddItemAddFirstQuantity.visibility = View.VISIBLE
        rootView.mcoTapToAddUserAddedQuantity.visibility = View.INVISIBLE
         counter = 0
         // Each entry's counter is added to totalBasketItemsCount, with a null counter counted as
         // 0.
         list.forEach { products ->
            totalBasketItemsCount += products.counter ?: 0
            if (products.productID == item.productID) {
                rootView.mcoTapToAddItemAddFirstQuantity.visibility = View.INVISIBLE
                rootView.mcoTapToAddUserAddedQuantity.visibility = View.VISIBLE
                rootView.mcoTapToAddUserAddedQuantity.text = products.counter.toString()
                counter = products.counter ?: 0
            }
        }

        rootView.mcoTapToAddItemName.text = item.productName
        rootView.mcoTapToAddUserAddedQuantity.text = counter.toString()

        // A tile with a name is shown; a nameless product stays visible only if it has a
        // thumbnail.
        if (!item.productName.isNullOrEmpty()) {
            rootView.mcoTapToAddItemThumbnailImageview.visibility = View.VISIBLE
            rootView.mcoTapToAddItemRootLayout.visibility = View.VISIBLE
        } else {
            if (item.thumbnail.isNullOrEmpty()) {
                rootView.mcoTapToAddItemThumbnailImageview.visibility = View.INVISIBLE
                rootView.mcoTapToAddItemRootLayout.visibility = View.INVISIBLE
            } else {
                rootView.mcoTapToAddItemThumbnailImageview.visibility = View.VISIBLE
                rootView.mcoTapToAddItemRootLayout.visibility = View.VISIBLE
            }
        }

        // Products without bundles are added inline: the count rises locally at once and the
        // search call is posted delay ms later. Products with bundles open the details sheet
        // instead, and the tile stays disabled for delay ms.
        rootView.mcoTapToAddItemAddFirstQuantity.setOnClickListener {
            (rootView.mcoTapToAddItemRootLayout.tag as ProductDetails).apply {
                if (bundles.isNullOrEmpty()) {
                    counter++
                    rootView.mcoTapToAddItemAddFirstQuantity.visibility = View.GONE
                    rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility = View.VISIBLE
                    rootView.mcoTapToAddStepperIncreaseItemInBasket.visibility = View.VISIBLE
                    rootView.mcoTapToAddUserAddedQuantity.text = counter.toString()
                    apiWaitingTime.postDelayed({
                        val productId = item.productID
                        bottomSheetModel =
                            AddToBasketBottomSheetModel(false, item)
                        qntyCommunicator.callProductSearchApi(productId, false, null, bottomSheetModel)
                    }, delay)
                    runAnimation()
                } else {
                    rootView.mcoTapToAddItemRootLayout.isEnabled = false
                    waitingTime.removeCallbacksAndMessages(null)
                    waitingTime.postDelayed({ rootView.mcoTapToAddItemRootLayout.isEnabled = true }, delay)
                    qntyCommunicator.showItemDetails(item, position,
                        AddToBasketBottomSheetModel(true, item))
                }
            }
        }
        // Example: counter 2 becomes 1 and is reported, then decrease gives way to delete, because
        // the last unit is removed by deleting. A tap at 0 changes nothing but still restarts the
        // collapse timer.
        rootView.mcoTapToAddStepperDecreaseItemInBasket.setOnClickListener {
            if (incrementDecrementButtonEnable) {
                if (counter >= 1) {
                    rootView.mcoTapToAddUserAddedQuantity.text = (--counter).toString()
                    qntyCommunicator.updateProductCount(item.productID ?: "", counter)
                    if (counter == 1) {
                        rootView.mcoTapToAddStepperDecreaseItemInBasket.visibility = View.GONE
                        rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility = View.VISIBLE
                    }
                }
                // Clearing before posting makes each tap restart the countdown, so the stepper
                // collapses delay ms after the last tap.
                waitingTime.removeCallbacksAndMessages(null)
                waitingTime.postDelayed({ reverseAnimation() }, delay)
            }
        }

        // Lowers counter by one, then reports quantity 0 for the product.
        rootView.mcoTapToAddStepperDeleteItemFromBasket.setOnClickListener {
            if (counter > 0) {
                rootView.mcoTapToAddUserAddedQuantity.text = (--counter).toString()
                qntyCommunicator.deleteProduct(item.productID ?: "", 0)
            }
        }

        // Example: counter 1 becomes 2, so decrease replaces delete. The counter == 1 branch only
        // runs when counting up from 0.
        rootView.mcoTapToAddStepperIncreaseItemInBasket.setOnClickListener {
            if (incrementDecrementButtonEnable) {
                rootView.mcoTapToAddUserAddedQuantity.text = (++counter).toString()
                qntyCommunicator.updateProductCount(item.productID ?: "", counter)
                if (counter == 1) {
                    rootView.mcoTapToAddStepperDecreaseItemInBasket.visibility = View.GONE
                    rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility = View.VISIBLE
                }
                if (counter > 1) {
                    rootView.mcoTapToAddStepperDecreaseItemInBasket.visibility = View.VISIBLE
                    rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility = View.GONE
                }
                waitingTime.removeCallbacksAndMessages(null)
                waitingTime.postDelayed({ reverseAnimation() }, delay)
            }
        }
        // For plain products, tapping the label reopens the stepper and picks decrease or delete
        // by counter, as the other listeners do. For bundled products it disables the label for
        // delay ms and calls the search API with the details flag true.
        rootView.mcoTapToAddUserAddedQuantity.setOnClickListener {
            if (!animationPlaying) {
                (rootView.mcoTapToAddItemRootLayout.tag as ProductDetails).apply {
                    if (bundles.isNullOrEmpty()) {
                        rootView.mcoTapToAddStepperIncreaseItemInBasket.visibility = View.VISIBLE
                        if (counter > 1) {
                            rootView.mcoTapToAddStepperDecreaseItemInBasket.visibility = View.VISIBLE
                            rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility = View.GONE
                        } else {
                            rootView.mcoTapToAddStepperDecreaseItemInBasket.visibility = View.GONE
                            rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility = View.VISIBLE
                        }
                        runAnimation()
                    } else {
                        rootView.mcoTapToAddUserAddedQuantity.isEnabled = false
                        waitingTime.removeCallbacksAndMessages(null)
                        waitingTime.postDelayed({ rootView.mcoTapToAddUserAddedQuantity.isEnabled = true }, delay)
                        val productId = item.productID
                        bottomSheetModel =
                            AddToBasketBottomSheetModel(true, item)
                        qntyCommunicator.callProductSearchApi(productId, true, item, bottomSheetModel)
                    }
                }
            }
        }

        if (item.thumbnail?.isNotEmpty() == true) {
            PorterDuffUtil.loadImage(itemView.context, item.thumbnail ?: "",
                rootView.mcoTapToAddItemThumbnailImageview)
        } else {
            rootView.mcoTapToAddItemThumbnailImageview.visibility = View.INVISIBLE
        }
        // Placeholder mode removes the add button, badge, label and preload image, and paints the
        // name in the same color as its background, leaving a solid bar.
        if (loading) {
            rootView.mcoTapToAddItemAddFirstQuantity.visibility = View.GONE
            rootView.mcoBlackCircleBottom.visibility = View.GONE
            rootView.mcoTapToAddUserAddedQuantity.visibility = View.GONE
            rootView.mcoTapToAddItemPreloadImgview.visibility = View.GONE
            val color = ContextCompat.getColor(itemView.context, R.color.mco_preload_color)
            rootView.mcoTapToAddItemName.setTextColor(color)
            rootView.mcoTapToAddItemName.setBackgroundResource(R.color.mco_preload_color)
        }
        }
    }

    /**
     * Locks the stepper, marks the tile as expanded, plays the Lottie view forward at double speed
     * and slides the controls open. Its end listener re-enables taps and schedules
     * reverseAnimation(); listeners added here stay until reverseAnimation() clears them.
     */
    private fun runAnimation() {
        animationPlaying = true
        incrementDecrementButtonEnable = false
        rootView.apply {
            lottieAnimationView.visibility = View.VISIBLE
            lottieAnimationView.speed = 2f
            lottieAnimationView.playAnimation()
            counterAnimation(counterAnimation, buttonsAnimation)
            lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    rootView.mcoTapToAddStepperIncreaseItemInBasket.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    incrementDecrementButtonEnable = true
                    waitingTime.postDelayed({ reverseAnimation() }, delay)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
    }

    /**
     * Plays the Lottie view backward at double speed and replaces earlier listeners, so the
     * opening end handler can't schedule another collapse. The slides back to startAnimation start
     * at once, not after the Lottie run.
     */
    fun reverseAnimation() {
        incrementDecrementButtonEnable = false
        rootView.apply {
            lottieAnimationView.speed = -2f
            lottieAnimationView.playAnimation()
            lottieAnimationView.removeAllAnimatorListeners()
            lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // With items left, only the label stays visible; at 0, the add button returns
                    // and the label is hidden.
                    if (counter >= 1) {
                        rootView.mcoTapToAddItemAddFirstQuantity.visibility = View.GONE
                        rootView.mcoTapToAddStepperIncreaseItemInBasket.visibility = View.GONE
                        rootView.mcoTapToAddStepperDecreaseItemInBasket.visibility = View.GONE
                        rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility = View.GONE
                    }
                    if (counter == 0) {
                        rootView.mcoTapToAddItemAddFirstQuantity.visibility = View.VISIBLE
                        rootView.mcoTapToAddStepperIncreaseItemInBasket.visibility = View.GONE
                        rootView.mcoTapToAddStepperDeleteItemFromBasket.visibility = View.GONE
                        rootView.mcoTapToAddUserAddedQuantity.visibility = View.INVISIBLE
                    }
                    // Clicks are unlocked again only here, after the reverse run ends.
                    animationPlaying = false
                    incrementDecrementButtonEnable = true
                    lottieAnimationView.visibility = View.GONE
                    lottieAnimationView.removeAllAnimatorListeners()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        counterAnimation(startAnimation, startAnimation)
    }

    /**
     * getDimension returns pixels for the current screen density, so the translation offsets scale
     * with the device.
     */
    init {
        lottieAnimationView = rootView.animationView
        startAnimation = rootView.root.resources.getDimension(R.dimen.mco_start_animation)
        counterAnimation = rootView.root.resources.getDimension(R.dimen.mco_counter_animationX)
        buttonsAnimation = rootView.root.resources.getDimension(R.dimen.mco_animationX)
    }
}
