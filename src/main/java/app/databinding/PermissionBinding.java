/*
 * Binds a permission screen that has a banner image, a title and description, a policy confirm row
 * and a start button. mapBindings fills an eleven-slot array. Slot 0 is the root layout kept here,
 * and slots 1 to 10 come from the id table and go by position to PermissionBindingBase.
 * invalidateAll at the end of construction marks a pending pass, which executeBindings finishes by
 * clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bigfont.android.R;

@SuppressWarnings("unchecked")
public class PermissionBinding extends PermissionBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.ivBanner, 1);
    sViewsWithIds.put(R.id.tvPermissionTitle, 2);
    sViewsWithIds.put(R.id.tvPermissionDesc, 3);
    sViewsWithIds.put(R.id.footerLayout, 4);
    sViewsWithIds.put(R.id.btnConfirmPolicy, 5);
    sViewsWithIds.put(R.id.ivConfirmPolicy, 6);
    sViewsWithIds.put(R.id.tvConfirmPolicy, 7);
    sViewsWithIds.put(R.id.btnStart, 8);
    sViewsWithIds.put(R.id.tvStart, 9);
    sViewsWithIds.put(R.id.tvStartDesc, 10);
  }

  // views
  public final RelativeLayout rootLayout;
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;

  public PermissionBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: the root plus the ten ids mapped to 1 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base's parameter names. For example, R.id.ivBanner maps to 1, so
    // bindings[1] is cast to RoundedImageView and passed as the fourth view argument.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[5]
        , (com.andexert.library.RippleView) bindings[8]
        , (android.widget.LinearLayout) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root is found by its tag, which is cleared after mapping.
    this.rootLayout.setTag(null);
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
      // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
