/*
 * Abstract base for the native ad binding that stores the root layout and forwards the component,
 * root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class NativeAdBindingBase extends ViewDataBinding {
  /**
   * Set before the subclass constructor body runs.
   */
  public final RelativeLayout rootLayout;

  public NativeAdBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, CardView nativeAdsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }
}
