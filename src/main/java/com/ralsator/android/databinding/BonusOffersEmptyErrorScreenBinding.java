/*
 * Declares the public binding type for the bonus_offers_empty_error_screen layout: a bindable vm
 * of type SvelBaseViewModel, an abstract setter that the implementing class supplies, and static
 * factories that inflate or bind that layout. The factories without a component fetch
 * DataBindingUtil's default component and pass it on to the deprecated overloads. Those overloads
 * call ViewDataBinding's inflateInternal or bind with the layout id and cast the result to this
 * type.
 */
package com.ralsator.android.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralsator.android.R;

public abstract class BonusOffersEmptyErrorScreenBinding extends ViewDataBinding {
    // variables
    @Bindable protected com.ralsator.android.models.view.SvelBaseViewModel mVm;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; this layout exposes no
     * views as fields, so nothing else is stored.
     */
    protected BonusOffersEmptyErrorScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
        /**
        * @param vm The view model.
        */
    public abstract void setVm(com.ralsator.android.models.view.SvelBaseViewModel vm);
    /**
     * Returns the value last given to setVm, or null before any call.
     */
    public com.ralsator.android.models.view.SvelBaseViewModel getVm() {
        return mVm;
    }
        /**
         * Inflates under root; root is the parent and is attached to only when attachToRoot is
         * true.
         */
        public static BonusOffersEmptyErrorScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            return inflate(inflater, root, attachToRoot, component);
        }
        /**
         * Inflates with no parent and without attaching, since the overload it reaches passes null
         * and false.
         */
        public static BonusOffersEmptyErrorScreenBinding inflate(android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            return inflate(inflater, component);
        }
        /**
         * Wraps a view of this layout that is already inflated, instead of inflating a new one.
         */
        public static BonusOffersEmptyErrorScreenBinding bind(android.view.View view) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            return bind(view, component);
        }
        @Deprecated
        public static BonusOffersEmptyErrorScreenBinding bind(android.view.View view, java.lang.Object component) {
            return (BonusOffersEmptyErrorScreenBinding)bind(component, view, R.layout.bonus_offers_empty_error_screen);
        }
        @Deprecated
        public static BonusOffersEmptyErrorScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
            return (BonusOffersEmptyErrorScreenBinding)inflateInternal(inflater, R.layout.bonus_offers_empty_error_screen, root, attachToRoot, component);
        }
        @Deprecated
        public static BonusOffersEmptyErrorScreenBinding inflate(android.view.LayoutInflater inflater, java.lang.Object component) {
            return (BonusOffersEmptyErrorScreenBinding)inflateInternal(inflater, R.layout.bonus_offers_empty_error_screen, null, false, component);
        }
}
