/*
 * Binds the main screen layout: a header with buttons and an animation view, a collapsing app bar,
 * a reset row, an ad card, the font size list, a create button and a hand guideline. mapBindings
 * fills a 24-slot array. Slots 0 and 1 become rootLayout and containerLayout, and slots 2 to 23
 * come from the id table. The second constructor casts those 22 slots into MainScreenBindingBase.
 * The binding has no variables, so executeBindings clears the dirty flag set by invalidateAll
 * without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bigfont.android.R;

@SuppressWarnings("unchecked")
public class MainScreenBinding extends MainScreenBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.mainLayout, 2);
    sViewsWithIds.put(R.id.headerLayout, 3);
    sViewsWithIds.put(R.id.headerTitle, 4);
    sViewsWithIds.put(R.id.btnRemoveAds, 5);
    sViewsWithIds.put(R.id.lvAds, 6);
    sViewsWithIds.put(R.id.btnHistory, 7);
    sViewsWithIds.put(R.id.btnSetting, 8);
    sViewsWithIds.put(R.id.appBarLayout, 9);
    sViewsWithIds.put(R.id.collapsingToolbarLayout, 10);
    sViewsWithIds.put(R.id.resetLayout, 11);
    sViewsWithIds.put(R.id.btnResetFontSize, 12);
    sViewsWithIds.put(R.id.tvResetFontSize, 13);
    sViewsWithIds.put(R.id.tvCurrentFontSize, 14);
    sViewsWithIds.put(R.id.nativeAdsLayout, 15);
    sViewsWithIds.put(R.id.rvFontSize, 16);
    sViewsWithIds.put(R.id.btnCreateFontSize, 17);
    sViewsWithIds.put(R.id.tvCreateFontSize, 18);
    sViewsWithIds.put(R.id.guidelineLayout, 19);
    sViewsWithIds.put(R.id.btnCreateFontSizeFirst, 20);
    sViewsWithIds.put(R.id.tvCreateFontSizeFirst, 21);
    sViewsWithIds.put(R.id.viewHandGuideline, 22);
    sViewsWithIds.put(R.id.ivHandGuideline, 23);
  }

  // views
  public final RelativeLayout rootLayout;
  public final RelativeLayout containerLayout;
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;

  public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
    // 24 is the two tag-located containers plus the 22 id entries at indices 2 to 23; adding an id
    // entry means raising this count to match.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  public MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base's name order, not slot order. ivHandGuideline sits at slot 23 but is
    // the twelfth view argument, and viewHandGuideline at slot 22 comes last and is typed as plain
    // View.
    super(bindingComponent, root, 0
        , (com.google.android.material.appbar.AppBarLayout) bindings[9]
        , (com.andexert.library.RippleView) bindings[17]
        , (com.andexert.library.RippleView) bindings[20]
        , (com.andexert.library.RippleView) bindings[7]
        , (com.andexert.library.RippleView) bindings[5]
        , (com.andexert.library.RippleView) bindings[12]
        , (com.andexert.library.RippleView) bindings[8]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (android.widget.LinearLayout) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[22]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The two containers are located by tag, so their tags are cleared once mapping is done.
    this.rootLayout.setTag(null);
    this.containerLayout = (RelativeLayout) bindings[1];
    this.containerLayout.setTag(null);
    // setRootTag attaches this binding to the root view so it can later be looked up from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 1 marks a pending pass; the lock guards only the flag.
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
    // Returns true for any id without storing the value.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this never asks for a rebind.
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
