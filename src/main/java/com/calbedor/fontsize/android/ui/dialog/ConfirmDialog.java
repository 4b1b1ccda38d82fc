/*
 * A two-button confirmation dialog: Cancel and OK each report to an optional ConfirmListener once
 * the button's ripple completes, then dismiss the dialog. onCreate inflates and binds the layout,
 * undoes the system font scale on its three text views, and starts an endlessly repeating Tada
 * animation on the hand image. It then shows the hand guideline views only when
 * getAppPrefs().isFirstCustomFont() is true. onStop stops the animation through the handle kept in
 * handAnimation.
 */
package com.calbedor.fontsize.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.PageMultiDexApplication;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class ConfirmDialog extends Dialog {

    public interface ConfirmListener {
        void onCancel();
        void onOk();
    }

    /**
     * Supplies the resources read by scaleTexts.
     */
    public final Activity activity;
    /**
     * May be null; both button callbacks check it before calling.
     */
    public final ConfirmListener listener;

    @BindView(R.id.tvContent)
    public TextView tvContent;

    @BindView(R.id.btnCancel)
    public RippleView btnCancel;

    @BindView(R.id.btnOk)
    public RippleView btnOk;

    @BindView(R.id.tvCancel)
    public TextView tvCancel;

    @BindView(R.id.tvOk)
    public TextView tvOk;

    @BindView(R.id.viewHandGuideline)
    public View viewHandGuideline;

    @BindView(R.id.ivHandGuidelineYes)
    public AppCompatImageView ivHandGuidelineYes;

    /**
     * Null until onCreate assigns it; onStop depends on onCreate having already run.
     */
    public YoYo.YoYoString handAnimation;

    @OnClick(R.id.btnCancel)
    public void btnCancelClicked() {
        // The listener is called inside the ripple-complete callback, so onCancel is reported just
        // before dismiss.
        btnCancel.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null) {
                    listener.onCancel();
                }
                ConfirmDialog.this.dismiss();
            }
        });
    }

    @OnClick(R.id.btnOk)
    public void btnOkClicked() {
        btnOk.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null) {
                    listener.onOk();
                }
                ConfirmDialog.this.dismiss();
            }
        });
    }

    /**
     * The view fields are bound only when onCreate runs on first show, so they stay null until
     * then.
     */
    public ConfirmDialog(Activity activity, ConfirmListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
    }



    // Divides out the system font scale so the dialog text keeps its designed pixel size.
    public final void scaleTexts() {
        // For example, fontScale 1.15 turns a dimension that resolves to 46 px into 40 px.
        float fontScale = activity.getResources().getConfiguration().fontScale;
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_16ssp) / fontScale);
        tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_18ssp) / fontScale);
        tvOk.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_18ssp) / fontScale);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View layoutView = getLayoutInflater().inflate(R.layout.dialog_confirm, null);
        setContentView(layoutView);
        // A back press closes the dialog without calling either listener method.
        setCancelable(true);
        ButterKnife.bind(this, layoutView);

        scaleTexts();

        // The Tada animation starts and repeats in 2 s cycles until the dialog stops, even when the
        // hand image is then hidden below.
        handAnimation = YoYo.with(Techniques.Tada)
                .duration(2000L)
                .repeat(YoYo.INFINITE)
                .playOn(ivHandGuidelineYes);

        // The hand image and its guideline view are always toggled together, so they never show
        // apart.
        if (PageMultiDexApplication.getAppPrefs().isFirstCustomFont()) {
            ivHandGuidelineYes.setVisibility(View.VISIBLE);
            viewHandGuideline.setVisibility(View.VISIBLE);
        } else {
            ivHandGuidelineYes.setVisibility(View.GONE);
            viewHandGuideline.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Ends the infinite repeat so the animation does not keep running once the dialog is no
        // longer shown.
        handAnimation.stop();
    }
}
