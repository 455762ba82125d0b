/*
 * Assigns AdmobOffFragment.disableButton from the power_off view, and Utils.findRequiredViewAsType
 * throws if that view is absent or not a Button. unbind nulls the field once and throws
 * IllegalStateException if called again.
 */
package club.prinonor.pro.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import club.prinonor.pro.R;

public class AdmobOffFragment_ViewBinding implements Unbinder {
  private AdmobOffFragment target;

  public AdmobOffFragment_ViewBinding(AdmobOffFragment target, View source) {
    this.target = target;

    target.disableButton = Utils.findRequiredViewAsType(source, R.id.power_off, "field 'disableButton'", Button.class);
  }

  @Override
  public void unbind() {
    AdmobOffFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disableButton = null;
  }
}
