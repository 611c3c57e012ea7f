/*
 * Makes the response usable as a List of BonusOffersItem by forwarding every List method to the
 * mBonusOffers list it holds, while still extending ApiError. Because the type is a Collection,
 * Gson reads it from a JSON array and fills it through add, so items land in mBonusOffers in array
 * order. Code may use the object as a list or reach the field directly; both see the same items.
 */
package com.ralsator.android.models.server;

import core.data.remote.api.model.base.ApiError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class JustForYouResponseSM extends ApiError implements List<BonusOffersItem> {


    /**
     * The one store behind every List method here; reassigning it changes what all of them report.
     */
    public List<BonusOffersItem> mBonusOffers = new ArrayList<>();

    @Override
    public boolean add(BonusOffersItem bonusOffersItem) {
        return mBonusOffers.add(bonusOffersItem);
    }

    @Override
    public void add(int index, BonusOffersItem element) {
        // Follows ArrayList rules: the index may run from 0 to size inclusive, so on an empty list
        // only 0 works and any other index throws IndexOutOfBoundsException.
        mBonusOffers.add(index, element);
    }

    @Override
    public boolean addAll(Collection<? extends BonusOffersItem> collection) {
        return mBonusOffers.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends BonusOffersItem> collection) {
        return mBonusOffers.addAll(index, collection);
    }

    @Override
    public void clear() {
        mBonusOffers.clear();
    }

    @Override
    public boolean contains(Object object) {
        return mBonusOffers.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return mBonusOffers.containsAll(collection);
    }

    /**
     * Equality and hash come from the backing list, so this object equals any List with the same
     * items in the same order, such as a plain ArrayList, and the ApiError part plays no role in
     * either.
     */
    @Override
    public boolean equals(Object object) {
        return mBonusOffers.equals(object);
    }

    @Override
    public BonusOffersItem get(int index) {
        return mBonusOffers.get(index);
    }

    @Override
    public int hashCode() {
        return mBonusOffers.hashCode();
    }

    @Override
    public int indexOf(Object object) {
        return mBonusOffers.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return mBonusOffers.isEmpty();
    }

    @Override
    public Iterator<BonusOffersItem> iterator() {
        return mBonusOffers.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return mBonusOffers.lastIndexOf(object);
    }

    @Override
    public ListIterator<BonusOffersItem> listIterator() {
        return mBonusOffers.listIterator();
    }

    @Override
    public ListIterator<BonusOffersItem> listIterator(int location) {
        return mBonusOffers.listIterator(location);
    }

    @Override
    public boolean remove(Object object) {
        return mBonusOffers.remove(object);
    }

    @Override
    public BonusOffersItem remove(int location) {
        return mBonusOffers.remove(location);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return mBonusOffers.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return mBonusOffers.retainAll(collection);
    }

    @Override
    public BonusOffersItem set(int index, BonusOffersItem element) {
        return mBonusOffers.set(index, element);
    }

    @Override
    public int size() {
        return mBonusOffers.size();
    }

    /**
     * Returns a view over the backing list, not a copy: changes through the view show up here, and
     * a structural change made here afterwards makes the view throw on its next use.
     */
    @Override
    public List<BonusOffersItem> subList(int start, int end) {
        return mBonusOffers.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return mBonusOffers.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return mBonusOffers.toArray(array);
    }
}
