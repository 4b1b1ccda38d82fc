/*
 * Connects PermissionActivity's layout views to its public fields and sends its two button clicks
 * to their handler methods. The constructor looks up each required id under the given root view,
 * casts it to the field's type and assigns it to the activity. The two clickable views are also
 * kept here so that unbind can later detach their click listeners. unbind clears only those two
 * listeners and references, and leaves the activity's fields as they are.
 */
package com.calbedor.fontsize.android.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PermissionActivity_ViewBinding implements Unbinder {
    public View viewBtnStart;
    public View viewBtnConfirmPolicy;

    public PermissionActivity_ViewBinding(final PermissionActivity target, View view) {
        // Bind the "Start" button view
        View btnStartView = Utils.findRequiredView(view, R.id.btnStart, "field 'btnStart' and method 'btnStartClicked'");
        // castView checks that the view is a RippleView and names the field if it is not.
        target.btnStart = Utils.castView(btnStartView, R.id.btnStart, "field 'btnStart'", RippleView.class);
        viewBtnStart = btnStartView;
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so fast repeated taps do not run btnStartClicked several times.
        btnStartView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnStartClicked();
            }
        });

        // Bind the "Confirm Policy" button view
        View btnConfirmPolicyView = Utils.findRequiredView(view, R.id.btnConfirmPolicy, "field 'btnConfirmPolicy' and method 'btnConfirmPolicyClicked'");
        target.btnConfirmPolicy = Utils.castView(btnConfirmPolicyView, R.id.btnConfirmPolicy, "field 'btnConfirmPolicy'", RippleView.class);
        viewBtnConfirmPolicy = btnConfirmPolicyView;
        btnConfirmPolicyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnConfirmPolicyClicked();
            }
        });

        // Bind TextViews and ImageView
        target.ivConfirmPolicy = Utils.findRequiredViewAsType(view, R.id.ivConfirmPolicy, "field 'ivConfirmPolicy'", AppCompatImageView.class);
        target.tvConfirmPolicy = Utils.findRequiredViewAsType(view, R.id.tvConfirmPolicy, "field 'tvConfirmPolicy'", TextView.class);
        target.tvPermissionTitle = Utils.findRequiredViewAsType(view, R.id.tvPermissionTitle, "field 'tvPermissionTitle'", TextView.class);
        target.tvPermissionDesc = Utils.findRequiredViewAsType(view, R.id.tvPermissionDesc, "field 'tvPermissionDesc'", TextView.class);
        target.tvStart = Utils.findRequiredViewAsType(view, R.id.tvStart, "field 'tvStart'", TextView.class);
        target.tvStartDesc = Utils.findRequiredViewAsType(view, R.id.tvStartDesc, "field 'tvStartDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        // Each block checks for null first, so a second call to unbind does nothing.
        if (viewBtnStart != null) {
            viewBtnStart.setOnClickListener(null);
            viewBtnStart = null;
        }
        if (viewBtnConfirmPolicy != null) {
            viewBtnConfirmPolicy.setOnClickListener(null);
            viewBtnConfirmPolicy = null;
        }
    }
}
