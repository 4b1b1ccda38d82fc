/*
 * Abstract base for the settings binding that takes fifteen views in name order and forwards the
 * component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

@SuppressWarnings("unchecked")
public abstract class SettingsBindingBase extends ViewDataBinding {
  /**
   * SettingsBinding fills these by position. Six RippleView and seven TextView parameters share
   * types, so an order mistake would still compile.
   */
  public SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnAppReview, RippleView btnBack, RippleView btnContact, RippleView btnPolicy,
      RippleView btnPremium, RippleView btnShareApp, RelativeLayout headerLayout,
      TextView headerTitle, SwitchCompat scNotificationBar, TextView tvAppReview, TextView tvContact,
      TextView tvNotificationBar, TextView tvPolicy, TextView tvPremium, TextView tvShareApp) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
