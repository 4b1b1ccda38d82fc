/*
 * Abstract data binding for the confirm dialog layout. A subclass looks up the views and hands
 * them to this constructor in alphabetical order by name; binding setup goes to ViewDataBinding,
 * and the hand guideline view is exposed as a public field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;

public abstract class ConfirmDialogBinding extends ViewDataBinding {

  public final View viewHandGuideline;

  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnCancel, RippleView btnOk, AppCompatImageView ivHandGuideline, TextView tvContent,
      TextView tvOk, TextView tvTitle, VideoView videoView, View viewHandGuideline) {
    super(_bindingComponent, _root, _localFieldCount);

    this.viewHandGuideline = viewHandGuideline;

  }
}
