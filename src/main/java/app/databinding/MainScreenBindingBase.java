/*
 * Abstract base that receives all 22 main screen views, hands the component, root and
 * observed-field count to ViewDataBinding, and stores viewHandGuideline in a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.andexert.library.RippleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Base for the main screen binding. The view arguments are in order of name.
 */
@SuppressWarnings("unchecked")
public abstract class MainScreenBindingBase extends ViewDataBinding {
  /**
   * Assigned once in the constructor; MainScreenBinding fills it from slot 22 of its bindings
   * array.
   */
  public final View viewHandGuideline;

  /**
   * MainScreenBinding passes the views by position, so the parameter order must match its cast
   * order. Many parameters share a type, so a swapped pair would still compile.
   */
  public MainScreenBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RippleView btnCreateFontSize, RippleView btnCreateFontSizeFirst,
      RippleView btnHistory, RippleView btnRemoveAds, RippleView btnResetFontSize,
      RippleView btnSetting, CollapsingToolbarLayout collapsingToolbarLayout,
      RelativeLayout guidelineLayout, RelativeLayout headerLayout, TextView headerTitle,
      AppCompatImageView ivHandGuideline, LottieAnimationView lvAds, RelativeLayout mainLayout,
      CardView nativeAdsLayout, LinearLayout resetLayout, RecyclerView rvFontSize,
      TextView tvCreateFontSize, TextView tvCreateFontSizeFirst, TextView tvCurrentFontSize,
      TextView tvResetFontSize, View viewHandGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewHandGuideline = viewHandGuideline;
  }
}
