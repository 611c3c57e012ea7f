package bindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ralsator.android.R;

/**
 * Binding for the home tab: the feed list inside a pull-to-refresh layout, which is the root.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {

 /** The pull-to-refresh root */
 public final SwipeRefreshLayout swipeRefresh;
 /** The home feed */
 public final RecyclerView feedList;

 public HomeScreenBinding(Object bindingComponent, View root, int localFieldCount,
                          RecyclerView feedList, SwipeRefreshLayout swipeRefresh) {
   super(bindingComponent, root, localFieldCount);
   this.feedList = feedList;
   this.swipeRefresh = swipeRefresh;
 }

 /**
  * Inflates the layout with the default data binding component.
  */
 public static HomeScreenBinding inflate(LayoutInflater inflater) {
   return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }

 @Deprecated
 public static HomeScreenBinding inflate(LayoutInflater inflater, Object bindingComponent) {
   return ViewDataBinding.<HomeScreenBinding>inflateInternal(inflater, R.layout.dash_home_screen_fragment, null, false, bindingComponent);
 }
}
