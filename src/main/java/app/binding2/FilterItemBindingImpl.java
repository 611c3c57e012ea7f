/*
 * Binds one filter row: an icon shown only while the item is selected, a label with the item's
 * name, and a container whose clicks go to the selected option. Each setter stores its value, sets
 * a bit in dirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * updates only the views they cover.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BindingVariables;
import app.ui.listeners2.IndexedClickListener;

import com.ralsator.android.userframework.model.database.FilterItemDBModel;

import adapter.FilterAdapter;

public class FilterItemBindingImpl extends FilterItemBinding implements IndexedClickListener.ItemClickCallback {
    public static final IncludedLayouts INCLUDES = null;

    public static final SparseIntArray VIEW_ID_MAP = null;

    /**
     * Bits: 0x1 item, 0x2 selected option, 0x4 invalidate-all. Every access in this class holds
     * the instance lock.
     */
    public long dirtyFlags = -1;

    @Nullable
    public final View.OnClickListener clickListener;

    public FilterItemBindingImpl(DataBindingComponent bindingComponent, View root0) {
        // Three slots: 0 container, 1 label, 2 icon. VIEW_ID_MAP is null, so no view is located by
        // id.
        this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 3, INCLUDES, VIEW_ID_MAP));
    }

    public FilterItemBindingImpl(DataBindingComponent bindingComponent, android.view.View root0, Object[] bindings) {
        super(bindingComponent, root0, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]);
        this.icon.setTag(null);
        this.container.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root0);
        // Id 1 comes back as the index in onItemClick. The listener is attached to the container
        // only in an invalidate-all pass.
        this.clickListener = new IndexedClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x4 alone is enough, even though it replaces pending bits, because 0x4
            // matches both masks in executeBindings, 0x5 and 0x4.
            dirtyFlags = 0x4L;
        }

        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Unknown ids return false and store nothing. A value of the wrong type throws
        // ClassCastException.
        if (BindingVariables.ITEM == variableId) {
            setFilterItem(((FilterItemDBModel) variable));
        } else if (BindingVariables.SELECTED_OPTION == variableId) {
            setSelectedOption(((FilterAdapter.FilterOption) variable));
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setFilterItem(@Nullable FilterItemDBModel filterItem) {
        this.filterItem = filterItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BindingVariables.ITEM);
        super.requestRebind();
    }

    @Override
    public void setSelectedOption(@Nullable FilterAdapter.FilterOption selectedOption) {
        this.selectedOption = selectedOption;
        synchronized(this) {
            // No view reads selectedOption in executeBindings, so this bit changes nothing on
            // screen. onItemClick reads the field at the moment of the click.
            dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BindingVariables.SELECTED_OPTION);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the bits and clears them under the lock, so a setter running during
        // the update leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FilterItemDBModel filterItem = this.filterItem;

        String filterItemName = null;
        int iconViewVISIBLEGONE = 0;

        boolean filterItemSelect = false;

        // 0x5 means the item bit or the invalidate-all bit. Example: after setFilterItem only,
        // bits are 0x1, so the icon and label refresh, but 0x1 & 0x4 is 0 and the listener is not
        // set again. A null item keeps the name null and selected false, which hides the icon with
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {
        if (filterItem != null) {
            // read filterItem.name
            filterItemName = filterItem.getName();
            // read filterItem.selected
            filterItemSelect = filterItem.getSelected();
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(filterItemSelect) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read filterItem.selected ? View.VISIBLE : View.GONE
        iconViewVISIBLEGONE = ((filterItemSelect) ? (View.VISIBLE) : (View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.icon.setVisibility(iconViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.labelText, filterItemName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View callbackArg_0) {

        FilterItemDBModel filterItem = this.filterItem;
        FilterAdapter.FilterOption selectedOption = this.selectedOption;

        boolean selectedOptionJavaLangObjectNull = false;

        selectedOptionJavaLangObjectNull = (selectedOption) != (null);
        // With no selected option a click does nothing. A null filterItem is still passed to
        // select.
        if (selectedOptionJavaLangObjectNull) {


            selectedOption.select(filterItem);
        }
    }
}
