/*
 * Wraps each store-hours warning string in a view model with one observable field; convert is the
 * way these are created from outside the class. Equality and getComparableData both depend on the
 * warning field.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.controllers.screen.Screen;

import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.ObjectUtils;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import java.util.ArrayList;
import java.util.List;

/**
 * HoursWarningVM class
 */
public final class HoursWarningVM extends SvelBaseViewModel {
    //--------------------------------------------------------------------
    // Members
    //--------------------------------------------------------------------
    public final ObservableString warning;

    //--------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------

    private HoursWarningVM(String warning) {
        this.warning = new ObservableString(warning);
    }

    //--------------------------------------------------------------------
    // Public Methods
    //--------------------------------------------------------------------

    /**
     * Converts database model to view model
     *
     * @param hoursWarningList warning list
     */
    public static List<HoursWarningVM> convert(List<String> hoursWarningList) {
        // Output order matches the input. An empty list gives an empty result, and a null list
        // throws when the loop starts.
        List<HoursWarningVM> warnings = new ArrayList<>();
        for(String warning : hoursWarningList) {
            warnings.add(new HoursWarningVM(warning));
        }
        return warnings;
    }

    //--------------------------------------------------------------------
    // SvelBaseViewModel Implementation
    //--------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Screen currentScreen) {
        super.onCreate(currentScreen);
        Logger.log("HoursWarningVM");
    }

    //--------------------------------------------------------------------
    // Object Implementation
    //--------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The exact class check means a model of any other class never compares equal.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }

        HoursWarningVM incomingModel = (HoursWarningVM) obj;
        // Compares the two ObservableString fields through ObjectUtils.areEqual.
        return ObjectUtils.areEqual(this.warning, incomingModel.warning);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Delegates to the ObservableString's own hashCode, whereas HourVM hashes the string its
        // field holds.
        return warning.hashCode();
    }

    /**
     * Returns the warning text, used to compare items.
     */
    public String getComparableData() {
        // Gives callers the raw warning text, for comparing items without going through equals.
        return warning.get();
    }
}
