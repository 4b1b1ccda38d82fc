/*
 * Stand-in for com.xw.repo.BubbleSeekBar (the BubbleSeekBar library, which is not served here).
 * A small working slider: a plain SeekBar inside a FrameLayout, with the range the custom size
 * screen uses (100..200, a percent of the font scale, starting at 100). It reports moves through
 * OnProgressChangedListener like the library does. It draws no bubble, no marks and no section
 * texts, and reads no XML attributes.
 */
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class BubbleSeekBar extends FrameLayout {

    private static final int MIN = 100;
    private static final int MAX = 200;

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    private final SeekBar seekBar;

    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        seekBar.setMax(MAX - MIN);
        seekBar.setProgress(0);
        addView(seekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                if (listener != null) {
                    int progress = getProgress();
                    // progressFloat is given the same whole number as progress here, while the
                    // library's BubbleSeekBar passes a float that can carry a fraction when it is
                    // set to float type.
                    listener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                    if (!fromUser) {
                        listener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, false);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    int progress = getProgress();
                    listener.getProgressOnActionUp(BubbleSeekBar.this, progress, progress);
                    listener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, true);
                }
            }
        });
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    /** The value as an int percent, 100..200. */
    public int getProgress() {
        return seekBar.getProgress() + MIN;
    }

    /** Moves the slider (clamped to 100..200) and reports it with fromUser false. */
    public void setProgress(float progress) {
        seekBar.setProgress(Math.round(progress) - MIN);
    }
}
