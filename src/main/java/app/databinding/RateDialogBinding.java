/*
 * Binds the rating dialog layout. The inflated tree is mapped into seventeen slots, the sixteen
 * views with ids go to the base class in its parameter order, and slot 0 becomes the root. With no
 * variables or observable fields, executeBindings() only clears the dirty flag that
 * invalidateAll() sets, and every read and write of that flag happens under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

public class RateDialogBinding extends RateDialogBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout root;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long mDirtyFlags = -1;

    public RateDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the root at index 0 plus the sixteen ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, sViewsWithIds));
    }

    public RateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from sViewsWithIds, not from argument position. The seven ripple buttons
        // are 1, 4, 6, 8, 10, 12 and 14; the move image is 16; the rating images are the odd
        // indices 5 through 13; and the texts are 2, 3 and 15.
        super(bindingComponent, root, 0,
                (RippleView) bindings[1],
                (RippleView) bindings[4],
                (RippleView) bindings[6],
                (RippleView) bindings[8],
                (RippleView) bindings[10],
                (RippleView) bindings[12],
                (RippleView) bindings[14],
                (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[11],
                (AppCompatImageView) bindings[13],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[15]);
        this.root = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root view.
        this.root.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    // Clears the dirty flags; there are no variables to bind
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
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

    // Marks the binding dirty and schedules a rebind
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so the initial -1 drops to 1. hasPendingBindings() treats both the same.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, because executeBindings reads
        // nothing.
        return true;
    }

    // Binding indices of the views that have ids in the layout
    static {
        // Filled when the class loads, before any constructor passes this map to mapBindings.
        // Index 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnClose, 1);
        sViewsWithIds.put(R.id.tvDialogTitle, 2);
        sViewsWithIds.put(R.id.tvRateDesc, 3);
        sViewsWithIds.put(R.id.btnRate1, 4);
        sViewsWithIds.put(R.id.ivRate1, 5);
        sViewsWithIds.put(R.id.btnRate2, 6);
        sViewsWithIds.put(R.id.ivRate2, 7);
        sViewsWithIds.put(R.id.btnRate3, 8);
        sViewsWithIds.put(R.id.ivRate3, 9);
        sViewsWithIds.put(R.id.btnRate4, 10);
        sViewsWithIds.put(R.id.ivRate4, 11);
        sViewsWithIds.put(R.id.btnRate5, 12);
        sViewsWithIds.put(R.id.ivRate5, 13);
        sViewsWithIds.put(R.id.btnSubmit, 14);
        sViewsWithIds.put(R.id.tvSubmit, 15);
        sViewsWithIds.put(R.id.ivMove, 16);
    }
}
