package com.pelvitec.eleven.selfcheckout.response;

import java.util.List;

/**
 * One page of the member's past orders: the orders, whether it is the last page, and the key
 * (offset) the next page starts from.
 */
public class OrderHistoryResponse {

    private List<TransactionHistoryItem> orders;
    private boolean reachedEnd;
    private int lastKey;

    public List<TransactionHistoryItem> getOrders() {
        return orders;
    }

    public boolean isReachedEnd() {
        return reachedEnd;
    }

    public int getLastKey() {
        return lastKey;
    }
}
