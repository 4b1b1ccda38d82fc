/*
 * Abstract base for the permission binding that takes ten view references and passes the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.makeramen.roundedimageview.RoundedImageView;

@SuppressWarnings("unchecked")
public abstract class PermissionBindingBase extends ViewDataBinding {
  /**
   * Parameters are in name order and filled by position from PermissionBinding, so reordering them
   * here needs the same reorder of its casts.
   */
  public PermissionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnConfirmPolicy, RippleView btnStart, LinearLayout footerLayout,
      RoundedImageView ivBanner, AppCompatImageView ivConfirmPolicy, TextView tvConfirmPolicy,
      TextView tvPermissionDesc, TextView tvPermissionTitle, TextView tvStart,
      TextView tvStartDesc) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
