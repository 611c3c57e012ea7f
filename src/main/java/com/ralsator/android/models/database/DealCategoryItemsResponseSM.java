/*
 * Carries a deal-category response: an ApiError subtype that is also a List of raw deal items,
 * with every List method forwarded to one inner ArrayList. Callers can treat the response as the
 * item list itself, while DealCategoryItemsDBModel in the same package reads the inner field
 * directly.
 */
package com.ralsator.android.models.database;

import core.data.remote.api.model.base.ApiError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class DealCategoryItemsResponseSM extends ApiError implements List<DealCategoryItemsResponseSM.DealCategoryItem> {

    /**
     * Common type for raw deal items. DealCategoryItemsDBModel converts bonus offer, coupon and
     * rebate items and turns any other implementation into null.
     */
    public interface DealCategoryItem {
    }

    /**
     * Starts empty rather than null. It is package-private, so same-package code reads it without
     * going through the List methods.
     */
    List<DealCategoryItem> dealCategoryItems = new ArrayList<>();

    @Override
    public boolean addAll(Collection<? extends DealCategoryItem> c) {
        return dealCategoryItems.addAll(c);
    }

    @Override
    public void clear() {
        dealCategoryItems.clear();
    }

    @Override
    public boolean contains(Object o) {
        return dealCategoryItems.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return dealCategoryItems.containsAll(c);
    }

    /**
     * Equality ignores any ApiError state and compares items only. ArrayList.equals accepts any
     * List, so two responses, or a response and a plain list, with the same items in the same
     * order are equal.
     */
    @Override
    public boolean equals(Object o) {
        return dealCategoryItems.equals(o);
    }

    /**
     * Hashes the items only, matching equals, so equal responses hash alike.
     */
    @Override
    public int hashCode() {
        return dealCategoryItems.hashCode();
    }

    @Override
    public int indexOf(Object o) {
        return dealCategoryItems.indexOf(o);
    }

    @Override
    public boolean isEmpty() {
        return dealCategoryItems.isEmpty();
    }

    @Override
    public Iterator<DealCategoryItem> iterator() {
        return dealCategoryItems.iterator();
    }

    @Override
    public int lastIndexOf(Object o) {
        return dealCategoryItems.lastIndexOf(o);
    }

    @Override
    public ListIterator<DealCategoryItem> listIterator() {
        return dealCategoryItems.listIterator();
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return dealCategoryItems.removeAll(c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return dealCategoryItems.retainAll(c);
    }

    @Override
    public int size() {
        return dealCategoryItems.size();
    }

    /**
     * Returns a view backed by the inner list, so changes made through it change the response.
     */
    @Override
    public List<DealCategoryItem> subList(int fromIndex, int toIndex) {
        return dealCategoryItems.subList(fromIndex, toIndex);
    }

    @Override
    public Object[] toArray() {
        return dealCategoryItems.toArray();
    }

    @Override
    public boolean addAll(int index, Collection<? extends DealCategoryItem> c) {
        return dealCategoryItems.addAll(index, c);
    }

    @Override
    public DealCategoryItem get(int index) {
        return dealCategoryItems.get(index);
    }

    @Override
    public ListIterator<DealCategoryItem> listIterator(int index) {
        return dealCategoryItems.listIterator(index);
    }

    @Override
    public boolean remove(Object o) {
        return dealCategoryItems.remove(o);
    }

    @Override
    public DealCategoryItem set(int index, DealCategoryItem element) {
        return dealCategoryItems.set(index, element);
    }

    @Override
    public <T> T[] toArray(T[] a) {
        return dealCategoryItems.toArray(a);
    }

    @Override
    public boolean add(DealCategoryItem dealCategoryItem) {
        return dealCategoryItems.add(dealCategoryItem);
    }

    @Override
    public DealCategoryItem remove(int index) {
        return dealCategoryItems.remove(index);
    }

    @Override
    public void add(int index, DealCategoryItem element) {
        dealCategoryItems.add(index, element);
    }
}
