/*
 * Turns stored store-hour rows into one view model per row, each holding a day name and its
 * schedule text as observable strings. Identity is by day only: equals, hashCode and
 * getComparableData all use day and ignore detail.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.models.database.StoresDBModel;

import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.ObjectUtils;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import java.util.ArrayList;
import java.util.List;

/**
 * HourVM class
 */
public final class HourVM extends SvelBaseViewModel {
    //--------------------------------------------------------------------
    // Members
    //--------------------------------------------------------------------
    public final ObservableString day;
    /**
     * Both fields are final and set once, in the constructor.
     */
    public final ObservableString detail;

    //--------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------

    /**
     * Private Constructor
     *
     * @param day day name
     * @param detail detail information about schedule
     */
    private HourVM(String day, String detail) {
        // The constructor is private, so code outside the class makes these objects through
        // convert.
        this.day = new ObservableString(day);
        this.detail = new ObservableString(detail);
    }

    //--------------------------------------------------------------------
    // Public Methods
    //--------------------------------------------------------------------

    /**
     * Converts database model to view model
     *
     * @param hourDBModelList database model list
     */
    public static List<HourVM> convert(List<StoresDBModel.HourDBModel> hourDBModelList) {
        // Builds a new list on each call and keeps input order, so rows ("Mon", "6-11") and
        // ("Tue", "24h") give two models with Mon first. An empty list gives an empty result; a
        // null list throws when the loop starts.
        List<HourVM> hours = new ArrayList<>();
        for(StoresDBModel.HourDBModel hourDBModel : hourDBModelList) {
            // Copies the current day and detail values once; later changes to the database model
            // do not reach this view model.
            hours.add(new HourVM(hourDBModel.day.get(), hourDBModel.detail.get()));
        }
        return hours;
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
        Logger.log("HourVM");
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

        // Uses a getClass comparison rather than instanceof, so only another HourVM can match.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }

        HourVM incomingModel = (HourVM) obj;
        // detail is not compared, so two rows for the same day with different schedule text are
        // equal.
        return ObjectUtils.areEqual(this.day, incomingModel.day);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hashes the day text, or returns 0 when day holds null, so models equal by day share a
        // hash.
        return day.get() == null ? 0 : day.get().hashCode();
    }

    /**
     * Returns the day, used to compare items.
     */
    public String getComparableData() {
        return day.get();
    }
}
