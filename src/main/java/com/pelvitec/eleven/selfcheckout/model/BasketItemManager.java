/*
 * Keeps a product-by-product shopping basket in a database reached through a DAO: the count, total
 * price, chosen UPC, promo flag and deals of each product. All state is static, shared by every
 * caller: the DAO and two bag-payment settings. initRoom must run before any method that touches
 * the DAO, or basketDao is still null. Most product-keyed methods go through getProductCounter,
 * which fetches the product's row or inserts a zero-count one, so even read methods add rows for
 * unseen products. Count changes go through setBasketItem, which recomputes and stores the line
 * total.
 */
package com.pelvitec.eleven.selfcheckout.model;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BasketItemManager {

    /**
     * Null until initRoom assigns it; every instance uses this one DAO.
     */
    private static BasketDao basketDao;
    private static BasketItemManager mInstance;
    /**
     * Set by initRoom and overwritten by every getBasketItems call; getProductCounter reads both
     * when choosing a UPC for a new row.
     */
    private static boolean isMspBagPaymentRequired = false;
    private static String bagUpc = null;

    /**
     * The instance carries no fields of its own, since all state is static.
     */
    public static BasketItemManager getInstance() {
        if (mInstance == null) {
            mInstance = new BasketItemManager();
        }
        return mInstance;
    }

    /**
     * Must precede any other DAO-using call; calling it again replaces the DAO and both bag
     * settings.
     */
    public static void initRoom(Context context, boolean isMspBagPaymentRequired, String bagUpc) {
        basketDao = BasketDB.getInstance(context).getRepoDao();
        BasketItemManager.isMspBagPaymentRequired = isMspBagPaymentRequired;
        BasketItemManager.bagUpc = bagUpc;
    }

    public BasketItem getBasketItem(ProductDetails pModel) {
        return getProductCounter(pModel);
    }

    /**
     * Scans the whole basket for the first row whose product ID matches, then deletes its deals,
     * product details and basket row in that order. A null argument is ignored, but its product
     * details must be non-null or the comparison throws.
     */
    public void deleteBasketItem(BasketItem basketItem) {
        if (basketItem == null) {
            return;
        }
        List<BasketItem> basketItems = basketDao.getItems();
        if (basketItems != null && basketItems.size() > 0) {

            for (int i = 0; i < basketItems.size(); i++) {
                BasketItem obj = basketItems.get(i);
                if (obj != null) {
                    if (obj.getProductDetails() != null &&
                            obj.getProductDetails().getProductID().equals(basketItem.getProductDetails().getProductID())) {

                        basketDao.deleteDealsInfo(obj.getProductID());
                        basketDao.deleteProductDetails(obj.getProductID());
                        basketDao.deleteBasketItem(obj.getProductID());
                        break;
                    }
                }
            }
        }
    }


    /**
     * Returns the stored row for the product ID, or builds, inserts and returns a fresh one with
     * counter and saved counter at zero. The UPC list must be non-empty, because its first entry
     * is the default. Example: UPCs [A, B] with bag payment on and bagUpc B gives B; with it off,
     * A.
     */
    private BasketItem getProductCounter(ProductDetails pDetail) {
        BasketItem basketItem = basketDao.getBasketItembyProductId(pDetail.getProductID());
        if (basketItem == null) {
            basketItem = new BasketItem();
            basketDao.insertProductDetailsforBasket(pDetail);
            basketItem.setProductDetails(pDetail);
            basketItem.setCounter(0);
            basketItem.setUpdatedTime(System.currentTimeMillis());
            basketItem.setSaveOldCounter(0);
            List<String> availableUpcs = pDetail.getUpcs();
            basketItem.setUpc(availableUpcs.get(0));

            if (isMspBagPaymentRequired) {
                // prefer the bag UPC if the product carries it
                for (int i = 0; i < availableUpcs.size(); i++) {
                    if (availableUpcs.get(i).equals(bagUpc)) {
                        basketItem.setUpc(availableUpcs.get(i));
                        break;
                    }
                }
            }
            basketItem.setProductID(pDetail.getProductID());
            basketDao.insertBasketItem(basketItem);
        }
        return basketItem;
    }

    /**
     * Unlike getProductCounter this only looks the row up and returns null when there is none.
     */
    private BasketItem getProductCounterObject(String productId) {

        return basketDao.getBasketItembyProductId(productId);
    }


    public List<BasketItem> getBasketItemsForNewProduct() {
        return basketDao.getBasketItemsForNewItem();
    }

    /**
     * When bag payment is required and the basket is not empty, touches the updated time of the
     * row holding the bag UPC, then reads the list again so the returned rows include that change.
     * Never returns null.
     */
    public List<BasketItem> getBasketItems(boolean isMspBagPaymentRequired, String bagUpc) {
        List<BasketItem> basketItems = basketDao.getItems();
        BasketItemManager.isMspBagPaymentRequired = isMspBagPaymentRequired;
        BasketItemManager.bagUpc = bagUpc;
        if (BasketItemManager.isMspBagPaymentRequired) {
            if (basketItems != null && !basketItems.isEmpty()) {
                setProductUpdatedTime(BasketItemManager.bagUpc);
                basketItems = basketDao.getItems();
            }
        }
        return basketItems != null ? basketItems : new ArrayList<>();
    }

    /**
     * Stores price times the new counter as the line total, e.g. price 1.50 and counter 3 store
     * 4.50.
     */
    private void setBasketItem(BasketItem basketItem, int counter, Double price) {
        basketItem.setCounter(counter);
        basketItem.setTotalPrice(price * basketItem.getCounter());
        basketDao.updateBasketItem(basketItem);
    }

    /**
     * getProductCounter always returns a row, so this inserts a zero-count row for a new product
     * and returns 0.
     */
    public int getProductCount(ProductDetails pDetail) {
        BasketItem temp = getProductCounter(pDetail);
        int count = 0;
        if (temp == null) {
            return 0;
        } else {
            count = temp.getCounter();
        }
        return count;
    }

    /**
     * get the previous count of product
     */


    public int getPreviousCounter(ProductDetails pDetail) {
        // Also creates the row if missing, then returns the count last saved by
        // savePreviousCounter.
        BasketItem temp = getProductCounter(pDetail);
        int count;
        if (temp == null) {
            return 0;
        } else {
            count = temp.getOldCounter();
        }
        return count;
    }


    /**
     * Recomputes the stored total with the given unit price and the current count; an unknown
     * product ID is a no-op, and no row is created.
     */
    public void setProductPrice(String pId, double price) {
        BasketItem basketItem = getProductCounterObject(pId);

        if (basketItem != null) {
            double price_to_double = price;
            setBasketItem(basketItem, basketItem.getCounter(), price_to_double);
        }
    }

    /**
     * Returns the stored line total, not the unit price.
     */
    public double getProductPrice(ProductDetails pDetail) {
        BasketItem temp = getProductCounter(pDetail);
        double total = 0;
        if (temp == null) {
            return 0.0F;
        } else {
            total = temp.getTotalPrice();
        }

        return total;
    }

    /**
     * Recomputes each line from the unit price and count instead of using stored totals, so
     * setProductPrice changes do not affect this sum. Every row needs non-null product details.
     */
    public double getTotalProductsPrice() {
        double total = 0;
        List<BasketItem> basketItems = basketDao.getItems();

        if (basketItems != null && basketItems.size() > 0) {
            for (int i = 0; i < basketItems.size(); i++) {
                BasketItem basketItem = basketItems.get(i);
                // Each deals subtotal entry is taken as hundredths and subtracted from the running
                // total, e.g. 150 removes 1.50. The result is clamped at zero, so 1.00 −
                // 1.50 gives 0.00.
                total += basketItem.getProductDetails().getProductPrice() * basketItem.getCounter();

                // Discounts come off the running total across all lines so far. Example: line A
                // adds 3.00, then line B adds 1.00 with one entry 250, giving 4.00 − 2.50 = 1.50.
                if (basketItem.getHasPromo() && basketItem.getDealsInfo() != null && !basketItem.getDealsInfo().getSubtotal().isEmpty()) {
                    for (int j = 0; j < basketItem.getDealsInfo().getSubtotal().size(); j++) {
                        int price = basketItem.getDealsInfo().getSubtotal().get(j);
                        double discount = Math.abs(0.01 * price);
                        total = Math.max(total - discount, 0);
                    }
                }
            }
        }

        return total;
    }

    /**
     * Creates the row if missing, which then reports false.
     */
    public boolean getHasPromo(ProductDetails pDetail) {
        BasketItem basketItem = getProductCounter(pDetail);
        return basketItem != null && basketItem.getHasPromo();
    }

    /**
     * Only rows with a positive count take a promo; deals must be non-null. The deals get the
     * product ID before insertion, which links them to this row.
     */
    public void setPromoProductDetails(BasketItem basketItem, DealsInfo deals) {

        if (basketItem != null) {
            if (basketItem.getCounter() > 0) {
                basketItem.setDealsInfo(deals);
                basketItem.setHasPromo(true);
                deals.setProductID(basketItem.getProductID());
                basketDao.insertDealsInfo(deals);
                basketDao.updateBasketItem(basketItem);
            }
        }
    }

    /**
     * Never goes below zero; at zero the updated time is left alone too.
     */
    public void decrementProductCounter(ProductDetails pDetail) {

        BasketItem basketItem = getProductCounter(pDetail);

        if (basketItem.getCounter() > 0) {
            basketItem.setUpdatedTime(System.currentTimeMillis());
            setBasketItem(basketItem, basketItem.getCounter() - 1, pDetail.getProductPrice());
        }
    }

    /**
     * Adds count to the current value, e.g. 2 plus 3 at price 1.50 stores 5 and a total of 7.50.
     */
    public void incrementProductCounter(ProductDetails pDetail, int count) {
        BasketItem basketItem = getProductCounter(pDetail);
        basketItem.setUpdatedTime(System.currentTimeMillis());
        setBasketItem(basketItem, basketItem.getCounter() + count, pDetail.getProductPrice());
    }

    /**
     * Sets the count outright, whatever it was, and refreshes the updated time.
     */
    public void updateProductCounter(ProductDetails pDetail, int count) {
        BasketItem basketItem = getProductCounter(pDetail);
        basketItem.setUpdatedTime(System.currentTimeMillis());
        setBasketItem(basketItem, count, pDetail.getProductPrice());
    }

    /**
     * Changes only rows that already have a positive count, and leaves the updated time alone.
     */
    public void setProductCount(ProductDetails pDetail, int count) {
        BasketItem basketItem = getProductCounter(pDetail);

        if (basketItem.getCounter() > 0) {
            setBasketItem(basketItem, count, pDetail.getProductPrice());
        }
    }

    public int getTotalProductCounter() {
        return basketDao.getTotalProductCount();
    }

    /**
     * For each row with a positive count, clears the promo flag and deals reference and calls the
     * no-argument deleteDealsInfo, the same call clearData makes.
     */
    public void setClearBasketForPromo(List<BasketItem> appliedPromoProducts) {

        for (BasketItem basketItem : appliedPromoProducts) {
            if (basketItem != null && basketItem.getCounter() > 0) {
                basketItem.setHasPromo(false);
                basketItem.setDealsInfo(null);
                basketDao.deleteDealsInfo();
                basketDao.updateBasketItem(basketItem);
            }
        }
    }

    /**
     * Deletes deals, then product details, then basket rows.
     */
    public void clearData() {
        basketDao.deleteDealsInfo();
        basketDao.deleteProductDetails();
        basketDao.deleteBasketTable();
    }

    /**
     * save the current count of product as its previous count
     */


    public void savePreviousCounter(ProductDetails pDetail) {
        BasketItem temp = getProductCounter(pDetail);
        temp.setSaveOldCounter(Math.max(temp.getCounter(), 0));

        basketDao.updateBasketItem(temp);
    }

    private BasketItem getBasketItemByUpc(String upc) {
        return basketDao.getBasketItemByUpc(upc);
    }

    /**
     * A UPC with no row is a no-op.
     */
    public void setProductUpdatedTime(String upc) {
        BasketItem basketItem = getBasketItemByUpc(upc);
        if (basketItem != null) {
            basketItem.setUpdatedTime(System.currentTimeMillis());
            basketDao.updateBasketItem(basketItem);
        }
    }

}
