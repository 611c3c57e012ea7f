package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralsator.android.R;

/**
 * Binding for the dashboard layout: the bottom bar under the tabs' nav host.
 */
public abstract class DashboardBinding extends ViewDataBinding {

 /** The bottom navigation bar */
 public final BottomNavigationView bottomBarView;

 public DashboardBinding(Object bindingComponent, View root, int localFieldCount,
                         BottomNavigationView bottomBarView) {
   super(bindingComponent, root, localFieldCount);
   this.bottomBarView = bottomBarView;
 }

 /**
  * Inflates the layout with the default data binding component.
  */
 public static DashboardBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static DashboardBinding inflate(LayoutInflater inflater, Object bindingComponent) {
   // The root is returned detached; the fragment returns it from onCreateView.
   return ViewDataBinding.<DashboardBinding>inflateInternal(inflater, R.layout.dash_board_fragment, null, false, bindingComponent);
 }
}
