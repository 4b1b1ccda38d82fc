/*
 * Binds a layout that is a single view with no ids. mapBindings returns a one-slot array whose
 * slot 0 becomes rootView, and the binding cycle only sets and clears a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class PlaceholderViewBinding extends EmptyBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view in this layout is looked up by id.
   */
  public static final SparseIntArray sViewsWithIds = null;

  // views
  public final View rootView;
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;

  public PlaceholderViewBinding(DataBindingComponent bindingComponent, View root) {
    // One slot, which holds the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  public PlaceholderViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootView = (View) bindings[0];
    // The root is located by tag, so the tag is cleared after mapping; setRootTag then links this
    // binding to the view.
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
