/*
 * Wires a BillingDialog to its layout. The two ripple buttons are found, cast and given debouncing
 * click listeners that call the dialog's click methods. The four text views and the moving image
 * are looked up by id. Any missing id or mismatched view type makes the constructor throw. The
 * button views are kept here so unbind can remove their listeners.
 */
package com.calbedor.fontsize.android.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

public class BillingDialog_ViewBinding implements Unbinder {
  /**
   * Kept only for unbind, which sets them back to null so a repeated call does nothing more.
   */
  public View btnCloseView;
  public View btnBuyNowView;

  public BillingDialog_ViewBinding(final BillingDialog target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'btnCloseClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", RippleView.class);
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBuyNow, "field 'btnBuyNow' and method 'btnBuyNowClicked'");
    target.btnBuyNow = Utils.castView(view, R.id.btnBuyNow, "field 'btnBuyNow'", RippleView.class);
    btnBuyNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBuyNowClicked();
      }
    });
    // These views take no clicks, so only their typed references are stored on the dialog.
    target.tvOnly = Utils.findRequiredViewAsType(source, R.id.tvOnly, "field 'tvOnly'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tvBuyNow, "field 'tvBuyNow'", TextView.class);
    target.tvBuyNowDesc = Utils.findRequiredViewAsType(source, R.id.tvBuyNowDesc, "field 'tvBuyNowDesc'", TextView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.ivMove, "field 'ivMove'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // Only the click listeners are cleared; the dialog's view fields keep their references.
    if (btnCloseView != null) {
      btnCloseView.setOnClickListener(null);
      btnCloseView = null;
    }
    if (btnBuyNowView != null) {
      btnBuyNowView.setOnClickListener(null);
      btnBuyNowView = null;
    }
  }
}
