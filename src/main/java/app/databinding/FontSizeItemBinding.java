/*
 * Abstract data binding for one font size list item. It stores the item's name label, bold and
 * normal sample texts, in-use icon, and apply button with its label. Its static inflate methods
 * build a binding from the item layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

public abstract class FontSizeItemBinding extends ViewDataBinding {

  public final RippleView btnApply;

  public final AppCompatImageView ivUsed;

  public final TextView tvApply;

  public final TextView tvName;

  public final TextView tvTextBold;

  public final TextView tvTextNormal;

  public FontSizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnApply, AppCompatImageView ivUsed, TextView tvApply, TextView tvName,
      TextView tvTextBold, TextView tvTextNormal) {
    super(_bindingComponent, _root, _localFieldCount);

    this.btnApply = btnApply;

    this.ivUsed = ivUsed;

    this.tvApply = tvApply;

    this.tvName = tvName;

    this.tvTextBold = tvTextBold;

    this.tvTextNormal = tvTextNormal;

  }

  public static FontSizeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; the deprecated overload below lets a caller
    // supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FontSizeItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the item layout under root, attaching it only when attachToRoot is
    // true, and returns the binding for the new view.
    return (FontSizeItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_font_size, root, attachToRoot, component);
  }
}
