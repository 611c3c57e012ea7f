package com.pelvitec.eleven.selfcheckout;

import com.pelvitec.eleven.selfcheckout.viewmodel.CartViewModel;
import com.pelvitec.eleven.selfcheckout.viewmodel.CategoryViewModel;
import com.pelvitec.eleven.selfcheckout.viewmodel.CheckoutViewModel;
import com.pelvitec.eleven.selfcheckout.viewmodel.ReceiptViewModel;

import lib.mobile.shared.payments.network.ApiClientFactory;
import shared.platform.base.app.ui.AlertDialogManager;

/**
 * The self-checkout view models' injector: getComponent() is the one component, whose inject
 * fills the members a view model is handed (the service client, as the module's screens build it).
 */
public final class DateConverter {

    private static final DateConverter COMPONENT = new DateConverter();

    private DateConverter() {
    }

    public static DateConverter getComponent() {
        return COMPONENT;
    }

    public static DateConverter getInstance() {
        return COMPONENT;
    }

    /** The checkout's view model gets the dialogs it shows. */
    public void register(CheckoutViewModel viewModel) {
        viewModel.alertDialogManager = new AlertDialogManager();
    }

    public void inject(ReceiptViewModel viewModel) {
        viewModel.phoenixAPIClient = ApiClientFactory.create("https://api.shop.example/now/", null);
    }

    public void inject(CartViewModel viewModel) {
        viewModel.phoenixAPIClient = ApiClientFactory.create("https://api.shop.example/now/", null);
    }

    public void inject(CategoryViewModel viewModel) {
        viewModel.phoenixAPIClient = ApiClientFactory.create("https://api.shop.example/now/", null);
    }
}
