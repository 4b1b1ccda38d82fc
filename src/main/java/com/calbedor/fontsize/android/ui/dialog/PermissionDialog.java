/*
 * A dialog with no title, built from a data-binding layout, that wires its two ripple buttons to a
 * listener supplied by the caller. The constructor only stores references. The buttons are found
 * and wired in onCreate, which runs when the dialog is first shown, so listener calls can happen
 * only after show(). A back press cancels it without calling either listener method.
 */
package com.calbedor.fontsize.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import com.andexert.library.RippleView;
import com.calbedor.bigfont.android.R;

import app.databinding.ConfirmDialogBinding;

/**
 * Asks for the write-settings permission. Allow and Deny report through PermissionListener once
 * the ripple completes, and then dismiss.
 */
public class PermissionDialog extends Dialog {

    public interface PermissionListener {
        void onAllow();
        void onDeny();
    }

    public final Activity activity;
    public final PermissionListener listener;

    public PermissionDialog(Activity activity, PermissionListener listener) {
        super(activity, R.style.DialogTheme);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the binding's root view is used, and the buttons are looked up by id within it.
        ConfirmDialogBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_permission, null, false);
        setContentView(binding.getRoot());
        setCancelable(true);

        RippleView btnOk = binding.getRoot().findViewById(R.id.btnOk);
        RippleView btnCancel = binding.getRoot().findViewById(R.id.btnCancel);

        // Reacting to ripple completion instead of a plain click holds the callback until the
        // animation has finished.
        btnOk.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                // A null listener is allowed; the dialog then just closes.
                if (listener != null) {
                    listener.onAllow();
                }
                // The dialog is dismissed only after the listener has run, so any activity the
                // listener starts is launched while the dialog is still up.
                PermissionDialog.this.dismiss();
            }
        });
        btnCancel.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                if (listener != null) {
                    listener.onDeny();
                }
                PermissionDialog.this.dismiss();
            }
        });
    }
}
