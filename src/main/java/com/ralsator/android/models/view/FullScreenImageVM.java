/*
 * Holds the address of one image for full-screen display. The constructor injects the model's
 * dependencies through AppInjector. init then stores the address in an observable that a bound
 * view reads, and onCreate runs the base lifecycle step before writing a log entry.
 */
package com.ralsator.android.models.view;

import com.ralsator.android.controllers.application.AppInjector;
import com.ralsator.android.controllers.screen.Screen;

import com.ralsator.android.utils.Logger;
import com.pelvitec.eleven.sevenwallet.binding.ObservableString;

/**
 * FullScreenImageVM Class
 */
public final class FullScreenImageVM extends SvelBaseViewModel {
    //--------------------------------------------------------------------
    // Members
    //--------------------------------------------------------------------
    public final ObservableString imageUri = new ObservableString();

    //--------------------------------------------------------------------
    // Constructors
    //--------------------------------------------------------------------

    /**
     * Constructor
     *
     */
    public FullScreenImageVM() {
        // Injection happens at construction, so the fields are filled even when the object is
        // built with new rather than by FullScreenImageVM_Factory.
        AppInjector.getComponent().inject(this);
    }

    //--------------------------------------------------------------------
    // Public Methods
    //--------------------------------------------------------------------

    /**
     * Initializes ViewModel
     *
     * @param imageUri image to display
     */
    public void init(String imageUri) {
        // Calling init again replaces the previously stored address.
        this.imageUri.set(imageUri);
    }

    // --------------------------------------------------------------------
    // SvelBaseViewModel Implementation
    // --------------------------------------------------------------------

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate(Screen currentScreen) {
        // super runs first, so the base setup is complete before the log entry is written.
        super.onCreate(currentScreen);
        Logger.log("FullScreenImageVM");
    }
}
