package com.pelvitec.eleven.selfcheckout.view.activity;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;

/** When the basket gets a discount, the savings make way for the discount's animation. */
public class DiscountChangeCallback extends Observable.OnPropertyChangedCallback {

    private final CheckOutActivity activity;

    public DiscountChangeCallback(CheckOutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (((ObservableBoolean) sender).get()) {
            activity.animateSavingsOut();
        } else {
            activity.updateSavingsText();
        }
    }
}
