/*
 * Binds a layout made of one view with no ids. mapBindings returns a one-slot array whose slot 0
 * becomes rootView, and the dirty flag is set by invalidateAll and cleared by executeBindings with
 * no view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class SingleViewBinding extends LastItemBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view here is looked up by id.
   */
  public static final SparseIntArray sViewsWithIds = null;

  // views
  public final View rootView;
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;

  public SingleViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public SingleViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass constructor receives only the component, the root and a zero observed-field
    // count.
    super(bindingComponent, root, 0);
    this.rootView = (View) bindings[0];
    // Located by tag, so the tag is cleared after mapping.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
