/*
 * Gives typed access to a ConstraintLayout root with a RecyclerView, a NestedScrollView, a
 * TextView and a plain view. inflate creates the layout and hands the root to bind. bind looks up
 * the four children by id in a fixed order, returns the binding when all are found, and otherwise
 * throws NullPointerException with the missing view's resource name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemListBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RecyclerView recyclerView;

    public final NestedScrollView scrollView;

    public final TextView titleText;

    public final View divider;

    public ItemListBinding(ConstraintLayout rootView, RecyclerView recyclerView,
            NestedScrollView scrollView, TextView titleText, View divider) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so a non-null parent only supplies layout parameters. The
        // root is added afterwards when attachToParent is true, and a null parent in that case
        // throws NullPointerException at addView.
        View root = inflater.inflate(app.resources.LayoutIds.item_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemListBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so after a break it names the first child that was not
        // found. For example, with the scroll view absent, it holds the itemScrollView id.
        missingId: {
            id = app.resources.ViewIds.itemRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = app.resources.ViewIds.itemScrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = app.resources.ViewIds.itemTitleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = app.resources.ViewIds.itemDivider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a ConstraintLayout.
            return new ItemListBinding((ConstraintLayout) rootView, recyclerView, scrollView,
                    titleText, divider);
        }
        // Runs only after a break and turns the failing id into its resource name for the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
