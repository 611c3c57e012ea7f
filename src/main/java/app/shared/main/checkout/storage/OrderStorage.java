package app.shared.main.checkout.storage;

import android.content.Context;

import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.sevenwallet.data.DataCache;

/**
 * The orders kept on the device: the last one the checkout placed, which the wallet's cache
 * keeps in its preference file.
 */
public final class OrderStorage {

    private static final OrderStorage INSTANCE = new OrderStorage();

    private OrderStorage() {
    }

    public static OrderStorage getInstance(Context context) {
        return INSTANCE;
    }

    public OrderResponse getLastOrder() {
        DataCache cache = DataCache.getDataCache();
        if (cache.getOrderResponse() == null) {
            cache.refresh();
        }
        return cache.getOrderResponse();
    }
}
