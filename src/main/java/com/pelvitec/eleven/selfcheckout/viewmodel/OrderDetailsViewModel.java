package com.pelvitec.eleven.selfcheckout.viewmodel;

import java.util.Observable;

/**
 * The order details screen's view model: the layout binds it and the screen observes it.
 */
public class OrderDetailsViewModel extends Observable {
}
