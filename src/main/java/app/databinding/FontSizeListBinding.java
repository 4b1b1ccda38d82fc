/*
 * Binds a list screen layout that has a collapsing header, an ad card, a font size RecyclerView
 * and an empty state. mapBindings fills an eleven-slot array. Slots 0 and 1 are the two containers
 * without id entries, kept here as rootLayout and contentLayout. Slots 2 to 10 come from the id
 * table and go to ToolbarListBindingBase. Construction ends with invalidateAll, and
 * executeBindings only clears the dirty flag because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bigfont.android.R;

@SuppressWarnings("unchecked")
public class FontSizeListBinding extends ToolbarListBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.headerLayout, 2);
    sViewsWithIds.put(R.id.btnBack, 3);
    sViewsWithIds.put(R.id.headerTitle, 4);
    sViewsWithIds.put(R.id.appBarLayout, 5);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 6);
    sViewsWithIds.put(R.id.nativeAdsLayout, 7);
    sViewsWithIds.put(R.id.rvFontSize, 8);
    sViewsWithIds.put(R.id.emptyLayout, 9);
    sViewsWithIds.put(R.id.tvNoHistory, 10);
  }

  // views
  public final RelativeLayout rootLayout;
  public final RelativeLayout contentLayout;
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;

  public FontSizeListBinding(DataBindingComponent bindingComponent, View root) {
    // Eleven slots: indices 0 and 1, plus the nine ids mapped to 2 through 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public FontSizeListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ToolbarListBindingBase's alphabetical parameter order. For example,
    // R.id.rvFontSize maps to 8, so bindings[8] is cast to RecyclerView and passed as the eighth
    // view argument.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.andexert.library.RippleView) bindings[3]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[10]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Both containers are located by tag rather than by id, so their tags are cleared after
    // mapping.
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
    // requestRebind runs outside the lock and schedules executeBindings rather than running it
    // now.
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
