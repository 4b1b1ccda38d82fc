/*
 * Abstract base for the splash binding that takes five views in name order and forwards the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class SplashBindingBase extends ViewDataBinding {
  public SplashBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, AppCompatImageView icLauncher, ProgressBar progressbar,
      TextView tvLoading, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
