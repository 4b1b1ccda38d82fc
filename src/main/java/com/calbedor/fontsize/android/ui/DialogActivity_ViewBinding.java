/*
 * Binds the dialog's three ripple buttons by id onto the activity's fields and routes their clicks
 * to the matching activity handlers. Each button view is also kept here so that unbind can detach
 * its click listener.
 */
package com.calbedor.fontsize.android.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

public class DialogActivity_ViewBinding implements Unbinder {
    /**
     * Held only so that unbind can clear the click listeners; the activity keeps its own
     * references.
     */
    public View homeView;
    public View createFontSizeView;
    public View laterView;

    public DialogActivity_ViewBinding(final DialogActivity activity, View view) {

        // findRequiredView fails with this description if the layout has no view with the id.
        View homeButton = Utils.findRequiredView(view, R.id.btnHome, "field 'btnHome' and method 'btnHomeClicked'");
        activity.btnHome = Utils.castView(homeButton, R.id.btnHome, "field 'btnHome'", RippleView.class);
        homeView = homeButton;
        // The ButterKnife debouncing listener drops clicks that arrive in quick succession after
        // one has been handled.
        homeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.btnHomeClicked();
            }
        });

        View createButton = Utils.findRequiredView(view, R.id.btnCreateFontSize, "field 'btnCreateFontSize' and method 'btnCreateFontSizeClicked'");
        activity.btnCreateFontSize = Utils.castView(createButton, R.id.btnCreateFontSize, "field 'btnCreateFontSize'", RippleView.class);
        createFontSizeView = createButton;
        createButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.btnCreateFontSizeClicked();
            }
        });

        View laterButton = Utils.findRequiredView(view, R.id.btnLater, "field 'btnLater' and method 'btnLaterClicked'");
        activity.btnLater = Utils.castView(laterButton, R.id.btnLater, "field 'btnLater'", RippleView.class);
        laterView = laterButton;
        laterButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.btnLaterClicked();
            }
        });
    }

    @Override
    public void unbind() {
        // Only the listeners and this object's references are cleared; the activity's button
        // fields keep their views.
        homeView.setOnClickListener(null);
        homeView = null;
        createFontSizeView.setOnClickListener(null);
        createFontSizeView = null;
        laterView.setOnClickListener(null);
        laterView = null;
    }
}
