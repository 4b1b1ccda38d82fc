/*
 * Connects the views of an inflated promo dialog layout to typed fields. mapBindings fills a
 * nine-slot array by walking the view tree, using the id-to-index table below for slots 1 to 8.
 * The second constructor casts those slots into the PromoDialogBinding constructor and keeps slot
 * 0 as layoutRoot. One dirty flag drives the binding cycle: the constructor ends with
 * invalidateAll, which schedules a rebind, and executeBindings only clears the flag because no
 * variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bigfont.android.R;

@SuppressWarnings("unchecked")
public class AppPromoDialogBinding extends PromoDialogBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.ivAppIcon, 1);
    sViewsWithIds.put(R.id.tvAppName, 2);
    sViewsWithIds.put(R.id.btnHome, 3);
    sViewsWithIds.put(R.id.tvDesc, 4);
    sViewsWithIds.put(R.id.btnCreateFontSize, 5);
    sViewsWithIds.put(R.id.tvCreateFontSize, 6);
    sViewsWithIds.put(R.id.btnLater, 7);
    sViewsWithIds.put(R.id.tvLater, 8);
  }

  // views
  public final RelativeLayout layoutRoot;
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;

  public AppPromoDialogBinding(DataBindingComponent bindingComponent, View root) {
    // The count 9 is the root slot plus the eight mapped ids, so it must stay above the highest
    // index in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public AppPromoDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go in the base constructor's parameter order, not slot order. For example,
    // R.id.btnHome maps to 3, so bindings[3] becomes the second view argument, btnHome.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[5]
        , (com.andexert.library.RippleView) bindings[3]
        , (com.andexert.library.RippleView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        );
    this.layoutRoot = (RelativeLayout) bindings[0];
    // Slot 0 has no id entry and is found by its tag, so the tag is cleared once mapping is done;
    // setRootTag then attaches this binding to the root view.
    this.layoutRoot.setTag(null);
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
