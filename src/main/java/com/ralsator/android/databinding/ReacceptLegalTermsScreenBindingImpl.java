/*
 * Binds a legal-terms re-acceptance screen to a ReacceptLegalTermsVM. Title, description, section
 * visibility, checkbox states and the done button's enabled state are read from the view model's
 * observable fields, while checkbox toggles and clicks are sent back to it. A change in any
 * observed value sets its bit in mDirtyFlags through onFieldChange, and executeBindings later
 * takes and clears those bits and refreshes only the views that depend on them. setVm swaps the
 * observed view model and requests a rebind, so the views catch up on the next binding pass rather
 * than at once.
 */
package com.ralsator.android.databinding;

import android.view.View;

import com.ralsator.android.R;

import app.ui.common.binding.adapters.ImageBindingAdapter;
import com.ralsator.android.generated.callback.ClickCallback;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

/**
 * Screen binding that also acts as the ClickCallback.Listener for its four click callbacks, which
 * all end in _internalCallbackOnClick.
 */
public class ReacceptLegalTermsScreenBindingImpl extends ReacceptLegalTermsScreenBinding implements ClickCallback.Listener {

    /**
     * Cached runnable that is created once and pointed at the current vm by setValue on each
     * rebind that touches vm, so a new object is not allocated on every pass.
     */
    private RunnableImpl mVmOnPrivacyPolicyClickedJavaLangRunnable;

    private RunnableImpl1 mVmOnTermsAndConditionsClickedJavaLangRunnable;

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Registers the layout's container view under index 11, so mapBindings places it at
        // bindings[11], which the constructor passes to the superclass as the LinearLayout.
        sViewsWithIds.put(R.id.reacceptLegalTermsScreen, 11);
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.Button mboundView10;
    private final android.widget.TextView mboundView2;
    private final android.widget.RelativeLayout mboundView3;
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Click listeners built in the constructor with ids 1 to 4; each id selects one case in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Inverse listener for the privacy checkbox: when its checked state changes, it copies the new
     * value into vm.privacyChecked. If vm or that field is null, the toggle is dropped.
     */
    private androidx.databinding.InverseBindingListener reacceptScreenPrivacyCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.privacyChecked.get()
            //         is reacceptScreenPrivacyCheckbox.isChecked()
            boolean privacyCheckbox = reacceptScreenPrivacyCheckbox.isChecked();
            // vm.privacyChecked
            androidx.databinding.ObservableBoolean vmPrivacyChecked = null;
            // vm
            com.ralsator.android.models.view.ReacceptLegalTermsVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmPrivacyChecked = vm.privacyChecked;
            }
            // The field is touched only when vm was present, and it is set only if the field
            // itself is non-null.
            if (vmJavaLangObjectNull) {
                // vm.privacyChecked != null
                boolean vmPrivacyCheckedJavaLangObjectNull = false;


                vmPrivacyCheckedJavaLangObjectNull = (vmPrivacyChecked) != (null);
                if (vmPrivacyCheckedJavaLangObjectNull) {




                    vmPrivacyChecked.set((privacyCheckbox));
                }
            }
        }
    };
    /**
     * Inverse listener for the terms checkbox, mirroring the privacy one: a toggle is written into
     * vm.termsChecked unless vm or that field is null.
     */
    private androidx.databinding.InverseBindingListener reacceptScreenTCCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.termsChecked.get()
            //         is reacceptScreenTCCheckbox.isChecked()
            boolean termsCheckbox = reacceptScreenTCCheckbox.isChecked();
            // vm.termsChecked
            androidx.databinding.ObservableBoolean vmTermsChecked = null;
            // vm
            com.ralsator.android.models.view.ReacceptLegalTermsVM vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmTermsChecked = vm.termsChecked;
            }
            if (vmJavaLangObjectNull) {
                // vm.termsChecked != null
                boolean vmTermsCheckedJavaLangObjectNull = false;


                vmTermsCheckedJavaLangObjectNull = (vmTermsChecked) != (null);
                if (vmTermsCheckedJavaLangObjectNull) {




                    vmTermsChecked.set((termsCheckbox));
                }
            }
        }
    };

    public ReacceptLegalTermsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 12 views, indices 0 to 11, from the layout under root into the
        // array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReacceptLegalTermsScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots (0 to 7) that updateRegistration and
        // onFieldChange use. Bindings 9, 11, 7, 8, 4 and 5 become the superclass's public view
        // fields.
        super(bindingComponent, root, 8
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.reacceptDoneButton.setTag(null);
        this.reacceptScreenPrivacyCheckbox.setTag(null);
        this.reacceptScreenPrivacyYesAcceptTextView.setTag(null);
        this.reacceptScreenTCCheckbox.setTag(null);
        this.reacceptScreenTCYesAcceptTextView.setTag(null);
        // Marks the root view as owned by this binding once all child views have been captured.
        setRootTag(root);
        // listeners
        mCallback39 = new ClickCallback(this, 4);
        // The ids 1 to 4 given here are the sourceId values that _internalCallbackOnClick switches
        // on.
        mCallback37 = new ClickCallback(this, 2);
        mCallback38 = new ClickCallback(this, 3);
        mCallback36 = new ClickCallback(this, 1);
        // Field initializers run before this body, so the all-ones start value of mDirtyFlags is
        // replaced here by the single 0x100 bit. That bit is enough for a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is sufficient because every group mask in executeBindings (0x111, 0x112,
                // 0x114, 0x118, 0x130, 0x110, 0x150, 0x190) includes 0x100, so all fields are read
                // and every view is set.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still shows a stale value until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6, the same id setVm reports through notifyPropertyChanged, and
     * routes it to setVm. For any other id it returns false so the caller knows the variable was
     * not taken.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.ReacceptLegalTermsVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(com.ralsator.android.models.view.ReacceptLegalTermsVM Vm) {
        // Moves observation slot 4 to the new view model, so its whole-object notifications reach
        // onChangeVm. It then sets bit 0x10, which every group mask contains, so the next pass
        // re-reads every field of the new vm.
        updateRegistration(4, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTermsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmTitle((ObservableString) object, fieldId);
            case 2 :
                return onChangeVmDescription((ObservableString) object, fieldId);
            case 3 :
                return onChangeVmShowTermsAndConditions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeVm((com.ralsator.android.models.view.ReacceptLegalTermsVM) object, fieldId);
            case 5 :
                return onChangeVmPrivacyChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeVmAllItemsChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmShowPrivacyPolicy((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable's value, marks the view dirty;
     * notifications with other field ids are ignored.
     */
    private boolean onChangeVmTermsChecked(androidx.databinding.ObservableBoolean VmTermsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(ObservableString VmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(ObservableString VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowTermsAndConditions(androidx.databinding.ObservableBoolean VmShowTermsAndConditions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to whole-object notifications from vm. Setting 0x10 re-reads all of its fields,
     * because every group mask includes that bit.
     */
    private boolean onChangeVm(com.ralsator.android.models.view.ReacceptLegalTermsVM Vm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPrivacyChecked(androidx.databinding.ObservableBoolean VmPrivacyChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllItemsChecked(androidx.databinding.ObservableBoolean VmAllItemsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowPrivacyPolicy(androidx.databinding.ObservableBoolean VmShowPrivacyPolicy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are being updated sets a fresh bit for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmTermsChecked = null;
        boolean vmTermsCheckedGet = false;
        ObservableString vmTitle = null;
        androidx.databinding.ObservableBoolean vmShowTermsAndConditions = null;
        boolean vmShowTermsAndConditionsGet = false;
        java.lang.String vmDescriptionGet = null;
        int vmShowTermsAndConditionsViewVISIBLEViewGONE = 0;
        RunnableImpl vmOnPrivacyPolicyClickedJavaLangRunnable = null;
        RunnableImpl privacyPolicyAndroidWidgetRunnable = null;
        com.ralsator.android.models.view.ReacceptLegalTermsVM vm = mVm;
        androidx.databinding.ObservableBoolean vmAllItemsChecked = null;
        boolean vmAllItemsCheckedGet = false;
        java.lang.String vmTitleGet = null;
        androidx.databinding.ObservableBoolean vmPrivacyChecked = null;
        boolean vmPrivacyCheckedGet = false;
        androidx.databinding.ObservableBoolean vmShowPrivacyPolicy = null;
        boolean vmShowPrivacyPolicyGet = false;
        RunnableImpl1 vmOnTermsAndConditionsClickedJavaLangRunnable = null;
        RunnableImpl1 termsConditionsAndroidWidgetRunnable1 = null;
        int vmShowPrivacyPolicyViewVISIBLEViewGONE = 0;
        ObservableString vmDescription = null;

        // 0x1ff covers bits 0 to 8, the observable fields, vm and invalidateAll. If none of them
        // is set, no value is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The mask 0x111 is termsChecked (0x1), vm (0x10) and invalidateAll (0x100). For
            // example, after setVm, dirtyFlags holds 0x10, 0x10 & 0x111 is not 0, and termsChecked
            // is read again.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (vm != null) {
                        // read vm.termsChecked
                        vmTermsChecked = vm.termsChecked;
                    }
                    // Re-registers slot 0 on every read, so if vm now holds a different
                    // ObservableBoolean, the new one is observed. When vm is null this is called
                    // with null.
                    updateRegistration(0, vmTermsChecked);


                    // When vm or the field is null, the value stays at its default of false, so
                    // the terms checkbox is shown unchecked.
                    if (vmTermsChecked != null) {
                        // read vm.termsChecked.get()
                        vmTermsCheckedGet = vmTermsChecked.get();
                    }
            }
            if ((dirtyFlags & 0x112L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    updateRegistration(1, vmTitle);


                    // A missing title leaves vmTitleGet null, and that null is what gets written
                    // to the title text view.
                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.description;
                    }
                    updateRegistration(2, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.get()
                        vmDescriptionGet = vmDescription.get();
                    }
            }
            if ((dirtyFlags & 0x118L) != 0) {

                    if (vm != null) {
                        // read vm.showTermsAndConditions
                        vmShowTermsAndConditions = vm.showTermsAndConditions;
                    }
                    updateRegistration(3, vmShowTermsAndConditions);


                    if (vmShowTermsAndConditions != null) {
                        // read vm.showTermsAndConditions.get()
                        vmShowTermsAndConditionsGet = vmShowTermsAndConditions.get();
                    }
                    if((dirtyFlags & 0x118L) != 0) {
                        if(vmShowTermsAndConditionsGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read (vm.showTermsAndConditions.get()) ? (View.VISIBLE) : (View.GONE)
                    vmShowTermsAndConditionsViewVISIBLEViewGONE = ((vmShowTermsAndConditionsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x130L) != 0) {

                    if (vm != null) {
                        // read vm.privacyChecked
                        vmPrivacyChecked = vm.privacyChecked;
                    }
                    updateRegistration(5, vmPrivacyChecked);


                    if (vmPrivacyChecked != null) {
                        // read vm.privacyChecked.get()
                        vmPrivacyCheckedGet = vmPrivacyChecked.get();
                    }
            }
            // The mask 0x110 is only vm or invalidateAll, because the runnables hold vm itself and
            // not one of its fields, so a field change never needs them rebuilt.
            if ((dirtyFlags & 0x110L) != 0) {

                    if (vm != null) {
                        // read (vm)::onPrivacyPolicyClicked
                        vmOnPrivacyPolicyClickedJavaLangRunnable = (((mVmOnPrivacyPolicyClickedJavaLangRunnable == null) ? (mVmOnPrivacyPolicyClickedJavaLangRunnable = new RunnableImpl()) : mVmOnPrivacyPolicyClickedJavaLangRunnable).setValue(vm));
                        privacyPolicyAndroidWidgetRunnable = vmOnPrivacyPolicyClickedJavaLangRunnable;
                        // read (vm)::onTermsAndConditionsClicked
                        vmOnTermsAndConditionsClickedJavaLangRunnable = (((mVmOnTermsAndConditionsClickedJavaLangRunnable == null) ? (mVmOnTermsAndConditionsClickedJavaLangRunnable = new RunnableImpl1()) : mVmOnTermsAndConditionsClickedJavaLangRunnable).setValue(vm));
                        termsConditionsAndroidWidgetRunnable1 = vmOnTermsAndConditionsClickedJavaLangRunnable;
                    }
            }
            // allItemsChecked is read for the done button; if it cannot be read, the button ends
            // up disabled.
            if ((dirtyFlags & 0x150L) != 0) {

                    if (vm != null) {
                        // read vm.allItemsChecked
                        vmAllItemsChecked = vm.allItemsChecked;
                    }
                    updateRegistration(6, vmAllItemsChecked);


                    if (vmAllItemsChecked != null) {
                        // read vm.allItemsChecked.get()
                        vmAllItemsCheckedGet = vmAllItemsChecked.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.showPrivacyPolicy
                        vmShowPrivacyPolicy = vm.showPrivacyPolicy;
                    }
                    updateRegistration(7, vmShowPrivacyPolicy);


                    if (vmShowPrivacyPolicy != null) {
                        // read vm.showPrivacyPolicy.get()
                        vmShowPrivacyPolicyGet = vmShowPrivacyPolicy.get();
                    }
                    if((dirtyFlags & 0x190L) != 0) {
                        if(vmShowPrivacyPolicyGet) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read (vm.showPrivacyPolicy.get()) ? (View.VISIBLE) : (View.GONE)
                    vmShowPrivacyPolicyViewVISIBLEViewGONE = ((vmShowPrivacyPolicyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x112L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vmTitleGet);
        }
        // Listeners and fixed resource texts depend on no model value, so they are set only after
        // invalidateAll, never on a field change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.mboundView10.setOnClickListener(mCallback39);
            this.reacceptDoneButton.setOnClickListener(mCallback38);
            this.reacceptScreenPrivacyCheckbox.setOnClickListener(mCallback37);
            // No plain checked-change listener is installed; only the inverse listener is, so user
            // toggles write back into vm.privacyChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reacceptScreenPrivacyCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, reacceptScreenPrivacyCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reacceptScreenPrivacyYesAcceptTextView, reacceptScreenPrivacyYesAcceptTextView.getResources().getString(R.string.reaccept_privacy));
            this.reacceptScreenTCCheckbox.setOnClickListener(mCallback36);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.reacceptScreenTCCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, reacceptScreenTCCheckboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reacceptScreenTCYesAcceptTextView, reacceptScreenTCYesAcceptTextView.getResources().getString(R.string.reaccept_terms_conditions));
        }
        if ((dirtyFlags & 0x114L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmDescriptionGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            this.mboundView3.setVisibility(vmShowTermsAndConditionsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView6.setVisibility(vmShowPrivacyPolicyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // The done button is enabled only when allItemsChecked reads true; a null vm or field
            // disables it.
            this.reacceptDoneButton.setEnabled(vmAllItemsCheckedGet);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // Pushes the model value into the privacy checkbox. The inverse listener carries
            // changes the other way.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reacceptScreenPrivacyCheckbox, vmPrivacyCheckedGet);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Gives each acceptance text its hyperlink string resource and the runnable that
            // forwards to vm. Both runnables are null while vm is null.
            ImageBindingAdapter.setHyperlink(this.reacceptScreenPrivacyYesAcceptTextView, reacceptScreenPrivacyYesAcceptTextView.getResources().getString(R.string.reaccept_privacy_hyperlink), privacyPolicyAndroidWidgetRunnable);
            ImageBindingAdapter.setHyperlink(this.reacceptScreenTCYesAcceptTextView, reacceptScreenTCYesAcceptTextView.getResources().getString(R.string.reaccept_tnc_hyperlink), termsConditionsAndroidWidgetRunnable1);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // Pushes vm.termsChecked into the terms checkbox; a missing value shows it unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reacceptScreenTCCheckbox, vmTermsCheckedGet);
        }
    }
    // inner class
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * The view model the privacy-policy click is forwarded to. It is replaced on each rebind
         * that touches vm.
         */
        private com.ralsator.android.models.view.ReacceptLegalTermsVM value;

       @Override
        public void run() {
            // Forwards the click to onPrivacyPolicyClicked on the view model last passed to
            // setValue.
            value.onPrivacyPolicyClicked();
        }
        public RunnableImpl setValue(com.ralsator.android.models.view.ReacceptLegalTermsVM value) {
            this.value = value;
            // Returns null for a null view model, so callers receive no runnable instead of one
            // with nothing to call.
            return this.value == null ? null : this;
        }
    }
    // inner class
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.ralsator.android.models.view.ReacceptLegalTermsVM value;

       @Override
        public void run() {
            // Forwards the click to onTermsAndConditionsClicked on the view model last passed to
            // setValue.
            value.onTermsAndConditionsClicked();
        }
        public RunnableImpl1 setValue(com.ralsator.android.models.view.ReacceptLegalTermsVM value) {
            this.value = value;
            // As in RunnableImpl, a null view model yields a null runnable.
            return this.value == null ? null : this;
        }
    }
    // Listeners
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The sourceId is the id given when each ClickCallback was built in the constructor. Every
        // case reads mVm at click time and ignores the click if it is null.
        switch(sourceId) {
            // Id 4 belongs to the button at bindings[10] and calls onSignOutClicked.
            case 4: {
                // vm
                com.ralsator.android.models.view.ReacceptLegalTermsVM vm = mVm;


                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSignOutClicked();
                }
                break;
            }
            // Id 2 belongs to the privacy checkbox. The click reaches onItemChecked in addition to
            // the inverse listener's write into privacyChecked.
            case 2: {
                // vm
                com.ralsator.android.models.view.ReacceptLegalTermsVM vm = mVm;


                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onItemChecked();
                }
                break;
            }
            // Id 3 belongs to reacceptDoneButton and calls onDoneClicked. That button stays
            // disabled while allItemsChecked is false.
            case 3: {
                // vm
                com.ralsator.android.models.view.ReacceptLegalTermsVM vm = mVm;


                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onDoneClicked();
                }
                break;
            }
            // Id 1 belongs to the terms checkbox. Like id 2, it calls onItemChecked.
            case 1: {
                // vm
                com.ralsator.android.models.view.ReacceptLegalTermsVM vm = mVm;


                // vm != null
                boolean vmJavaLangObjectNull = false;

                // vm
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onItemChecked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.termsChecked
        flag 1 (0x2L): vm.title
        flag 2 (0x4L): vm.description
        flag 3 (0x8L): vm.showTermsAndConditions
        flag 4 (0x10L): vm
        flag 5 (0x20L): vm.privacyChecked
        flag 6 (0x40L): vm.allItemsChecked
        flag 7 (0x80L): vm.showPrivacyPolicy
        flag 8 (0x100L): invalidateAll()
        flag 9 (0x200L): vm.showTermsAndConditions ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.showTermsAndConditions ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.showPrivacyPolicy ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.showPrivacyPolicy ? View.VISIBLE : View.GONE
    flag mapping end*/
}
