/*
 * Abstract ViewDataBinding base for the buy-now dialog. Its constructor takes the eight views in
 * alphabetical name order and forwards only the component, the root and the local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class BuyNowDialogBindingBase extends ViewDataBinding {

    public BuyNowDialogBindingBase(Object bindingComponent, View root, int localFieldCount, RippleView btnBuyNow, RippleView btnClose, RoundedImageView ivBackground, AppCompatImageView ivMove, TextView tvBuyNow, TextView tvBuyNowDesc, TextView tvOnly, TextView tvPrice) {
        super(bindingComponent, root, localFieldCount);
    }
}
