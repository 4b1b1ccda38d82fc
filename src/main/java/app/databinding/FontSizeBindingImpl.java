/*
 * Concrete binding for the font size screen. It resolves the layout's views by id into a 15-slot
 * array, passes thirteen of them to the base constructor, and keeps the root and content layouts
 * as fields. One dirty flag records whether a rebind is pending; with no variables in the layout,
 * a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bigfont.android.R;

public class FontSizeBindingImpl extends FontSizeBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // View ids map to slots 2 through 14; slots 0 and 1 hold the root and content layouts, which
    // are not listed here.
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.headerLayout, 2);
    sViewsWithIds.put(R.id.btnBack, 3);
    sViewsWithIds.put(R.id.headerTitle, 4);
    sViewsWithIds.put(R.id.nativeAdsLayout, 5);
    sViewsWithIds.put(R.id.tvTextTitle, 6);
    sViewsWithIds.put(R.id.tvFontSize, 7);
    sViewsWithIds.put(R.id.bubbleSeeBar, 8);
    sViewsWithIds.put(R.id.ivHandGuidelineSeeBar, 9);
    sViewsWithIds.put(R.id.bottomLayout, 10);
    sViewsWithIds.put(R.id.btnCreateFontSize, 11);
    sViewsWithIds.put(R.id.tvCreateFontSize, 12);
    sViewsWithIds.put(R.id.viewHandGuideline, 13);
    sViewsWithIds.put(R.id.ivHandGuidelineCreate, 14);
  }

  public final RelativeLayout rootLayout;

  public final RelativeLayout contentLayout;

  public FontSizeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 15 is the slot count, one more than the highest index, 14.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  public FontSizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example,
    // bottomLayout comes first from slot 10, and the hand guideline view comes last from slot 13.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.andexert.library.RippleView) bindings[3]
        , (com.andexert.library.RippleView) bindings[11]
        , (com.xw.repo.BubbleSeekBar) bindings[8]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[13]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (RelativeLayout) bindings[1];
    this.contentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * The flag has all bits set until the constructor's invalidateAll replaces it with 1;
   * executeBindings resets it to 0.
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
    return true;
  }
}
