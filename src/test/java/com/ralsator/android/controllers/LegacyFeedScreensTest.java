package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import com.ralsator.android.R;
import com.ralsator.android.databinding.PointsStreakDetailScreenBinding;
import com.ralsator.android.models.database.DealsCategoryListDBModel;
import com.ralsator.android.models.database.DealsCategoryListDBModel.DealsCategoryFullItemDBModel;
import com.ralsator.android.models.database.DealsCategoryListDBModel.DealsCategoryFullItemDBModel.Companion.FilterObjectDB;
import com.ralsator.android.models.database.DealsItemsDBModel;
import com.ralsator.android.models.database.PointStreaksDBModel;
import com.ralsator.android.models.database.PointStreaksDBModel.PointStreakItemDBModel;
import com.ralsator.android.models.database.SelectAStoreDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.viewmodels.DealsCategoryDetailsViewModel;
import com.ralsator.android.viewmodels.PointStreakViewModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The older version's deals and rewards feed pages that no screen hosts, through their bindings and rules. */
@RunWith(RobolectricTestRunner.class)
public class LegacyFeedScreensTest {

    private static DealsItemsDBModel deal(String id, String type, String... slugs) {
        DealsItemsDBModel deal = new DealsItemsDBModel();
        deal.getId().set(id);
        deal.getType().set(type);
        deal.getSlugs().addAll(Arrays.asList(slugs));
        return deal;
    }

    private static PointStreakItemDBModel streak(String id, String title) {
        return new PointStreakItemDBModel(id, null, title, null, null, "US", null, null, null, null, null, null,
                false, "Buy " + id, null, null, null, null, null, 0);
    }

    /**
     * A category page of the selected store lists the category's deals; a filter keeps the deals
     * carrying its slug, and "All" shows every deal again.
     */
    @Test
    public void categoryFilterKeepsTheDealsWithItsSlug() {
        DealsCategoryDetailsViewModel vm = new DealsCategoryDetailsViewModel();
        StoresDBModel.StoreItemDBModel store = new StoresDBModel.StoreItemDBModel();
        store.id.set(35);
        SelectAStoreDBModel selection = new SelectAStoreDBModel();
        selection.setSelectedStore(store);
        vm.selectStoreManager.saveStoreSelection(selection);
        List<DealsItemsDBModel> deals = Arrays.asList(deal("1", "coupon", "beer"), deal("2", "coupon", "snacks"),
                deal("3", "rebate", "beer", "snacks"));
        DealsCategoryListDBModel categories = new DealsCategoryListDBModel();
        categories.getCategoryItems().add(new DealsCategoryFullItemDBModel(
                Collections.singletonList(new FilterObjectDB("beer", "Beer", 1)), Collections.emptyMap(), null, "slugs",
                "7", "drinks", "Drinks", null, null, null, deals));
        vm.dealsCategoryFacade.getObservableModel().set(categories);

        vm.initialize("category", null, "drinks");
        vm.applyFilter(vm.getAvailableFilters().getValue().get(0));
        List<String> shown = new ArrayList<>();
        for (DealsItemsDBModel deal : vm.getFilteredDeals().getValue()) {
            shown.add(deal.getId().get());
        }
        assertEquals(Arrays.asList("1", "3"), shown);

        vm.applyFilter(new FilterObjectDB("all", "All", 0));
        assertEquals(3, vm.getFilteredDeals().getValue().size());
    }

    /** The streak detail page shows the streak picked by its id among the member's streaks. */
    @Test
    public void pointStreakDetailShowsThePickedStreak() {
        PointStreaksDBModel streaks = new PointStreaksDBModel();
        streaks.setPointStreaks(Arrays.asList(streak("1", "Coffee streak"), streak("2", "Pizza streak")));
        new PointStreakViewModel().pointStreakFacade.pointStreakData().set(streaks);
        PointStreakViewModel vm = new PointStreakViewModel();
        vm.selectPointStreak("2");

        PointsStreakDetailScreenBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(ApplicationProvider.getApplicationContext()), R.layout.points_streak_detail_screen, null, false);
        binding.setViewModel(vm);
        binding.executePendingBindings();
        assertEquals("Pizza streak", binding.pointsStreakTitle.getText().toString());
        assertTrue(binding.pointsStreakDescription.getText().toString().contains("Buy 2"));
    }
}
