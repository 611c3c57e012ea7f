package com.pelvitec.eleven.selfcheckout.view.activity;

import com.pelvitec.eleven.selfcheckout.response.CartResponse;
import com.pelvitec.eleven.selfcheckout.utils.MspApiUtils;

/**
 * The cart loaded after a store switch: the cache keeps it (MspApiUtils stores it); the screen then
 * scans the saved items in again at the new store, so only a failed load needs the screen.
 */
public class CartStoreSwitchListener implements MspApiUtils.CartListener {

    private final CheckOutActivity activity;

    public CartStoreSwitchListener(CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCartLoaded(CartResponse cartResponse) {
    }

    @Override
    public void onCartLoadFailed() {
        activity.viewModel.showStoreSwitchApiFailureErrorDialog(false);
    }
}
