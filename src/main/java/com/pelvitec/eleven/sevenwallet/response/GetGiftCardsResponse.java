/*
 * Holds a list of gift cards together with a count and a total, each readable and settable.
 */
package com.pelvitec.eleven.sevenwallet.response;

import com.pelvitec.eleven.sevenwallet.model.GiftCardDetails;

import java.util.List;

public class GetGiftCardsResponse {

    /**
     * Starts at 0, so count reads 0 until set, even while data is still null.
     */
    public int count = 0;

    public List<GiftCardDetails> data;

    public double total;

    public int getCount() {
        return count;
    }

    public List<GiftCardDetails> getData() {
        return data;
    }

    public double getTotal() {
        return total;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setData(List<GiftCardDetails> data) {
        this.data = data;
    }

    public void setTotal(double total) {
        this.total = total;
    }
}
