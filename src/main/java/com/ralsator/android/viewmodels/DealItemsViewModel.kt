/*
 * Keeps a copied list of deal items for access by position and clips the coupon at a given
 * position through the deals feed REST client. clipCoupon marks the item as loading, runs the
 * request on the IO dispatcher, then records on the item's observable fields whether it was
 * clipped, and calls back only on success.
 */
package com.ralsator.android.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralsator.android.controllers.application.ApplicationComponent2
import com.ralsator.android.models.database.ClippableCouponDBModel
import com.ralsator.android.models.database.DealsItemsDBModel
import com.ralsator.android.utilities.data.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.ralsator.android.utils.MixpanelHelper
import core.app.base.network.DealsFeedRestClient
import core.data.remote.api.model.base.ApiError

class DealItemsViewModel : ViewModel() {

    init {
        ApplicationComponent2.getComponent().inject(this)
    }

    private var coupons = listOf<DealsItemsDBModel>()

    @Inject
    lateinit var mixpanelHelper: MixpanelHelper
    @Inject
    lateinit var dealsFeedRestClient: DealsFeedRestClient

    fun setCoupons(couponList: List<DealsItemsDBModel>) {
        // toList copies the list, so later changes to the caller's list do not shift positions
        // here.
        this.coupons = couponList.toList()
    }

    fun getClippableCoupon(position: Int): ClippableCouponDBModel? {
        // An empty list returns null; on a non-empty list a position out of range throws, as it
        // does in clipCoupon.
        if (coupons.isNotEmpty() && coupons[position] is ClippableCouponDBModel) {
            return coupons[position] as ClippableCouponDBModel
        }

        return null
    }

     fun clipCoupon(position: Int, callback: (() -> Unit)) {
        val couponId = coupons[position].id.get()

        // Items without an id get no request and no callback.
        if (couponId.isNullOrEmpty()) {
            return
        }

        val couponObject = coupons[position]
        val couponTitle = couponObject.title.get().orEmpty()

        // Only ClippableCouponDBModel items are clipped; other item types return without any
        // change.
        if (couponObject is ClippableCouponDBModel) {
            couponObject.loadingState.set(LoadingState.LOADING)

            // viewModelScope runs on the main dispatcher, so the field updates and the callback
            // after the IO call happen on the main thread; a missing provider is sent as an empty
            // string.
            viewModelScope.launch {
                // A null result means the coupon was clipped
                val clipError = fetchClipResult(couponId, couponObject.provider.get() ?: "")

                // Cleared before the result is checked, so loading ends on both success and
                // failure.
                couponObject.loadingState.set(LoadingState.NONE)

                if (clipError == null) {
                    couponObject.isClipped.set(true)

                    callback()
                } else {
                    couponObject.isClipped.set(false)
                }
            }
        }
    }

    private suspend fun fetchClipResult(couponId: String, provider: String): ApiError? {
        return withContext(Dispatchers.IO) {
            dealsFeedRestClient.clipCoupon(couponId, provider)
        }
    }
}
