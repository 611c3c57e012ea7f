/*
 * Wraps an already inflated view as a binding that exposes only that view as its root, with bind
 * as the checked way to create one.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the root only: the content included in the shimer_load_state scroll view (ScrollIncludeBinding).
 */
public final class ScrollContentBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public ScrollContentBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScrollContentBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException naming rootView, while the public
        // constructor stores null without any check.
        Objects.requireNonNull(rootView, "rootView");
        return new ScrollContentBinding(rootView);
    }

}
