/*
 * Holds one fuel grade as observable fields for binding and converts lists of stored grade models
 * into these view models. Both convert methods map each StoresDBModel.FuelGradeDBModel one to one,
 * in list order. The second also derives the discount flag from the store's fuel data and accepts
 * a null or empty list. Equality and hashing use only the grade name, which
 * FuelGradesBaseViewModel also passes as the comparable data of each adapter item.
 */
package com.ralsator.android.models.view;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.android.gms.common.util.CollectionUtils;
import com.ralsator.android.models.database.StoresDBModel;

import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.ObjectUtils;
import com.ralsator.android.models.database.BaseDBModel;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import java.util.ArrayList;
import java.util.List;

public final class FuelGradeVM extends BaseDBModel {

    private final String nameClass = "FuelGradeVM";

    public final ObservableString abbr;

    public final ObservableString name;

    public final ObservableField<CharSequence> priceLabel;

    public final ObservableField<CharSequence> creditPriceLabel;

    public final ObservableInt price;

    public final ObservableField<CharSequence> discountPriceLabel;

    public final ObservableBoolean hasDiscount;

    public final ObservableBoolean isPriceLockEnabled;

    /**
     * Short form without discount data. discountPriceLabel starts with no value and both flags
     * start false. Of the labels, only a null credit label is replaced, by an empty string.
     */
    public FuelGradeVM(String abbr, String name, String priceLabel, int price, String creditPriceLabel) {
        Logger.log(nameClass);
        this.abbr = new ObservableString(abbr);
        this.name = new ObservableString(name);
        this.priceLabel = new ObservableField<>(priceLabel);
        this.price = new ObservableInt(price);
        this.discountPriceLabel = new ObservableField<>();
        this.creditPriceLabel = new ObservableField<>(creditPriceLabel == null ? "" : creditPriceLabel);
        this.hasDiscount = new ObservableBoolean();
        this.isPriceLockEnabled = new ObservableBoolean();
    }

    /**
     * A null price label, discount label or credit label becomes an empty string, so these three
     * fields start with text rather than null. Price lock starts disabled.
     */
    public FuelGradeVM(String abbr, String name, String priceLabel, String discountPriceLabel,
                int price, boolean hasDiscount, String creditPriceLabel) {
        Logger.log(nameClass);
        this.abbr = new ObservableString(abbr);
        this.name = new ObservableString(name);
        this.priceLabel = new ObservableField<>(priceLabel == null ? "" : priceLabel);
        this.price = new ObservableInt(price);
        this.discountPriceLabel = new ObservableField<>(discountPriceLabel == null ? "" : discountPriceLabel);
        this.creditPriceLabel = new ObservableField<>(creditPriceLabel == null ? "" : creditPriceLabel);
        this.hasDiscount = new ObservableBoolean(hasDiscount);
        this.isPriceLockEnabled = new ObservableBoolean(false);
    }

    public static List<FuelGradeVM> convert(List<StoresDBModel.FuelGradeDBModel> modelList) {
        List<FuelGradeVM> viewModels = new ArrayList<>();
        // The list must not be null. Every element is converted, so the result has the same size
        // and order as the input.
        for(StoresDBModel.FuelGradeDBModel model : modelList) {
            FuelGradeVM viewModel = new FuelGradeVM(model.abbr.get(), model.name.get(),
                    model.priceLabel.get(), model.price.get(),model.creditPriceLabel.get());

            viewModels.add(viewModel);
        }
        return viewModels;
    }


    public static List<FuelGradeVM> convert(List<StoresDBModel.FuelGradeDBModel> modelList,
                                            StoresDBModel.FuelDataDBModel fuelDataDBModel) {
        List<FuelGradeVM> viewModels = new ArrayList<>();

        if (!CollectionUtils.isEmpty(modelList)) {
            for (StoresDBModel.FuelGradeDBModel model : modelList) {
                // Every grade gets the same discount flag. A store discountAmount of 15 sets
                // hasDiscount true for all grades, while 0 or a negative value sets it false.
                // fuelDataDBModel must be non-null whenever the list has entries.
                FuelGradeVM viewModel = new FuelGradeVM(model.abbr.get(), model.name.get(),
                        model.priceLabel.get(), model.discountPriceLabel.get(), model.price.get(),
                        fuelDataDBModel.discountAmount.get() > 0, model.creditPriceLabel.get());
                viewModels.add(viewModel);
            }
        }
        return viewModels;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        FuelGradeVM model = (FuelGradeVM) obj;
        // Only the name fields are compared, so prices and labels play no part in equality.
        return ObjectUtils.areEqual(name, model.name);
    }

    public String getComparableData() {
        return name.get();
    }

    @Override
    public int hashCode() {
        // Keyed on the name string alone to match equals, with 0 returned when the name is
        // missing.
        return name.get() == null ? 0 : name.get().hashCode();
    }
}
