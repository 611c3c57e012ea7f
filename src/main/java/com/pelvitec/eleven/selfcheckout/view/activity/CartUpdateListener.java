package com.pelvitec.eleven.selfcheckout.view.activity;

import com.pelvitec.eleven.selfcheckout.response.CartResponse;
import com.pelvitec.eleven.selfcheckout.utils.MspApiUtils;

/** The cart loaded again after the basket timed out: the screen empties and its buttons go grey. */
public class CartUpdateListener implements MspApiUtils.CartListener {

    private final CheckOutActivity activity;

    public CartUpdateListener(CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCartLoaded(CartResponse cartResponse) {
        activity.clearBasketAndExit();
    }

    @Override
    public void onCartLoadFailed() {
        activity.clearBasketAndExit();
    }
}
