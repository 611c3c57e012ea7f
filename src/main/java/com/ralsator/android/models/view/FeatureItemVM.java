/*
 * Represents one selectable feature in a list, holding its id, display name, selection flag and
 * position as observables. The static converters build items either from plain names or from an
 * id-to-name map, whose iteration order becomes each item's order. Sorting through compareTo puts
 * selected items first and then orders by that position. Equality and hashCode are based on the
 * name.
 */
package com.ralsator.android.models.view;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.google.gson.internal.LinkedTreeMap;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.utils.Logger;
import com.ralsator.android.utils.ObjectUtils;

import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeatureItemVM extends SvelBaseViewModel implements Comparable<FeatureItemVM> {

    /**
     * Read in both constructors right after injection, so the facades must already be set by then.
     */
    public final AppConfigDBModel.Observable appConfig;
    public final AccountDBModel.Observable user;

    public ObservableString featureName = new ObservableString();
    public ObservableString featureId = new ObservableString();
    public ObservableBoolean selected = new ObservableBoolean(false);
    public ObservableInt order = new ObservableInt();

    AppConfigFacade appConfigFacade;

    ProfileFacade profileFacade;

    /**
     * These items get only a name. featureId is never set and order stays at the ObservableInt
     * default of 0, so in compareTo all of them tie until some are selected.
     */
    public static ArrayList<FeatureItemVM> convert(List<String> features) {
        ArrayList<FeatureItemVM> featureVMs = new ArrayList<>();

        for (String feature : features) {
            featureVMs.add(new FeatureItemVM(feature));
        }

        return featureVMs;
    }

    /**
     * Order follows the map's iteration order, which for Gson's LinkedTreeMap is insertion order.
     * For entries k1 then k2, the items get order 0 and 1.
     */
    static ArrayList<FeatureItemVM> convertToFilterFeatureVMs(LinkedTreeMap<String, String> features) {
        ArrayList<FeatureItemVM> featureVMs = new ArrayList<>();

        int i = 0;
        for (Map.Entry<String, String> feature : features.entrySet()) {
            FeatureItemVM featureItemVM = new FeatureItemVM(feature.getKey(), feature.getValue());
            featureItemVM.order.set(i++);
            featureVMs.add(featureItemVM);
        }

        return featureVMs;
    }

    public FeatureItemVM(String featureId, String featureName) {
        // Injection must come first, because the lines below read appConfigFacade and
        // profileFacade.
        ApplicationComponent2.getInstance().inject(this);
        this.featureId.set(featureId);
        this.featureName.set(featureName);
        appConfig = appConfigFacade.getAppConfig();
        user = profileFacade.getUser();
    }

    public FeatureItemVM(String featureName) {
        ApplicationComponent2.getInstance().inject(this);
        this.featureName.set(featureName);
        appConfig = appConfigFacade.getAppConfig();
        user = profileFacade.getUser();
    }

    @Override
    public void onCreate(Screen screen) {
        super.onCreate(screen);
        Logger.logOnCreate("FeatureItemVM");
    }

    public void itemClicked() {
    }

    public void onFeatureItemClicked() {
        // A toggle, so two clicks leave the item as it was.
        selected.set(!selected.get());
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || FeatureItemVM.class != o.getClass()) {
            return false;
        }

        // Equality depends only on featureName, so two items with different ids but matching names
        // are equal. null and any other runtime class, including subclasses, are never equal.
        return ObjectUtils.equal(featureName, ((FeatureItemVM) o).featureName);
    }

    @Override
    public int hashCode() {
        // A null name hashes to 0.
        return featureName.get() == null ? 0 : featureName.get().hashCode();
    }

    public Object getComparableData() {
        // Returns the ObservableString itself, not its text.
        return featureName;
    }

    @Override
    public int compareTo(FeatureItemVM compare) {
        if (selected.get() && !compare.selected.get())
            return -1;

        if (!selected.get() && compare.selected.get())
            return 1;

        if (order.get() > compare.order.get())
            return 1;
        else if (order.get() < compare.order.get())
            return -1;

        return 0;
    }
}
