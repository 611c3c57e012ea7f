package com.pelvitec.eleven.selfcheckout.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelvitec.eleven.selfcheckout.response.OrderResponse;
import com.pelvitec.eleven.selfcheckout.utils.AuthResponseChecker;

import app.shared.main.checkout.storage.OrderStorage;

/**
 * The show-and-go receipt of the last order: how many orders the member has placed (the count the
 * order confirmation keeps), whether the order saved anything, and the dialogs' buttons.
 */
public class ShowAndGoReceiptViewModel extends ViewModel {

    private final Context context;
    private final MutableLiveData<Boolean> gotItBtnView = new MutableLiveData<>();
    private final MutableLiveData<Boolean> greatBtnView = new MutableLiveData<>();

    public ShowAndGoReceiptViewModel(Context context) {
        this.context = context;
    }

    public int getOrderCount() {
        return AuthResponseChecker.getInt(context, "orders_count", 0);
    }

    /** True when the last order saved the member something (savings come negative). */
    public boolean getTotalSavings() {
        OrderResponse order = OrderStorage.getInstance(context).getLastOrder();
        return order != null && order.getTotalSavings() != null && order.getTotalSavings() < 0;
    }

    public LiveData<Boolean> getGotItBtnView() {
        return gotItBtnView;
    }

    public LiveData<Boolean> getGreatBtnView() {
        return greatBtnView;
    }

    /** The how-to dialog's button. */
    public void onGotItBtnClicked() {
        gotItBtnView.setValue(true);
    }

    /** The reminder dialog's button. */
    public void onGreatBtnClicked() {
        greatBtnView.setValue(true);
    }
}
