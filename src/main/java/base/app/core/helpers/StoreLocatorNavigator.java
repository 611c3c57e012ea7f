package base.app.core.helpers;

import android.os.Bundle;

import com.ralsator.android.controllers.activity.StoreLocatorActivity;
import com.ralsator.android.controllers.screen.StoreLocatorScreen;
import com.ralsator.android.managers.navigation.NavigationManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.models.view.StoreLocatorVM;

/**
 * Opens the older store locator in the given mode. A picker returns the picked store to the
 * opener as its activity result, under request code 893.
 */
public final class StoreLocatorNavigator {

    public static final int STORE_PICKER_REQUEST_CODE = 893;

    private StoreLocatorNavigator() {
    }

    public static void open(NavigationManager navigationManager, StoreLocatorVM.Mode mode) {
        Bundle args = new Bundle();
        args.putSerializable("VM_MODE", mode);
        NavigationRequest.NavigationRequestBuilder builder =
                new NavigationRequest.NavigationRequestBuilder(StoreLocatorActivity.class, StoreLocatorScreen.class);
        builder.setExtras(args);
        if (mode == StoreLocatorVM.Mode.PICKER || mode == StoreLocatorVM.Mode.DEALS_STORE_PICKER) {
            builder.setRequestCode(STORE_PICKER_REQUEST_CODE);
        }
        navigationManager.navigate(builder.build());
    }
}
