/*
 * Abstract data binding for the font size screen layout. The constructor receives each view found
 * in the layout, from the header and seek bar to the create button and ad container, in
 * alphabetical order by name. It hands binding setup to ViewDataBinding and exposes the hand
 * guideline view as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.xw.repo.BubbleSeekBar;

public abstract class FontSizeBinding extends ViewDataBinding {

  public final View viewHandGuideline;

  public FontSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, RippleView btnBack, RippleView btnCreateFontSize,
      BubbleSeekBar bubbleSeeBar, RelativeLayout headerLayout, TextView headerTitle,
      AppCompatImageView ivHandGuidelineCreate, AppCompatImageView ivHandGuidelineSeeBar,
      CardView nativeAdsLayout, TextView tvCreateFontSize, TextView tvFontSize, TextView tvTextTitle,
      View viewHandGuideline) {
    super(_bindingComponent, _root, _localFieldCount);

    this.viewHandGuideline = viewHandGuideline;

  }
}
