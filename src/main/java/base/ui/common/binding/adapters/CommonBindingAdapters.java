package base.ui.common.binding.adapters;

import android.view.View;

/** Binding adapters the legacy layouts share for any view. */
public final class CommonBindingAdapters {

    private CommonBindingAdapters() {
    }

    /** A tap on the card runs the action; a null action leaves the card without one. */
    public static void setCardAction(View view, Runnable action) {
        if (action == null) {
            view.setOnClickListener(null);
            view.setClickable(false);
        } else {
            view.setOnClickListener(v -> action.run());
        }
    }

    /** The view's elevation, in pixels. */
    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
