/*
 * Abstract ViewDataBinding base for a confirm dialog. Its constructor receives eight views and
 * forwards the component, the root and the local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class ConfirmDialogBindingBase extends ViewDataBinding {

    /**
     * Public so that callers can reach the hand guideline view once the binding is built.
     */
    public final View viewHandGuideline;

    public ConfirmDialogBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout bottomLayout, RippleView btnCancel, RippleView btnOk, AppCompatImageView ivHandGuidelineYes, TextView tvCancel, TextView tvContent, TextView tvOk, View viewHandGuideline) {
        super(bindingComponent, root, localFieldCount);
        // The other view arguments are not stored.
        this.viewHandGuideline = viewHandGuideline;
    }
}
