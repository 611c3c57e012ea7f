/*
 * View model with no screen logic: its constructor runs the application component's injection and
 * onCreate does nothing.
 */
package com.pelvitec.eleven.sevenwallet.model.view;

import com.pelvitec.eleven.sevenwallet.controllers.application.ApplicationComponent;
import com.pelvitec.eleven.sevenwallet.ui.screen.SdwBaseScreen;

public class DummyVM extends SdwBaseViewModel{
    public DummyVM() {
        ApplicationComponent.getInstance().inject(this);
    }

    @Override
    public void onCreate(SdwBaseScreen screen) {

    }
}
