/*
 * Provides a view binding for the fragment_points layout. inflate creates the view tree and hands
 * its root to bind, which looks up the five child views by id and wraps them, casting the root
 * itself. If any child is missing, bind throws instead of returning a partial binding.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Holds the points recovery sheet's views under a LinearLayout root: the title, the description
 * and the three option buttons.
 */
public final class FragmentPointsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final Button firstOptionButton;
    @NonNull
    public final Button secondOptionButton;
    @NonNull
    public final Button thirdOptionButton;
    public FragmentPointsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView titleText,
            @NonNull TextView descriptionText, @NonNull Button firstOptionButton,
            @NonNull Button secondOptionButton, @NonNull Button thirdOptionButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.firstOptionButton = firstOptionButton;
        this.secondOptionButton = secondOptionButton;
        this.thirdOptionButton = thirdOptionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentPointsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the inflated root itself rather than parent,
        // which bind needs for its LinearLayout cast; parent still supplies the layout parameters.
        View root = inflater.inflate(LayoutIds.fragment_points, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, in which case parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPointsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id holding the first
        // missing view. For example, if descriptionText is absent, id equals
        // ViewIds.descriptionText and the three buttons are never searched.
        missingId: {
            id = ViewIds.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = ViewIds.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = ViewIds.firstOptionButton;
            Button firstOptionButton = ViewBindings.findChildViewById(rootView, id);
            if (firstOptionButton == null) {
                break missingId;
            }

            id = ViewIds.secondOptionButton;
            Button secondOptionButton = ViewBindings.findChildViewById(rootView, id);
            if (secondOptionButton == null) {
                break missingId;
            }

            id = ViewIds.thirdOptionButton;
            Button thirdOptionButton = ViewBindings.findChildViewById(rootView, id);
            if (thirdOptionButton == null) {
                break missingId;
            }

            // The root is not looked up by id; rootView itself is cast, so a root that is not a
            // LinearLayout raises ClassCastException.
            return new FragmentPointsBinding((LinearLayout) rootView, titleText, descriptionText,
                    firstOptionButton, secondOptionButton, thirdOptionButton);
        }
        // Turns the numeric id into its resource name so that the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
