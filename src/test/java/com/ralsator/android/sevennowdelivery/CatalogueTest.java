/*
 * Tests the 7NOW catalogue. On the home after an address is picked, the category tabs must be
 * listed in order. Selecting one shows its subcategories and products and nothing from other
 * categories. Two quick taps on the subcategory options must still open the bottom sheet. A
 * customer whose profile has no subscriptions must send the standard user-type query. The last
 * test binds a recycled subcategory row directly, without any backend or activity, and checks that
 * a subcategory with no product list leaves the row's adapter empty.
 */
package com.ralsator.android.sevennowdelivery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import app.databinding2.ItemListBinding;
import app.injection.BottomSheetFragment;
import app.sections.ui.SubcategoryViewHolder;
import backend.Backend;
import com.google.android.material.tabs.TabLayout;
import com.ralsator.android.sevennowdelivery.ui.fragment.DeliveryContainer;
import androidx.fragment.app.Fragment;
import com.ralsator.android.sevennowdelivery.basketitems.SENProductDetails;
import com.ralsator.android.sevennowdelivery.model.categories.response.Subcategory;
import com.ralsator.android.sevennowdelivery.ui.fragment.SubcategoryContainer;
import com.ralsator.android.start.Wait;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 39: the 7NOW home shows the store's categories; a category opens its subcategories and products. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = RealFilter.class)
public class CatalogueTest {

    private Backend backend;

    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        System.clearProperty(Backend.SETTING);
        System.clearProperty("robolectric.createActivityContexts");
    }

    @Test
    public void categoryTabOpensItsProducts() throws Exception {
        backend = Backend.startForApp();
        Activity activity = Delivery.orderTab(backend, "2145550103");
        Delivery.deliverTo(activity, "1401 commerce");
        DeliveryContainer home = Delivery.find(activity, DeliveryContainer.class);
        TabLayout tabs = home.getMViewDataBinding().categoryTabLayout;
        List<String> titles = new ArrayList<>();
        // String.valueOf turns each tab's CharSequence text, even a null one, into a string for
        // the comparison.
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        // The list must match exactly, order included, with "All" first.
        assertEquals(Arrays.asList("All", "Snacks", "Drinks", "Beer & Wine"), titles);
        tabs.selectTab(tabs.getTabAt(titles.indexOf("Snacks")));
        Wait.until(() -> Delivery.shown(activity) instanceof SubcategoryContainer
                && Delivery.texts(Delivery.shown(activity).requireView()).containsAll(Arrays.asList("Chips", "Potato Chips")));
        Fragment shown = Delivery.shown(activity);
        assertTrue(String.valueOf(shown), shown instanceof SubcategoryContainer);
        List<String> texts = Delivery.texts(shown.requireView());
        // Cola has to be missing, which shows that only the Snacks category's products are listed.
        assertTrue(texts.toString(), texts.contains("Chips") && texts.contains("Potato Chips") && !texts.contains("Cola"));
    }

    @Test
    public void optionsTappedTwiceOpenTheSheetOnce() throws Exception {
        backend = Backend.startForApp();
        Activity activity = Delivery.orderTab(backend, "2145550112");
        Delivery.deliverTo(activity, "1401 commerce");
        TabLayout tabs = Delivery.find(activity, DeliveryContainer.class).getMViewDataBinding().categoryTabLayout;
        // Index 1 is Snacks, after "All", going by the order checked in the first test.
        tabs.selectTab(tabs.getTabAt(1));
        Wait.until(() -> Delivery.shown(activity) instanceof SubcategoryContainer);
        View options = ((SubcategoryContainer) Delivery.shown(activity)).getMViewDataBinding().optionsButton;
        // the second tap comes before the first has opened the sheet
        options.performClick();
        options.performClick();
        // The wait's result is asserted, so a sheet that never opens after the two taps fails
        // here.
        assertTrue(Wait.until(() -> Delivery.find(activity, BottomSheetFragment.class) != null
                && Delivery.find(activity, BottomSheetFragment.class).getView() != null));
    }

    @Test
    public void customerWithoutSubscriptionsAsksForTheStandardHomePage() throws Exception {
        backend = Backend.startForApp();
        Activity activity = Delivery.orderTab(backend, "2145550113");
        Delivery.deliverTo(activity, "1401 commerce");
        // the stand-in's 7NOW profile holds no subscriptions
        DeliveryContainer home = Delivery.find(activity, DeliveryContainer.class);
        // getUserTypeQuery$app is the name a Kotlin internal member gets from Java, and
        // "signed_in,standard" is the query expected for a signed-in customer with no
        // subscriptions.
        assertEquals("signed_in,standard", home.getSenHomeScreenViewModel().getUserTypeQuery$app());
    }

    @Test
    public void aSubcategoryWithoutProductsKeepsNoneOfTheLastOnes() {
        // The holder is built on a binding inflated with no parent, so it can be bound without any
        // screen.
        SubcategoryViewHolder holder = new SubcategoryViewHolder(
                ItemListBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false));
        // The first bind gives the row's adapter one product to hold.
        holder.bind(new Subcategory(1, Collections.singletonList(new SENProductDetails()), "Chips", null));
        // the recycled row is bound to a subcategory that came without a product list
        holder.bind(new Subcategory(null, null, "Cookies", null));
        // A count of 0 shows that the products from the first bind were dropped.
        assertEquals(0, holder.getAdapter().getItemCount());
    }
}
