/*
 * Data binding for the last list item layout, which exposes no views. The static inflate methods
 * create it from that layout, with or without a binding component supplied by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bigfont.android.R;

public abstract class LastItemBinding extends ViewDataBinding {

  public LastItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  public static LastItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LastItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return (LastItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_last, root, attachToRoot, component);
  }
}
