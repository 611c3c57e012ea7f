/*
 * Wraps two client calls: loadCart fetches the cart, keeps a successful body as DataCache2's cart
 * response and tells the CartListener; clearCart asks the server to empty it and tells the
 * ClearCartListener. Before each call an indicator goes up on the given screen through
 * ProgressHelper under one tag, when showLoader is on, and both callbacks take it down before
 * anything else. Listeners are optional and read only when the answer arrives, so one set after
 * the call but before the answer is still told. Instances come from Builder.
 */
package com.pelvitec.eleven.selfcheckout.utils;

import android.app.Activity;

import com.pelvitec.eleven.selfcheckout.api.PhoenixApiClient;
import com.pelvitec.eleven.selfcheckout.response.CartResponse;

import lib.mobile.shared.payments.cache.DataCache2;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The checkout's cart calls: loads the member's cart from the server into the session cache, and
 * clears it there once the order is placed; each answers its listener, with a progress indicator
 * over the screen while it runs unless that is turned off.
 */
public class MspApiUtils {

    private static final String PROGRESS_TAG = "mspApiUtils";

    private final Activity activity;
    private final PhoenixApiClient apiClient;
    /**
     * On by default, so every call shows the indicator unless turned off first.
     */
    private boolean showLoader = true;
    private CartListener cartListener;
    private ClearCartListener clearCartListener;
    /**
     * Set by showProgress and cleared by hideProgress; null while this instance has no indicator
     * up.
     */
    private ProgressHelper progress;

    private MspApiUtils(Builder builder) {
        activity = builder.activity;
        apiClient = builder.apiClient;
    }

    public void setShowLoader(boolean showLoader) {
        this.showLoader = showLoader;
    }

    /**
     * Sets the same flag as setShowLoader.
     */
    public void setProgressVisible(boolean visible) {
        setShowLoader(visible);
    }

    public void setCartListener(CartListener cartListener) {
        this.cartListener = cartListener;
    }

    public void setClearCartListener(ClearCartListener clearCartListener) {
        this.clearCartListener = clearCartListener;
    }

    /** Fetches the member's cart; the cache keeps it and the listener is told. */
    public void loadCart(final Activity screen) {
        showProgress(screen);
        apiClient.getCart().enqueue(new Callback<CartResponse>() {
            @Override
            public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                hideProgress();
                if (response.isSuccessful() && response.body() != null) {
                    // The cache is written only for a successful answer with a body, before the
                    // listener hears of it.
                    DataCache2.getInstance(screen).setCartResponse(response.body());
                    if (cartListener != null) cartListener.onCartLoaded(response.body());
                } else if (cartListener != null) {
                    cartListener.onCartLoadFailed();
                }
            }

            @Override
            public void onFailure(Call<CartResponse> call, Throwable t) {
                hideProgress();
                if (cartListener != null) cartListener.onCartLoadFailed();
            }
        });
    }

    /** Empties the member's cart on the server. */
    public void clearCart(Activity screen) {
        showProgress(screen);
        apiClient.clearCart().enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                hideProgress();
                // With no listener set, the answer only takes the indicator down.
                if (clearCartListener == null) return;
                // Any successful status counts; the answer carries no body to check.
                if (response.isSuccessful()) {
                    clearCartListener.onClearCartApiSuccess();
                } else {
                    clearCartListener.onClearCartApiFailure();
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                hideProgress();
                if (clearCartListener != null) clearCartListener.onClearCartApiFailure();
            }
        });
    }

    private void showProgress(Activity screen) {
        // With the loader off or no screen, nothing is shown and hideProgress later finds nothing
        // new to remove.
        if (showLoader && screen != null) {
            progress = new ProgressHelper(screen);
            progress.showProgress(PROGRESS_TAG);
        }
    }

    private void hideProgress() {
        // The null check makes a hide with nothing up do nothing; clearing the field makes the
        // next call build a fresh helper.
        if (progress != null) {
            progress.hideProgress(PROGRESS_TAG);
            progress = null;
        }
    }

    /** Told when the cart has loaded, or could not be. */
    public interface CartListener {
        void onCartLoaded(CartResponse cartResponse);

        void onCartLoadFailed();
    }

    public interface ClearCartListener {
        void onClearCartApiFailure();

        void onClearCartApiSuccess();
    }

    public static class Builder {
        private Activity activity;
        private PhoenixApiClient apiClient;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        /**
         * Sets the client that both cart calls go through.
         */
        public Builder setAccountFacade(PhoenixApiClient apiClient) {
            this.apiClient = apiClient;
            return this;
        }

        /**
         * The builder's activity is kept, but the calls show progress and reach the cache through
         * the screen each is given.
         */
        public MspApiUtils build() {
            return new MspApiUtils(this);
        }
    }
}
