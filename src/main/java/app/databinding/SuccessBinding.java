/*
 * Binds a success screen with a header and back button, an ad card, a banner image, a title and a
 * description. mapBindings fills a nine-slot array. Slots 0 and 1 become rootLayout and
 * contentLayout, found without id entries, while slots 2 to 8 come from the id table and pass by
 * position to SuccessBindingBase. invalidateAll sets the dirty flag at the end of construction,
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bigfont.android.R;

@SuppressWarnings("unchecked")
public class SuccessBinding extends SuccessBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.headerLayout, 2);
    sViewsWithIds.put(R.id.btnBack, 3);
    sViewsWithIds.put(R.id.headerTitle, 4);
    sViewsWithIds.put(R.id.nativeAdsLayout, 5);
    sViewsWithIds.put(R.id.ivBannerSuccess, 6);
    sViewsWithIds.put(R.id.tvSuccessTitle, 7);
    sViewsWithIds.put(R.id.tvSuccessDesc, 8);
  }

  // views
  public final RelativeLayout rootLayout;
  public final RelativeLayout contentLayout;
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;

  public SuccessBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the two containers plus seven ids at indices 2 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public SuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Name order, not slot order: R.id.ivBannerSuccess maps to 6, so bindings[6] becomes the
    // fourth argument, a RoundedImageView.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Both containers are located by tag, so both tags are cleared after mapping.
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
    // No observable fields are registered, so no field change triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
