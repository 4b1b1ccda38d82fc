/*
 * Concrete binding for the confirm dialog. It finds the layout's views once by id, passes them to
 * the base constructor, and tracks whether a rebind is pending through one dirty flag. The layout
 * binds no variables, so a rebind only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bigfont.android.R;

public class ConfirmDialogBindingImpl extends ConfirmDialogBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each view id maps to its slot in the bindings array; slot 0 is not listed here and holds the
    // root layout.
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.btnCancel, 1);
    sViewsWithIds.put(R.id.videoView, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.tvContent, 4);
    sViewsWithIds.put(R.id.btnOk, 5);
    sViewsWithIds.put(R.id.tvOk, 6);
    sViewsWithIds.put(R.id.viewHandGuideline, 7);
    sViewsWithIds.put(R.id.ivHandGuideline, 8);
  }

  public final RelativeLayout rootLayout;

  public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the root view once and fills a 9-slot array, indices 0 through 8,
    // following the map above.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public ConfirmDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[1]
        , (com.andexert.library.RippleView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.VideoView) bindings[2]
        , (android.view.View) bindings[7]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The flag starts with all bits set, so the binding counts as pending even before the
   * constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    // Nothing is bound, so executing only marks the binding clean; hasPendingBindings then reports
    // false until invalidateAll runs again.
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
    // Accepts any variable id and stores nothing.
    return true;
  }
}
