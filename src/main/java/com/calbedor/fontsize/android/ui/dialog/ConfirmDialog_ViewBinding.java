/*
 * Fills a ConfirmDialog's view fields from its layout and attaches debouncing click listeners to
 * the Cancel and OK ripple buttons. These listeners call btnCancelClicked and btnOkClicked.
 * Lookups throw if an id is missing or a view has the wrong type. The two clickable views are kept
 * so unbind can detach their listeners.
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

public class ConfirmDialog_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can remove the click listeners.
   */
  public View btnCancelView;
  public View btnOkView;

  public ConfirmDialog_ViewBinding(final ConfirmDialog target, View source) {
    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'btnCancelClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", RippleView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCancelClicked();
      }
    });
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'btnOkClicked'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", RippleView.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnOkClicked();
      }
    });
    target.tvOk = Utils.findRequiredViewAsType(source, R.id.tvOk, "field 'tvOk'", TextView.class);
    // viewHandGuideline is declared as a plain View, so it is fetched without a type cast.
    target.viewHandGuideline = Utils.findRequiredView(source, R.id.viewHandGuideline, "field 'viewHandGuideline'");
    target.ivHandGuidelineYes = Utils.findRequiredViewAsType(source, R.id.ivHandGuidelineYes, "field 'ivHandGuidelineYes'", AppCompatImageView.class);
  }

  @Override
  public void unbind() {
    // The null checks make a second unbind do nothing; the dialog's own fields stay set.
    if (btnCancelView != null) {
      btnCancelView.setOnClickListener(null);
      btnCancelView = null;
    }
    if (btnOkView != null) {
      btnOkView.setOnClickListener(null);
      btnOkView = null;
    }
  }
}
