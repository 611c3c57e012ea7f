/*
 * Gson model of one product line inside an order, with an optional nested FuelSale block for fuel
 * purchases. Prices arrive as raw values that the getters divide by 100, and getProductPrice
 * chooses between the promo price and the regular price. Counter and quantity can be changed after
 * parsing; the other fields are only read.
 */
package com.pelvitec.eleven.selfcheckout.response;

import com.google.gson.annotations.SerializedName;

public class TransactionHistoryItemProdDetails {

    @SerializedName("name")
    protected String productName;
    @SerializedName("product_description")
    protected String productDescription;
    @SerializedName("quantity")
    protected int quantity;
    @SerializedName("price")
    protected double productPrice;
    @SerializedName("promo_price")
    private Double promoPrice;
    @SerializedName("counter")
    private int counter;
    /**
     * The JSON key is ProductType with a capital P, unlike the snake_case keys above it.
     */
    @SerializedName("ProductType")
    private int productType;
    @SerializedName("product_id")
    protected String productID;
    @SerializedName("total_deposit_amount")
    private int totalDepositAmount;
    @SerializedName("TranSeq")
    public String tranSeq;

    @SerializedName("FuelSale")
    public FuelSale fuelSale;

    /**
     * No SerializedName, so it binds to the JSON key _id.
     */
    public String _id;

    /**
     * Only name, price and type are set; price is raw, so passing 250 reads back as 2.5 from
     * getProductPrice.
     */
    public TransactionHistoryItemProdDetails(String name, double price, int type) {
        this.productName = name;
        this.productPrice = price;
        this.productType = type;
    }

    public int getCounter() {
        return counter;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductID() {
        return productID;
    }

    public String getProductName() {
        return productName;
    }

    public Double getProductPrice() {
        // The first comparison uses both raw values, with the Double unboxed; the zero check uses
        // the divided promo. E.g. price 299 and promo 249 return 2.49, while promo 299 or promo 0
        // falls through to 2.99.
        if ((hasPromoPrice()) && (productPrice != promoPrice) && (getPromoPrice() != 0))
            return getPromoPrice();

        return productPrice / 100;
    }

    public int getProductType() {
        return productType;
    }

    public Double getPromoPrice() {
        // Returns null when there is no promo, so callers that unbox must call hasPromoPrice
        // first.
        if (hasPromoPrice())
            return promoPrice / 100;
        return null;
    }

    /**
     * Boxes the primitive field, so the result is never null.
     */
    public Integer getQuantity() {
        return quantity;
    }

    public int getTotalDepositAmount() {
        return totalDepositAmount;
    }

    public boolean hasPromoPrice() {
        return promoPrice != null;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    /**
     * Fuel details under the FuelSale key, whose sub-keys use PascalCase.
     */
    public class FuelSale {

        @SerializedName("ProductName")
        public String productName;

        @SerializedName("PumpNumber")
        public int pumpNumber;

        @SerializedName("Volume")
        public double volume;

        @SerializedName("CreditPrice")
        public int creditPrice;

        @SerializedName("Amount")
        public int amount;

        @SerializedName("CashPrice")
        public int cashPrice;

        @SerializedName("EntryType")
        public String entryType;

        @SerializedName("OriginalSequence")
        public String origialSequence;

        @SerializedName("AmountPumped")
        public int amountPumped;

        @SerializedName("TranTotal")
        public String tranTotal;

        @SerializedName("Savings")
        public Savings savings;

        public class Savings {

            @SerializedName("Label")
            public String label;

            @SerializedName("DiscountAmount")
            public int discountAmount;
        }
    }
}
