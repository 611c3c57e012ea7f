/*
 * Wraps a ConstraintLayout root and five child views found by id. bind looks each view up in a
 * fixed order and returns a binding only when all five are present. The first missing view stops
 * the search, and the method throws a NullPointerException naming that view's resource.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFooterBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final View topDivider;

    public final View middleDivider;

    public final View bottomDivider;

    public final View leftSpacer;

    public final View rightSpacer;

    public ItemFooterBinding(ConstraintLayout rootView, View topDivider,
            View middleDivider, View bottomDivider, View leftSpacer,
            View rightSpacer) {
        this.rootView = rootView;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.leftSpacer = leftSpacer;
        this.rightSpacer = rightSpacer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemFooterBinding bind(View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id holding the view that
        // was missing. For example, if only middleDivider is absent, the search stops after the
        // second lookup and the message names middleDivider.
        missingId: {
            id = app.resources.ViewIds.topDivider;
            View topDivider = ViewBindings.findChildViewById(rootView, id);
            if (topDivider == null) {
                break missingId;
            }

            id = app.resources.ViewIds.middleDivider;
            View middleDivider = ViewBindings.findChildViewById(rootView, id);
            if (middleDivider == null) {
                break missingId;
            }

            id = app.resources.ViewIds.bottomDivider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (bottomDivider == null) {
                break missingId;
            }

            id = app.resources.ViewIds.leftSpacer;
            View leftSpacer = ViewBindings.findChildViewById(rootView, id);
            if (leftSpacer == null) {
                break missingId;
            }

            id = app.resources.ViewIds.rightSpacer;
            View rightSpacer = ViewBindings.findChildViewById(rootView, id);
            if (rightSpacer == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if it is not a ConstraintLayout.
            return new ItemFooterBinding((ConstraintLayout) rootView, topDivider, middleDivider,
                    bottomDivider, leftSpacer, rightSpacer);
        }
        // Reached only through a break; resolves the failing id to its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
