/*
 * Tests for the older store locator: StoreLocatorActivity and StoreDetailActivity must inflate the
 * generic activity layout with a screen container, and StoreFilterDialog must list the features
 * configured for the user's country and report to its listener when it closes. Country and feature
 * data are set through a FeatureItemVM before the dialog is built, and the dialog is then driven
 * through its bound buttons. A close with the selection unchanged leaves the listener silent; a
 * close after a reset reports the new count once.
 */
package com.ralsator.android.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;
import com.google.gson.internal.LinkedTreeMap;
import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.StoreDetailActivity;
import com.ralsator.android.controllers.activity.StoreLocatorActivity;
import com.ralsator.android.databinding.ActivityGenericBinding;
import com.ralsator.android.databinding.FilterScreenBinding;
import com.ralsator.android.models.database.AccountDBModel;
import com.ralsator.android.models.database.AppConfigDBModel;
import com.ralsator.android.models.view.FeatureItemVM;
import common.mobile.app.ui.dialogs.StoreFilterDialog;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The older store locator's activities and its feature filter. */
@RunWith(RobolectricTestRunner.class)
public class LegacyStoreLocatorTest {

    /**
     * Builds an activity of the given class from an explicit intent and takes it through create,
     * start and resume.
     */
    private static Activity start(Class<? extends Activity> type) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), type);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * For each activity, the first child of the content root must be the root of an
     * ActivityGenericBinding; the class name is given as each assertion's message, so a failure
     * shows which activity broke it.
     */
    @Test
    public void storeLocatorAndStoreDetailOpenOnTheGenericLayout() {
        for (Class<? extends Activity> type : List.of(StoreLocatorActivity.class, StoreDetailActivity.class)) {
            Activity activity = start(type);
            ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            assertTrue(type.getSimpleName(), DataBindingUtil.getBinding(root) instanceof ActivityGenericBinding);
            assertNotNull(type.getSimpleName(), activity.findViewById(R.id.screenContainer));
        }
    }

    /** The filter lists the user's country's features; closing it tells the listener only of a changed selection. */
    @Test
    public void filterDialogReportsAChangedFeatureSetWhenItCloses() {
        // This instance is only used to set the user and the app config; the dialog built later is
        // not given it.
        FeatureItemVM shared = new FeatureItemVM("facades");
        AccountDBModel user = new AccountDBModel();
        user.country.set("US");
        shared.user.set(user);
        AppConfigDBModel config = new AppConfigDBModel();
        LinkedTreeMap<String, String> features = new LinkedTreeMap<>();
        features.put("atm", "ATM");
        features.put("fuel", "Fuel");
        // Only the US feature map is filled; the US country above selects it, which gives the two
        // list items checked below.
        config.usStoreFeatures.set(features);
        shared.appConfig.set(config);

        StoreFilterDialog dialog = new StoreFilterDialog(start(StoreLocatorActivity.class));
        List<Integer> heard = new ArrayList<>();
        // The listener receives an Integer; the closing checks below show it is the number of
        // selected features, 0 after the reset.
        dialog.setListener(heard::add);
        dialog.setSelectedFeatureIds(List.of("fuel"));
        assertEquals(List.of("fuel"), dialog.getSelectedFeatureIds());

        dialog.show();
        FilterScreenBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        binding.executePendingBindings();
        assertEquals(2, binding.filterRecyclerView.getAdapter().getItemCount());
        // The selection is still just "fuel" when the dialog closes, so the listener must not be
        // told anything.
        dialog.dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(heard.isEmpty());

        dialog.show();
        // Reset clears "fuel", so when back closes the dialog the count has gone from 1 to 0 and
        // the listener hears 0 exactly once.
        binding.dialogReset.performClick();
        binding.dialogBackButton.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertEquals(List.of(0), heard);
        assertEquals(0, dialog.getSelectedFeatureCount());
    }
}
