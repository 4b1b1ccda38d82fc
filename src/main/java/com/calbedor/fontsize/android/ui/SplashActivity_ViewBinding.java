/*
 * Looks up the title and loading text views by id in the given root view and stores them in the
 * SplashActivity's fields, throwing if either is missing or not a TextView. unbind does nothing,
 * since no click listeners are attached.
 */
package com.calbedor.fontsize.android.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calbedor.bigfont.android.R;

public class SplashActivity_ViewBinding implements Unbinder {
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvLoading = Utils.findRequiredViewAsType(source, R.id.tvLoading, "field 'tvLoading'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
