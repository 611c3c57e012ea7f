package com.pelvitec.eleven.sevenwallet.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the dw_main_header binding (the header included at the top of the tutorial screens). It holds no views and declares no variables.
 */
public abstract class DwMainHeaderBinding extends ViewDataBinding {

  public DwMainHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
