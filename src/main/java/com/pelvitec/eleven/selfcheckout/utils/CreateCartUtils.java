package com.pelvitec.eleven.selfcheckout.utils;

import com.pelvitec.eleven.selfcheckout.model.BasketItem;
import com.pelvitec.eleven.selfcheckout.request.CartItem;
import com.pelvitec.eleven.selfcheckout.response.CartResponse;
import com.pelvitec.eleven.sevenwallet.data.DataCache;

import java.util.ArrayList;
import java.util.List;

/** The basket as the server's cart holds it. */
public final class CreateCartUtils {

    private CreateCartUtils() {
    }

    /**
     * One basket item per line of the server's cart, in its order, at the cart's quantity: the
     * cached item of the same UPC (with its product) where the session holds one, else a new item
     * of the line's UPC and product id. Cached items the cart lacks are left out.
     */
    public static List<BasketItem> getModifiedBasketList(CartResponse cartResponse, DataCache dataCache) {
        List<BasketItem> basket = new ArrayList<>();
        if (cartResponse == null || cartResponse.getCartItems() == null) return basket;
        List<BasketItem> cached = dataCache.getBasketItems();
        for (CartItem line : cartResponse.getCartItems()) {
            BasketItem item = null;
            for (BasketItem held : cached) {
                if (held.getUpc() != null && held.getUpc().equals(line.getUpc())) {
                    item = held;
                    break;
                }
            }
            if (item == null) {
                item = new BasketItem();
                item.setUpc(line.getUpc());
                item.setProductID(line.getProductId());
            }
            item.setCounter(line.getQuantity());
            basket.add(item);
        }
        return basket;
    }
}
