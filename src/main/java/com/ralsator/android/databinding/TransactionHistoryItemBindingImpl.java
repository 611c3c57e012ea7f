/*
 * Implements the transaction row binding. It keeps the row's title, subtitle and title color in
 * step with the model's ObservableString fields, and sends taps on the inner ConstraintLayout to
 * the click listener along with the current model. Each observable is registered under local field
 * id 0 to 2, and their change callbacks set dirty bits 0x1, 0x2 and 0x4. setModel sets 0x8,
 * setClickListener sets 0x10 and invalidateAll sets 0x20. executeBindings clears the bits under
 * the lock, rereads and re-registers the observables the bits cover, and then calls the
 * TransactionBindingAdapters helpers only for the affected views.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralsator.android.R;
import com.ralsator.android.generated.callback.ClickCallback;
import transactions.ui.TransactionBindingAdapters;
import com.ralsator.android.views.adapters.delegate.DelegatingAdapter;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

public class TransactionHistoryItemBindingImpl extends TransactionHistoryItemBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline, content layout and chevron are found by id. Slots 0 to 5 are tagged
        // views, which the constructor casts to the root FrameLayout, the inner ConstraintLayout,
        // the icon, date, subtitle and title.
        sViewsWithIds.put(R.id.guideImageSeparator, 6);
        sViewsWithIds.put(R.id.layoutContent, 7);
        sViewsWithIds.put(R.id.imageViewChevron, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;

    public TransactionHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: 0 to 5 found by tag plus 6 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TransactionHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves the observer slots for titleColor, title and subTitle, matching the ids used
        // in updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.imgViewTransactionIcon.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewDate.setTag(null);
        this.txtViewTransactionSubTitle.setTag(null);
        this.txtViewTransactionTitle.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the first pass can attach it to mboundView1.
        mCallback133 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask in executeBindings (0x2f, 0x2b, 0x2d,
                // 0x28, 0x20) contains it, so all views are rebound and all three observables are
                // re-registered.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the model id and 84 the clickListener id. Any other id leaves both untouched and
        // returns false.
        if (40 == variableId) {
            setModel((com.ralsator.android.models.database.transaction_history.TransactionItemDBModel) variable);
        }
        else if (84 == variableId) {
            setClickListener((DelegatingAdapter.AdapterBuilder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ralsator.android.models.database.transaction_history.TransactionItemDBModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 matches every mask except the bare 0x20. A new model therefore rereads all three
            // observables and rebinds the texts, icon and date, but does not reattach the click
            // callback.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable DelegatingAdapter.AdapterBuilder clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // No executeBindings mask contains 0x10, because the listener is read only when a
            // click arrives. Setting it changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. A true return tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitleColor((ObservableString) object, fieldId);
            case 1 :
                return onChangeModelTitle((ObservableString) object, fieldId);
            case 2 :
                return onChangeModelSubTitle((ObservableString) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelTitleColor(ObservableString ModelTitleColor, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole observable changed, as a set() on it reports. Any other
            // property id is ignored.
            case 0: {
                synchronized(this) {
                    // 0x1 falls inside 0x2b and 0x2d, so a colour change rebinds both the title
                    // and the subtitle, which both take the colour.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelTitle(ObservableString ModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x2 matches 0x2b but not 0x2d, so only the title view is rebound. The colour
                    // is still reread because 0x2f matches.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeModelSubTitle(ObservableString ModelSubTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // 0x4 matches 0x2d but not 0x2b, so only the subtitle view is rebound.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so the listener gets whichever model is bound when
        // the tap happens, null if none was set.
        com.ralsator.android.models.database.transaction_history.TransactionItemDBModel model = mModel;
        DelegatingAdapter.AdapterBuilder clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        // With no listener set, the tap is dropped.
        if (clickListenerJavaLangObjectNull) {



            clickListener.onItemClick(model);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralsator.android.models.database.transaction_history.TransactionItemDBModel model = mModel;
        java.lang.String modelTitleGet = null;
        DelegatingAdapter.AdapterBuilder clickListener = mClickListener;
        java.lang.String modelSubTitleGet = null;
        ObservableString modelSubTitle = null;
        ObservableString modelTitle = null;
        ObservableString modelTitleColor = null;
        java.lang.String modelTitleColorGet = null;

        // 0x2f is every bit except the listener's 0x10. Any change that affects the text enters
        // here, and titleColor is always reread because both text views need it.
        if ((dirtyFlags & 0x2fL) != 0) {



                if (model != null) {
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                }
                // Re-registering slot 0 moves the observer to the current titleColor object, or
                // drops it when the model or the field is null. Changes on a replaced model's
                // observable then no longer mark this row dirty.
                updateRegistration(0, modelTitleColor);


                if (modelTitleColor != null) {
                    // read model.titleColor.get()
                    modelTitleColorGet = modelTitleColor.get();
                }
            // 0x2b covers titleColor, title, model and full rebind, the inputs of the title view.
            if ((dirtyFlags & 0x2bL) != 0) {



                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    updateRegistration(1, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.get()
                        modelTitleGet = modelTitle.get();
                    }
            }
            // 0x2d covers titleColor, subTitle, model and full rebind, the inputs of the subtitle
            // view.
            if ((dirtyFlags & 0x2dL) != 0) {



                    if (model != null) {
                        // read model.subTitle
                        modelSubTitle = model.getSubTitle();
                    }
                    updateRegistration(2, modelSubTitle);


                    if (modelSubTitle != null) {
                        // read model.subTitle.get()
                        modelSubTitleGet = modelSubTitle.get();
                    }
            }
        }
        // 0x28 is the model or full-rebind bit. Icon and date depend on the model object, not its
        // observables, so an observable-only change skips them. model may be null here.
        if ((dirtyFlags & 0x28L) != 0) {

            TransactionBindingAdapters.bindTransactionIcon(this.imgViewTransactionIcon, model);
            TransactionBindingAdapters.bindTransactionDate(this.textViewDate, model);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only on a full rebind. The callback object never changes, so attaching it once after
            // each invalidateAll is enough.
            this.mboundView1.setOnClickListener(mCallback133);
        }
        if ((dirtyFlags & 0x2dL) != 0) {

            // Example: titleColor changes on a bound row, so bit 0x1 is set. 0x2d and 0x2b both
            // match, so both text views get the new colour, while 0x28 fails and the icon and date
            // are left alone.
            TransactionBindingAdapters.bindTransactionText(this.txtViewTransactionSubTitle, modelSubTitleGet, modelTitleColorGet);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            TransactionBindingAdapters.bindTransactionText(this.txtViewTransactionTitle, modelTitleGet, modelTitleColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.titleColor
        flag 1 (0x2L): model.title
        flag 2 (0x4L): model.subTitle
        flag 3 (0x8L): model
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): null
    flag mapping end*/
}
