/*
 * Binds a settings screen: a header with a back button, a notification toggle, and rows for
 * policy, premium, review, sharing and contact, each a RippleView paired with a label. mapBindings
 * fills a sixteen-slot array. Slot 0 is the root layout kept here, and slots 1 to 15 come from the
 * id table and pass by position to SettingsBindingBase. Construction ends in invalidateAll, and
 * executeBindings just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calbedor.bigfont.android.R;

@SuppressWarnings("unchecked")
public class SettingsBinding extends SettingsBindingBase {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.headerLayout, 1);
    sViewsWithIds.put(R.id.btnBack, 2);
    sViewsWithIds.put(R.id.headerTitle, 3);
    sViewsWithIds.put(R.id.tvNotificationBar, 4);
    sViewsWithIds.put(R.id.scNotificationBar, 5);
    sViewsWithIds.put(R.id.btnPolicy, 6);
    sViewsWithIds.put(R.id.tvPolicy, 7);
    sViewsWithIds.put(R.id.btnPremium, 8);
    sViewsWithIds.put(R.id.tvPremium, 9);
    sViewsWithIds.put(R.id.btnAppReview, 10);
    sViewsWithIds.put(R.id.tvAppReview, 11);
    sViewsWithIds.put(R.id.btnShareApp, 12);
    sViewsWithIds.put(R.id.tvShareApp, 13);
    sViewsWithIds.put(R.id.btnContact, 14);
    sViewsWithIds.put(R.id.tvContact, 15);
  }

  // views
  public final RelativeLayout rootLayout;
  // pending rebind flags, -1 until the first invalidateAll
  public long mDirtyFlags = -1L;

  public SettingsBinding(DataBindingComponent bindingComponent, View root) {
    // Sixteen slots: the root plus fifteen ids at indices 1 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base's name order. For example, R.id.scNotificationBar maps to 5, so
    // bindings[5] is cast to SwitchCompat and passed ninth, after headerTitle.
    super(bindingComponent, root, 0
        , (com.andexert.library.RippleView) bindings[10]
        , (com.andexert.library.RippleView) bindings[2]
        , (com.andexert.library.RippleView) bindings[14]
        , (com.andexert.library.RippleView) bindings[6]
        , (com.andexert.library.RippleView) bindings[8]
        , (com.andexert.library.RippleView) bindings[12]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[5]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Found by tag rather than by id, so the tag is cleared once mapping ends.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the first pass is scheduled only after rootLayout is assigned and tagged.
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
        // The flag is non-zero between invalidateAll and the next executeBindings.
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
