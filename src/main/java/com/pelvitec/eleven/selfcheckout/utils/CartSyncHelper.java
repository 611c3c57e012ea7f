/*
 * Builds a cart request from basket lines, posts it through the client's post call, and hands the
 * answer to the listener given at construction. syncCart sends every cached basket line at its own
 * count, replacing the scanned item's line with one at its new count, or dropping it and reporting
 * it as removed when that count is 0 or less. syncCartItem sends a one-line cart for a single
 * product. Success hands the listener the server's cart, the removed items and the scanned item;
 * failure hands a message and the same flags.
 */
package com.pelvitec.eleven.selfcheckout.utils;

import android.app.Activity;

import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;
import com.pelvitec.eleven.selfcheckout.model.BasketItem;
import com.pelvitec.eleven.selfcheckout.model.CustomerProfile;
import com.pelvitec.eleven.selfcheckout.model.ProductDetails;
import com.pelvitec.eleven.selfcheckout.request.CartRequest;
import com.pelvitec.eleven.selfcheckout.response.CartResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.mobile.shared.payments.cache.DataCache2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the basket, with a scanned item's new count, to the server's cart (createCart) and tells
 * its listener the cart the server kept, or that the call failed.
 */
public class CartSyncHelper {

    private final CartSyncListener listener;

    public CartSyncHelper(CartSyncListener listener) {
        this.listener = listener;
    }

    /** The whole basket, the given item at its product's count (a count of 0 leaves it out). */
    public void syncCart(PhoenixApiClient apiClient, Activity activity, DataCache2 cache, BasketItem basketItem,
                         boolean forceUpdate, boolean isFromDelayedSync) {
        List<CartRequest.Cart> lines = new ArrayList<>();
        List<BasketItem> removed = new ArrayList<>();
        for (BasketItem item : cache.getBasketItems()) {
            // The cached line of the scanned product is skipped so that product appears only once,
            // at the count worked out below; with no scanned item every cached line goes as it is.
            if (basketItem != null && item.getProductID() != null && item.getProductID().equals(basketItem.getProductID())) {
                continue;
            }
            lines.add(new CartRequest.Cart(item.getProductID(), item.getCounter()));
        }
        if (basketItem != null) {
            // The product details' counter wins over the item's own counter; e.g. a product raised
            // to 3 sends a line of 3, while one lowered to 0 is sent nowhere and listed as
            // removed.
            int count = basketItem.getProductDetails() != null ? basketItem.getProductDetails().getCounter() : basketItem.getCounter();
            if (count > 0) {
                lines.add(new CartRequest.Cart(basketItem.getProductID(), count));
            } else {
                removed.add(basketItem);
            }
        }
        // forceUpdate reaches the listener as shouldReload.
        send(apiClient, request(cache, lines, cache.getGuestProfile(), cache.getStoreId()), basketItem, removed, isFromDelayedSync, forceUpdate);
    }

    /** A cart of the one product at the given count. */
    public void syncCartItem(PhoenixApiClient apiClient, Activity activity, ProductDetails productDetails, int quantity,
                             CustomerProfile guestProfile, String storeId) {
        BasketItem item = new BasketItem();
        item.setProductID(productDetails.getProductID());
        item.setUpc(productDetails.getUpc());
        item.setProductDetails(productDetails);
        item.setCounter(quantity);
        DataCache2 cache = DataCache2.getInstance(activity);
        List<CartRequest.Cart> lines = Collections.singletonList(new CartRequest.Cart(productDetails.getProductID(), quantity));
        // A single-product sync reports no removed items, is never delayed and never asks for a
        // reload; the session cache only supplies the device id.
        send(apiClient, request(cache, lines, guestProfile, storeId), item, new ArrayList<>(), false, false);
    }

    /**
     * The request carries the store id, the session's device id and the lines.
     */
    private static CartRequest request(DataCache2 cache, List<CartRequest.Cart> lines, CustomerProfile guestProfile, String storeId) {
        CartRequest request = new CartRequest();
        request.setStoreId(storeId);
        request.setDeviceId(cache.getDeviceId());
        request.setCart(lines);
        return request;
    }

    private void send(PhoenixApiClient apiClient, CartRequest request, final BasketItem item, final List<BasketItem> removed,
                      final boolean isFromDelayedSync, final boolean shouldReload) {
        apiClient.post(request).enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                // A successful status with an empty body is treated as a failure, reported with
                // the response's message.
                if (response.isSuccessful() && response.body() != null) {
                    listener.onCartApiSuccess(response.body(), removed, item, shouldReload);
                } else {
                    listener.onCartApiFailure(response.message(), item, isFromDelayedSync, shouldReload);
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                // A network failure reports the throwable's message, which may be null.
                listener.onCartApiFailure(t.getMessage(), item, isFromDelayedSync, shouldReload);
            }
        });
    }

    /** Told of each sync's answer. */
    public interface CartSyncListener {
        void onCartApiFailure(String errorMessage, BasketItem basketItem, boolean isFromDelayedSync, boolean shouldReload);

        void onCartApiSuccess(CartResponse cartResponse, List<BasketItem> removedBasketItemList, BasketItem scannedBasketItem,
                              boolean shouldReload);

        void alertOnCartApiFailure(int cartItemEntitlementsCount);
    }
}
