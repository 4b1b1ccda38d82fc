/*
 * Shows this activity as a narrow window pinned to the top of the screen with three ripple
 * buttons: one opens the custom font size screen, one opens the main screen, and one just closes.
 * onCreate sets the layout, binds the views and click handlers through ButterKnife, then sizes the
 * window, so the bound views exist before any click arrives. Each click handler only registers a
 * ripple-complete listener, so the action runs once the ripple animation ends. Both navigation
 * methods finish this activity after starting the next one.
 */
package com.calbedor.fontsize.android.ui;

import androidx.appcompat.app.AppCompatActivity;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

public class DialogActivity extends AppCompatActivity {
    @BindView(R.id.btnCreateFontSize)
    public RippleView btnCreateFontSize;
    @BindView(R.id.btnHome)
    public RippleView btnHome;
    @BindView(R.id.btnLater)
    public RippleView btnLater;

    /**
     * Finishing right after startActivity drops this dialog from the back stack, so Back on the
     * main screen does not return here.
     */
    public final void openMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    public final void openCustomFontSize() {
        Intent intent = new Intent(this, CustomFontSizeActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btnCreateFontSize)
    public void btnCreateFontSizeClicked() {
        // The listener is attached when the click arrives and fires when the ripple finishes, so
        // the screen change waits for the animation.
        this.btnCreateFontSize.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                DialogActivity.this.openCustomFontSize();
            }
        });
    }

    @OnClick(R.id.btnHome)
    public void btnHomeClicked() {
        this.btnHome.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                DialogActivity.this.openMain();
            }
        });
    }

    @OnClick(R.id.btnLater)
    public void btnLaterClicked() {
        this.btnLater.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                DialogActivity.this.finish();
            }
        });
    }

    // Back is ignored; the dialog is left only through its buttons
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dialog);
        ButterKnife.bind(this);
        setupWindow();
    }

    public final int dpToPx(int dp) {
        // Uses the system display density and truncates, e.g. 18 dp at density 2.75 is 49.5 and
        // becomes 49 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    // Top-aligned window that lets touches outside it pass through
    public final void setupWindow() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.TOP;
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // This width replaces the MATCH_PARENT set just above, e.g. a 1080 px screen at density
        // 2.75 gives 1080 − 49 = 1031 px; setAttributes then applies it together with the top
        // gravity.
        attributes.width = getScreenWidth(this) - dpToPx(18);
        getWindow().setAttributes(attributes);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    public final int getScreenWidth(Activity activity) {
        // Below API 17 the system display metrics are used directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return Resources.getSystem().getDisplayMetrics().widthPixels;
        }
        try {
            // Reads the size of the activity's default display; any exception falls back to the
            // system display metrics.
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            Point point = new Point();
            defaultDisplay.getSize(point);
            return point.x;
        } catch (Exception e) {
            return Resources.getSystem().getDisplayMetrics().widthPixels;
        }
    }
}
