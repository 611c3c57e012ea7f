/*
 * Shows the receipt for one order and lets the user collapse its sections. onCreateView inflates
 * the layout and asks dashboardSharedViewModel to reload services. onViewCreated then attaches
 * click listeners, reads the order id from the navigation arguments, asks deliveryBasketViewModel
 * to fetch that order, and starts observing its progress and details LiveData. The details
 * observer fills every part of the binding. It switches between delivery and pickup layouts from
 * the order type, and it sets the expansion flags that the header toggles later flip. Each
 * section's visibility and arrow icon are driven by one boolean field, so the flag and the view
 * must change together.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.checkout.OrderReceiptArgs
import app.databinding2.OrderDetailBinding2
import app.model.LocationPermission
import app.viewmodel.ScreenState
import app.basket.dialog.ContactSupportDialog as OrderInfoDialog
import app.basket.ui.ProductListAdapter
import com.google.android.gms.location.LocationAvailability
import com.ralsator.android.garretec.utils.PaymentUtils
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryBaseScreen
import app.res.DrawableIds
import app.resources.StringIds
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class SENOrderReceipt : DeliveryBaseScreen<OrderDetailBinding2>()
{
    /**
     * Defaults to the empty string until onViewCreated reads the argument; it is then passed
     * unchanged to getOrderDetails.
     */
    private var orderId: String = ""

    /**
     * Each flag records whether its section is currently shown. All start true to match the
     * expanded arrows set in bindClickListeners, and each toggle reads its flag before flipping
     * it.
     */
    private var pickupInfoExpanded = true
    private var deliveryInfoExpanded = true
    private var contactExpanded = true
    private var notesExpanded = true
    private var paymentExpanded = true
    private var itemsExpanded = true

    /**
     * Instant.parse needs an ISO-8601 instant with a Z or offset, otherwise it throws
     * DateTimeParseException. The instant is then shifted into the device's default zone, so the
     * printed time follows the phone's zone rather than the server's. The pattern gives the full
     * month name, a two-digit day, the year and a 12-hour time, e.g. 14:07 local prints as 2:07
     * PM.
     */
    fun formatCreatedDate(dateStr: String): String
    {
        val target = java.time.Instant.parse(dateStr)
        val localDate: LocalDateTime =
            LocalDateTime.ofInstant(target, ZoneId.systemDefault())

        return localDate.format(
            java.time.format.DateTimeFormatter.ofPattern("MMMM dd yyyy h:mm a")
        )
    }

    /**
     * Expects at least ten characters of digits and splits them 3-3-4, e.g. 5550001111 becomes +1
     * (555) 000-1111. Input shorter than ten characters throws StringIndexOutOfBoundsException,
     * and characters after the tenth are dropped.
     */
    fun formatPhoneNumber(phone: String): String
    {
        val areaCode = phone.substring(0, 3)
        val centralOffice = phone.substring(3, 6)
        val lineNumber = phone.substring(6, 10)

        return "+1 ($areaCode) $centralOffice-$lineNumber"
    }

    /**
     * Places the drawable at the left edge at its intrinsic size and clears the other three
     * positions. The padding is in pixels because compoundDrawablePadding takes pixels.
     */
    fun TextView.setCompoundIcon(iconRes: Int, padding: Int = 16)
    {
        val drawable = ContextCompat.getDrawable(context, iconRes)
        compoundDrawablePadding = padding
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    /**
     * One dialog instance is kept for the screen's lifetime, so showInfoDialog checks isAdded
     * before showing it again.
     */
    private val infoDialog = OrderInfoDialog(null)

    /**
     * The navArgs delegate reads OrderReceiptArgs from the fragment's arguments on first access,
     * so viewModel must not be used before arguments are attached.
     */
    private val viewModelDelegate = navArgs<OrderReceiptArgs>()
    val viewModel get() = viewModelDelegate.value

    /**
     * Unlike formatCreatedDate, no zone conversion is done: ZonedDateTime.parse keeps the offset
     * inside the string, so 14:07 at -05:00 prints as 2:07 PM whatever the device zone. Null or
     * empty input returns null, and a non-ISO string throws DateTimeParseException.
     */
    fun formatPickUpTime(iso: String?): String?
    {
        if (iso.isNullOrEmpty()) return null

        val formatter = DateTimeFormatter.ofPattern("h:mm a")
        return ZonedDateTime
            .parse(iso)
            .format(formatter)
    }

    /**
     * The toolbar is reset first so no state from the previous screen survives, then hidden,
     * because this screen draws its own back and info buttons.
     */
    override fun configureToolbar(toolbar: ScreenState?)
    {
        toolbar?.apply {
            reset()
            visible.set(false)
        }
    }

    /**
     * Both observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
     * re-added on the next onViewCreated. LiveData also delivers the latest value on registration,
     * so registering after getOrderDetails still receives a result that is already loaded.
     */
    fun observeViewModel()
    {
        val binding = mViewDataBinding

        // The spinner and the content are shown alternately, so exactly one of them is visible at
        // a time.
        deliveryBasketViewModel.deliveryOrderDetailsProgress.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.contentLayout.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
            } else {
                binding.contentLayout.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
            }
        }

        // Order types other than "delivery" and "pickup" match no branch, so the title and status
        // views keep whatever they already showed. The rest of the observer still runs for them.
        deliveryBasketViewModel.deliveryOrderDetails.observe(viewLifecycleOwner) { response ->
            when (response.orderType) {
                "delivery" -> {
                    mViewDataBinding.productsTitle.text = getString(StringIds.deliery_products)
                    binding.pickupTitle.visibility = View.GONE
                    binding.pickupLayout.visibility = View.GONE
                    binding.deliveryLayout.visibility = View.VISIBLE
                    binding.deliveryTitle.visibility = View.VISIBLE

                    // Any unlisted status falls through to else and is shown with the in_progress
                    // text.
                    when (response.orderStatus) {
                        "delivered" -> {
                            binding.refundMessage.visibility = View.GONE
                            binding.cancelNotice.visibility = View.GONE
                            binding.completedIcon.visibility = View.VISIBLE
                            binding.orderStatus.text = getString(StringIds.delivered)
                        }

                        "canceled" -> {
                            // The refund text is built only from a summary entry whose name is
                            // "payment_refund". substringAfter("-") strips the leading sign, so
                            // "-$5.00" becomes "$5.00"; with no "-" the whole value is kept. Null
                            // brand or last4 appear as "null" in the string.
                            response.summary?.forEach {
                                if (it.name == "payment_refund") {

                                    binding.refundMessage.visibility = View.VISIBLE
                                    val amount =
                                        it.display_value.substringAfter("-")
                                    val cardName = response.payment?.brand
                                    val last4Digit = response.payment?.last4
                                    binding.refundMessage.text =
                                        "A refund of $amount has been issued to ${cardName} ending with $last4Digit"
                                }
                            }
                            // These lines run whether or not a refund entry was found, so a
                            // canceled order always shows the refund view and the cancel notice.
                            binding.refundMessage.visibility = View.VISIBLE
                            binding.cancelNotice.visibility = View.VISIBLE
                            binding.completedIcon.visibility = View.GONE
                            binding.orderStatus.text = getString(StringIds.canceled)
                        }

                        "ready" -> {
                            binding.refundMessage.visibility = View.GONE
                            binding.cancelNotice.visibility = View.GONE
                            binding.completedIcon.visibility = View.GONE
                            binding.orderStatus.text = getString(StringIds.ready_to_be_picked_up)
                        }

                        "submitted" -> {
                            binding.refundMessage.visibility = View.GONE
                            binding.cancelNotice.visibility = View.GONE
                            binding.completedIcon.visibility = View.GONE
                            binding.orderStatus.text = getString(StringIds.submitted)
                        }

                        "out_for_delivery" -> {
                            binding.refundMessage.visibility = View.GONE
                            binding.cancelNotice.visibility = View.GONE
                            binding.completedIcon.visibility = View.GONE
                            binding.orderStatus.text = getString(StringIds.out_for_delivery)
                        }

                        "in_progress" -> {
                            binding.refundMessage.visibility = View.GONE
                            binding.cancelNotice.visibility = View.GONE
                            binding.completedIcon.visibility = View.GONE
                            binding.orderStatus.text = getString(StringIds.in_progress)
                        }

                        else -> {
                            binding.refundMessage.visibility = View.GONE
                            binding.cancelNotice.visibility = View.GONE
                            binding.completedIcon.visibility = View.GONE
                            binding.orderStatus.text = getString(StringIds.in_progress)
                        }
                    }
                }

                "pickup" -> {
                    mViewDataBinding.productsTitle.text = getString(StringIds.pickup_products)
                    binding.pickupTitle.visibility = View.VISIBLE
                    binding.pickupLayout.visibility = View.VISIBLE
                    binding.deliveryLayout.visibility = View.GONE
                    binding.deliveryTitle.visibility = View.GONE

                    // Pickup orders use "picked_up" as their completed state where delivery orders
                    // use "delivered", and a canceled pickup gets its own status text.
                    when (response.orderStatus) {
                        "picked_up" -> {
                            binding.refundMessage.visibility = View.GONE
                            binding.cancelNotice.visibility = View.GONE
                            binding.completedIcon.visibility = View.VISIBLE
                            binding.orderStatus.text = getString(StringIds.picked_up)
                        }

                        "canceled" -> {
                            response.summary?.forEach {
                                if (it.name == "payment_refund") {

                                    binding.refundMessage.visibility = View.VISIBLE
                                    val amount =
                                        it.display_value.substringAfter("-")
                                    val cardName = response.payment?.brand
                                    val last4Digit = response.payment?.last4
                                    binding.refundMessage.text =
                                        "A refund of $amount has been issued to ${cardName} ending with $last4Digit"
                                }
                            }
                            binding.refundMessage.visibility = View.VISIBLE
                            binding.cancelNotice.visibility = View.VISIBLE
                            binding.completedIcon.visibility = View.GONE
                            binding.orderStatus.text = getString(StringIds.canceled_pickup)
                        }

                        "ready" -> {
                            binding.refundMessage.visibility = View.GONE
                            binding.cancelNotice.visibility = View.GONE
                            binding.completedIcon.visibility = View.GONE
                            binding.orderStatus.text = getString(StringIds.ready_to_be_picked_up)
                        }

                        "submitted" -> {
                            binding.refundMessage.visibility = View.GONE
                            binding.cancelNotice.visibility = View.GONE
                            binding.completedIcon.visibility = View.GONE
                            binding.orderStatus.text = getString(StringIds.submitted)
                        }

                        "in_progress" -> {
                            binding.refundMessage.visibility = View.GONE
                            binding.cancelNotice.visibility = View.GONE
                            binding.completedIcon.visibility = View.GONE
                            binding.orderStatus.text = getString(StringIds.in_progress)
                        }

                        else -> {
                            binding.refundMessage.visibility = View.GONE
                            binding.cancelNotice.visibility = View.GONE
                            binding.completedIcon.visibility = View.GONE
                            binding.orderStatus.text = getString(StringIds.in_progress)
                        }
                    }
                }
            }

            // Splits the id into groups of four from the left, e.g. 1234567890 shows as "1234 5678
            // 90".
            binding.orderNumber.text = response.orderId.toString().chunked(4).joinToString(" ")

            // A null createdDate sets null text, which the TextView shows as empty.
            binding.orderDate.text = response.createdDate?.let { formatCreatedDate(it) }
            // A new adapter and layout manager are created on every emission, so each refresh
            // replaces the list rather than appending to it.
            response.items?.also {
                val adapter = ProductListAdapter()
                adapter.setProducts(it)
                binding.productList.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                binding.productList.adapter = adapter
            }

            // Everything in this block, including the pickup code and pickup time, is filled only
            // when the response carries shipping data.
            response.shipping?.also {
                binding.customerName.text = response.userProfile?.first_name
                binding.customerPhone.text = response.userProfile?.phone_number
                // The pickup code is the last four characters of the order id, e.g. 12345678 gives
                // 5678; an id shorter than four characters is shown whole.
                response.orderId.toString().takeIf { it.isNotBlank() }?.let { id ->
                    binding.pickupCode.text = id.takeLast(4)
                }
                response.pickUpEta?.let {
                    binding.pickupTime.text = formatPickUpTime(it)
                }
                // The pickup time label and icon divider are hidden every time shipping data is
                // present, even though pickupTime itself is filled just above.
                binding.pickupTimeLabel.visibility = View.GONE
                binding.iconDivider.visibility = View.GONE
                // This text is overwritten by the contact_less_delivery check after the payment
                // block, which also handles null, so that later check decides what is finally
                // shown.
                response.contact_less_delivery?.let {
                    if (it) {
                        binding.dropoffOption.text = resources.getString(StringIds.contact_less_delivery)
                    } else {
                        binding.dropoffOption.text = resources.getString(StringIds.meet_at_the_door)
                    }
                }
                // Only the part of the street before the first comma is kept, e.g. "12 Main St,
                // Apt 4" gives "12 Main St". Each null part is concatenated as the literal "null",
                // because String? plus String produces that text.
                val address =
                    it.dropoff?.street?.substringBefore(",") + ", " +
                    it.dropoff?.city + ",\n" + it.dropoff?.state +
                    ", " + it.dropoff?.zip

                binding.priceView.text = address
                // The raw number goes to customerPhone above, while this field gets the formatted
                // form, so formatPhoneNumber's ten-character rule applies here.
                binding.deliveryPhone.text = response.userProfile?.phone_number?.let { it1 ->
                    formatPhoneNumber(
                        it1
                    )
                }
                // Empty and null notes both hide the notes row.
                if (it.delivery_notes.isNullOrEmpty()) {
                    binding.deliveryNotesLayout.visibility = View.GONE
                } else {
                    binding.deliveryNotesLayout.visibility = View.VISIBLE
                    binding.deliveryNotes.text = it.delivery_notes
                }
            }

            binding.storeId.text = response.storeId.toString()
            response.storeDetails?.also {
                // Parts are joined with line breaks after the address and city, and a null part
                // prints as "null".
                binding.storeAddress.text = it.address + ",\n " + it.city + ",\n " + it.country + ", " + it.zip
            }

            response.payment?.also {
                // The card icon and label both come from PaymentUtils, keyed by brand, payment
                // mode and last four digits.
                binding.cardIcon.setImageResource(PaymentUtils.getCardBrandIcon(it.brand))
                binding.paymentMethod.text = PaymentUtils.getPaymentMethodLabel(it.paymentMode, it.last4)
            }

            // Only "delivery" shows the delivery info section; every other type, pickup included,
            // shows the contact section instead. The expansion flags are set to match the sections
            // shown, so that the first header tap collapses a visible section rather than
            // re-showing it.
            if (response.orderType == "delivery") {
                setDeliveryInfoExpanded(true)
                setContactExpanded(false)
                binding.deliveryInfoHeader.visibility = View.VISIBLE
                binding.deliveryInfoContent.visibility = View.VISIBLE
                binding.contactHeader.visibility = View.GONE
                binding.contactContent.visibility = View.GONE
                binding.notesHeader.visibility = View.VISIBLE
                binding.notesContent.visibility = View.VISIBLE
            } else {
                setDeliveryInfoExpanded(false)
                setContactExpanded(true)
                binding.deliveryInfoHeader.visibility = View.GONE
                binding.deliveryInfoContent.visibility = View.GONE
                binding.contactHeader.visibility = View.VISIBLE
                binding.contactContent.visibility = View.VISIBLE
                binding.notesHeader.visibility = View.VISIBLE
                binding.notesContent.visibility = View.VISIBLE
            }
            // The check is against false, so a null utensils_eligible still shows the utensils
            // row; the same holds for utensils_required below, where null picks the required icon.
            if (response.utensils_eligible == false){
                binding.addUtils.visibility = View.GONE
            } else binding.addUtils.visibility = View.VISIBLE
            if (response.utensils_required == false) {
                binding.addUtils.setCompoundIcon(DrawableIds.ic_utensils_not_required)
            } else {
                binding.addUtils.setCompoundIcon(DrawableIds.ic_utensils_required)
            }

            // Null is treated like true here and shows the contactless text.
            if (response.contact_less_delivery == false) {
                binding.dropoffOption.text = resources.getString(StringIds.meet_at_the_door)
            } else {
                binding.dropoffOption.text = resources.getString(StringIds.contact_less_delivery)
            }

            // Entries are matched on key, not name, and unknown keys are ignored. Fee, delivery
            // fee, tip and promo rows are only ever made visible here, so a row stays hidden
            // unless its key is present in the summary.
            response.summary?.forEach {
                when (it.key) {
                    "subtotal" -> {
                        binding.subtotalValue.text = it.display_value
                    }

                    "fee_items" -> {
                        binding.feeLayout.visibility = View.VISIBLE
                        binding.feeTitle.visibility = View.VISIBLE
                        binding.feeValue.text = it.display_value
                    }

                    "total" -> {
                        // The total's label comes from the server's display_name instead of a
                        // local string, so its wording follows the response.
                        binding.totalLabel.text = it.display_name
                        binding.totalValue.text = it.display_value
                    }

                    "delivery_fee" -> {
                        binding.deliveryFeeLayout.visibility = View.VISIBLE
                        binding.deliveryFeeTitle.visibility = View.VISIBLE
                        binding.deliveryFeeValue.text = it.display_value
                    }

                    "tip_details" -> {
                        binding.tipLayout.visibility = View.VISIBLE
                        binding.tipTitle.visibility = View.VISIBLE
                        binding.tipValue.text = it.display_value
                    }

                    "order_promo" -> {
                        binding.promoLayout.visibility = View.VISIBLE
                        binding.promoTitle.visibility = View.VISIBLE
                        binding.promoValue.text = it.display_value
                    }
                }
            }
        }
    }

    /**
     * These setters only change the flag. The caller sets the matching visibility itself, as the
     * observer does right after calling them.
     */
    fun setDeliveryInfoExpanded(expanded: Boolean)
    {
        deliveryInfoExpanded = expanded
    }

    fun setContactExpanded(expanded: Boolean)
    {
        contactExpanded = expanded
    }

    /**
     * Runs before any data arrives, so every arrow starts in the expanded state, matching the
     * initial true flags.
     */
    fun bindClickListeners()
    {
        val binding = mViewDataBinding

        // Back button
        binding.backButton.setOnClickListener { navigateBack(it) }

        // Info button
        binding.infoButton.setOnClickListener { showInfoDialog(it) }

        // Set drawable backgrounds
        binding.pickupInfoArrow.setBackgroundResource(DrawableIds.ic_expanded_arrow)
        binding.deliveryInfoArrow.setBackgroundResource(DrawableIds.ic_expanded_arrow)
        binding.contactArrow.setBackgroundResource(DrawableIds.ic_expanded_arrow)
        binding.notesArrow.setBackgroundResource(DrawableIds.ic_expanded_arrow)
        binding.itemsArrow.setBackgroundResource(DrawableIds.ic_expanded_arrow)
        binding.paymentArrow.setBackgroundResource(DrawableIds.ic_expanded_arrow)

        // Each header passes the same binding to its toggle, so the handlers never read
        // mViewDataBinding themselves.
        binding.pickupInfoHeader.setOnClickListener { togglePickupInfo(binding, it) }
        binding.deliveryInfoHeader.setOnClickListener { toggleDeliveryInfo(binding, it) }
        binding.contactHeader.setOnClickListener { toggleContact(binding, it) }
        binding.notesHeader.setOnClickListener { toggleNotes(binding, it) }
        binding.itemsHeader.setOnClickListener { toggleItems(binding, it) }
        binding.paymentHeader.setOnClickListener { togglePayment(binding, it) }
    }

    private fun navigateBack(v: View)
    {
        findNavController().navigateUp()
    }

    /**
     * show would fail if this same instance were already attached, and the isAdded check skips
     * that case, e.g. on a quick double tap.
     */
    private fun showInfoDialog(v: View)
    {
        if (!infoDialog.isAdded) {
            infoDialog.show(parentFragmentManager, "")
        }
    }

    /**
     * Each toggle shows or hides the content and swaps the arrow according to the current flag,
     * and only then inverts the flag. Flipping the flag first would reverse every later tap.
     */
    private fun togglePickupInfo(binding: OrderDetailBinding2, v: View)
    {
        if (pickupInfoExpanded) {
            binding.pickupInfoContent.visibility = View.GONE
            binding.pickupInfoArrow.setBackgroundResource(DrawableIds.ic_collapsed_arrow)
        } else {
            binding.pickupInfoContent.visibility = View.VISIBLE
            binding.pickupInfoArrow.setBackgroundResource(DrawableIds.ic_expanded_arrow)
        }
        pickupInfoExpanded = !pickupInfoExpanded
    }

    private fun toggleDeliveryInfo(binding: OrderDetailBinding2, v: View)
    {
        if (deliveryInfoExpanded) {
            binding.deliveryInfoContent.visibility = View.GONE
            binding.deliveryInfoArrow.setBackgroundResource(DrawableIds.ic_collapsed_arrow)
        } else {
            binding.deliveryInfoContent.visibility = View.VISIBLE
            binding.deliveryInfoArrow.setBackgroundResource(DrawableIds.ic_expanded_arrow)
        }
        deliveryInfoExpanded = !deliveryInfoExpanded
    }

    private fun toggleContact(binding: OrderDetailBinding2, v: View)
    {
        if (contactExpanded) {
            binding.contactContent.visibility = View.GONE
            binding.contactArrow.setBackgroundResource(DrawableIds.ic_collapsed_arrow)
        } else {
            binding.contactContent.visibility = View.VISIBLE
            binding.contactArrow.setBackgroundResource(DrawableIds.ic_expanded_arrow)
        }
        contactExpanded = !contactExpanded
    }

    private fun toggleNotes(binding: OrderDetailBinding2, v: View)
    {
        if (notesExpanded) {
            binding.notesContent.visibility = View.GONE
            binding.notesArrow.setBackgroundResource(DrawableIds.ic_collapsed_arrow)
        } else {
            binding.notesContent.visibility = View.VISIBLE
            binding.notesArrow.setBackgroundResource(DrawableIds.ic_expanded_arrow)
        }
        notesExpanded = !notesExpanded
    }

    /**
     * Collapsing hides the list, the divider and the utensils row together.
     */
    private fun toggleItems(binding: OrderDetailBinding2, v: View)
    {
        if (itemsExpanded) {
            binding.productList.visibility = View.GONE
            binding.itemsDivider.visibility = View.GONE
            binding.addUtils.visibility = View.GONE
            binding.itemsArrow.setBackgroundResource(DrawableIds.ic_collapsed_arrow)
        } else {
            // On expand, the utensils row is recomputed from the latest order details instead of
            // being simply shown. This keeps ineligible orders hiding it; null eligibility counts
            // as eligible, as in the observer.
            binding.addUtils.visibility =
                if (deliveryBasketViewModel.deliveryOrderDetails.value?.utensils_eligible == false) View.GONE else View.VISIBLE
            binding.itemsDivider.visibility = View.VISIBLE
            binding.productList.visibility = View.VISIBLE
            // The list is redrawn when it is shown again so its rows are bound after the
            // visibility change.
            binding.productList.adapter?.notifyDataSetChanged()
            binding.itemsArrow.setBackgroundResource(DrawableIds.ic_expanded_arrow)
        }
        itemsExpanded = !itemsExpanded
    }

    private fun togglePayment(binding: OrderDetailBinding2, v: View)
    {
        if (paymentExpanded) {
            binding.paymentContent.visibility = View.GONE
            binding.paymentArrow.setBackgroundResource(DrawableIds.ic_collapsed_arrow)
        } else {
            binding.paymentContent.visibility = View.VISIBLE
            binding.paymentArrow.setBackgroundResource(DrawableIds.ic_expanded_arrow)
        }
        paymentExpanded = !paymentExpanded
    }

    /**
     * The three location callbacks are required by the base screen and do nothing here.
     */
    override fun onLocationPermissionStatus(status: LocationPermission){}

    override fun onLocationDisplacementExceedLimit(){}

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability){}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is inflated without a parent; the fragment manager attaches the returned
        // root to the container.
        initView(
            OrderDetailBinding2.inflate(
                inflater,
            )
        )
        // The refresh flag is cleared before services are reloaded.
        dashboardSharedViewModel.clearRefresh()
        dashboardSharedViewModel.loadServices()

        return mViewDataBinding.root
    }

    /**
     * Listeners are bound first, then the order is requested, then the observers are registered. A
     * null order id from the arguments falls back to the empty string before the request is made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()

        orderId = viewModel.getOrderId() ?: ""
        deliveryBasketViewModel.getOrderDetails(orderId)
        observeViewModel()
    }
}
