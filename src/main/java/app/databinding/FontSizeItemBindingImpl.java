/*
 * Concrete binding for the font size list item. It resolves the item's six views by id into a
 * 7-slot array, passes them to the base constructor, which keeps them as fields, and keeps the
 * root LinearLayout itself. Pending work is one dirty flag, which a rebind only clears because the
 * layout binds no variables.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bigfont.android.R;

public class FontSizeItemBindingImpl extends FontSizeItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 6 come from this map; slot 0 is the root layout.
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.tvName, 1);
    sViewsWithIds.put(R.id.tvTextBold, 2);
    sViewsWithIds.put(R.id.tvTextNormal, 3);
    sViewsWithIds.put(R.id.ivUsed, 4);
    sViewsWithIds.put(R.id.btnApply, 5);
    sViewsWithIds.put(R.id.tvApply, 6);
  }

  public final LinearLayout rootLayout;

  public FontSizeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public FontSizeItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The order follows the base constructor: btnApply from slot 5, ivUsed from 4, tvApply from 6,
    // tvName from 1, tvTextBold from 2, tvTextNormal from 3.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
    );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The flag is set to 1 by invalidateAll in the constructor and to 0 after each rebind.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }

  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every variable id without storing it.
    return true;
  }
}
