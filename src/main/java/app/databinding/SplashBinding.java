/*
 * Binds a splash layout with a launcher icon, a title, a bottom layout, a progress bar and loading
 * text. mapBindings fills a six-slot array. Slot 0 is the root layout kept here, and slots 1 to 5
 * come from the id table and go by position to SplashBindingBase. invalidateAll at the end of
 * construction marks a pending pass, which executeBindings finishes by clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bigfont.android.R;

@SuppressWarnings("unchecked")
public class SplashBinding extends SplashBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.icLauncher, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.bottomLayout, 3);
    sViewsWithIds.put(R.id.progressbar, 4);
    sViewsWithIds.put(R.id.tvLoading, 5);
  }

  // views
  public final RelativeLayout rootLayout;
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;

  public SplashBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: the root plus five ids at indices 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Name order, not slot order: R.id.progressbar maps to 4, so bindings[4] is cast to
    // ProgressBar and passed third.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Found by tag, so its tag is cleared after mapping.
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
      mDirtyFlags = 0;
    }
  }
}
