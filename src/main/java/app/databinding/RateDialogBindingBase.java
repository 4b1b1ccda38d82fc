/*
 * Abstract ViewDataBinding base for the rating dialog. Its constructor takes sixteen views in
 * alphabetical name order and forwards only the component, the root and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class RateDialogBindingBase extends ViewDataBinding {

    public RateDialogBindingBase(Object bindingComponent, View root, int localFieldCount, RippleView btnClose, RippleView btnRate1, RippleView btnRate2, RippleView btnRate3, RippleView btnRate4, RippleView btnRate5, RippleView btnSubmit, AppCompatImageView ivMove, AppCompatImageView ivRate1, AppCompatImageView ivRate2, AppCompatImageView ivRate3, AppCompatImageView ivRate4, AppCompatImageView ivRate5, TextView tvDialogTitle, TextView tvRateDesc, TextView tvSubmit) {
        super(bindingComponent, root, localFieldCount);
    }
}
