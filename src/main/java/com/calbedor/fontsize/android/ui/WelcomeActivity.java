/*
 * An entry screen that shows its layout and binds its views, then immediately starts one of two
 * follow-up activities. The choice depends on the policy flag read through
 * PageMultiDexApplication.getAppPrefs().
 */
package com.calbedor.fontsize.android.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import butterknife.ButterKnife;

import com.calbedor.bigfont.android.R;
import com.calbedor.fontsize.android.PageMultiDexApplication;

public class WelcomeActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        // ButterKnife.bind searches the layout set just above, so it must come after
        // setContentView.
        ButterKnife.bind(this);
        // Exactly one next screen starts, chosen only by getAppPrefs().isPolicyAgreed(): true
        // opens SplashActivity, false opens PermissionActivity.
        if (PageMultiDexApplication.getAppPrefs().isPolicyAgreed()) {
            startActivity(new Intent(this, SplashActivity.class));
        } else {
            startActivity(new Intent(this, PermissionActivity.class));
        }
    }
}
