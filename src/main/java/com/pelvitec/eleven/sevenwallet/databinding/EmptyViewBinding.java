package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvitec.eleven.sevenwallet.R;

/**
 * Base for the empty_view binding (the empty view shown in the closed spinner's add-card position). It holds no views and declares no variables.
 */
public abstract class EmptyViewBinding extends ViewDataBinding {

  public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<EmptyViewBinding>inflateInternal(inflater, R.layout.empty_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
