/*
 * Abstract base for the promo dialog binding that takes eight dialog views in name order and
 * forwards the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

@SuppressWarnings("unchecked")
public abstract class PromoDialogBinding extends ViewDataBinding {
  public PromoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnCreateFontSize, RippleView btnHome, RippleView btnLater,
      AppCompatImageView ivAppIcon, TextView tvAppName, TextView tvCreateFontSize,
      TextView tvDesc, TextView tvLater) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
