/*
 * Places orders and loads order history through OrdersRepository, publishing results to LiveData
 * from Dispatchers.IO coroutines, which is why every update uses postValue. getOrders builds an
 * OrdersRequest from the wallet API key, the store id, a local timestamp and the payment and tip
 * details. It then reports the created order, or null, alongside a progress flag. getOrderHistory
 * asks for orders in five statuses and posts the repository's response unchanged.
 */
package com.ralsator.android.sevennowdelivery.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.SevenNowDelivery
import app.repository3.OrdersRepository
import wallet.WalletConfig
import com.ralsator.android.garretec.widget.models.PaymentTransactionRequestModel
import com.ralsator.android.sevennowdelivery.model.orders.OrdersDBModel
import com.ralsator.android.sevennowdelivery.model.orders.OrdersInProgressResponse
import com.ralsator.android.sevennowdelivery.model.orders.OrdersRequest
import com.ralsator.android.sevennowdelivery.model.orders.TipDetailsX
import com.ralsator.android.sevennowdelivery.request.OrdersHistoryRequest
import com.ralsator.android.sevennowdelivery.viewmodel.SENOrderStatusViewModel.OrderStatusEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date

class PlaceOrderViewModel(
    private val repository: OrdersRepository,
    private val coreConfig: WalletConfig
) : ViewModel() {

    private var _orderLiveData = MutableLiveData<OrdersDBModel>()
    var orderLiveData: LiveData<OrdersDBModel> = _orderLiveData

    private var _orderProgressLiveData: MutableLiveData<Boolean> = MutableLiveData()
    var orderProgressLiveData: LiveData<Boolean> = _orderProgressLiveData;

    private var _orderLiveDataInProgress: MutableLiveData<OrdersInProgressResponse> =
        MutableLiveData()
    var orderLiveDataInProgress: LiveData<OrdersInProgressResponse> =
        _orderLiveDataInProgress

    /**
     * Formats the current device time in the default time zone and locale, to millisecond
     * precision and without a zone offset.
     */
    private fun getLocalTime(): String {
        val date: Date = Date()
        val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS")
        val localTime = sdf.format(date)
        return localTime;
    }

    private fun getOrderRequest(
        paymentDetailsModel: PaymentTransactionRequestModel?,
        tip: TipDetailsX?,
        tipValue: String?
    ): OrdersRequest {
        // The fourth value is the constant "A", and the fifth is whatever the caller passes as
        // tipValue.
        return OrdersRequest(
            coreConfig.apiKey,
            SevenNowDelivery.getStoreId(),
            getLocalTime(), "A", tipValue, paymentDetailsModel, tip
        )
    }

    fun getOrderHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // The status list and "US" are sent as given; the repository call runs on an IO
            // thread, so the result is posted back.
            val request = OrdersHistoryRequest(
                listOf(
                    "complete",
                    "out_for_delivery",
                    "in_progress",
                    "ready",
                    "submitted"
                ), "US"
            )
            val result = repository.getOrderHistory(request)
            _orderLiveDataInProgress.postValue(result)
        }
    }

    fun getOrders(
        paymentTransaction: PaymentTransactionRequestModel?, tip: TipDetailsX?,
        cart_hash: String?
    ) {
        // Overwrites the caller's payment amount with the order total from the tip details before
        // the request is built; a null tip sets the amount to null.
        paymentTransaction?.amount = tip?.order_total
        // Posted before the coroutine starts, so observers can show progress while the request
        // runs.
        _orderProgressLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            val request = getOrderRequest(paymentTransaction, tip, cart_hash)
            val dataResult = repository.getOrders(request)
            // Updates happen only when both the result and its response are non-null.
            dataResult?.response?.let { result ->
                if (result.isSuccessful) {
                    val value = dataResult.model
                    // A FAILED order status is handled like an unsuccessful response. Progress
                    // drops to false once a response is received.
                    if (value?.status == OrderStatusEnum.FAILED.status) {
                        _orderLiveData.postValue(null)
                        _orderProgressLiveData.postValue(false)
                    } else {
                        _orderLiveData.postValue(value)
                        _orderProgressLiveData.postValue(false)
                    }
                } else {
                    // An unsuccessful response also clears the order to null and ends progress.
                    _orderLiveData.postValue(null)
                    _orderProgressLiveData.postValue(false)
                }
            }
        }
    }

}
