/*
 * Abstract binding that exposes a RecyclerView and a MaterialButton from a layout. The constructor
 * takes the list before the button, and a subclass must pass them in that order.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerButtonBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton button;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public RecyclerButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.google.android.material.button.MaterialButton button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.button = button;
    }
}
