/*
 * Holds a close button, a buy-now button, four text views and a moving image for a dialog.
 * BillingDialog_ViewBinding fills these fields from a layout and routes the two buttons' clicks to
 * btnCloseClicked and btnBuyNowClicked.
 */
package com.calbedor.fontsize.android.ui.dialog;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

public class BillingDialog extends Dialog {

    @BindView(R.id.btnClose)
    public RippleView btnClose;

    @BindView(R.id.btnBuyNow)
    public RippleView btnBuyNow;

    @BindView(R.id.tvOnly)
    public TextView tvOnly;

    @BindView(R.id.tvPrice)
    public TextView tvPrice;

    @BindView(R.id.tvBuyNow)
    public TextView tvBuyNow;

    @BindView(R.id.tvBuyNowDesc)
    public TextView tvBuyNowDesc;

    @BindView(R.id.ivMove)
    public AppCompatImageView ivMove;

    protected BillingDialog() {
        super(null);
    }

    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        throw null;
    }

    @OnClick(R.id.btnBuyNow)
    public void btnBuyNowClicked() {
        throw null;
    }
}
