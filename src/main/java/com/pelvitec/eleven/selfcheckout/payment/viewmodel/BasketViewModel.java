/*
 * Holds one observable flag that data-bound views can read to show or hide the basket.
 */
package com.pelvitec.eleven.selfcheckout.payment.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;

public class BasketViewModel extends ViewModel {
    public final ObservableBoolean basketVisible = new ObservableBoolean();
}
