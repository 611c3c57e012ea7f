/*
 * Server response that is itself a List of bonus offer items: every List method hands the call
 * straight to the backing mBonusOffers list and returns its result unchanged. Callers can
 * therefore index, iterate or edit the response as if it were the list. Each item is a plain
 * Gson-mapped record whose fields take their values from the JSON keys named in the annotations.
 */
package com.ralsator.android.models.server;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Implementing List means the response can go anywhere a List of items is expected, such as an
 * adapter, without copying it.
 */
public class BonusOffersResponseSM extends BaseResponseSM implements List<BonusOffersResponseSM.BonusOffersItemSM>
{
    /**
     * Backing list for all List operations; it is public and not final, so swapping it for another
     * list changes what every method here reads and writes from then on.
     */
    public List<BonusOffersItemSM> mBonusOffers = new ArrayList<>();

    @Override
    public int size()
    {
        return mBonusOffers.size();
    }

    @Override
    public boolean isEmpty()
    {
        return mBonusOffers.isEmpty();
    }

    @Override
    public boolean contains(Object o)
    {
        return mBonusOffers.contains(o);
    }

    @Override
    public Iterator<BonusOffersItemSM> iterator()
    {
        // The iterator is the backing list's own, so removing through it also removes from
        // mBonusOffers.
        return mBonusOffers.iterator();
    }

    @Override
    public Object[] toArray()
    {
        return mBonusOffers.toArray();
    }

    @Override
    public <T> T[] toArray(T[] a)
    {
        return mBonusOffers.toArray(a);
    }

    @Override
    public boolean add(BonusOffersItemSM bonusOffersItemSM)
    {
        return mBonusOffers.add(bonusOffersItemSM);
    }

    @Override
    public boolean remove(Object o)
    {
        return mBonusOffers.remove(o);
    }

    @Override
    public boolean containsAll(Collection<?> c)
    {
        return mBonusOffers.containsAll(c);
    }

    @Override
    public boolean addAll(Collection<? extends BonusOffersItemSM> c)
    {
        return mBonusOffers.addAll(c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends BonusOffersItemSM> c)
    {
        return mBonusOffers.addAll(index, c);
    }

    @Override
    public boolean removeAll(Collection<?> c)
    {
        return mBonusOffers.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c)
    {
        return mBonusOffers.retainAll(c);
    }

    @Override
    public void clear()
    {
        mBonusOffers.clear();
    }

    @Override
    public boolean equals(Object o)
    {
        // Compares the backing list with o, so under the List contract this is true for any List
        // holding equal items in the same order, whatever its class.
        return mBonusOffers.equals(o);
    }

    @Override
    public int hashCode()
    {
        // Kept in step with equals by using the backing list's hash.
        return mBonusOffers.hashCode();
    }

    @Override
    public BonusOffersItemSM get(int index)
    {
        return mBonusOffers.get(index);
    }

    @Override
    public BonusOffersItemSM set(int index, BonusOffersItemSM element)
    {
        return mBonusOffers.set(index, element);
    }

    @Override
    public void add(int index, BonusOffersItemSM element)
    {
        mBonusOffers.add(index, element);
    }

    @Override
    public BonusOffersItemSM remove(int index)
    {
        return mBonusOffers.remove(index);
    }

    @Override
    public int indexOf(Object o)
    {
        return mBonusOffers.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o)
    {
        return mBonusOffers.lastIndexOf(o);
    }

    @Override
    public ListIterator<BonusOffersItemSM> listIterator()
    {
        return mBonusOffers.listIterator();
    }

    @Override
    public ListIterator<BonusOffersItemSM> listIterator(int index)
    {
        return mBonusOffers.listIterator(index);
    }

    @Override
    public List<BonusOffersItemSM> subList(int fromIndex, int toIndex)
    {
        // The sublist is a view over mBonusOffers, so edits to it write through to this response.
        return mBonusOffers.subList(fromIndex, toIndex);
    }

    /**
     * One offer as sent by the server; Gson fills each field from the JSON key in its
     * SerializedName annotation.
     */
    public static class BonusOffersItemSM
    {
        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;

        /**
         * Kept as the raw server string; nothing here parses it into a date.
         */
        @SerializedName("expires")
        public String expires;

        @SerializedName("expiration_label")
        public String expirationLabel;

        @SerializedName("description")
        public String description;

        @SerializedName("legal_text")
        public String legalText;

        @SerializedName("image_large")
        public String imageLarge;

        @SerializedName("image_thumb")
        public String imageThumb;

        /**
         * A primitive, so it stays false when the key is absent from the JSON.
         */
        @SerializedName("expires_soon")
        public boolean expiresSoon;

        /**
         * Stays null, not empty, when the server omits the key.
         */
        @SerializedName("participating_stores")
        public List<Integer> participatingStores;

        @SerializedName("is_location_specific")
        public boolean isLocationSpecific;
    }
}
