package com.pelvitec.eleven.sevenwallet.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

/*
 An Android Adapter wrapper that returns
 a custom "Select One" view as the first item in the Spinner, while allowing
 the wrapped Adapter to supply all other items in the list.
 */
public class NothingSelectedSpinnerAdapter implements SpinnerAdapter, ListAdapter {

    /**
     * Position 0 is the placeholder. Every real item sits one position later than in the wrapped
     * adapter, e.g. spinner position 3 maps to wrapped item 2.
     */
    public static final int EXTRA = 1;
    public SpinnerAdapter adapter;
    public Context context;
    public int nothingSelectedLayout;
    public int nothingSelectedDropdownLayout;
    public LayoutInflater layoutInflater;

    public NothingSelectedSpinnerAdapter(
            SpinnerAdapter spinnerAdapter,
            int nothingSelectedLayout,
            Context context) {
        // -1 means there is no drop-down placeholder layout.
        this(spinnerAdapter, nothingSelectedLayout, -1, context);
    }

    public NothingSelectedSpinnerAdapter(
            SpinnerAdapter spinnerAdapter,
            int nothingSelectedLayout,
            int nothingSelectedDropdownLayout,
            Context context) {
        this.adapter = spinnerAdapter;
        this.context = context;
        this.nothingSelectedLayout = nothingSelectedLayout;
        this.nothingSelectedDropdownLayout = nothingSelectedDropdownLayout;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            // With no drop-down layout, an empty View stands in so that the prompt is not repeated
            // inside the open list.
            return nothingSelectedDropdownLayout == -1 ? new View(context) : getNothingSelectedDropdownView(parent);
        }

        // Could re-use the convertView if possible, use setTag...
        return adapter.getDropDownView(position - EXTRA, null, parent);
    }

    /*
     Override this method to define a different drop-down view for the "nothing selected" item
     */
    public View getNothingSelectedDropdownView(ViewGroup parent) {
        return layoutInflater.inflate(nothingSelectedDropdownLayout, parent, false);
    }

    /*
     Sets first item in the drop down Spinner to "Nothing Selected" view
     */
    @Override
    public int getCount() {
        int count = adapter.getCount();
        // An empty wrapped adapter gives 0, so the placeholder never appears on its own.
        return count == 0 ? 0 : count + EXTRA;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 has no item and yields null; callers must expect that.
        return position == 0 ? null : adapter.getItem(position - EXTRA);
    }

    @Override
    public long getItemId(int position) {
        // The placeholder gets id -1; other ids come from the wrapped adapter at the shifted
        // position.
        return position >= EXTRA ? adapter.getItemId(position - EXTRA) : position - EXTRA;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        return position == 0
                ? getNothingSelectedView(parent)
                : adapter.getView(position - EXTRA, null, parent);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    /*
    Override this method to provide your custom "select one" for spinner.
     */
    public View getNothingSelectedView(ViewGroup parent) {
        return layoutInflater.inflate(nothingSelectedLayout, parent, false);
    }

    @Override
    public boolean isEmpty() {
        return adapter.isEmpty();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        adapter.registerDataSetObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        adapter.unregisterDataSetObserver(observer);
    }

    @Override
    public boolean hasStableIds() {
        return adapter.hasStableIds();
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        // The placeholder can never be chosen, which is also why areAllItemsEnabled returns false.
        return position != 0;
    }
}
