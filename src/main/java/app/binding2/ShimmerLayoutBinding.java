/*
 * Wraps a root that must already be a ShimmerFrameLayout. bind rejects null with a
 * NullPointerException naming rootView, and any other view type fails at the cast with a
 * ClassCastException.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ShimmerLayoutBinding implements ViewBinding {
    @NonNull
    public final ShimmerFrameLayout rootView;

    public ShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShimmerLayoutBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");

        return new ShimmerLayoutBinding((ShimmerFrameLayout) rootView);
    }

}
