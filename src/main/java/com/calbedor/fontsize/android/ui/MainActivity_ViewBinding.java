/*
 * Connects MainActivity's annotated fields and click methods to the views of its inflated layout.
 * The constructor looks up each view by id, casts it to the field's type and assigns it to the
 * target. For the six buttons it also installs a DebouncingOnClickListener that calls the matching
 * …Clicked method and keeps the view in a field. unbind later removes those listeners and drops
 * the kept references; the activity's own view fields are left as they are.
 */
package com.calbedor.fontsize.android.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * These six fields are kept only so unbind can detach each button's click listener; each becomes
   * null once that is done.
   */
  public View btnHistoryView;
  public View btnSettingView;
  public View btnResetFontSizeView;
  public View btnCreateFontSizeView;
  public View btnRemoveAdsView;
  public View btnCreateFontSizeFirstView;

  /**
   * Every id must exist in source. findRequiredView throws with the quoted description naming the
   * field and method when a view is missing, and castView throws when the view is not of the
   * expected type.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    View view;
    // The button view is looked up once and reused for the target field, the kept reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.btnHistory, "field 'btnHistory' and method 'btnHistoryClicked'");
    target.btnHistory = Utils.castView(view, R.id.btnHistory, "field 'btnHistory'", RippleView.class);
    btnHistoryView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // fast double tap calls btnHistoryClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnHistoryClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetting, "field 'btnSetting' and method 'btnSettingClicked'");
    target.btnSetting = Utils.castView(view, R.id.btnSetting, "field 'btnSetting'", RippleView.class);
    btnSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSettingClicked();
      }
    });
    // Views without click handlers are assigned straight to the target field in a single typed
    // lookup.
    target.resetLayout = Utils.findRequiredViewAsType(source, R.id.resetLayout, "field 'resetLayout'", LinearLayout.class);
    target.tvCurrentFontSize = Utils.findRequiredViewAsType(source, R.id.tvCurrentFontSize, "field 'tvCurrentFontSize'", TextView.class);
    target.rvFontSize = Utils.findRequiredViewAsType(source, R.id.rvFontSize, "field 'rvFontSize'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnResetFontSize, "field 'btnResetFontSize' and method 'btnResetFontSizeClicked'");
    target.btnResetFontSize = Utils.castView(view, R.id.btnResetFontSize, "field 'btnResetFontSize'", RippleView.class);
    btnResetFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnResetFontSizeClicked();
      }
    });
    target.tvResetFontSize = Utils.findRequiredViewAsType(source, R.id.tvResetFontSize, "field 'tvResetFontSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCreateFontSize, "field 'btnCreateFontSize' and method 'btnCreateFontSizeClicked'");
    target.btnCreateFontSize = Utils.castView(view, R.id.btnCreateFontSize, "field 'btnCreateFontSize'", RippleView.class);
    btnCreateFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateFontSizeClicked();
      }
    });
    target.tvCreateFontSize = Utils.findRequiredViewAsType(source, R.id.tvCreateFontSize, "field 'tvCreateFontSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnRemoveAds, "field 'btnRemoveAds' and method 'btnRemoveAdsClicked'");
    target.btnRemoveAds = Utils.castView(view, R.id.btnRemoveAds, "field 'btnRemoveAds'", RippleView.class);
    btnRemoveAdsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRemoveAdsClicked();
      }
    });
    target.nativeAdsLayout = Utils.findRequiredViewAsType(source, R.id.nativeAdsLayout, "field 'nativeAdsLayout'", CardView.class);
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", RelativeLayout.class);
    target.guidelineLayout = Utils.findRequiredViewAsType(source, R.id.guidelineLayout, "field 'guidelineLayout'", RelativeLayout.class);
    target.ivHandGuideline = Utils.findRequiredViewAsType(source, R.id.ivHandGuideline, "field 'ivHandGuideline'", AppCompatImageView.class);
    // The same pattern as the other buttons: typed field, kept reference and a debounced call to
    // btnCreateFontSizeFirstClicked.
    view = Utils.findRequiredView(source, R.id.btnCreateFontSizeFirst, "field 'btnCreateFontSizeFirst' and method 'btnCreateFontSizeFirstClicked'");
    target.btnCreateFontSizeFirst = Utils.castView(view, R.id.btnCreateFontSizeFirst, "field 'btnCreateFontSizeFirst'", RippleView.class);
    btnCreateFontSizeFirstView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCreateFontSizeFirstClicked();
      }
    });
    target.tvCreateFontSizeFirst = Utils.findRequiredViewAsType(source, R.id.tvCreateFontSizeFirst, "field 'tvCreateFontSizeFirst'", TextView.class);
  }

  // Detaches the click listeners set in the constructor
  @Override
  public void unbind() {
    // Each reference is null-checked and then cleared, so calling unbind a second time does
    // nothing.
    if (btnHistoryView != null) {
      btnHistoryView.setOnClickListener(null);
      btnHistoryView = null;
    }
    if (btnSettingView != null) {
      btnSettingView.setOnClickListener(null);
      btnSettingView = null;
    }
    if (btnResetFontSizeView != null) {
      btnResetFontSizeView.setOnClickListener(null);
      btnResetFontSizeView = null;
    }
    if (btnCreateFontSizeView != null) {
      btnCreateFontSizeView.setOnClickListener(null);
      btnCreateFontSizeView = null;
    }
    if (btnRemoveAdsView != null) {
      btnRemoveAdsView.setOnClickListener(null);
      btnRemoveAdsView = null;
    }
    if (btnCreateFontSizeFirstView != null) {
      btnCreateFontSizeFirstView.setOnClickListener(null);
      btnCreateFontSizeFirstView = null;
    }
  }
}
