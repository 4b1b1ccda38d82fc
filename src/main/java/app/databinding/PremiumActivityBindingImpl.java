/*
 * Concrete binding for the premium screen. It resolves the layout's views by id into a 32-slot
 * array in one pass, casts each slot to the type the base constructor expects, and keeps the root
 * scroll view as a field. One dirty flag tracks pending rebinds; the layout binds no variables, so
 * a rebind only clears that flag, and setVariable accepts any id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bigfont.android.R;

public class PremiumActivityBindingImpl extends PremiumActivityBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids fill slots 1 through 31, one slot each; slot 0 belongs to the root scroll view and is
    // not listed.
    sViewsWithIds = new SparseIntArray();

    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.ivClose, 2);
    sViewsWithIds.put(R.id.rvCloseLayout, 3);
    sViewsWithIds.put(R.id.tvClose, 4);
    sViewsWithIds.put(R.id.videoView, 5);
    sViewsWithIds.put(R.id.tvBillingDesc01, 6);
    sViewsWithIds.put(R.id.tvBillingSubtitle, 7);
    sViewsWithIds.put(R.id.tvBillingSubtitle2, 8);
    sViewsWithIds.put(R.id.freeTrialLayout, 9);
    sViewsWithIds.put(R.id.btnTrial3Days, 10);
    sViewsWithIds.put(R.id.tvBillingButtonLabel, 11);
    sViewsWithIds.put(R.id.ivMoveTrial3Days, 12);
    sViewsWithIds.put(R.id.ivBestOfferTrial3Days, 13);
    sViewsWithIds.put(R.id.btnTrial3Days2, 14);
    sViewsWithIds.put(R.id.tvBillingButtonLabel2, 15);
    sViewsWithIds.put(R.id.tvSubtitleBillingFreeTrial, 16);
    sViewsWithIds.put(R.id.btnBuyMonthly, 17);
    sViewsWithIds.put(R.id.viewMonthly, 18);
    sViewsWithIds.put(R.id.tvTitleBillingMonthly, 19);
    sViewsWithIds.put(R.id.tvSubtitleBillingMonthly, 20);
    sViewsWithIds.put(R.id.lifeTimeLayout, 21);
    sViewsWithIds.put(R.id.btnBuyLifetime, 22);
    sViewsWithIds.put(R.id.viewLifetime, 23);
    sViewsWithIds.put(R.id.tvTitleBillingLifetime, 24);
    sViewsWithIds.put(R.id.tvOfferBillingLifetime, 25);
    sViewsWithIds.put(R.id.tvSubtitleBillingLifetime, 26);
    sViewsWithIds.put(R.id.ivMoveLifetime, 27);
    sViewsWithIds.put(R.id.ivBestOfferLifetime, 28);
    sViewsWithIds.put(R.id.tvPolicyDesc, 29);
    sViewsWithIds.put(R.id.btnLoadMore, 30);
    sViewsWithIds.put(R.id.tvLoadMore, 31);
  }

  public final NestedScrollView scrollView;

  public PremiumActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 32 is one more than the highest slot, 31.
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  public PremiumActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the base constructor's parameter order, not slot order: btnBuyLifetime
    // comes first from slot 22 and btnBuyMonthly from 17, and the last two, viewLifetime and
    // viewMonthly, come from slots 23 and 18.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[22]
        , (com.andexert.library.RippleView) bindings[17]
        , (com.andexert.library.RippleView) bindings[1]
        , (com.andexert.library.RippleView) bindings[30]
        , (com.andexert.library.RippleView) bindings[10]
        , (com.andexert.library.RippleView) bindings[14]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[19]
        , (android.widget.VideoView) bindings[5]
        , (android.view.View) bindings[23]
        , (android.view.View) bindings[18]
    );
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    // Marks the new binding as needing a rebind, which requestRebind then schedules.
    invalidateAll();
  }

  /**
   * Starts at -1 so the binding reports pending work even before invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so executing only clears the flag.
    synchronized (this) {
      mDirtyFlags = 0L;
    }

  }

  @Override
  public boolean hasPendingBindings() {
    // The flag is read under the same lock that invalidateAll and executeBindings use to write it,
    // so a change made on another thread is seen.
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
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variable id, and nothing is stored.
    return true;
  }
}
