/*
 * Injects seven views of the CPU-cooler layout into FrostCpuFragment's package-visible fields and
 * clears them in unbind. button5 is the cooling button, temperatureN the number, temperatureText
 * the status line and coolingProgressBack the image Glide loads into. The two guideline spaces and
 * background_cooling feed the fragment's progress sizer. The list view is not among them; the
 * fragment looks it up itself. Field names must match the fragment's, because each assignment
 * writes the field directly.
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

public class FrostCpuFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private FrostCpuFragment target;

  @UiThread
  public FrostCpuFragment_ViewBinding(FrostCpuFragment target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is absent or the view has another type.
    target.frostButton = Utils.findRequiredViewAsType(source, R.id.button5, "field 'frostButton'", Button.class);
    target.temperatureN = Utils.findRequiredViewAsType(source, R.id.temperatureN, "field 'temperatureN'", TextView.class);
    target.temperatureText = Utils.findRequiredViewAsType(source, R.id.temperatureText, "field 'temperatureText'", TextView.class);
    target.coolingProgressBack = Utils.findRequiredViewAsType(source, R.id.coolingProgressBack, "field 'coolingProgressBack'", ImageView.class);
    target.progressBarTopGuidelineCooling = Utils.findRequiredViewAsType(source, R.id.progress_top_guideline_cooling, "field 'progressBarTopGuidelineCooling'", Space.class);
    target.progressBarBottomGuidelineCooling = Utils.findRequiredViewAsType(source, R.id.progress_bottom_guideline_cooling, "field 'progressBarBottomGuidelineCooling'", Space.class);
    target.backgroundCooling = Utils.findRequiredViewAsType(source, R.id.background_cooling, "field 'backgroundCooling'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrostCpuFragment target = this.target;
    // A repeated unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frostButton = null;
    target.temperatureN = null;
    target.temperatureText = null;
    target.coolingProgressBack = null;
    target.progressBarTopGuidelineCooling = null;
    target.progressBarBottomGuidelineCooling = null;
    target.backgroundCooling = null;
  }
}
