/*
 * Abstract data binding for the premium purchase screen. The constructor receives the buttons for
 * close, lifetime, monthly and free-trial purchase and for loading more, along with their labels,
 * layouts, icons and a video view. It passes binding setup to ViewDataBinding and keeps the
 * lifetime and monthly views as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class PremiumActivityBinding extends ViewDataBinding {

  public final View viewLifetime;

  public final View viewMonthly;

  /**
   * Parameters are in alphabetical order by view name, and the subclass follows that order when it
   * passes the views in.
   */
  public PremiumActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnBuyLifetime, RippleView btnBuyMonthly, RippleView btnClose,
      RippleView btnLoadMore, RippleView btnTrial3Days, RippleView btnTrial3Days2,
      RelativeLayout freeTrialLayout, AppCompatImageView ivBestOfferLifetime,
      AppCompatImageView ivBestOfferTrial3Days, AppCompatImageView ivClose,
      AppCompatImageView ivMoveLifetime, AppCompatImageView ivMoveTrial3Days,
      RelativeLayout lifeTimeLayout, RelativeLayout rvCloseLayout, TextView tvBillingButtonLabel,
      TextView tvBillingButtonLabel2, TextView tvBillingDesc01, TextView tvBillingSubtitle,
      TextView tvBillingSubtitle2, TextView tvClose, TextView tvLoadMore,
      TextView tvOfferBillingLifetime, TextView tvPolicyDesc, TextView tvSubtitleBillingFreeTrial,
      TextView tvSubtitleBillingLifetime, TextView tvSubtitleBillingMonthly,
      TextView tvTitleBillingLifetime, TextView tvTitleBillingMonthly, VideoView videoView,
      View viewLifetime, View viewMonthly) {
    super(_bindingComponent, _root, _localFieldCount);

    this.viewLifetime = viewLifetime;

    this.viewMonthly = viewMonthly;

  }
}
