/*
 * Connects SettingActivity's layout to its public fields. For each of the six clickable rows, it
 * finds the required view, casts it to RippleView, stores it both on the activity and in a
 * matching field here, and sends clicks through a debouncing listener to that row's handler. The
 * text views, header title and notification switch are bound as typed fields only, with no
 * listener. unbind goes through the six stored views, detaching each click listener and clearing
 * its reference; the activity's fields are left untouched.
 */
package com.calbedor.fontsize.android.ui;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * These six fields exist only so that unbind can reach the views that were given click
     * listeners; the text views need no entry.
     */
    public View viewBtnBack;
    public View viewBtnPolicy;
    public View viewBtnPremium;
    public View viewBtnAppReview;
    public View viewBtnShareApp;
    public View viewBtnContact;

    public SettingActivity_ViewBinding(final SettingActivity target, View view) {
        // Bind views
        View backButton = Utils.findRequiredView(view, R.id.btnBack, "field 'btnBack' and method 'btnBackClicked'");
        // castView checks the found view against RippleView and names the field in its error if
        // the type differs.
        target.btnBack = Utils.castView(backButton, R.id.btnBack, "field 'btnBack'", RippleView.class);
        viewBtnBack = backButton;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a double tap runs btnBackClicked once.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnBackClicked();
            }
        });
        // findRequiredViewAsType does the lookup and the cast together for views that get no
        // listener.
        target.headerTitle = Utils.findRequiredViewAsType(view, R.id.headerTitle, "field 'headerTitle'", TextView.class);

        // The switch's own change listener is attached later by setupSettings, not here.
        target.scNotificationBar = Utils.findRequiredViewAsType(view, R.id.scNotificationBar, "field 'scNotificationBar'", SwitchCompat.class);
        target.tvNotificationBar = Utils.findRequiredViewAsType(view, R.id.tvNotificationBar, "field 'tvNotificationBar'", TextView.class);

        View policyButton = Utils.findRequiredView(view, R.id.btnPolicy, "field 'btnPolicy' and method 'btnPolicyClicked'");
        target.btnPolicy = Utils.castView(policyButton, R.id.btnPolicy, "field 'btnPolicy'", RippleView.class);
        viewBtnPolicy = policyButton;
        policyButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPolicyClicked();
            }
        });
        target.tvPolicy = Utils.findRequiredViewAsType(view, R.id.tvPolicy, "field 'tvPolicy'", TextView.class);

        // The premium row is bound even if it will be hidden, because setupSettings sets its
        // visibility only after binding is done.
        View premiumButton = Utils.findRequiredView(view, R.id.btnPremium, "field 'btnPremium' and method 'btnPremiumClicked'");
        target.btnPremium = Utils.castView(premiumButton, R.id.btnPremium, "field 'btnPremium'", RippleView.class);
        viewBtnPremium = premiumButton;
        premiumButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnPremiumClicked();
            }
        });
        target.tvPremium = Utils.findRequiredViewAsType(view, R.id.tvPremium, "field 'tvPremium'", TextView.class);

        View appReviewButton = Utils.findRequiredView(view, R.id.btnAppReview, "field 'btnAppReview' and method 'btnAppReviewClicked'");
        target.btnAppReview = Utils.castView(appReviewButton, R.id.btnAppReview, "field 'btnAppReview'", RippleView.class);
        viewBtnAppReview = appReviewButton;
        appReviewButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnAppReviewClicked();
            }
        });
        target.tvAppReview = Utils.findRequiredViewAsType(view, R.id.tvAppReview, "field 'tvAppReview'", TextView.class);

        View shareAppButton = Utils.findRequiredView(view, R.id.btnShareApp, "field 'btnShareApp' and method 'btnShareAppClicked'");
        target.btnShareApp = Utils.castView(shareAppButton, R.id.btnShareApp, "field 'btnShareApp'", RippleView.class);
        viewBtnShareApp = shareAppButton;
        shareAppButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnShareAppClicked();
            }
        });
        target.tvShareApp = Utils.findRequiredViewAsType(view, R.id.tvShareApp, "field 'tvShareApp'", TextView.class);

        // The contact row is wired the same way as the others; its clicks go to btnContactClicked.
        View contactButton = Utils.findRequiredView(view, R.id.btnContact, "field 'btnContact' and method 'btnContactClicked'");
        target.btnContact = Utils.castView(contactButton, R.id.btnContact, "field 'btnContact'", RippleView.class);
        viewBtnContact = contactButton;
        contactButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnContactClicked();
            }
        });
        target.tvContact = Utils.findRequiredViewAsType(view, R.id.tvContact, "field 'tvContact'", TextView.class);
    }

    @Override
    public void unbind() {
        // Each block has its own null check, so a second call to unbind does nothing.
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
