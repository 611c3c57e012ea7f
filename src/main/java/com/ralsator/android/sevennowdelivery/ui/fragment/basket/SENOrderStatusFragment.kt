/*
 * Shows the live status of one order as a Compose screen inside a fragment: a map with store,
 * customer and driver markers, a header with an animation and the order number, a step tracker, a
 * pickup code or driver contact card, a time line and a button to the receipt. Each piece of UI
 * reads StateFlows of SENOrderStatusViewModel through collectAsState, so the screen redraws
 * whenever the view model publishes new order data. The order id is read from the navigation
 * arguments in onViewCreated. onStart runs after that and starts a polling job for the id, and
 * onStop cancels the job, so polling happens only while the screen is visible. Back presses and
 * the cart menu action pop the back stack to the cart screen. Other menu items open a
 * cancel-reason sheet; the chosen reason leads to a confirmation dialog, and only then to
 * viewModel.cancelOrder.
 */
package com.ralsator.android.sevennowdelivery.ui.fragment.basket

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.checkout.OrderStatusComposables
import app.checkout.OrderStatusBaseFragment
import app.checkout.SENOrderStatusFragmentDirections
import app.checkout.OrderStatusFragmentArgs
import app.basket.dialog.CancelReasonDialog as CancelOrderBottomSheet
import app.basket.dialog.CancelReasonDialog.CancelReasonListener
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.ralsator.android.secommon.managers.IAlertDialogManager
import com.ralsator.android.secommon.util.bitMapDescriptorFromResource
import com.ralsator.android.secommon.util.bitMapScaledDescriptorFromResource
import com.ralsator.android.secommon.util.compose.basisGrotesqueProBold
import com.ralsator.android.secommon.util.compose.basisGrotesqueProMedium
import com.ralsator.android.secommon.util.convertDpToPixel
import com.ralsator.android.secommon.util.openPhoneNumberDialerAndAutofillNumber
import com.ralsator.android.secommon.util.openSMSWithPhoneNumber
import com.ralsator.android.sevennowdelivery.model.DriverHistory
import com.ralsator.android.sevennowdelivery.model.DriverLocation
import com.ralsator.android.sevennowdelivery.model.Store
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusType
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isCancelled
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isDelivered
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isInProgress
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isNotStarted
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isOutForDelivery
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isReady
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum.Companion.isSubmitted
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusType.Companion.isDelivery
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusType.Companion.isPickUp
import common.R as CommonR
import app.databinding2.AbstractComposeViewBinding
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlinx.coroutines.Job
import app.model.LocationPermission
import resources.R
import app.viewmodel.ScreenState

/**
 * The compose view binding is handed to the shared order-status base class; the lifecycle
 * overrides below control polling, the back-press callback and the options menu.
 */
class SENOrderStatusFragment : OrderStatusBaseFragment<AbstractComposeViewBinding>() {

    /**
     * Read only when a cancel reason is picked; because it is lateinit, it must be assigned before
     * that moment, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var alertDialogFragment: IAlertDialogManager

    /**
     * Holds the job from the latest onStart so that onStop can cancel it; it is null before the
     * first start, and each onStart replaces it with a new job.
     */
    private var orderPoller: Job? = null

    private val viewModel: SENOrderStatusViewModel by viewModels()
    private val args by navArgs<OrderStatusFragmentArgs>()
    /**
     * Empty until onViewCreated copies it from the arguments, and a missing argument also leaves
     * it empty; the poller, the receipt button and the cancel confirmation all read it afterwards.
     */
    private var orderId: String = ""

    /**
     * Created enabled, so it intercepts back presses as soon as registerBackCallback adds it to
     * the dispatcher; if the view is recreated, the same instance is registered again with the new
     * view lifecycle owner.
     */
    private var backPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The callback stays enabled after handling a press, and no code in this private
                // property's class ever disables it, so the isEnabled check in onDestroy always
                // passes.
                isEnabled = true
                // With inclusive set to false, the cart destination itself stays on the stack, so
                // the cart becomes the visible screen rather than whatever screen lies directly
                // below this one.
                findNavController().popBackStack(R.id.cart_fragment, false)
            }
        }

    /**
     * Built once per fragment instance and reused for every cancel attempt; onOptionsItemSelected
     * checks isAdded before showing it, so this single instance is never shown twice at once.
     */
    private val cancelOrderDialog =
        CancelOrderBottomSheet(
            object : CancelReasonListener {
                override fun onReasonSelected(reason: String) {
                    // Picking a reason does not cancel yet; it opens a confirmation dialog whose
                    // body is the view model's self-cancel message, read once when the dialog
                    // opens. Only the "Cancel Order" action calls cancelOrder with the stored
                    // orderId and this reason, and "Don't Cancel" does nothing. When the fragment
                    // has no activity, no dialog is shown and the reason is dropped.
                    activity?.let { activity ->
                        alertDialogFragment.showStyleableDialog(
                            activity,
                            "Are you sure you want to Cancel?",
                            SpannableString(viewModel.uiOrderCustomerSelfCancelMessage.value),
                            null,
                            true,
                            "Cancel Order",
                            { viewModel.cancelOrder(orderId, reason) },
                            "Don't Cancel",
                            {},
                            null,
                            null,
                            false,
                            true,
                        )
                    }
                }
            },
        )

    override fun setupViewModel() {
        super.setupViewModel()
    }

    /**
     * Asks the shared dashboard view model to refresh, records the order id, sets the Compose
     * content and then registers the back callback. The fragment lifecycle runs this before
     * onStart, which is why the poller receives the real id and not the empty default.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dashboardSharedViewModel.requestRefresh()
        orderId = args.getOrderId().orEmpty()
        // The content recomposes whenever finishLoading or uiOrderStatusId emits. The full status
        // view appears only when loading has finished and a status id is present; otherwise a
        // full-screen red surface with the header icon is drawn. For example, finishLoading true
        // with an empty id still shows the red surface.
        mViewDataBinding.composeView.setContent {
            val loader: Boolean by viewModel.finishLoading.collectAsState()
            val orderStatusId: String by viewModel.uiOrderStatusId.collectAsState()

            if (loader == true && orderStatusId.isNotEmpty()) {
                SetUpOrderStatusView(viewModel = viewModel)
            } else {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = colorResource(id = R.color.regular_red),
                    content = OrderStatusComposables.headerIconLambda,
                )
            }
        }

        // Registered after the content is set; it needs viewLifecycleOwner, which exists only once
        // the view has been created.
        registerBackCallback()
    }

    /**
     * Stacks the map, the status section and the receipt button in one vertically scrolling
     * column; the map is fixed at 256 dp high, so the status text always starts below it.
     */
    @Composable
    fun SetUpOrderStatusView(viewModel: SENOrderStatusViewModel) {
        Column(
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            OrderMapView(
                viewModel = viewModel,
                modifier = Modifier.height(256.dp),
            )
            OrderStatusView(viewModel = viewModel, modifier = Modifier.fillMaxWidth().wrapContentHeight())
            OrderButtonsView(viewModel = viewModel, modifier = Modifier.fillMaxWidth().wrapContentHeight())
            Spacer(modifier = Modifier.weight(1f))
            // Leaves 60 dp of empty space below the receipt button at the end of the scrolled
            // content.
            Spacer(modifier = Modifier.height(60.dp))
        }
    }

    /**
     * Renders nothing at all while the order is not started. For every other status it draws the
     * map, using the cancelled raw style when the order is cancelled and the normal style
     * otherwise. The user's own location layer is always off, and onMapClick defaults to a no-op.
     */
    @Composable
    fun OrderMapView(
        viewModel: SENOrderStatusViewModel,
        modifier: Modifier = Modifier,
        onMapClick: () -> Unit = {},
    ) {
        val uiOrderStatus by viewModel.uiOrderStatus.collectAsState()

        if (!uiOrderStatus.isNotStarted()) {
            val mapProperties =
                if (uiOrderStatus.isCancelled()) {
                    MapProperties(
                        isMyLocationEnabled = false,
                        mapStyleOptions = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style_cancelled),
                    )
                } else {
                    MapProperties(
                        isMyLocationEnabled = false,
                        mapStyleOptions = MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style),
                    )
                }
            val deliveryLocation by viewModel.uiOrderDeliveryLocation.collectAsState()
            // Created anew on each recomposition rather than remembered, so the customer marker
            // always carries the latest delivery location from the view model.
            val userPositionState = MarkerState(deliveryLocation)
            // Kept as the State object rather than its value, so AddStoreToMap reads the store
            // itself.
            val storeModel = viewModel.uiOrderStatusStoreModel.collectAsState()
            val uiOrderStatusType by viewModel.uiOrderStatusType.collectAsState()
            val deliveryAddress by viewModel.uiDeliveryAddress.collectAsState()
            val orderDeliveryLocation by viewModel.uiOrderDeliveryLocation.collectAsState()
            val driverLocation by viewModel.uiOrderDeliveryDriverLocation.collectAsState()
            val isMapLoaded = remember { mutableStateOf(false) }
            val cameraPosition by viewModel.mapCameraPosition.collectAsState()
            // The initializer runs only on first composition, placing the camera at the view
            // model's camera position at zoom 15; later camera moves come only from the two
            // animation helpers below.
            val cameraPositionState =
                rememberCameraPositionState {
                    position = CameraPosition.fromLatLngZoom(cameraPosition, 15f)
                }

            // Chooses between centering on the view model's camera position and fitting both the
            // customer and the driver into view. Traced: out for delivery takes the fitted box for
            // any order type; ready with delivery gives false || false and also takes the box;
            // ready with pickup gives false || true and centers; submitted or in progress pass the
            // first check and also center.
            if (!uiOrderStatus.isOutForDelivery() &&
                (!uiOrderStatus.isReady() || !uiOrderStatusType.isDelivery())
            ) {
                AnimateMapCamera(cameraPositionState, cameraPosition)
            } else {
                AnimateMapBasedOnBoundedBox(cameraPositionState, orderDeliveryLocation, driverLocation)
            }

            ConstraintLayout(modifier = modifier) {
                GoogleMap(
                    modifier = Modifier.fillMaxSize(),
                    cameraPositionState = cameraPositionState,
                    properties = mapProperties,
                    onMapClick = { onMapClick() },
                ) {
                    // The store marker is drawn for every order type, the customer marker only for
                    // delivery orders, and the driver only while a delivery order is out for
                    // delivery. A cancelled order swaps the store and customer icons for their
                    // alternate versions.
                    val isCancelled = uiOrderStatus.isCancelled()
                    AddStoreToMap(storeModel, isCancelled)
                    if (uiOrderStatusType.isDelivery()) {
                        SetUserLocationOnMap(userPositionState, isCancelled)
                        if (uiOrderStatus.isOutForDelivery()) {
                            AddDriverToMap(viewModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * Places the driver marker at the current driver location, where a missing latitude or
     * longitude is drawn as 0.0, and rotates it by the heading computed from the newest history
     * point.
     */
    @Composable
    fun AddDriverToMap(viewModel: SENOrderStatusViewModel) {
        val driverLocation by viewModel.uiOrderDeliveryDriverLocation.collectAsState()
        val driverHistory by viewModel.uiOrderDeliveryDriverHistory.collectAsState()

        // Guards the first() call below: with an empty history, no driver marker is drawn even
        // when the current location is known.
        if (driverHistory.isEmpty()) return

        // takeLast(1).first() is the newest history entry, that is, the list's last element.
        val bearing = calculateBearing(driverLocation, driverHistory.takeLast(1).first())
        // Returning false from onClick leaves the map's default marker-click behavior in place
        // instead of consuming the tap.
        Marker(
            state = MarkerState(LatLng(driverLocation.lat ?: 0.0, driverLocation.lng ?: 0.0)),
            icon = bitMapDescriptorFromResource(context, R.drawable.ic_driver_marker),
            rotation = bearing.toFloat(),
            onClick = { false },
        )
    }

    /**
     * Places the customer marker at whatever position the passed state holds; the alternate icon
     * is used when the caller passes the cancelled flag.
     */
    @Composable
    fun SetUserLocationOnMap(userPositionState: MarkerState, useAlternateIcon: Boolean) {
        Marker(
            state = userPositionState,
            icon = bitMapDescriptorFromResource(
                context,
                if (useAlternateIcon) R.drawable.ic_user_marker_alternate else CommonR.drawable.ic_user_marker,
            ),
            onClick = { false },
        )
    }

    /**
     * Reads the store from the State inside this composable; while the store is null, no marker is
     * drawn.
     */
    @Composable
    fun AddStoreToMap(model: State<Store?>, useAlternateIcon: Boolean) {
        val store = model.value
        if (store != null) {
            val lat = store.lat
            val lon = store.lon
            // rememberMarkerState uses the position only when the state is first remembered, so
            // later changes to the store's coordinates do not move this marker.
            val markerState = rememberMarkerState(position = LatLng(lat, lon))
            // The icon is scaled to 29 by 35 dp, converted to pixels for the current display. The
            // store address serves as both the marker tag and its info-window title.
            Marker(
                state = markerState,
                icon = bitMapScaledDescriptorFromResource(
                    context,
                    if (useAlternateIcon) R.drawable.ic_store_marker_alternate else CommonR.drawable.ic_store_marker,
                    convertDpToPixel(29, requireContext()),
                    convertDpToPixel(35, requireContext()),
                ),
                tag = store.address,
                title = store.address,
                onClick = { false },
            )
        }
    }

    // Bearing in degrees from the given history point to the driver's current location.
    fun calculateBearing(location: DriverLocation, history: DriverHistory): Double {
        // Null coordinates become 0.0, so a missing value yields a heading toward or from latitude
        // 0, longitude 0 rather than an error.
        val startPoint =
            LatLng(
                location.lat ?: 0.0,
                location.lng ?: 0.0,
            )

        val endPoint =
            LatLng(
                history.lat ?: 0.0,
                history.lng ?: 0.0,
            )

        // All the trigonometry below works in radians; the result is converted back to degrees
        // only at the return.
        val beginLatLngRadian = Math.toRadians(startPoint.latitude)
        val beginLngRadian = Math.toRadians(startPoint.longitude)

        val endLatLngRadian = Math.toRadians(endPoint.latitude)
        val endLngRadian = Math.toRadians(endPoint.longitude)

        // This is the initial-bearing formula with the history point as origin and the current
        // location as destination, since beginLng - endLng is destination minus origin. Traced:
        // history (0, 0) and current (0, 1) give y = sin(1°) ≈ 0.0175 and x = 0, so atan2 returns
        // π/2, which is 90 degrees, due east. Current (1, 0) gives y = 0 and x ≈ 0.0175, so the
        // result is 0 degrees, due north.
        val bearing =
            atan2(
                cos(beginLatLngRadian) * sin(beginLngRadian - endLngRadian),
                cos(endLatLngRadian) * sin(beginLatLngRadian) - sin(endLatLngRadian) *
                    cos(beginLatLngRadian) * cos(beginLngRadian - endLngRadian),
            )

        // atan2 returns values from -π to π, so the result lies between -180 and 180 degrees, with
        // negative values west of north. Two identical points give atan2(0, 0) = 0 and are drawn
        // facing north.
        return Math.toDegrees(bearing)
    }

    /**
     * Builds the status text section from top to bottom. The middle card depends on order type and
     * status: pickup orders that are ready get the pickup code, delivery orders out for delivery
     * get the driver card, and every other combination gets no card at all.
     */
    @Composable
    fun OrderStatusView(
        viewModel: SENOrderStatusViewModel,
        modifier: Modifier,
    ) {
        val uiOrderStatusType by viewModel.uiOrderStatusType.collectAsState()
        val uiOrderStatus by viewModel.uiOrderStatus.collectAsState()

        Column {
            OrderInformationView(viewModel)
            OrderProgressBoxView(viewModel)
            if (uiOrderStatusType.isPickUp() && uiOrderStatus.isReady()) {
                OrderPickUpInformationView(viewModel)
            } else if (uiOrderStatusType.isDelivery() &&
                uiOrderStatus.isOutForDelivery()
            ) {
                OrderDeliveryInformationView(viewModel)
            }
            OrderStatusTimeView(viewModel)
        }
    }

    /**
     * Shows a looping status animation, the order number (hidden while out for delivery) and the
     * title text from the view model, all centered.
     */
    @Composable
    fun OrderInformationView(
        viewModel: SENOrderStatusViewModel,
    ) {
        val uiOrderStatus by viewModel.uiOrderStatus.collectAsState()
        val uiOrderStatusId by viewModel.uiOrderStatusId.collectAsState()
        val getByTitle by viewModel.uiOrderStatusGetByTitle.collectAsState()

        // The when picks the first matching status in the listed order, and any status that
        // matches none of them falls back to the submitted animation. Because the spec changes
        // with the status, a new composition is loaded whenever the status maps to a different
        // animation.
        val composition by rememberLottieComposition(
            LottieCompositionSpec.RawRes(
                when {
                    uiOrderStatus.isSubmitted() -> R.raw.order_submitted
                    uiOrderStatus.isReady() -> R.raw.order_ready
                    uiOrderStatus.isInProgress() -> R.raw.order_in_progress
                    uiOrderStatus.isDelivered() -> R.raw.order_delivered
                    uiOrderStatus.isOutForDelivery() -> R.raw.order_out_for_delivery
                    else -> R.raw.order_submitted
                },
            ),
        )
        // Int.MAX_VALUE equals the library's iterate-forever value, so the animation loops at
        // normal speed for as long as it is shown.
        val progress by animateLottieCompositionAsState(
            composition,
            isPlaying = true,
            speed = 1.0f,
            iterations = Int.MAX_VALUE,
        )

        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 4.dp)
        ) {
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier
                    .width(40.dp)
                    .height(40.dp)
                    .align(Alignment.CenterHorizontally),
                alignment = Alignment.Center,
            )

            if (!uiOrderStatus.isOutForDelivery()) {
                // The id is split so that its last four characters stand out: the earlier
                // characters in the inactive color, then a space, then the last four in the
                // highlight color. For "123456789" this gives "12345" and "6789". An id of four
                // characters or fewer leaves both parts empty, and only the space is shown.
                val orderIdText =
                    buildAnnotatedString {
                        withStyle(SpanStyle(color = colorResource(R.color.arc_order_status_color_inactive))) {
                            append(if (uiOrderStatusId.length > 4) uiOrderStatusId.take(uiOrderStatusId.length - 4) else "")
                        }
                        append(" ")
                        withStyle(SpanStyle(color = colorResource(R.color.order_status_highlight))) {
                            append(if (uiOrderStatusId.length > 4) uiOrderStatusId.takeLast(4) else "")
                        }
                    }
                Text(
                    text = orderIdText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 4.dp, bottom = 4.dp),
                    color = colorResource(R.color.arc_order_status_color_inactive),
                    fontSize = 11.sp,
                    fontFamily = basisGrotesqueProBold,
                    textAlign = TextAlign.Center,
                )
            }

            // The title is shown for every status, including out for delivery, when the order
            // number above it is hidden.
            Text(
                text = getByTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp)
                    .align(Alignment.CenterHorizontally),
                color = colorResource(R.color.order_status_text),
                fontSize = 18.sp,
                fontFamily = basisGrotesqueProBold,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Picks the tracker shape by order type (five steps for delivery, four for pickup) and passes
     * the same check count to both icons and labels, so they light up together. A cancelled order
     * uses the cancelled check icon and the inactive color wherever the active ones would appear,
     * so the steps already reached look greyed.
     */
    @Composable
    fun OrderProgressBoxView(viewModel: SENOrderStatusViewModel) {
        val uiOrderStatusNumberOfChecks by viewModel.uiOrderStatusNumberOfChecks.collectAsState()
        val uiOrderStatusType by viewModel.uiOrderStatusType.collectAsState()
        val uiOrderStatus by viewModel.uiOrderStatus.collectAsState()
        val checkIcon =
            if (uiOrderStatus.isCancelled()) {
                R.drawable.ic_order_status_check_cancelled
            } else {
                R.drawable.ic_order_status_check_active
            }
        val activeColor =
            if (uiOrderStatus.isCancelled()) {
                R.color.arc_order_status_color_inactive
            } else {
                R.color.arc_order_status_color_active
            }

        Box {
            Column {
                if (uiOrderStatusType.isDelivery()) {
                    // Any type that is not delivery falls to the pickup tracker.
                    CreateDeliveryProgressView(
                        uiOrderStatusNumberOfChecks,
                        checkIcon,
                        activeColor,
                    )
                } else {
                    CreatePickUpProgressView(
                        uiOrderStatusNumberOfChecks,
                        checkIcon,
                        activeColor,
                    )
                }

                if (uiOrderStatusType.isDelivery()) {
                    CreateDeliveryTextViews(
                        uiOrderStatusNumberOfChecks,
                        color = activeColor,
                    )
                } else {
                    CreatePickUpTextViews(
                        uiOrderStatusNumberOfChecks,
                        color = activeColor,
                    )
                }
            }
        }
    }

    /**
     * The subtitle is always drawn. The larger time line is drawn only when the time is neither
     * null nor empty, so an empty value leaves no blank gap under the subtitle.
     */
    @Composable
    fun OrderStatusTimeView(viewModel: SENOrderStatusViewModel) {
        val getByTime by viewModel.uiOrderStatusGetByTime.collectAsState()
        val subTitle by viewModel.uiOrderStatusSubTitle.collectAsState()

        Column(
            Modifier
                .fillMaxWidth()
                .padding(top = 16.dp, bottom = 40.dp)
        ) {
            Text(
                text = subTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                color = colorResource(R.color.arc_order_status_color_inactive),
                fontSize = 11.sp,
                fontFamily = basisGrotesqueProBold,
                textAlign = TextAlign.Center,
            )

            if (getByTime.isNullOrEmpty() == false) {
                Text(
                    text = getByTime,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    color = colorResource(R.color.order_status_text),
                    fontSize = 20.sp,
                    fontFamily = basisGrotesqueProBold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    /**
     * A rounded, bordered card with a fixed instruction sentence and the pickup code from the view
     * model in large bold text.
     */
    @Composable
    fun OrderPickUpInformationView(viewModel: SENOrderStatusViewModel) {
        val pickupCode by viewModel.uiOrderStatusPickUpCode.collectAsState()

        Box(
            Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                .border(1.dp, colorResource(R.color.order_status_border), RoundedCornerShape(20.dp))
        ) {
            Column(Modifier.fillMaxWidth()) {
                Text(
                    text = "Show this code to your Store Associate to pickup your order",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    color = colorResource(R.color.order_status_text),
                    fontSize = 16.sp,
                    fontFamily = basisGrotesqueProMedium,
                    textAlign = TextAlign.Center,
                )
                Text(
                    text = pickupCode,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp, bottom = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    color = colorResource(R.color.order_status_text),
                    fontSize = 32.sp,
                    fontFamily = basisGrotesqueProBold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    /**
     * A bordered card with the driver's photo, a sentence naming the driver and their provider,
     * and call and text buttons. The button handlers read the driver-number state when tapped, so
     * they use the latest number and not one captured when the card was first drawn.
     */
    @Composable
    fun OrderDeliveryInformationView(viewModel: SENOrderStatusViewModel) {
        val uiOrderDeliveryDriverName by viewModel.uiOrderDeliveryDriverName.collectAsState()
        val uiOrderDeliveryDriverImage by viewModel.uiOrderDeliveryDriverImage.collectAsState()
        val uiOrderDeliveryDriverNumber by viewModel.uiOrderDeliveryDriverNumber.collectAsState()
        val uiOrderDeliveryDriverProvider by viewModel.uiOrderDeliveryDriverProvider.collectAsState()

        Box(
            Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp)
                .border(1.dp, colorResource(R.color.order_status_border), RoundedCornerShape(20.dp))
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 10.dp)
            ) {
                Row(Modifier.padding(top = 16.dp)) {
                    AsyncImage(
                        model = uiOrderDeliveryDriverImage,
                        contentDescription = "",
                        modifier = Modifier
                            .width(44.dp)
                            .height(44.dp),
                    )
                    Text(
                        text = "$uiOrderDeliveryDriverName from $uiOrderDeliveryDriverProvider is on the way with your order.",
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp, end = 20.dp),
                        color = colorResource(R.color.order_status_text),
                        fontSize = 16.sp,
                        fontFamily = basisGrotesqueProBold,
                        textAlign = TextAlign.Start,
                    )
                }

                Row(Modifier.padding(start = 16.dp, top = 5.dp, bottom = 10.dp)) {
                    TextButton(
                        onClick = {
                            openPhoneNumberDialerAndAutofillNumber(context, uiOrderDeliveryDriverNumber)
                        },
                        shape = RoundedCornerShape(100),
                        border = BorderStroke(2.dp, colorResource(R.color.order_status_border)),
                        content = OrderStatusComposables.callLambda,
                    )
                    TextButton(
                        onClick = {
                            openSMSWithPhoneNumber(context, uiOrderDeliveryDriverNumber)
                        },
                        modifier = Modifier.padding(start = 10.dp),
                        shape = RoundedCornerShape(100),
                        border = BorderStroke(2.dp, colorResource(R.color.order_status_border)),
                        content = OrderStatusComposables.smsLambda,
                    )
                }
            }
        }
    }

    @Composable
    fun OrderButtonsView(
        viewModel: SENOrderStatusViewModel,
        modifier: Modifier,
    ) {
        viewModel.uiOrderStatus.collectAsState()
        Column(Modifier.fillMaxWidth()) {
            // Navigates through the generated directions with orderId as read at tap time, so an
            // order opened without an id navigates with an empty string.
            TextButton(
                onClick = {
                    findNavController().navigate(SENOrderStatusFragmentDirections.actionNavigateOrderReceipt(orderId))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .padding(horizontal = 20.dp)
                    .align(Alignment.CenterHorizontally),
                shape = RoundedCornerShape(100),
                border = BorderStroke(2.dp, colorResource(R.color.order_status_text)),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = Color.Black,
                    disabledBackgroundColor = Color.Red,
                ),
                content = OrderStatusComposables.viewDetailsLambda,
            )
            Spacer(modifier = Modifier.height(10.dp))
        }
    }

    /**
     * Does nothing unless the fragment is attached. Binding the callback to the view lifecycle
     * makes the dispatcher drop it when the view is destroyed, and a recreated view adds it again
     * from onViewCreated.
     */
    private fun registerBackCallback() {
        if (isAdded) {
            val requireActivityOnBackPressedDispatcher = requireActivity().onBackPressedDispatcher
            viewLifecycleOwner.let { viewLifecycleOwner ->
                requireActivityOnBackPressedDispatcher.addCallback(
                    viewLifecycleOwner,
                    backPressedCallback,
                )
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_order_status, menu)
        // When the cart item has an action view, tapping it pops to the cart just like a back
        // press; without an action view, no listener is attached.
        menu.findItem(R.id.cartFragment).actionView?.setOnClickListener {
            findNavController().popBackStack(R.id.cart_fragment, false)
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * done_action is consumed without any action. Every other item, whatever its id, opens the
     * cancel-reason sheet unless that sheet is already added, and the method always reports the
     * event as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.done_action) {
            return true
        }
        if (!cancelOrderDialog.isAdded) {
            cancelOrderDialog.show(parentFragmentManager, "")
        }

        return true
    }

    /**
     * Inflates the compose binding, hands it to initView and turns on the options menu. The view
     * returned is mViewDataBinding's root, the same binding whose composeView receives content in
     * onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AbstractComposeViewBinding.inflate(inflater)

        initView(binding)

        setHasOptionsMenu(true)
        return mViewDataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Starts polling for orderId each time the screen becomes visible. start() launches the
        // job if it was created lazily and has no effect if the job is already running.
        orderPoller = viewModel.pollForOrder(orderId)
        orderPoller?.start()
    }

    override fun onStop() {
        super.onStop()
        // Cancelling here halts polling while the screen is hidden; the next onStart creates a
        // fresh job rather than resuming this one.
        orderPoller?.cancel()
    }

    /**
     * Removes the back callback from the dispatcher when the fragment is destroyed, on top of the
     * removal that happens when the view lifecycle ends.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (backPressedCallback.isEnabled) {
            backPressedCallback.remove()
        }
    }

    @Composable
    fun CreateDeliveryProgressView(uiOrderStatusNumberOfChecks: Int, checkIcon: Int, activeColor: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 30.dp, bottom = 4.dp),
        ) {
            Image(
                painter = painterResource(checkIcon),
                contentDescription = "",
                modifier = Modifier.width(18.dp).height(18.dp),
            )
            Divider(
                modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                color = colorResource(activeColor),
                thickness = 2.dp,
            )
            Image(
                painter = painterResource(if (uiOrderStatusNumberOfChecks >= 1) checkIcon else R.drawable.ic_order_status_check_inactive),
                contentDescription = "",
                modifier = Modifier.width(18.dp).height(18.dp),
            )
            Divider(
                modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                color = colorResource(if (uiOrderStatusNumberOfChecks >= 1) activeColor else R.color.arc_order_status_color_inactive),
                thickness = 2.dp,
            )
            Image(
                painter = painterResource(if (uiOrderStatusNumberOfChecks >= 2) checkIcon else R.drawable.ic_order_status_check_inactive),
                contentDescription = "",
                modifier = Modifier.width(18.dp).height(18.dp),
            )
            Divider(
                modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                color = colorResource(if (uiOrderStatusNumberOfChecks >= 2) activeColor else R.color.arc_order_status_color_inactive),
                thickness = 2.dp,
            )
            Image(
                painter = painterResource(if (uiOrderStatusNumberOfChecks >= 3) checkIcon else R.drawable.ic_order_status_check_inactive),
                contentDescription = "",
                modifier = Modifier.width(18.dp).height(18.dp),
            )
            Divider(
                modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                color = colorResource(if (uiOrderStatusNumberOfChecks >= 3) activeColor else R.color.arc_order_status_color_inactive),
                thickness = 2.dp,
            )
            Image(
                painter = painterResource(if (uiOrderStatusNumberOfChecks >= 4) checkIcon else R.drawable.ic_order_status_check_inactive),
                contentDescription = "",
                modifier = Modifier.width(18.dp).height(18.dp),
            )
        }
    }

    /**
     * Five 60 dp labels spread across the row by equal-weight spacers. "Received" always uses the
     * given color, and label k uses it once the count reaches k, the same thresholds as the icons
     * above.
     */
    @Composable
    fun CreateDeliveryTextViews(uiOrderStatusNumberOfChecks: Int, color: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
        ) {
            Text(
                text = "Received",
                modifier = Modifier.width(60.dp),
                color = colorResource(color),
                fontSize = 11.sp,
                fontFamily = basisGrotesqueProMedium,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "In progress",
                modifier = Modifier.width(60.dp),
                color = colorResource(if (uiOrderStatusNumberOfChecks >= 1) color else R.color.arc_order_status_color_inactive),
                fontSize = 11.sp,
                fontFamily = basisGrotesqueProMedium,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "Ready",
                modifier = Modifier.width(60.dp),
                color = colorResource(if (uiOrderStatusNumberOfChecks >= 2) color else R.color.arc_order_status_color_inactive),
                fontSize = 11.sp,
                fontFamily = basisGrotesqueProMedium,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "On It\u2019s Way",
                modifier = Modifier.width(60.dp),
                color = colorResource(if (uiOrderStatusNumberOfChecks >= 3) color else R.color.arc_order_status_color_inactive),
                fontSize = 11.sp,
                fontFamily = basisGrotesqueProMedium,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "Delivered",
                modifier = Modifier.width(60.dp),
                color = colorResource(if (uiOrderStatusNumberOfChecks >= 4) color else R.color.arc_order_status_color_inactive),
                fontSize = 11.sp,
                fontFamily = basisGrotesqueProMedium,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Follows the same scheme as the delivery tracker with four icons and three lines, so a count
     * of 3 or more lights every step; the wider side padding narrows the row for the shorter
     * tracker.
     */
    @Composable
    fun CreatePickUpProgressView(uiOrderStatusNumberOfChecks: Int, checkIcon: Int, activeColor: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 33.dp, end = 33.dp, bottom = 4.dp),
        ) {
            Image(
                painter = painterResource(checkIcon),
                contentDescription = "",
                modifier = Modifier.width(18.dp).height(18.dp),
            )
            Divider(
                modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                color = colorResource(activeColor),
                thickness = 2.dp,
            )
            Image(
                painter = painterResource(if (uiOrderStatusNumberOfChecks >= 1) checkIcon else R.drawable.ic_order_status_check_inactive),
                contentDescription = "",
                modifier = Modifier.width(18.dp).height(18.dp),
            )
            Divider(
                modifier = Modifier.align(Alignment.CenterVertically).weight(1f),
                color = colorResource(if (uiOrderStatusNumberOfChecks >= 1) activeColor else R.color.arc_order_status_color_inactive),
                thickness = 2.dp,
            )
            Image(
                painter = painterResource(if (uiOrderStatusNumberOfChecks >= 2) checkIcon else R.drawable.ic_order_status_check_inactive),
                contentDescription = "",
                modifier = Modifier.width(18.dp).height(18.dp),
            )
            Divider(
                modifier = Modifier.weight(1f).align(Alignment.CenterVertically),
                color = colorResource(if (uiOrderStatusNumberOfChecks >= 2) activeColor else R.color.arc_order_status_color_inactive),
                thickness = 2.dp,
            )
            Image(
                painter = painterResource(if (uiOrderStatusNumberOfChecks >= 3) checkIcon else R.drawable.ic_order_status_check_inactive),
                contentDescription = "",
                modifier = Modifier.width(18.dp).height(18.dp),
            )
        }
    }

    /**
     * Four labels matching the pickup icons and ending with "Completed"; label k takes the given
     * color once the count reaches k, and "Received" always does.
     */
    @Composable
    fun CreatePickUpTextViews(uiOrderStatusNumberOfChecks: Int, color: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
        ) {
            Text(
                text = "Received",
                modifier = Modifier.width(60.dp),
                color = colorResource(color),
                fontSize = 11.sp,
                fontFamily = basisGrotesqueProMedium,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "In progress",
                modifier = Modifier.width(60.dp),
                color = colorResource(if (uiOrderStatusNumberOfChecks >= 1) color else R.color.arc_order_status_color_inactive),
                fontSize = 11.sp,
                fontFamily = basisGrotesqueProMedium,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "Ready",
                modifier = Modifier.width(60.dp),
                color = colorResource(if (uiOrderStatusNumberOfChecks >= 2) color else R.color.arc_order_status_color_inactive),
                fontSize = 11.sp,
                fontFamily = basisGrotesqueProMedium,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = "Completed",
                modifier = Modifier.width(60.dp),
                color = colorResource(if (uiOrderStatusNumberOfChecks >= 3) color else R.color.arc_order_status_color_inactive),
                fontSize = 11.sp,
                fontFamily = basisGrotesqueProMedium,
                letterSpacing = (-0.1).sp,
                textAlign = TextAlign.Center,
            )
        }
    }

    /**
     * Keyed on the target, so the animation reruns only when the view model's camera position
     * changes, and a new target cancels the running animation. newLatLng moves the center and
     * keeps the current zoom.
     */
    @Composable
    private fun AnimateMapCamera(cameraPositionState: CameraPositionState, target: LatLng) {
        LaunchedEffect(target) {
            cameraPositionState.animate(CameraUpdateFactory.newLatLng(target))
        }
    }

    /**
     * Fits the customer and the driver into view with 40 dp of padding, converted to pixels, and
     * is skipped while either driver coordinate is null. Its key is the remembered camera state,
     * which stays the same object, so the fit runs when the effect enters composition and does not
     * repeat as the driver moves. It runs again only after leaving and re-entering composition,
     * for example when a coordinate goes null and comes back.
     */
    @Composable
    private fun AnimateMapBasedOnBoundedBox(
        cameraPositionState: CameraPositionState,
        deliveryLocation: LatLng,
        driverLocation: DriverLocation,
    ) {
        if (driverLocation.lat != null && driverLocation.lng != null) {
            LaunchedEffect(cameraPositionState) {
                val bounds =
                    LatLngBounds.builder()
                        .include(deliveryLocation)
                        .include(LatLng(driverLocation.lat ?: 0.0, driverLocation.lng ?: 0.0))
                        .build()
                cameraPositionState.animate(
                    CameraUpdateFactory.newLatLngBounds(bounds, convertDpToPixel(40, requireContext())),
                )
            }
        }
    }

    /**
     * The location callbacks required by the base class do nothing on this screen.
     */
    override fun onLocationPermissionStatus(status: LocationPermission) {}

    override fun onLocationBecomesAvailable(locationAvailability: LocationAvailability) {}

    override fun onLocationDisplacementExceedLimit() {}

    /**
     * A null ScreenState skips every step; otherwise the toolbar is reset before the title, the
     * clickable flag and the icon are set, in that order.
     */
    override fun configureToolbar(toolbar: ScreenState?) {
        toolbar?.reset()
        toolbar?.title?.set(R.string.sen_order_status_title)
        // Navigation type 1 is the back arrow, which the main toolbar shows while clickable.
        toolbar?.clickable?.set(true)
        toolbar?.iconRes?.set(R.drawable.ic_toolbar_icon)
    }

}
