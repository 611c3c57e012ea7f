/*
 * Abstract data-binding base that keeps a reference to a single map view and passes the binding
 * component, root and local field count straight to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapFragmentBinding extends ViewDataBinding {
    public final MapView mapView;

    public MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MapView mapView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapView = mapView;
    }

}
