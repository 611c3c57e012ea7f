/*
 * Backs the store filter dialog. It builds one FeatureItemVM per store feature of the user's
 * country, tracks which ones are selected, and feeds them sorted to a FilterAdapter. Construction
 * reads the facades and the feature map. onCreate must then supply the dialog and its binding
 * before onViewShown or resetFilters, because refreshing scrolls the binding's recycler view.
 * Callers pass selections in and read them back as feature ids.
 */
package com.ralsator.android.models.view;

import androidx.databinding.ObservableField;

import com.ralsator.android.R;
import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.databinding.FilterScreenBinding;
import com.ralsator.android.facades.AppConfigFacade;
import com.ralsator.android.facades.ProfileFacade;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.utils.Logger;
import common.mobile.app.ui.dialogs.StoreFilterDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FiltersDialogVM {

    /**
     * featureMap indexes the same items as featureList by featureId, so selecting through the map
     * shows up in the list. The map keeps insertion order, while the list is re-sorted on each
     * refresh.
     */
    private final Map<String, FeatureItemVM> featureMap = new LinkedHashMap<>();
    private final List<FeatureItemVM> featureList = new ArrayList<>();
    private final AppConfigDBModel.Observable appConfig;
    private final AccountDBModel.Observable user;

    AppConfigFacade appConfigFacade;

    ProfileFacade profileFacade;

    private StoreFilterDialog view;
    private FilterScreenBinding viewBinding;

    public final ObservableField<FilterAdapter> filterAdapter = new ObservableField<>(new FilterAdapter());

    public FiltersDialogVM() {
        ApplicationComponent2.getInstance().inject(this);
        appConfig = appConfigFacade.getAppConfig();
        user = profileFacade.getUser();

        // Only an exact match between the user's country and Locale.US's country code picks the US
        // features. Any other value, including null, falls back to caStoreFeatures.
        boolean isUS = Locale.US.getCountry().equals(user.get().country.get());
        featureList.addAll(FeatureItemVM.convertToFilterFeatureVMs(
                (isUS ? appConfig.get().usStoreFeatures : appConfig.get().caStoreFeatures).get()));
        
        for (FeatureItemVM featureItemVM : featureList) {
            // The ids come from the feature map's keys, which are unique, so no entry is replaced
            // here.
            featureMap.put(featureItemVM.featureId.get(), featureItemVM);
        }
    }

    public void onCreate(StoreFilterDialog view, FilterScreenBinding viewBinding) {
        this.view = view;
        this.viewBinding = viewBinding;
        Logger.logOnCreate("FiltersDialogVM");
    }

    public void onViewShown() {
        refreshAdapter();
    }

    public void onBackClicked() {
        view.dismiss();
    }

    public void resetFilters() {
        for (FeatureItemVM featureItemVM : featureList) {
            featureItemVM.selected.set(false);
        }
        refreshAdapter();
    }

    /**
     * The result follows featureList's current order, which is the last sorted order once a
     * refresh has run.
     */
    public List<String> getSelectedFeatureIds() {
        List<String> selectedFeatureIds = new ArrayList<>();
        for (FeatureItemVM featureItemVM : featureList) {
            if (featureItemVM.selected.get())
                selectedFeatureIds.add(featureItemVM.featureId.get());
        }
        return selectedFeatureIds;
    }

    /**
     * Only adds selections: ids missing from the map are skipped, and items already selected stay
     * selected. The list is not re-sorted until the next refresh.
     */
    public void selectFeaturesWithIds(List<String> featureIds) {
        for (String featureId : featureIds) {
            FeatureItemVM featureItemVM = featureMap.get(featureId);
            if (featureItemVM != null)
                featureItemVM.selected.set(true);
        }
    }

    private void refreshAdapter() {
        // Puts selected items first, each group in ascending order. Collections.sort is stable, so
        // ties keep their current relative positions.
        Collections.sort(featureList);

        List<FilterAdapter.AdapterItem> adapterItems = new ArrayList<>();

        for (FeatureItemVM featureItemVM : featureList) {
            adapterItems.add(new FilterAdapter.AdapterItem(featureItemVM.featureId.get(),
                    R.layout.filter_search_item_row,
                    featureItemVM,
                    featureItemVM.getComparableData()));
        }

        // Replaces the adapter's whole data set, then scrolls back to the top so the selected
        // items at the head are visible. viewBinding must be non-null here.
        filterAdapter.get().setDataModel(adapterItems);
        viewBinding.filterRecyclerView.scrollToPosition(0);
    }

}
