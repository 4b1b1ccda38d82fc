package com.calbedor.fontsize.android.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds SettingActivity's views and wires each button's click to its matching Clicked method. The
 * view fields keep the buttons that received click listeners.
 */
public class SettingActivity_ViewBinding implements Unbinder {
    public View viewBtnBack;
    public View viewBtnPolicy;
    public View viewBtnPremium;
    public View viewBtnAppReview;
    public View viewBtnShareApp;
    public View viewBtnContact;

    public SettingActivity_ViewBinding(final SettingActivity target, View view) {
        // Bind views
        View view2 = Utils.findRequiredView(view, R.id.btnBack, "field 'btnBack' and method 'btnBackClicked'");
        target.btnBack = Utils.castView(view2, R.id.btnBack, "field 'btnBack'", RippleView.class);
        viewBtnBack = view2;
        // The click only forwards. btnBackClicked registers the ripple listener that does the
        // work, and the same holds for every button below.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });
        // Text views and the switch get no listeners here. The switch's listener is set in
        // setupSettings after its saved state is applied.
        target.headerTitle = Utils.findRequiredViewAsType(view, R.id.headerTitle, "field 'headerTitle'", TextView.class);

        target.scNotificationBar = Utils.findRequiredViewAsType(view, R.id.scNotificationBar, "field 'scNotificationBar'", SwitchCompat.class);
        target.tvNotificationBar = Utils.findRequiredViewAsType(view, R.id.tvNotificationBar, "field 'tvNotificationBar'", TextView.class);

        View view3 = Utils.findRequiredView(view, R.id.btnPolicy, "field 'btnPolicy' and method 'btnPolicyClicked'");
        target.btnPolicy = Utils.castView(view3, R.id.btnPolicy, "field 'btnPolicy'", RippleView.class);
        viewBtnPolicy = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPolicyClicked();
            }
        });
        target.tvPolicy = Utils.findRequiredViewAsType(view, R.id.tvPolicy, "field 'tvPolicy'", TextView.class);

        View view4 = Utils.findRequiredView(view, R.id.btnPremium, "field 'btnPremium' and method 'btnPremiumClicked'");
        target.btnPremium = Utils.castView(view4, R.id.btnPremium, "field 'btnPremium'", RippleView.class);
        viewBtnPremium = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPremiumClicked();
            }
        });
        target.tvPremium = Utils.findRequiredViewAsType(view, R.id.tvPremium, "field 'tvPremium'", TextView.class);

        View view5 = Utils.findRequiredView(view, R.id.btnAppReview, "field 'btnAppReview' and method 'btnAppReviewClicked'");
        target.btnAppReview = Utils.castView(view5, R.id.btnAppReview, "field 'btnAppReview'", RippleView.class);
        viewBtnAppReview = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnAppReviewClicked();
            }
        });
        target.tvAppReview = Utils.findRequiredViewAsType(view, R.id.tvAppReview, "field 'tvAppReview'", TextView.class);

        View view6 = Utils.findRequiredView(view, R.id.btnShareApp, "field 'btnShareApp' and method 'btnShareAppClicked'");
        target.btnShareApp = Utils.castView(view6, R.id.btnShareApp, "field 'btnShareApp'", RippleView.class);
        viewBtnShareApp = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnShareAppClicked();
            }
        });
        target.tvShareApp = Utils.findRequiredViewAsType(view, R.id.tvShareApp, "field 'tvShareApp'", TextView.class);

        View view7 = Utils.findRequiredView(view, R.id.btnContact, "field 'btnContact' and method 'btnContactClicked'");
        target.btnContact = Utils.castView(view7, R.id.btnContact, "field 'btnContact'", RippleView.class);
        viewBtnContact = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnContactClicked();
            }
        });
        target.tvContact = Utils.findRequiredViewAsType(view, R.id.tvContact, "field 'tvContact'", TextView.class);
    }

    @Override
    public void unbind() {
        if (viewBtnBack != null) {
            viewBtnBack.setOnClickListener(null);
            viewBtnBack = null;
        }
        if (viewBtnPolicy != null) {
            viewBtnPolicy.setOnClickListener(null);
            viewBtnPolicy = null;
        }
        if (viewBtnPremium != null) {
            viewBtnPremium.setOnClickListener(null);
            viewBtnPremium = null;
        }
        if (viewBtnAppReview != null) {
            viewBtnAppReview.setOnClickListener(null);
            viewBtnAppReview = null;
        }
        if (viewBtnShareApp != null) {
            viewBtnShareApp.setOnClickListener(null);
            viewBtnShareApp = null;
        }
        if (viewBtnContact != null) {
            viewBtnContact.setOnClickListener(null);
            viewBtnContact = null;
        }
    }
}
