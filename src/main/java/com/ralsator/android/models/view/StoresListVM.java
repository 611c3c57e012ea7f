/*
 * Drives a list screen of the account's favorite stores. It reads the full-account observable from
 * the profile facade, turns its favoriteStores into row view models, sorts them by distance and
 * hands them to the FilterAdapter exposed through recyclerAdapter. Lifecycle and menu calls are
 * forwarded to a private delegate, which must get onCreate before anything else because it keeps
 * the Screen used for dialogs, menus and row contexts. onStart subscribes to the account and fills
 * the list, or fetches the account when none is loaded, and onStop unsubscribes. Row taps, the
 * menu's action view and fetch failures each lead to a navigation request.
 */
package com.ralsator.android.models.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ralsator.android.R;
import com.ralsator.android.controllers.activity.DashboardActivity;
import com.ralsator.android.controllers.activity.StoreDetailActivity;
import com.ralsator.android.controllers.activity.StoreLocatorActivity;
import com.ralsator.android.controllers.application.ApplicationComponent2;
import com.ralsator.android.controllers.screen.StoreDetailScreen;
import com.ralsator.android.controllers.screen.StoreLocatorScreen;
import com.ralsator.android.controllers.screen.Screen;
import com.ralsator.android.dashboard.ui.DashboardFragment;
import com.ralsator.android.models.database.FullAccountDBModel;
import com.ralsator.android.models.database.StoresDBModel;
import com.ralsator.android.models.server.FullAccountResponseSM;
import com.ralsator.android.utilities.data.RefreshType;

import com.ralsator.android.adapters.FilterAdapter;
import com.ralsator.android.facades.ProfileFacade;
import app.mobile.core.facades.StoresFacade;
import com.ralsator.android.managers.LoadingSpinnerDialogManager;
import com.ralsator.android.managers.navigation.NavigationRequest;
import com.ralsator.android.managers.AlertDialogManager;
import com.ralsator.android.utils.Logger;
import core.mobile.app.type.NavigationFlag;
import common.framework.android.lib.api.callback.ApiCallback;
import common.framework.android.lib.api.callback.ApiResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class StoresListVM extends SaveToAndroidPayVM {
    StoresFacade storesFacade;
    ProfileFacade profileFacade;
    LoadingSpinnerDialogManager loadingSpinnerDialogManager;
    AlertDialogManager alertDialogManager;
    /**
     * Taken once in the constructor; the delegate both reads it directly and subscribes to its
     * changes, so the list follows whatever account this observable holds.
     */
    private FullAccountDBModel.Observable fullAccount;
    /**
     * Receives every lifecycle and menu call below; as an inner class it reads this view model's
     * fields and calls setStoreListData directly.
     */
    private final StoresListDelegate storesListDelegate = new MyStoresDelegate();
    /**
     * Views bind to this field; it gets one adapter in the constructor, and setStoreListData only
     * replaces that adapter's data, never the adapter itself.
     */
    public final ObservableField<FilterAdapter> recyclerAdapter = new ObservableField<>();
    /**
     * True when the loaded account has no favorite stores; it stays at its default of false until
     * an account is present.
     */
    public final ObservableBoolean areStoresEmpty = new ObservableBoolean();

    public StoresListVM() {
        // Injection has to happen before profileFacade is read two lines down, since that field is
        // only filled by injection; the superclass constructor also injects, and a factory-built
        // instance has its fields set once more afterward.
        ApplicationComponent2.getInstance().inject(this);
        recyclerAdapter.set(new FilterAdapter());
        fullAccount = profileFacade.getFullAccount();
    }

    @Override
    public void onCreate(Screen screenView) {
        Logger.log("StoresListVM");
        // Only the delegate keeps the screen; the base onCreate is not called here.
        storesListDelegate.onCreate(screenView);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The base notification fires first, then the delegate subscribes and loads the list.
        storesListDelegate.onStart();
    }

    @Override
    public void onStop() {
        // Pairs with onStart so the account callback is removed before the next start adds it
        // again.
        storesListDelegate.onStop();
    }

    @Override
    public void refreshData(RefreshType type) {
        // The RefreshType argument is ignored; every refresh type goes to the same delegate call.
        storesListDelegate.refreshList();
    }

    /**
     * Call only after onCreate, because the delegate reads the stored screen to style the menu's
     * action view.
     */
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        storesListDelegate.createOptionsMenu(menu, menuInflater);
    }

    /**
     * Serves as both the lifecycle delegate and the listener for each row; it passes itself to
     * convertToItemVms, so rows call back into onStoreRowItemClicked and
     * getContextForStoreRowItem.
     */
    private class MyStoresDelegate implements StoresListDelegate, StoreItemVM.StoreRowItemInteractionListener {
        /**
         * Null until onCreate; every dialog, menu and row-context call dereferences it.
         */
        private Screen screenView;

        /**
         * Gives the anonymous callbacks below an explicit handle on the outer view model.
         */
        final StoresListVM storesListVm() {
            return StoresListVM.this;
        }

        /**
         * Shows the spinner, then asks the profile facade for the full account; the spinner is
         * dismissed on every completion, success or failure.
         */
        private void getFullProfile() {
            loadingSpinnerDialogManager.show();
            profileFacade.fetchFullAccount(new ApiCallback<FullAccountDBModel, FullAccountResponseSM>() {
                @Override
                public void onCompletion(ApiResult<FullAccountDBModel, FullAccountResponseSM> result) {
                    super.onCompletion(result);
                    loadingSpinnerDialogManager.dismiss();
                    // A null result, a null response and an unsuccessful response all count as
                    // failure; success does nothing here, so the list only fills when the account
                    // observable reports a change or on the next onStart.
                    if (result == null || result.getResponse() == null || !result.getResponse().isSuccessful()) {
                        // Confirming the error dialog returns to the dashboard and closes every
                        // other activity, so this screen is left.
                        DialogInterface.OnClickListener onPositiveListener = new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialogInterface, int n) {
                                NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, DashboardFragment.class);
                                builder.addFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES);
                                navigationManager.navigate(builder.build());
                            }
                        };
                        // Dismissing the dialog without confirming takes the same route to the
                        // dashboard, so the user never stays on an unloaded list.
                        DialogInterface.OnDismissListener onDismissListener = new DialogInterface.OnDismissListener() {
                            @Override
                            public final void onDismiss(DialogInterface dialogInterface) {
                                NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder(DashboardActivity.class, DashboardFragment.class);
                                builder.addFlag(NavigationFlag.NAV_CLOSE_ALL_OTHER_ACTIVITIES);
                                navigationManager.navigate(builder.build());
                            }
                        };
                        // A null result has no response to read, so the dialog is given null
                        // instead.
                        if (result != null) {
                            storesListVm().alertDialogManager.showErrorDialog(screenView.getContext(), result.getResponse(), onPositiveListener, onDismissListener);
                        } else {
                            storesListVm().alertDialogManager.showErrorDialog(screenView.getContext(), null, onPositiveListener, onDismissListener);
                        }
                    }
                }
            });
        }

        /**
         * Runs on any property change of the account observable, whatever the id; unlike
         * setMyStoresData it never fetches, so a null account leaves the list as it was.
         */
        private Observable.OnPropertyChangedCallback onPropertyChangedCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                if (fullAccount.get() != null) {
                    areStoresEmpty.set(fullAccount.get().favoriteStores.isEmpty());
                    setStoreListData(StoresDBModel.convertToItemVms(fullAccount.get().favoriteStores, MyStoresDelegate.this), StoreItemVM.ViewType.MyStores);
                }
            }
        };

        /**
         * Fills the list from the cached account when one is loaded; otherwise it starts a fetch
         * whose result can only reach the list through onPropertyChangedCallback.
         */
        private void setMyStoresData() {
            if (fullAccount.get() != null) {
                areStoresEmpty.set(fullAccount.get().favoriteStores.isEmpty());
                setStoreListData(StoresDBModel.convertToItemVms(fullAccount.get().favoriteStores, this), StoreItemVM.ViewType.MyStores);
            } else {
                getFullProfile();
            }
        }

        @Override
        public void onCreate(Screen screen) {
            this.screenView = screen;
        }

        @Override
        public void refreshList() {
        }

        @Override
        public void onStart() {
            // Subscribing before setMyStoresData means an account delivered by the fetch it may
            // start is not missed.
            fullAccount.addOnPropertyChangedCallback(onPropertyChangedCallback);
            setMyStoresData();
        }

        @Override
        public void onStop() {
            // Removes the same callback instance added in onStart, so the observable stops holding
            // a reference to this delegate.
            fullAccount.removeOnPropertyChangedCallback(onPropertyChangedCallback);
        }

        @Override
        public void onStoreRowItemClicked(StoreItemVM storeItemVM) {
            // The store model is stored under its class name as the key; the detail screen must
            // read it back with that same key.
            Bundle bundle = new Bundle();
            bundle.putParcelable(StoresDBModel.StoreItemDBModel.class.getName(), storeItemVM.storeItem.get());
            NavigationRequest.NavigationRequestBuilder builder = new NavigationRequest.NavigationRequestBuilder(StoreDetailActivity.class, StoreDetailScreen.class);
            builder.setBundle(bundle);
            navigationManager.navigate(builder.build());
        }

        @Override
        public void createOptionsMenu(Menu menu, MenuInflater menuInflater) {
            menuInflater.inflate(R.menu.action_menu, menu);
            MenuItem menuItem = menu.findItem(R.id.action_menu_item);
            // The action view is cast to TextView on the next two lines, so this layout's root
            // must be a TextView or the cast throws ClassCastException.
            menuItem.setActionView(R.layout.action_menu_item_textview);
            ((TextView)menuItem.getActionView()).setTextColor(screenView.getResources().getColor(R.color.mtl_dark_green));
            ((TextView)menuItem.getActionView()).setText(screenView.getContext().getResources().getString(R.string.add_store));
            // Tapping the text opens the store locator with no bundle.
            menuItem.getActionView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigationManager.navigate((new NavigationRequest.NavigationRequestBuilder(StoreLocatorActivity.class,
                            StoreLocatorScreen.class)).build());
                }
            });

        }

        @Override
        public Context getContextForStoreRowItem() {
            return screenView.getContext();
        }
    }

    /**
     * Sorts the given list in place, so the caller's list is reordered, then wraps each item in an
     * adapter item keyed by its store id as a string and using the layout of the given view type.
     */
    private void setStoreListData(List<StoreItemVM> items, StoreItemVM.ViewType view) {
        List<FilterAdapter.AdapterItem> adapterItems = new ArrayList<>();

        // Nearest first and stores without a distance last: distances 2.5, null, 0.8 sort to 0.8,
        // 2.5, null, and two nulls compare equal, so Collections.sort, being stable, keeps their
        // order.
        Collections.sort(items, new Comparator<StoreItemVM>() {
            @Override
            public int compare(StoreItemVM itemLeft, StoreItemVM itemRight) {
                Double distance1 = itemLeft.storeItem.get().distance.get();
                Double distance2 = itemRight.storeItem.get().distance.get();

                if (distance1 == null && distance2 == null) {
                    return 0;
                }
                if (distance1 == null) {
                    return 1;
                }
                if (distance2 == null) {
                    return -1;
                }
                return distance1.compareTo(distance2);
            }
        });
        for (StoreItemVM item : items) {
            int id = item.storeItem.get().id.get();
            adapterItems.add(new FilterAdapter.AdapterItem(String.valueOf(id), view.getLayoutResId(), item,
                    item.getComparableData()));
        }
        // Replaces the whole data set of the single adapter that views bind to.
        recyclerAdapter.get().setDataModel(adapterItems);
    }

    /**
     * Contract the outer view model forwards to; onCreate must come first, since the other calls
     * rely on the screen it stores.
     */
    private interface StoresListDelegate {
        void onCreate(Screen screen);

        void onStart();

        void onStop();

        void refreshList();

        void createOptionsMenu(Menu menu, MenuInflater menuInflater);
    }
}
