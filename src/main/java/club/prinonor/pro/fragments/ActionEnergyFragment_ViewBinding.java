/*
 * Wires ActionEnergyFragment's annotated fields to views in its inflated layout and clears them
 * again on unbind.
 */
package club.prinonor.pro.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import club.prinonor.pro.R;

public class ActionEnergyFragment_ViewBinding implements Unbinder {
  private ActionEnergyFragment target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which throws with the field's name if
   * the id is absent from source or the view has another type.
   */
  public ActionEnergyFragment_ViewBinding(ActionEnergyFragment target, View source) {
    this.target = target;

    target.applyButton = Utils.findRequiredViewAsType(source, R.id.plus_apply_enrgy, "field 'applyButton'", Button.class);
    target.minutesText = Utils.findRequiredViewAsType(source, R.id.energy_minutes_text, "field 'minutesText'", TextView.class);
    target.energyBack = Utils.findRequiredViewAsType(source, R.id.EnergyBar, "field 'energyBack'", ImageView.class);
    target.minutes = Utils.findRequiredViewAsType(source, R.id.textMinutes, "field 'minutes'", TextView.class);
    target.increaseText = Utils.findRequiredViewAsType(source, R.id.energyDescription, "field 'increaseText'", TextView.class);
    target.backgroundAction = Utils.findRequiredViewAsType(source, R.id.backgroundAction, "field 'backgroundAction'", ImageView.class);
  }

  /**
   * Works once: target is nulled first, so a second call finds null and throws
   * IllegalStateException. Afterwards all six view fields of the fragment are null.
   */
  @Override
  public void unbind() {
    ActionEnergyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyButton = null;
    target.minutesText = null;
    target.energyBack = null;
    target.minutes = null;
    target.increaseText = null;
    target.backgroundAction = null;
  }
}
