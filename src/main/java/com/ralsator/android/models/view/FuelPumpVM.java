/*
 * Turns stored pumps into observable carousel items, each with offset 0 and the placeholder flag
 * off. Equality uses the placeholder flag, the offline state and the title text, so lists of items
 * can be compared item by item.
 */
package com.ralsator.android.models.view;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;
import com.ralsator.android.models.database.StoresDBModel.FuelPumpDBModel;

import java.util.ArrayList;
import java.util.List;

/**
 * One pump of the store's pump carousel: its number, whether it is out of order, and its row's
 * horizontal offset. The placeholder (titled "0") stands before the first pump until one is chosen.
 */
public class FuelPumpVM extends BaseObservable {

    public final ObservableString title = new ObservableString();
    public final ObservableInt transX = new ObservableInt();
    public final ObservableBoolean isOffline = new ObservableBoolean();
    /**
     * Fixed at construction; convert always passes false.
     */
    public final boolean placeholder;

    public FuelPumpVM(String title, int transX, boolean isOffline, boolean placeholder) {
        this.title.set(title);
        this.transX.set(transX);
        this.isOffline.set(isOffline);
        this.placeholder = placeholder;
    }

    public static List<FuelPumpVM> convert(List<FuelPumpDBModel> pumps) {
        List<FuelPumpVM> result = new ArrayList<>();
        // A null list gives an empty list.
        if (pumps != null) {
            for (FuelPumpDBModel pump : pumps) {
                // String.valueOf turns a null title into the text "null".
                result.add(new FuelPumpVM(String.valueOf(pump.title.get()), 0, pump.isOffline.get(), false));
            }
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FuelPumpVM)) {
            return false;
        }
        FuelPumpVM other = (FuelPumpVM) o;
        // Titles compare as text through String.valueOf, so two null titles are equal; transX is
        // left out, so moving an item does not change equality.
        return placeholder == other.placeholder && isOffline.get() == other.isOffline.get()
                && String.valueOf(title.get()).equals(String.valueOf(other.title.get()));
    }

    @Override
    public int hashCode() {
        // Uses only the title, which equals also compares, so equal items always share a hash.
        return String.valueOf(title.get()).hashCode();
    }
}
