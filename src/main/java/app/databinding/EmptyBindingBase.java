package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for bindings that pass no views beyond the root.
 */
@SuppressWarnings("unchecked")
public abstract class EmptyBindingBase extends ViewDataBinding {
  public EmptyBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
