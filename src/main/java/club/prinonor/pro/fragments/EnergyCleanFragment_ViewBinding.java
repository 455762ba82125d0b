/*
 * Injects the ten views of the energy layout into EnergyCleanFragment's package-visible fields and
 * clears them in unbind. The ids are generic, so the mapping is as follows. button2 holds the
 * normal mode button, button3 the extreme one and button4 the ultra one. textView3 shows the
 * normal hours, textView18 the ultra hours and textView16 the extreme hours. energyState shows the
 * remaining hours for the current state. The two guideline spaces and background_energy are what
 * the fragment's progress sizer attaches to. Field names here must match those in the fragment,
 * because the assignments are direct field writes.
 */
package club.prinonor.pro.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import club.prinonor.pro.R;

public class EnergyCleanFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the bindings are already gone.
   */
  private EnergyCleanFragment target;

  @UiThread
  public EnergyCleanFragment_ViewBinding(EnergyCleanFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the layout lacks the id or holds another
    // view type there, so inflating a changed layout fails inside ButterKnife.bind.
    target.hoursWork = Utils.findRequiredViewAsType(source, R.id.energyState, "field 'hoursWork'", TextView.class);
    target.normalButton = Utils.findRequiredViewAsType(source, R.id.button2, "field 'normalButton'", Button.class);
    target.extremeButton = Utils.findRequiredViewAsType(source, R.id.button3, "field 'extremeButton'", Button.class);
    target.ultraButton = Utils.findRequiredViewAsType(source, R.id.button4, "field 'ultraButton'", Button.class);
    target.normalHourText = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'normalHourText'", TextView.class);
    target.ultraHourText = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'ultraHourText'", TextView.class);
    target.extremeHourText = Utils.findRequiredViewAsType(source, R.id.textView16, "field 'extremeHourText'", TextView.class);
    target.progressBarTopGuidelineEnergy = Utils.findRequiredViewAsType(source, R.id.progress_top_guideline_energy, "field 'progressBarTopGuidelineEnergy'", Space.class);
    target.progressBarBottomGuidelineEnergy = Utils.findRequiredViewAsType(source, R.id.progress_bottom_guideline_energy, "field 'progressBarBottomGuidelineEnergy'", Space.class);
    target.backgroundEnergy = Utils.findRequiredViewAsType(source, R.id.background_energy, "field 'backgroundEnergy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnergyCleanFragment target = this.target;
    // Calling unbind twice throws here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled only after target is cleared, so a failure partway still leaves this
    // binding marked as used.
    target.hoursWork = null;
    target.normalButton = null;
    target.extremeButton = null;
    target.ultraButton = null;
    target.normalHourText = null;
    target.ultraHourText = null;
    target.extremeHourText = null;
    target.progressBarTopGuidelineEnergy = null;
    target.progressBarBottomGuidelineEnergy = null;
    target.backgroundEnergy = null;
  }
}
