/*
 * Binds the success screen's views to a ChangeSuccessActivity. Five views are looked up by id,
 * cast and assigned to the activity's fields. The back button's view is also kept here and given a
 * debounced click listener that calls btnBackClicked. A missing id or a view of another class
 * makes Utils throw at that lookup, leaving the activity's later fields unset.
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

public class ChangeSuccessActivity_ViewBinding implements Unbinder {
  public View btnBackView;

  public ChangeSuccessActivity_ViewBinding(final ChangeSuccessActivity target, View source) {
    View view;
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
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
    // Both the ad card and the banner must exist in the layout, even though onCreate hides one of
    // them.
    target.ivBannerSuccess = Utils.findRequiredViewAsType(source, R.id.ivBannerSuccess, "field 'ivBannerSuccess'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
  }
}
