/*
 * Sets ResultFragment's title and ad container fields from views looked up by id in the inflated
 * layout, and nulls them on unbind. unbind clears its target first, so a second call throws
 * IllegalStateException instead of running twice.
 */
package club.prinonor.pro.fragments;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import club.prinonor.pro.R;

public class ResultFragment_ViewBinding implements Unbinder {
  private ResultFragment target;

  public ResultFragment_ViewBinding(ResultFragment target, View source) {
    this.target = target;

    // Fails if the id is missing or the view is not of the given class, so the layout must contain
    // both views.
    target.resultTitle = Utils.findRequiredViewAsType(source, R.id.resultTitle, "field 'resultTitle'", TextView.class);
    target.nativeContainer = Utils.findRequiredViewAsType(source, R.id.nativeContainer, "field 'nativeContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultTitle = null;
    target.nativeContainer = null;
  }
}
