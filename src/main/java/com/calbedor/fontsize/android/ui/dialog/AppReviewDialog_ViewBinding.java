/*
 * Connects an AppReviewDialog to its inflated layout. Each view is looked up by id in source and
 * stored in the dialog's public fields. The seven clickable ripple buttons also get a debouncing
 * click listener that forwards to the matching *Clicked method on the dialog. Those clickable
 * views are also kept in this object's fields so unbind can detach their listeners. A missing id
 * or a view of the wrong type makes the lookup throw, so the layout must contain every id listed
 * here.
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

public class AppReviewDialog_ViewBinding implements Unbinder {
  /**
   * These seven fields exist only so unbind can clear the click listeners; each becomes null after
   * unbind.
   */
  public View btnCloseView;
  public View btnSubmitView;
  public View btnRate1View;
  public View btnRate2View;
  public View btnRate3View;
  public View btnRate4View;
  public View btnRate5View;

  public AppReviewDialog_ViewBinding(final AppReviewDialog target, View source) {
    // view is reused for each clickable button. findRequiredView fetches it, castView gives the
    // dialog field its RippleView type, and the untyped reference is kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.btnClose, "field 'btnClose' and method 'btnCloseClicked'");
    target.btnClose = Utils.castView(view, R.id.btnClose, "field 'btnClose'", RippleView.class);
    btnCloseView = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before calling doClick, so a
    // quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCloseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'btnSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", RippleView.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRate1, "field 'btnRate1' and method 'btnRate1Clicked'");
    target.btnRate1 = Utils.castView(view, R.id.btnRate1, "field 'btnRate1'", RippleView.class);
    btnRate1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRate1Clicked();
      }
    });
    // Star images take no clicks, so they are fetched and typed in one step with
    // findRequiredViewAsType.
    target.ivRate1 = Utils.findRequiredViewAsType(source, R.id.ivRate1, "field 'ivRate1'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btnRate2, "field 'btnRate2' and method 'btnRate2Clicked'");
    target.btnRate2 = Utils.castView(view, R.id.btnRate2, "field 'btnRate2'", RippleView.class);
    btnRate2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRate2Clicked();
      }
    });
    target.ivRate2 = Utils.findRequiredViewAsType(source, R.id.ivRate2, "field 'ivRate2'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btnRate3, "field 'btnRate3' and method 'btnRate3Clicked'");
    target.btnRate3 = Utils.castView(view, R.id.btnRate3, "field 'btnRate3'", RippleView.class);
    btnRate3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRate3Clicked();
      }
    });
    target.ivRate3 = Utils.findRequiredViewAsType(source, R.id.ivRate3, "field 'ivRate3'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btnRate4, "field 'btnRate4' and method 'btnRate4Clicked'");
    target.btnRate4 = Utils.castView(view, R.id.btnRate4, "field 'btnRate4'", RippleView.class);
    btnRate4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRate4Clicked();
      }
    });
    target.ivRate4 = Utils.findRequiredViewAsType(source, R.id.ivRate4, "field 'ivRate4'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.btnRate5, "field 'btnRate5' and method 'btnRate5Clicked'");
    target.btnRate5 = Utils.castView(view, R.id.btnRate5, "field 'btnRate5'", RippleView.class);
    btnRate5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRate5Clicked();
      }
    });
    target.ivRate5 = Utils.findRequiredViewAsType(source, R.id.ivRate5, "field 'ivRate5'", AppCompatImageView.class);
    // The text views and the moving image are bound last; scaleTexts and startMoveAnimation in the
    // dialog depend on them.
    target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tvDialogTitle, "field 'tvDialogTitle'", TextView.class);
    target.tvRateDesc = Utils.findRequiredViewAsType(source, R.id.tvRateDesc, "field 'tvRateDesc'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
    target.ivMove = Utils.findRequiredViewAsType(source, R.id.ivMove, "field 'ivMove'", AppCompatImageView.class);
  }

  /**
   * Removes each stored click listener and drops the reference. The null checks make a second
   * unbind do nothing, and the fields on the dialog itself are left set.
   */
  @Override
  public void unbind() {
    if (btnCloseView != null) {
      btnCloseView.setOnClickListener(null);
      btnCloseView = null;
    }
    if (btnSubmitView != null) {
      btnSubmitView.setOnClickListener(null);
      btnSubmitView = null;
    }
    if (btnRate1View != null) {
      btnRate1View.setOnClickListener(null);
      btnRate1View = null;
    }
    if (btnRate2View != null) {
      btnRate2View.setOnClickListener(null);
      btnRate2View = null;
    }
    if (btnRate3View != null) {
      btnRate3View.setOnClickListener(null);
      btnRate3View = null;
    }
    if (btnRate4View != null) {
      btnRate4View.setOnClickListener(null);
      btnRate4View = null;
    }
    if (btnRate5View != null) {
      btnRate5View.setOnClickListener(null);
      btnRate5View = null;
    }
  }
}
