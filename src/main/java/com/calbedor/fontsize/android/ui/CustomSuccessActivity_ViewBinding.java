/*
 * Binds the six views of a CustomSuccessActivity from a source hierarchy into its public fields
 * and routes back-button clicks, debounced, to btnBackClicked. unbind may be called only once; it
 * nulls those fields and removes the single click listener.
 */
package com.calbedor.fontsize.android.ui;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CustomSuccessActivity_ViewBinding implements Unbinder {
  private CustomSuccessActivity target;

  /**
   * Held so unbind can detach the back button's listener after the target's btnBack field is
   * cleared.
   */
  public View btnBackView;

  public CustomSuccessActivity_ViewBinding(final CustomSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    // A plain View lookup comes first because the same view is both cast into btnBack and given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'btnBackClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", RippleView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBackClicked();
      }
    });
    target.tvSuccessTitle = Utils.findRequiredViewAsType(source, R.id.tvSuccessTitle, "field 'tvSuccessTitle'", TextView.class);
    target.tvSuccessDesc = Utils.findRequiredViewAsType(source, R.id.tvSuccessDesc, "field 'tvSuccessDesc'", TextView.class);
    target.nativeAdsLayout = Utils.findRequiredViewAsType(source, R.id.nativeAdsLayout, "field 'nativeAdsLayout'", CardView.class);
    target.ivBannerSuccess = Utils.findRequiredViewAsType(source, R.id.ivBannerSuccess, "field 'ivBannerSuccess'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    CustomSuccessActivity target = this.target;
    // target is null after the first unbind, so a repeated call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerTitle = null;
    target.btnBack = null;
    target.tvSuccessTitle = null;
    target.tvSuccessDesc = null;
    target.nativeAdsLayout = null;
    target.ivBannerSuccess = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
