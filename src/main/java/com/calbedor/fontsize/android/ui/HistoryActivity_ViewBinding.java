/*
 * Binds the history screen's views onto the activity by id and type, and routes the back button's
 * clicks to btnBackClicked through a debouncing listener. Only the back button view is kept here,
 * because it is the only one with a listener that unbind must clear.
 */
package com.calbedor.fontsize.android.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

public class HistoryActivity_ViewBinding implements Unbinder {
    public View btnBackView;

    public HistoryActivity_ViewBinding(final HistoryActivity activity, View view) {

        // Fails with this description if the layout lacks the id; the same holds for each lookup
        // below.
        View backView = Utils.findRequiredView(view, R.id.btnBack, "field 'btnBack' and method 'btnBackClicked'");
        activity.btnBack = Utils.castView(backView, R.id.btnBack, "field 'btnBack'", RippleView.class);
        btnBackView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.btnBackClicked();
            }
        });
        // findRequiredViewAsType also fails if the view found is not of the given class.
        activity.headerTitle = Utils.findRequiredViewAsType(view, R.id.headerTitle, "field 'headerTitle'", TextView.class);
        activity.rvFontSize = Utils.findRequiredViewAsType(view, R.id.rvFontSize, "field 'rvFontSize'", RecyclerView.class);
        activity.emptyLayout = Utils.findRequiredViewAsType(view, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
        activity.tvNoHistory = Utils.findRequiredViewAsType(view, R.id.tvNoHistory, "field 'tvNoHistory'", TextView.class);
        activity.nativeAdsLayout = Utils.findRequiredViewAsType(view, R.id.nativeAdsLayout, "field 'nativeAdsLayout'", CardView.class);
    }

    @Override
    public void unbind() {
        // Only the back button's listener is removed; the activity's bound fields keep their
        // views.
        btnBackView.setOnClickListener(null);
        btnBackView = null;
    }
}
