/*
 * Abstract base for the success binding that takes seven views in name order and forwards the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class SuccessBindingBase extends ViewDataBinding {
  /**
   * SuccessBinding passes these by position from its casts, so reordering them needs a matching
   * change there.
   */
  public SuccessBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnBack, RelativeLayout headerLayout, TextView headerTitle,
      RoundedImageView ivBannerSuccess, CardView nativeAdsLayout, TextView tvSuccessDesc,
      TextView tvSuccessTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
