/*
 * Finds each bound view of a CustomFontSizeActivity inside a source view hierarchy, stores it in
 * the activity's public fields, and hooks the back and create buttons to the activity's click
 * methods through debounced listeners. The constructor must run before the activity touches those
 * fields. unbind undoes this exactly once: it nulls the fields and detaches the two listeners,
 * using the button references kept here.
 */
package com.calbedor.fontsize.android.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;
import com.xw.repo.BubbleSeekBar;

public class CustomFontSizeActivity_ViewBinding implements Unbinder {
  private CustomFontSizeActivity target;

  /**
   * Kept so unbind can remove the click listener from the back button even after the activity's
   * own btnBack field has been nulled.
   */
  public View btnBackView;

  public View btnCreateFontSizeView;

  public CustomFontSizeActivity_ViewBinding(final CustomFontSizeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method this view serves, for the error
    // raised when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.btnBack, "field 'btnBack' and method 'btnBackClicked'");
    target.btnBack = Utils.castView(view, R.id.btnBack, "field 'btnBack'", RippleView.class);
    btnBackView = view;
    // The debouncing listener filters out a rapid repeated tap, so btnBackClicked is not invoked
    // twice for one quick double click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBackClicked();
      }
    });
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.headerTitle, "field 'headerTitle'", TextView.class);
    target.bubbleSeeBar = Utils.findRequiredViewAsType(source, R.id.bubbleSeeBar, "field 'bubbleSeeBar'", BubbleSeekBar.class);
    target.tvFontSize = Utils.findRequiredViewAsType(source, R.id.tvFontSize, "field 'tvFontSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCreateFontSize, "field 'btnCreateFontSize' and method 'btnCreateFontSizeClicked'");
    target.btnCreateFontSize = Utils.castView(view, R.id.btnCreateFontSize, "field 'btnCreateFontSize'", RippleView.class);
    btnCreateFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCreateFontSizeClicked();
      }
    });
    target.tvTextTitle = Utils.findRequiredViewAsType(source, R.id.tvTextTitle, "field 'tvTextTitle'", TextView.class);
    target.tvCreateFontSize = Utils.findRequiredViewAsType(source, R.id.tvCreateFontSize, "field 'tvCreateFontSize'", TextView.class);
    target.nativeAdsLayout = Utils.findRequiredViewAsType(source, R.id.nativeAdsLayout, "field 'nativeAdsLayout'", CardView.class);
    // viewHandGuideline is declared as a plain View, so the looked-up view is stored without a
    // type cast.
    target.viewHandGuideline = Utils.findRequiredView(source, R.id.viewHandGuideline, "field 'viewHandGuideline'");
    target.ivHandGuidelineCreate = Utils.findRequiredViewAsType(source, R.id.ivHandGuidelineCreate, "field 'ivHandGuidelineCreate'", AppCompatImageView.class);
    target.ivHandGuidelineSeeBar = Utils.findRequiredViewAsType(source, R.id.ivHandGuidelineSeeBar, "field 'ivHandGuidelineSeeBar'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    CustomFontSizeActivity target = this.target;
    // Clearing target on the first call makes a second unbind fail loudly instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.headerTitle = null;
    target.bubbleSeeBar = null;
    target.tvFontSize = null;
    target.btnCreateFontSize = null;
    target.tvTextTitle = null;
    target.tvCreateFontSize = null;
    target.nativeAdsLayout = null;
    target.viewHandGuideline = null;
    target.ivHandGuidelineCreate = null;
    target.ivHandGuidelineSeeBar = null;

    // The anonymous listeners capture the final target, so detaching them stops the buttons from
    // keeping the activity reachable.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCreateFontSizeView.setOnClickListener(null);
    btnCreateFontSizeView = null;
  }
}
