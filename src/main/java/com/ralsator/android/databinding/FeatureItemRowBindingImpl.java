/*
 * Binds one feature row. The root FrameLayout passes clicks to the view model's itemClicked, and
 * the reward card text view shows a string looked up by the view model's feature name in one of
 * two maps held by its app config. The user's country picks the map: if it equals
 * Locale.US.getCountry(), usStoreFeatures is read, otherwise caStoreFeatures. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, walks the vm.user and vm.appConfig chains, re-registers each
 * observable it passes and writes the results to the views.
 */
package com.ralsator.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.gson.internal.LinkedTreeMap;
import com.ralsator.android.BR;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.view.FeatureItemVM;

import com.ralsator.android.generated.callback.ClickCallback;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import java.util.Locale;

public class FeatureItemRowBindingImpl extends FeatureItemRowBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback163;

    /**
     * mapBindings collects two views here: slot 0 is the root layout and slot 1 is the text view
     * handed to the superclass.
     */
    public FeatureItemRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FeatureItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching local field ids 0 to 6 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 7
            , (com.ralsator.android.views.SvelTextView) bindings[1]
            );

        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewardCardNumberTextView.setTag(null);

        setRootTag(root);
        // listeners
        mCallback163 = new ClickCallback(this, 1);
        // invalidateAll replaces the initial all-ones flag value with 0x80 alone, so the first
        // pass binds the text and also attaches mCallback163, whose source id 1 leads clicks to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 7 by itself passes every 0xff check in
                // executeBindings, so all values are recomputed and the click listener is set
                // again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by a change that arrived while a pass
        // was running.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id of the vm variable, the same id passed to notifyPropertyChanged in setVm;
        // any other id returns false and the value is ignored.
        if (6 == variableId) {
            setVm((com.ralsator.android.models.view.FeatureItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.ralsator.android.models.view.FeatureItemVM Vm) {
        // Slot 3 watches the view model itself, so a BR._all notification from it reaches
        // onChangeVm and sets the same 0x8 bit as this setter.
        updateRegistration(3, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each case casts to the type
        // registered in that slot and turns the change into one dirty bit, slot n setting bit 1 <<
        // n.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmFeatureName((ObservableString) object, fieldId);
            case 2 :
                return onChangeVmUser((com.ralsator.android.models.database.AccountDBModel.Observable) object, fieldId);
            case 3 :
                return onChangeVm((com.ralsator.android.models.view.FeatureItemVM) object, fieldId);
            case 4 :
                return onChangeVmAppConfigUsStoreFeatures((androidx.databinding.ObservableField<com.google.gson.internal.LinkedTreeMap<java.lang.String,java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeVmAppConfigCaStoreFeatures((androidx.databinding.ObservableField<com.google.gson.internal.LinkedTreeMap<java.lang.String,java.lang.String>>) object, fieldId);
            case 6 :
                return onChangeVmAppConfig((com.ralsator.android.models.database.AppConfigDBModel.Observable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserCountry(androidx.databinding.ObservableField<java.lang.String> VmUserCountry, int fieldId) {
        // Only a BR._all notification marks the row dirty; a change reported for a single property
        // id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFeatureName(ObservableString VmFeatureName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUser(com.ralsator.android.models.database.AccountDBModel.Observable VmUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVm(com.ralsator.android.models.view.FeatureItemVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAppConfigUsStoreFeatures(androidx.databinding.ObservableField<com.google.gson.internal.LinkedTreeMap<java.lang.String,java.lang.String>> VmAppConfigUsStoreFeatures, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAppConfigCaStoreFeatures(androidx.databinding.ObservableField<com.google.gson.internal.LinkedTreeMap<java.lang.String,java.lang.String>> VmAppConfigCaStoreFeatures, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAppConfig(com.ralsator.android.models.database.AppConfigDBModel.Observable VmAppConfig, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> vmUserCountry = null;
        FeatureItemVM vm = mVm;
        boolean vmUserCountryGetIsCurrentCountryEnabledUSJavaLangStringJavaUtilLocaleBoolTrueFalse = false;
        ObservableField<LinkedTreeMap<String, String>> vmAppConfigCaStoreFeatures = null;
        ObservableField<LinkedTreeMap<String, String>> vmAppConfigUsStoreFeatures = null;
        String vmFeatureName = null;
        String vmAppConfigCaStoreFeaturesGetVmFeatureName = null;
        AccountDBModel.Observable vmUser = null;
        AccountDBModel vmUserGet = null;
        String vmUserCountryGet = null;
        String vmAppConfigUsStoreFeaturesGetVmFeatureName = null;
        LinkedTreeMap<String, String> vmAppConfigUsStoreFeaturesGet = null;
        LinkedTreeMap<String, String> vmAppConfigCaStoreFeaturesGet = null;
        ObservableString vmFeatureName1 = null;
        AppConfigDBModel.Observable vmAppConfig = null;
        AppConfigDBModel vmAppConfigGet = null;
        String rewardCardNumberText = null;

        // Mask 0xff covers bits 0 to 7, so a change to the user chain, the feature name, either
        // map, the config, the vm or a full invalidation reruns the whole country check.
        if ((dirtyFlags & 0xffL) != 0) {

                if (vm != null) {
                    // read vm.user
                    vmUser = vm.user;
                }

            // Registering right after each read keeps slot 2 on the current vm.user, so replacing
            // the user object moves the listener with it.
            updateRegistration(2, vmUser);

                if (vmUser != null) {
                    // read vm.user.get()
                    vmUserGet = vmUser.get();
                }

                if (vmUserGet != null) {
                    // read vm.user.get().country
                    vmUserCountry = vmUserGet.country;
                }

            updateRegistration(0, vmUserCountry);

                if (vmUserCountry != null) {
                    // read vm.user.get().country.get()
                    vmUserCountryGet = vmUserCountry.get();
                }

                    // read Locale.US.getCountry()
                    String localeUSGetCountry = Locale.US.getCountry();

                    // read (Locale.US.getCountry()).equals(vm.user.get().country.get())
                    vmUserCountryGetIsCurrentCountryEnabledUSJavaLangStringJavaUtilLocaleBoolTrueFalse = (localeUSGetCountry).equals(vmUserCountryGet);
                    // Example: a country of "US" gives true and sets bit 9 (0x200); a null
                    // country, or any other code, gives false because equals(null) is false, and
                    // sets bit 8 (0x100). These derived bits exist only in the local copy and
                    // choose which map is read below.
                    if((dirtyFlags & 0xffL) != 0) {
                        if(vmUserCountryGetIsCurrentCountryEnabledUSJavaLangStringJavaUtilLocaleBoolTrueFalse) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
        }

        // Exactly one of bits 8 and 9 is set whenever the block above ran, so this block runs on
        // the same passes.
        if ((dirtyFlags & 0x300L) != 0) {

                if (vm != null) {
                    // read vm.featureName
                    vmFeatureName1 = vm.featureName;
                    // read vm.appConfig
                    vmAppConfig = vm.appConfig;
                }

            // Slots 1 and 6 are re-registered on every pass, so a new featureName or appConfig
            // object is watched from then on.
            updateRegistration(1, vmFeatureName1);
            updateRegistration(6, vmAppConfig);

                    // read vm.featureName.get()
                    vmFeatureName = ((vmFeatureName1 != null) ? vmFeatureName1.get() : null);
                    // read vm.appConfig.get()
                    vmAppConfigGet = ((vmAppConfig != null) ? vmAppConfig.get() : null);

            // Only the chosen map is read and registered; the other lookup stays null, and the
            // final ternary picks the same branch. Example: country "US", feature name "points",
            // usStoreFeatures holding "points" -> "Card" gives "Card"; a missing key, map or
            // config gives null.
            if ((dirtyFlags & 0x200L) != 0) {

                    // read vm.appConfig.get().usStoreFeatures
                    vmAppConfigUsStoreFeatures = (vmAppConfigGet != null) ? vmAppConfigGet.usStoreFeatures : null;

                updateRegistration(4, vmAppConfigUsStoreFeatures);

                if (vmAppConfigUsStoreFeatures != null) {
                    // read vm.appConfig.get().usStoreFeatures.get()
                    vmAppConfigUsStoreFeaturesGet = vmAppConfigUsStoreFeatures.get();
                }

                    // read vm.appConfig.get().usStoreFeatures.get().get(vm.featureName.get())
                    vmAppConfigUsStoreFeaturesGetVmFeatureName = ((vmAppConfigUsStoreFeaturesGet != null) ? vmAppConfigUsStoreFeaturesGet.get(vmFeatureName) : null);
            }
            // The same lookup against caStoreFeatures, registered in slot 5, runs for every
            // country that is not the US code, including a null one.
            if ((dirtyFlags & 0x100L) != 0) {

                    // read vm.appConfig.get().caStoreFeatures
                    vmAppConfigCaStoreFeatures = (vmAppConfigGet != null) ? vmAppConfigGet.caStoreFeatures : null;

                updateRegistration(5, vmAppConfigCaStoreFeatures);

                if (vmAppConfigCaStoreFeatures != null) {
                    // read vm.appConfig.get().caStoreFeatures.get()
                    vmAppConfigCaStoreFeaturesGet = vmAppConfigCaStoreFeatures.get();
                }

                    // read vm.appConfig.get().caStoreFeatures.get().get(vm.featureName.get())
                    vmAppConfigCaStoreFeaturesGetVmFeatureName = ((vmAppConfigCaStoreFeaturesGet != null) ? vmAppConfigCaStoreFeaturesGet.get(vmFeatureName) : null);
            }
        }

        if ((dirtyFlags & 0xffL) != 0) {

                // US users get the US store text, all others the Canadian one
                rewardCardNumberText = ((vmUserCountryGetIsCurrentCountryEnabledUSJavaLangStringJavaUtilLocaleBoolTrueFalse) ? (vmAppConfigUsStoreFeaturesGetVmFeatureName) : (vmAppConfigCaStoreFeaturesGetVmFeatureName));
        }

        // Bit 7 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation, not on data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView0.setOnClickListener(mCallback163);
        }
        if ((dirtyFlags & 0xffL) != 0) {

            // The text is written on every pass that ran the lookup, even when the lookup gave
            // null.
            TextViewBindingAdapter.setText(this.rewardCardNumberTextView, rewardCardNumberText);
        }
            }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralsator.android.models.view.FeatureItemVM vm = mVm;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.itemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.user.get().country
        flag 1 (0x2L): vm.featureName
        flag 2 (0x4L): vm.user
        flag 3 (0x8L): vm
        flag 4 (0x10L): vm.appConfig.get().usStoreFeatures
        flag 5 (0x20L): vm.appConfig.get().caStoreFeatures
        flag 6 (0x40L): vm.appConfig
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): user country is not Locale.US
        flag 9 (0x200L): user country is Locale.US
    flag mapping end*/
}
