/*
 * Wires the billing screen's layout to a BillingActivity. The constructor looks up each required
 * view in source by id, casts it to the expected type and stores it in the activity's matching
 * field. Six RippleView buttons also get a click listener that forwards to the activity's handler
 * methods, and each of those views is kept in a field of this binding. The lookups run in a fixed
 * order and stop at the first missing or wrongly typed view, because Utils throws on either. The
 * description strings only feed that error message.
 */
package com.calbedor.fontsize.android.ui;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

public class BillingActivity_ViewBinding implements Unbinder {
  /**
   * The six views that received click listeners, one per handler. Each is set once in the
   * constructor and kept for the life of the binding.
   */
  public View btnCloseView;
  public View btnTrial3DaysView;
  public View btnTrial3Days2View;
  public View btnBuyMonthlyView;
  public View btnBuyLifetimeView;
  public View btnLoadMoreView;

  public BillingActivity_ViewBinding(final BillingActivity target, View source) {
    View view;
    // findRequiredView fetches the view untyped, so the same instance can be cast into the field
    // and also given a listener. The message names both the field and the method, so a missing id
    // reports what depended on it.
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'btnCloseClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", RippleView.class);
    btnCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap on close calls btnCloseClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCloseClicked();
      }
    });
    // findRequiredViewAsType combines lookup and cast for views that need no listener. A layout
    // view of a different class fails here, with the field name in the message.
    target.rvCloseLayout = Utils.findRequiredViewAsType(source, R.id.rvCloseLayout, "field 'rvCloseLayout'", RelativeLayout.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", AppCompatImageView.class);
    target.tvPolicyDesc = Utils.findRequiredViewAsType(source, R.id.tvPolicyDesc, "field 'tvPolicyDesc'", TextView.class);
    target.freeTrialLayout = Utils.findRequiredViewAsType(source, R.id.freeTrialLayout, "field 'freeTrialLayout'", RelativeLayout.class);
    // Uses the same steps as the close button: bind the field, keep the view, and forward
    // debounced clicks to btnTrial3DaysClicked.
    view = Utils.findRequiredView(source, R.id.btnTrial3Days, "field 'btnTrial3Days' and method 'btnTrial3DaysClicked'");
    target.btnTrial3Days = Utils.castView(view, R.id.btnTrial3Days, "field 'btnTrial3Days'", RippleView.class);
    btnTrial3DaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTrial3DaysClicked();
      }
    });
    target.tvBillingSubtitle = Utils.findRequiredViewAsType(source, R.id.tvBillingSubtitle, "field 'tvBillingSubtitle'", TextView.class);
    target.tvBillingButtonLabel = Utils.findRequiredViewAsType(source, R.id.tvBillingButtonLabel, "field 'tvBillingButtonLabel'", TextView.class);
    target.ivMoveTrial3Days = Utils.findRequiredViewAsType(source, R.id.ivMoveTrial3Days, "field 'ivMoveTrial3Days'", AppCompatImageView.class);
    // The second trial button has its own subtitle and label views below it, and calls its own
    // handler, btnTrial3Days2Clicked, not the first trial handler.
    view = Utils.findRequiredView(source, R.id.btnTrial3Days2, "field 'btnTrial3Days2' and method 'btnTrial3Days2Clicked'");
    target.btnTrial3Days2 = Utils.castView(view, R.id.btnTrial3Days2, "field 'btnTrial3Days2'", RippleView.class);
    btnTrial3Days2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnTrial3Days2Clicked();
      }
    });
    target.tvBillingSubtitle2 = Utils.findRequiredViewAsType(source, R.id.tvBillingSubtitle2, "field 'tvBillingSubtitle2'", TextView.class);
    target.tvBillingButtonLabel2 = Utils.findRequiredViewAsType(source, R.id.tvBillingButtonLabel2, "field 'tvBillingButtonLabel2'", TextView.class);
    target.tvSubtitleBillingFreeTrial = Utils.findRequiredViewAsType(source, R.id.tvSubtitleBillingFreeTrial, "field 'tvSubtitleBillingFreeTrial'", TextView.class);
    // The monthly button follows the same pattern, and its title and subtitle views are bound
    // right after it.
    view = Utils.findRequiredView(source, R.id.btnBuyMonthly, "field 'btnBuyMonthly' and method 'btnBuyMonthlyClicked'");
    target.btnBuyMonthly = Utils.castView(view, R.id.btnBuyMonthly, "field 'btnBuyMonthly'", RippleView.class);
    btnBuyMonthlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBuyMonthlyClicked();
      }
    });
    target.tvTitleBillingMonthly = Utils.findRequiredViewAsType(source, R.id.tvTitleBillingMonthly, "field 'tvTitleBillingMonthly'", TextView.class);
    target.tvSubtitleBillingMonthly = Utils.findRequiredViewAsType(source, R.id.tvSubtitleBillingMonthly, "field 'tvSubtitleBillingMonthly'", TextView.class);
    target.lifeTimeLayout = Utils.findRequiredViewAsType(source, R.id.lifeTimeLayout, "field 'lifeTimeLayout'", RelativeLayout.class);
    // The lifetime button follows the same pattern, and its title, subtitle, offer text and image
    // are bound after it.
    view = Utils.findRequiredView(source, R.id.btnBuyLifetime, "field 'btnBuyLifetime' and method 'btnBuyLifetimeClicked'");
    target.btnBuyLifetime = Utils.castView(view, R.id.btnBuyLifetime, "field 'btnBuyLifetime'", RippleView.class);
    btnBuyLifetimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBuyLifetimeClicked();
      }
    });
    target.tvTitleBillingLifetime = Utils.findRequiredViewAsType(source, R.id.tvTitleBillingLifetime, "field 'tvTitleBillingLifetime'", TextView.class);
    target.tvSubtitleBillingLifetime = Utils.findRequiredViewAsType(source, R.id.tvSubtitleBillingLifetime, "field 'tvSubtitleBillingLifetime'", TextView.class);
    target.tvOfferBillingLifetime = Utils.findRequiredViewAsType(source, R.id.tvOfferBillingLifetime, "field 'tvOfferBillingLifetime'", TextView.class);
    target.ivMoveLifetime = Utils.findRequiredViewAsType(source, R.id.ivMoveLifetime, "field 'ivMoveLifetime'", AppCompatImageView.class);
    // The load-more button is the last view that gets a listener.
    view = Utils.findRequiredView(source, R.id.btnLoadMore, "field 'btnLoadMore' and method 'btnLoadMoreClicked'");
    target.btnLoadMore = Utils.castView(view, R.id.btnLoadMore, "field 'btnLoadMore'", RippleView.class);
    btnLoadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnLoadMoreClicked();
      }
    });
    // These are the final lookups. If any earlier lookup threw, these fields stay unassigned on
    // the target.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.tvBillingDesc01 = Utils.findRequiredViewAsType(source, R.id.tvBillingDesc01, "field 'tvBillingDesc01'", TextView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tvLoadMore, "field 'tvLoadMore'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
