/*
 * Declares the public binding type for the bonus_offers_screen layout, exposing its root
 * FrameLayout and the offers RecyclerView as final fields, together with a bindable BonusOffersVM.
 * An implementing subclass supplies setVm and the views it found. The static factories resolve
 * DataBindingUtil's default component and pass it to the deprecated overloads, which inflate or
 * bind R.layout.bonus_offers_screen and cast the result to this type.
 */
package com.ralsator.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsator.android.R;

public abstract class BonusOffersScreenBinding extends ViewDataBinding {
    // variables
    @Bindable protected com.ralsator.android.models.view.BonusOffersVM mVm;
    // views
    public final FrameLayout bonusOffersScreen;
    /**
     * Bonus offers RecyclerView.
     */
    public final RecyclerView bonusOfferRecyclerview;

    /**
     * The RecyclerView comes before the FrameLayout here, the reverse of the field order, so
     * callers must pass them in this order; each is stored as given.
     */
    protected BonusOffersScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView bonusOfferRecyclerview
        , FrameLayout bonusOffersScreen
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusOfferRecyclerview = bonusOfferRecyclerview;
        this.bonusOffersScreen = bonusOffersScreen;
    }
        /**
        * @param vm The view model.
        */
    public abstract void setVm(com.ralsator.android.models.view.BonusOffersVM vm);
    /**
     * Returns the value last given to setVm, or null before any call.
     */
    public com.ralsator.android.models.view.BonusOffersVM getVm() {
        return mVm;
    }
        /**
         * Inflates under root; root is the parent and is attached to only when attachToRoot is
         * true.
         */
        public static BonusOffersScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            return inflate(inflater, root, attachToRoot, component);
        }
        /**
         * Inflates with no parent and without attaching, since the overload it reaches passes null
         * and false.
         */
        public static BonusOffersScreenBinding inflate(android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            return inflate(inflater, component);
        }
        /**
         * Wraps a view of this layout that is already inflated, instead of inflating a new one.
         */
        public static BonusOffersScreenBinding bind(android.view.View view) {
        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();
            return bind(view, component);
        }
        @Deprecated
        public static BonusOffersScreenBinding bind(android.view.View view, java.lang.Object component) {
            return (BonusOffersScreenBinding)bind(component, view, R.layout.bonus_offers_screen);
        }
        @Deprecated
        public static BonusOffersScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object component) {
            return (BonusOffersScreenBinding)inflateInternal(inflater, R.layout.bonus_offers_screen, root, attachToRoot, component);
        }
        @Deprecated
        public static BonusOffersScreenBinding inflate(android.view.LayoutInflater inflater, java.lang.Object component) {
            return (BonusOffersScreenBinding)inflateInternal(inflater, R.layout.bonus_offers_screen, null, false, component);
        }
}
