/*
 * Binds the buy-now dialog layout. The constructor maps the inflated tree into a nine-slot array,
 * passes the eight views that have ids to the base class, and keeps slot 0 as the root. There are
 * no variables to bind, so the binding lifecycle comes down to a dirty flag: invalidateAll() sets
 * it, executeBindings() clears it, and both do so under the instance lock.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class BuyNowDialogBinding extends BuyNowDialogBindingBase {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout root;
    /**
     * -1 sets every bit, so hasPendingBindings() stays true until executeBindings() runs.
     */
    public long mDirtyFlags = -1;

    public BuyNowDialogBinding(DataBindingComponent bindingComponent, View root) {
        // The array has nine slots: index 0 holds the root, which has no id, and the other eight
        // hold the ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, sViewsWithIds));
    }

    public BuyNowDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, but each index comes from
        // sViewsWithIds. For example, btnBuyNow is bindings[5] and btnClose is bindings[2].
        super(bindingComponent, root, 0,
                (RippleView) bindings[5],
                (RippleView) bindings[2],
                (RoundedImageView) bindings[1],
                (AppCompatImageView) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        this.root = (LinearLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root view
        // passed to the constructor.
        this.root.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the pending state drops from -1 to 1 and a
        // rebind is requested.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; localFieldCount is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    // Binding indices of the views that have ids in the layout
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBackground, 1);
        sViewsWithIds.put(R.id.btnClose, 2);
        sViewsWithIds.put(R.id.tvOnly, 3);
        sViewsWithIds.put(R.id.tvPrice, 4);
        sViewsWithIds.put(R.id.btnBuyNow, 5);
        sViewsWithIds.put(R.id.tvBuyNow, 6);
        sViewsWithIds.put(R.id.ivMove, 7);
        sViewsWithIds.put(R.id.tvBuyNowDesc, 8);
    }

}
