package com.calbedor.fontsize.android.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

import g.b.b;
import g.b.c;

/**
 * Binds PermissionActivity's views. Only btnStart and btnConfirmPolicy get click listeners, and
 * those views are kept in the view fields.
 */
public class PermissionActivity_ViewBinding implements Unbinder {
    public View viewBtnStart;
    public View viewBtnConfirmPolicy;

    public PermissionActivity_ViewBinding(final PermissionActivity target, View view) {
        // Bind the "Start" button view
        View btnStartView = c.b(view, R.id.btnStart, "field 'btnStart' and method 'btnStartClicked'");
        target.btnStart = c.a(btnStartView, R.id.btnStart, "field 'btnStart'", RippleView.class);
        viewBtnStart = btnStartView;
        // The click only forwards to btnStartClicked. That method registers the ripple listener
        // that runs the real action after the animation.
        btnStartView.setOnClickListener(new b() {
            @Override
            public void b(View p0) {
                target.btnStartClicked();
            }
        });

        // Bind the "Confirm Policy" button view
        View btnConfirmPolicyView = c.b(view, R.id.btnConfirmPolicy, "field 'btnConfirmPolicy' and method 'btnConfirmPolicyClicked'");
        target.btnConfirmPolicy = c.a(btnConfirmPolicyView, R.id.btnConfirmPolicy, "field 'btnConfirmPolicy'", RippleView.class);
        viewBtnConfirmPolicy = btnConfirmPolicyView;
        // Same pattern: btnConfirmPolicyClicked does the toggling only when its ripple completes.
        btnConfirmPolicyView.setOnClickListener(new b() {
            @Override
            public void b(View p0) {
                target.btnConfirmPolicyClicked();
            }
        });

        // Bind TextViews and ImageView
        target.ivConfirmPolicy = c.c(view, R.id.ivConfirmPolicy, "field 'ivConfirmPolicy'", AppCompatImageView.class);
        target.tvConfirmPolicy = c.c(view, R.id.tvConfirmPolicy, "field 'tvConfirmPolicy'", TextView.class);
        target.tvPermissionTitle = c.c(view, R.id.tvPermissionTitle, "field 'tvPermissionTitle'", TextView.class);
        target.tvPermissionDesc = c.c(view, R.id.tvPermissionDesc, "field 'tvPermissionDesc'", TextView.class);
        target.tvStart = c.c(view, R.id.tvStart, "field 'tvStart'", TextView.class);
        target.tvStartDesc = c.c(view, R.id.tvStartDesc, "field 'tvStartDesc'", TextView.class);
    }
}
