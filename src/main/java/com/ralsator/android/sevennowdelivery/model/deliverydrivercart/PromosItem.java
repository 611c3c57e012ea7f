package com.ralsator.android.sevennowdelivery.model.deliverydrivercart;

/**
 * One promotion on a 7NOW product. Gson fills the fields; promo_price is in cents and may be null.
 */
public class PromosItem {
    private String promo_type;
    private String promo_short_desc;
    private String promo_long_desc;
    private Integer promo_price;

    public String getPromo_type() {
        return promo_type;
    }

    public String getPromo_short_desc() {
        return promo_short_desc;
    }

    public String getPromo_long_desc() {
        return promo_long_desc;
    }

    public Integer getPromo_price() {
        return promo_price;
    }
}
