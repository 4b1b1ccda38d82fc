/*
 * Abstract base for the font size list binding that takes nine views in name order, from the app
 * bar to the empty-state text, and forwards the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

@SuppressWarnings("unchecked")
public abstract class ToolbarListBindingBase extends ViewDataBinding {
  /**
   * FontSizeListBinding fills these by position, so the order must match its casts.
   */
  public ToolbarListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, RippleView btnBack, CollapsingToolbarLayout collapsingToolbarLayout,
      LinearLayout emptyLayout, RelativeLayout headerLayout, TextView headerTitle,
      CardView nativeAdsLayout, RecyclerView rvFontSize, TextView tvNoHistory) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
