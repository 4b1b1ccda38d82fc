/*
 * Binds the confirm dialog layout: it maps the layout's views to fields by index and keeps a
 * single dirty flag. There are no variables, so binding only clears that flag. The View
 * constructor walks the view tree once through mapBindings. The array constructor then hands the
 * found views to ConfirmDialogBindingBase in that class's parameter order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

public class DialogConfirmBinding extends ConfirmDialogBindingBase {
    /**
     * Null because the layout includes no other layouts.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled by the static block at the end of the class, which runs before any constructor can
     * read it.
     */
    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout root;
    /**
     * -1 keeps hasPendingBindings() returning true until executeBindings() clears the flags.
     */
    public long mDirtyFlags = -1;

    public DialogConfirmBinding(DataBindingComponent bindingComponent, View root) {
        // 9 covers index 0 for the root plus the eight ids mapped below to indices 1 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    public DialogConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts read sViewsWithIds indices: bindings[1] is tvContent, bindings[7] viewHandGuideline.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[4],
                (RippleView) bindings[2],
                (RippleView) bindings[5],
                (AppCompatImageView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (View) bindings[7]

        );
        // The layout's outermost view has to be a RelativeLayout, otherwise this cast throws
        // ClassCastException.
        this.root = (RelativeLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then records this binding on the root, so
        // lookups that start from that view find this object.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so executeBindings runs once after
        // construction.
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
            // Any nonzero value counts as pending, whether it is the initial -1 or the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty and schedules a rebind
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and value without storing either, since there is nothing to bind.
        return true;
    }

    // Binding indices of the views that have ids in the layout
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvContent, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.tvCancel, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.btnOk, 5);
        sViewsWithIds.put(R.id.tvOk, 6);
        sViewsWithIds.put(R.id.viewHandGuideline, 7);
        sViewsWithIds.put(R.id.ivHandGuidelineYes, 8);
    }

}
