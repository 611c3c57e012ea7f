/*
 * Holds the deal category list from the server as an ApiError that is itself a List of
 * DealCategorySM. Each List method forwards to a final ArrayList, so indexes, duplicates and null
 * elements behave as in ArrayList. The inherited error and status fields sit beside the list and
 * take no part in its operations.
 */
package com.ralsator.android.models.server;

import core.data.remote.api.model.base.ApiError;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class DealCategoriesResponseSM extends ApiError implements List<DealCategoriesResponseSM.DealCategorySM> {

    /**
     * Being final, the list instance stays fixed for the object's life; only its contents change.
     */
    private final List<DealCategorySM> dealCategories;

    /**
     * Empty at creation, so isEmpty() is true until add or addAll is called.
     */
    public DealCategoriesResponseSM() {
        dealCategories = new ArrayList<>();
    }

    /**
     * Valid indexes run from 0 to size() inclusive; any other index throws
     * IndexOutOfBoundsException.
     */
    @Override
    public void add(int index, DealCategorySM object) {
        dealCategories.add(index, object);
    }

    @Override
    public boolean add(DealCategorySM object) {
        return dealCategories.add(object);
    }

    @Override
    public boolean addAll(Collection<? extends DealCategorySM> collection) {
        return dealCategories.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends DealCategorySM> collection) {
        return dealCategories.addAll(index, collection);
    }

    @Override
    public void clear() {
        dealCategories.clear();
    }

    @Override
    public boolean contains(Object object) {
        return dealCategories.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return dealCategories.containsAll(collection);
    }

    /**
     * Compares only the categories, not the inherited fields, so this can equal any List holding
     * the same items in the same order; hashCode below agrees with this.
     */
    @Override
    public boolean equals(Object object) {
        return dealCategories.equals(object);
    }

    @Override
    public DealCategorySM get(int index) {
        return dealCategories.get(index);
    }

    @Override
    public int hashCode() {
        return dealCategories.hashCode();
    }

    /**
     * Matching uses DealCategorySM equality, which is identity because that class does not
     * override equals, so only the very same instance is found.
     */
    @Override
    public int indexOf(Object object) {
        return dealCategories.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return dealCategories.isEmpty();
    }

    @Override
    public Iterator<DealCategorySM> iterator() {
        return dealCategories.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return dealCategories.lastIndexOf(object);
    }

    @Override
    public ListIterator<DealCategorySM> listIterator() {
        return dealCategories.listIterator();
    }

    /**
     * The iterator starts at location, so its first next() returns get(location).
     */
    @Override
    public ListIterator<DealCategorySM> listIterator(int location) {
        return dealCategories.listIterator(location);
    }

    @Override
    public DealCategorySM remove(int index) {
        return dealCategories.remove(index);
    }

    @Override
    public boolean remove(Object object) {
        return dealCategories.remove(object);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return dealCategories.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return dealCategories.retainAll(collection);
    }

    @Override
    public DealCategorySM set(int index, DealCategorySM object) {
        return dealCategories.set(index, object);
    }

    @Override
    public int size() {
        return dealCategories.size();
    }

    /**
     * Returns a view; a structural change made through the main list afterwards makes the view
     * throw when it is next used.
     */
    @Override
    public List<DealCategorySM> subList(int start, int end) {
        return dealCategories.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return dealCategories.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return dealCategories.toArray(array);
    }

    /**
     * One category; the fields have no annotations, so the JSON keys match the field names, and
     * each field is null when its key is absent.
     */
    public static class DealCategorySM {
        public String id;
        public String title;
        public String photo;
        public String deeplink;
    }
}
