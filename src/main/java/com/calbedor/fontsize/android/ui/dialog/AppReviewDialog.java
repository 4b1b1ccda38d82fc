/*
 * A star-rating dialog. Five ripple buttons each set the shared rating field and redraw the five
 * star images. A submit button checks that a star was chosen and reports the rating to an optional
 * RateListener, and a close button reports cancellation. Clicks reach the *Clicked methods through
 * AppReviewDialog_ViewBinding, and each of those methods registers a ripple-complete callback on
 * its button instead of acting directly. onCreate has to inflate and bind the layout before
 * scaleTexts and startMoveAnimation run, because both use the bound views.
 */
package com.calbedor.fontsize.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

public class AppReviewDialog extends Dialog {

    @BindView(R.id.tvDialogTitle)
    public TextView tvDialogTitle;

    @BindView(R.id.tvRateDesc)
    public TextView tvRateDesc;

    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;

    @BindView(R.id.btnClose)
    public RippleView btnClose;

    @BindView(R.id.ivRate1)
    public AppCompatImageView ivRate1;

    @BindView(R.id.ivRate2)
    public AppCompatImageView ivRate2;

    @BindView(R.id.ivRate3)
    public AppCompatImageView ivRate3;

    @BindView(R.id.ivRate4)
    public AppCompatImageView ivRate4;

    @BindView(R.id.ivRate5)
    public AppCompatImageView ivRate5;

    @BindView(R.id.btnRate1)
    public RippleView btnRate1;

    @BindView(R.id.btnRate2)
    public RippleView btnRate2;

    @BindView(R.id.btnRate3)
    public RippleView btnRate3;

    @BindView(R.id.btnRate4)
    public RippleView btnRate4;

    @BindView(R.id.btnRate5)
    public RippleView btnRate5;

    @BindView(R.id.btnSubmit)
    public RippleView btnSubmit;

    @BindView(R.id.ivMove)
    public AppCompatImageView ivMove;

    /**
     * 0 means no star chosen yet. The star handlers set it to a value from 1 to 5, and only the
     * submit handler reads it.
     */
    public int rating = 0;

    /**
     * onRate's openStore flag is true only for ratings of 4 or 5.
     */
    public interface RateListener {
        /**
         * Called only from the close button's callback, just before the dialog dismisses itself.
         */
        void onCancel();
        /**
         * rating is always between 1 and 5 here, because submit returns early while it is 0.
         */
        void onRate(int rating, boolean openStore);
    }

    /**
     * Used as the Context for toasts and as the source of the resources read in scaleTexts.
     */
    public final Activity activity;
    /**
     * May be null; every use is null-checked, and without a listener submit still shows the
     * thank-you toast and dismisses.
     */
    public final RateListener listener;


    // Each button acts only once its ripple animation has completed.
    @OnClick(R.id.btnClose)
    public void btnCloseClicked() {
        btnClose.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null) {
                    listener.onCancel();
                }
                AppReviewDialog.this.dismiss();
            }
        });
    }

    @OnClick(R.id.btnRate1)
    public void btnRate1Clicked() {
        btnRate1.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Each star handler sets rating to its own number n, shows the active star on
                // images 1 to n and the plain star on the rest. For example, btnRate3 gives rating
                // 3 with stars 1–3 active and 4–5 plain. Every image is reset each time, so
                // picking a lower star after a higher one clears the extra stars.
                rating = 1;
                ivRate1.setImageResource(R.drawable.ic_star_review_active);
                ivRate2.setImageResource(R.drawable.ic_star_review);
                ivRate3.setImageResource(R.drawable.ic_star_review);
                ivRate4.setImageResource(R.drawable.ic_star_review);
                ivRate5.setImageResource(R.drawable.ic_star_review);
            }
        });
    }

    @OnClick(R.id.btnRate2)
    public void btnRate2Clicked() {
        btnRate2.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                rating = 2;
                ivRate1.setImageResource(R.drawable.ic_star_review_active);
                ivRate2.setImageResource(R.drawable.ic_star_review_active);
                ivRate3.setImageResource(R.drawable.ic_star_review);
                ivRate4.setImageResource(R.drawable.ic_star_review);
                ivRate5.setImageResource(R.drawable.ic_star_review);
            }
        });
    }

    @OnClick(R.id.btnRate3)
    public void btnRate3Clicked() {
        btnRate3.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                rating = 3;
                ivRate1.setImageResource(R.drawable.ic_star_review_active);
                ivRate2.setImageResource(R.drawable.ic_star_review_active);
                ivRate3.setImageResource(R.drawable.ic_star_review_active);
                ivRate4.setImageResource(R.drawable.ic_star_review);
                ivRate5.setImageResource(R.drawable.ic_star_review);
            }
        });
    }

    @OnClick(R.id.btnRate4)
    public void btnRate4Clicked() {
        btnRate4.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Ratings 4 and 5 are the only ones submit reports with openStore true.
                rating = 4;
                ivRate1.setImageResource(R.drawable.ic_star_review_active);
                ivRate2.setImageResource(R.drawable.ic_star_review_active);
                ivRate3.setImageResource(R.drawable.ic_star_review_active);
                ivRate4.setImageResource(R.drawable.ic_star_review_active);
                ivRate5.setImageResource(R.drawable.ic_star_review);
            }
        });
    }

    @OnClick(R.id.btnRate5)
    public void btnRate5Clicked() {
        btnRate5.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                rating = 5;
                ivRate1.setImageResource(R.drawable.ic_star_review_active);
                ivRate2.setImageResource(R.drawable.ic_star_review_active);
                ivRate3.setImageResource(R.drawable.ic_star_review_active);
                ivRate4.setImageResource(R.drawable.ic_star_review_active);
                ivRate5.setImageResource(R.drawable.ic_star_review_active);
            }
        });
    }

    @OnClick(R.id.btnSubmit)
    public void btnSubmitClicked() {
        btnSubmit.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // Submit is refused while no star is chosen; the dialog stays open so a star can
                // still be picked.
                if (rating == 0) {
                    Toast.makeText(activity, "You must choose star!", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    // Ratings 4–5 call onRate with true and skip the toast. Ratings 1–3 show the
                    // thank-you toast and then pass false. For example, rating 3 gives a toast
                    // followed by onRate(3, false).
                    if (rating >= 4) {
                        listener.onRate(rating, true);
                    } else {
                        Toast.makeText(activity, "Thank you for rating app!", Toast.LENGTH_SHORT).show();
                        listener.onRate(rating, false);
                    }
                } else {
                    Toast.makeText(activity, "Thank you for rating app!", Toast.LENGTH_SHORT).show();
                }
                // Reached for every nonzero rating, whether or not a listener is set.
                AppReviewDialog.this.dismiss();
            }
        });
    }
    
    /**
     * The view fields stay null until onCreate binds them, which happens when the dialog is first
     * created or shown.
     */
    public AppReviewDialog(Activity activity, RateListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
    }
    
    // Divides out the system font scale so the dialog text keeps its designed pixel size.
    public final void scaleTexts() {
        // For example, with fontScale 1.3 a dimension that resolves to 52 px is set as 40 px (52 /
        // 1.3).
        float fontScale = activity.getResources().getConfiguration().fontScale;
        tvDialogTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_24ssp) / fontScale);
        tvRateDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_16ssp) / fontScale);
        tvSubmit.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.text_size_18ssp) / fontScale);
    }

    public final void startMoveAnimation() {
        // Moves ivMove horizontally from its own position by the full parent width (0.0 to 1.0 of
        // the parent), with no vertical movement.
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        animation.setDuration(2000L);
        // Restarts from the beginning every 2000 ms without end. Because the repeat count is
        // infinite, onAnimationEnd does not fire on its own.
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // ivMove is made visible each time a run starts or repeats, and hidden only if the
                // animation ends.
                ivMove.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ivMove.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                ivMove.setVisibility(View.VISIBLE);
            }
        });
        ivMove.startAnimation(animation);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView, because the window rejects feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Kept in layoutView so ButterKnife searches this inflated tree for the bound ids.
        View layoutView = getLayoutInflater().inflate(R.layout.dialog_app_review, null);
        setContentView(layoutView);
        // A back press can close the dialog without going through btnCloseClicked, so onCancel is
        // not reported on that path.
        setCancelable(true);

        // Must come before scaleTexts and startMoveAnimation, which dereference the bound views.
        ButterKnife.bind(this, layoutView);

        scaleTexts();
        startMoveAnimation();
    }
}
