/*
 * Binds a small native ad layout through a three-slot array. Slot 0 goes to NativeAdBindingBase as
 * rootLayout, slot 1 stays here as contentLayout, and slot 2, the only id entry, is the ad card.
 * invalidateAll at the end of construction schedules a pass, which executeBindings completes by
 * clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bigfont.android.R;

@SuppressWarnings("unchecked")
public class NativeAdBinding extends NativeAdBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.nativeAdsLayout, 2);
  }

  // views
  public final RelativeLayout contentLayout;
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;

  public NativeAdBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root and content layouts, found by tag, then nativeAdsLayout at index 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public NativeAdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[2]
        );
    // rootLayout is assigned inside the base constructor, so its tag can only be cleared after
    // super returns.
    this.rootLayout.setTag(null);
    this.contentLayout = (RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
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
