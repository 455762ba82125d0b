/*
 * Connects ActionFragment's five annotated views to the inflated layout and releases them again on
 * unbind.
 */
package club.prinonor.pro.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import club.prinonor.pro.R;

public class ActionFragment_ViewBinding implements Unbinder {
  private ActionFragment target;

  /**
   * Each field is found by id through Utils.findRequiredViewAsType, which throws with the field's
   * name if the view is missing or has the wrong type. ActionFragment uses actionBar right after
   * binding.
   */
  public ActionFragment_ViewBinding(ActionFragment target, View source) {
    this.target = target;

    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", CircularProgressIndicator.class);
    target.backgroundAction = Utils.findRequiredViewAsType(source, R.id.backgroundAction, "field 'backgroundAction'", ImageView.class);
    target.actionBack = Utils.findRequiredViewAsType(source, R.id.actionBack, "field 'actionBack'", ImageView.class);
    target.progressText = Utils.findRequiredViewAsType(source, R.id.progress_text, "field 'progressText'", TextView.class);
    target.progressBarBack = Utils.findRequiredViewAsType(source, R.id.progressBarBack, "field 'progressBarBack'", ImageView.class);
  }

  /**
   * Works once: target is cleared before the fields, so a repeated call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ActionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBar = null;
    target.backgroundAction = null;
    target.actionBack = null;
    target.progressText = null;
    target.progressBarBack = null;
  }
}
