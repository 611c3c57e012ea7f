/*
 * Wraps a list the same way as JustForYouResponseSM: every List method forwards to mPromotions, so
 * the response works as a List of PromotionItemSM and, being a Collection, is read by Gson from a
 * JSON array whose items arrive through add. Each PromotionItemSM holds an image, expiry fields
 * and an action type with its action data.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import core.data.remote.api.model.base.ApiError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class PromotionsResponseSM extends ApiError implements List<PromotionsResponseSM.PromotionItemSM> {


    /**
     * Backing list for all the List methods; reassigning it changes what they all report.
     */
    public List<PromotionItemSM> mPromotions = new ArrayList<>();

    /**
     * Returns true on each call, since an ArrayList add always grows the list; null items are
     * accepted.
     */
    @Override
    public boolean add(PromotionItemSM promotionItemSM) {
        return mPromotions.add(promotionItemSM);
    }

    @Override
    public void add(int index, PromotionItemSM element) {
        mPromotions.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends PromotionItemSM> collection) {
        return mPromotions.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends PromotionItemSM> collection) {
        return mPromotions.addAll(index, collection);
    }

    @Override
    public void clear() {
        mPromotions.clear();
    }

    @Override
    public boolean contains(Object object) {
        return mPromotions.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return mPromotions.containsAll(collection);
    }

    /**
     * Equality and hash follow the backing list, and because PromotionItemSM does not override
     * equals, two instances are equal only when they hold the very same item objects in the same
     * order.
     */
    @Override
    public boolean equals(Object object) {
        return mPromotions.equals(object);
    }

    @Override
    public PromotionItemSM get(int index) {
        return mPromotions.get(index);
    }

    @Override
    public int hashCode() {
        return mPromotions.hashCode();
    }

    @Override
    public int indexOf(Object object) {
        return mPromotions.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return mPromotions.isEmpty();
    }

    @Override
    public Iterator<PromotionItemSM> iterator() {
        return mPromotions.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return mPromotions.lastIndexOf(object);
    }

    @Override
    public ListIterator<PromotionItemSM> listIterator() {
        return mPromotions.listIterator();
    }

    @Override
    public ListIterator<PromotionItemSM> listIterator(int location) {
        return mPromotions.listIterator(location);
    }

    /**
     * Removes the first item equal to the argument, which for PromotionItemSM means the same
     * object, and returns whether one was found.
     */
    @Override
    public boolean remove(Object object) {
        return mPromotions.remove(object);
    }

    /**
     * Removes by index and shifts later items left: removing 1 from [a, b, c] returns b and leaves
     * [a, c].
     */
    @Override
    public PromotionItemSM remove(int location) {
        return mPromotions.remove(location);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return mPromotions.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return mPromotions.retainAll(collection);
    }

    @Override
    public PromotionItemSM set(int index, PromotionItemSM element) {
        return mPromotions.set(index, element);
    }

    @Override
    public int size() {
        return mPromotions.size();
    }

    /**
     * A view, not a copy: edits through it change mPromotions, and a structural change made here
     * afterwards makes the view throw on its next use.
     */
    @Override
    public List<PromotionItemSM> subList(int start, int end) {
        return mPromotions.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return mPromotions.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return mPromotions.toArray(array);
    }
    /**
     * One promotion; action_type names the action and action_data supplies its transfer type and
     * URL.
     */
    public static class PromotionItemSM {
        @SerializedName("id")
        public String id;

        @SerializedName("image")
        public String image;

        @SerializedName("image_alt_text")
        public String imageAltText;

        @SerializedName("expires_soon")
        public boolean expiresSoon;

        @SerializedName("expiration_label")
        public String expirationLabel;

        @SerializedName("expires")
        public String expires;

        @SerializedName("action_type")
        public String actionType;

        @SerializedName("action_data")
        public PromotionActionDataSM actionData;
    }

    public static class PromotionActionDataSM {
        @SerializedName("transfer_type")
        public String transferType;

        @SerializedName("url")
        public String url;
    }
}
