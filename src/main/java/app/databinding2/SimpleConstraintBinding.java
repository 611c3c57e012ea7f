/*
 * Wraps a layout whose only held view is its `ConstraintLayout` root. `inflate` builds the layout
 * unattached, adds it to the parent when asked, and passes the root to `bind`, which rejects null
 * and casts the root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import app.resources.LayoutIds;

public final class SimpleConstraintBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    public SimpleConstraintBinding(@NonNull ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SimpleConstraintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attaching stays manual; calling with
        // `attachToParent` true and a null parent makes `addView` throw.
        View root = inflater.inflate(LayoutIds.simple_constraint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SimpleConstraintBinding bind(@NonNull View rootView) {
        // Fails with a `NullPointerException` naming rootView; a root that is not a
        // `ConstraintLayout` fails at the cast below instead.
        Objects.requireNonNull(rootView, "rootView");

        return new SimpleConstraintBinding((ConstraintLayout) rootView);
    }
}
