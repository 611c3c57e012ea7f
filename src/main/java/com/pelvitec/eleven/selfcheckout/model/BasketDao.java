/*
 * Declares the basket operations that BasketDB hands out through getRepoDao: reading basket rows
 * in full or by UPC or product id, looking up product details and deals by id, counting products,
 * inserting and updating rows, and deleting rows by id or without an argument.
 */
package com.pelvitec.eleven.selfcheckout.model;

import java.util.List;

public interface BasketDao {
    List<BasketItem> getBasketItemsForNewItem();

    List<BasketItem> getItems();

    BasketItem getBasketItemByUpc(String upc);
    
    BasketItem getBasketItembyProductId(String proID);

    ProductDetails getProductDetails(String proID);

    DealsInfo getDeals(String proID);

    int getTotalProductCount();

    void insertBasketItem(BasketItem basketItem);

    void insertProductDetailsforBasket(ProductDetails productDetails);

    void insertDealsInfo(DealsInfo dealsInfo);

    void updateBasketItem(BasketItem basketItem);

    void updateProductDetails(ProductDetails productDetails);

    void deleteBasketTable();


    void deleteBasketItem(String prodID);

    void deleteProductDetails(String prodID);

    void deleteProductDetails();

    void deleteDealsInfo(String prodID);

    void deleteDealsInfo();
}
