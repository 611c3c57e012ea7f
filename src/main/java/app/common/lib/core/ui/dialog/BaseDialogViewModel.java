package app.common.lib.core.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * The view model of a {@link BaseDialog}: the dialog hands itself in before its view is made, and
 * calls the two steps below as it is created and as its view is made (its binding already inflated).
 */
public abstract class BaseDialogViewModel {

    protected BaseDialog dialog;

    public void setDialog(BaseDialog dialog) {
        this.dialog = dialog;
    }

    public void onCreate() {
    }

    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    }
}
