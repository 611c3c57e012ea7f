/*
 * Represents a coupon list reply that is itself a List of CouponItem while still carrying the
 * inherited ApiError status and error fields. Every List method forwards to one private ArrayList,
 * so order, duplicates, nulls and index rules are those of ArrayList. CouponItem holds one
 * coupon's fields under the annotated JSON keys. It implements the deal-category item interface,
 * so coupons can be used wherever that interface is expected.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;
import com.ralsator.android.models.database.DealCategoryItemsResponseSM;

import core.data.remote.api.model.base.ApiError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class CouponsResponseSM extends ApiError implements List<CouponsResponseSM.CouponItem> {

    /**
     * One coupon from the server, with each field read from the JSON key named in its annotation.
     */
    public static class CouponItem implements DealCategoryItemsResponseSM.DealCategoryItem{
        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;

        @SerializedName("description")
        public String description;

        @SerializedName("legal_text")
        public String legalText;

        @SerializedName("type")
        public String type;

        @SerializedName("image_thumb")
        public String imageThumb;

        @SerializedName("image_large")
        public String imageLarge;

        /**
         * expires is kept as the raw string sent by the server, and expirationLabel arrives as a
         * separate text beside it.
         */
        @SerializedName("expires")
        public String expires;

        @SerializedName("expiration_label")
        public String expirationLabel;

        /**
         * This is a primitive, so it reads 0 when the key is missing; no range is checked here.
         */
        @SerializedName("percentage_left")
        public int percentageLeft;

        /**
         * These primitive flags default to false when their keys are absent from the JSON.
         */
        @SerializedName("expires_soon")
        public boolean expiresSoon;

        @SerializedName("quantity_is_low")
        public boolean quantityIsLow;

        @SerializedName("is_limited_quantity")
        public boolean isLimitedQuantity;
    }

    /**
     * Backing store for every List method below; it is created in the constructor and not
     * reassigned anywhere in this class.
     */
    private List<CouponItem> mCouponItems;

    /**
     * The list starts empty, so size() is 0 and get(0) throws until items are added.
     */
    public CouponsResponseSM() {
        mCouponItems = new ArrayList<CouponItem>();
    }

    /**
     * Inserts at index and shifts later items right; index must lie between 0 and size(),
     * inclusive.
     */
    @Override
    public void add(int index, CouponItem object) {
        mCouponItems.add(index, object);
    }

    @Override
    public boolean add(CouponItem object) {
        return mCouponItems.add(object);
    }

    @Override
    public boolean addAll(Collection<? extends CouponItem> collection) {
        return mCouponItems.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends CouponItem> collection) {
        return mCouponItems.addAll(index, collection);
    }

    @Override
    public void clear() {
        mCouponItems.clear();
    }

    @Override
    public boolean contains(Object object) {
        return mCouponItems.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return mCouponItems.containsAll(collection);
    }

    /**
     * Equality and hashCode use only the coupon list, so two responses with the same coupons but
     * different error fields compare equal, and so does a plain List holding those coupons.
     */
    @Override
    public boolean equals(Object object) {
        return mCouponItems.equals(object);
    }

    @Override
    public CouponItem get(int index) {
        return mCouponItems.get(index);
    }

    @Override
    public int hashCode() {
        return mCouponItems.hashCode();
    }

    @Override
    public int indexOf(Object object) {
        return mCouponItems.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return mCouponItems.isEmpty();
    }

    @Override
    public Iterator<CouponItem> iterator() {
        return mCouponItems.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return mCouponItems.lastIndexOf(object);
    }

    @Override
    public ListIterator<CouponItem> listIterator() {
        return mCouponItems.listIterator();
    }

    @Override
    public ListIterator<CouponItem> listIterator(int location) {
        return mCouponItems.listIterator(location);
    }

    /**
     * There are two remove overloads: an int removes by position and any other object removes by
     * equals, so a boxed Integer argument picks the object form.
     */
    @Override
    public CouponItem remove(int index) {
        return mCouponItems.remove(index);
    }

    @Override
    public boolean remove(Object object) {
        return mCouponItems.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return mCouponItems.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return mCouponItems.retainAll(collection);
    }

    @Override
    public CouponItem set(int index, CouponItem object) {
        return mCouponItems.set(index, object);
    }

    @Override
    public int size() {
        return mCouponItems.size();
    }

    /**
     * The returned sublist is a view of the backing list, so changes made through it change this
     * response.
     */
    @Override
    public List<CouponItem> subList(int start, int end) {
        return mCouponItems.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return mCouponItems.toArray();
    }

    /**
     * Follows ArrayList rules: it fills the given array if that array is large enough, otherwise
     * it allocates a new one of the same runtime type.
     */
    @Override
    public <T> T[] toArray(T[] array) {
        return mCouponItems.toArray(array);
    }
}
