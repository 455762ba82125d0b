/*
 * Creating the binding fills SystemCleanFragment's view fields from the given root view, and
 * unbind sets them all back to null so the fragment stops holding those views.
 */
package club.prinonor.pro.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import club.prinonor.pro.R;

/**
 * Binds the nine views of SystemCleanFragment by id. Every lookup is required, so a missing view or
 * one of the wrong type fails at bind time.
 */
public class SystemCleanFragment_ViewBinding implements Unbinder {
  private SystemCleanFragment target;

  public SystemCleanFragment_ViewBinding(SystemCleanFragment target, View source) {
    this.target = target;

    // Each description string goes into the exception message when a lookup fails, naming the
    // field that could not be bound.
    target.residualText = Utils.findRequiredViewAsType(source, R.id.residualText, "field 'residualText'", TextView.class);
    target.temporaryText = Utils.findRequiredViewAsType(source, R.id.temporaryText, "field 'temporaryText'", TextView.class);
    target.busySystemText = Utils.findRequiredViewAsType(source, R.id.busySystemText, "field 'busySystemText'", TextView.class);
    target.garbageText = Utils.findRequiredViewAsType(source, R.id.garbageText, "field 'garbageText'", TextView.class);
    // The field cacheText is bound from the id casheText; the two spellings differ, so renaming
    // only one of them breaks this lookup.
    target.cacheText = Utils.findRequiredViewAsType(source, R.id.casheText, "field 'cacheText'", TextView.class);
    target.startButton = Utils.findRequiredViewAsType(source, R.id.startButton, "field 'startButton'", Button.class);
    // The background image and the two Space guidelines are bound like the texts, by exact id and
    // type.
    target.backgroundJunk = Utils.findRequiredViewAsType(source, R.id.background_junk, "field 'backgroundJunk'", ImageView.class);
    target.progressBarBottomGuidelineJunk = Utils.findRequiredViewAsType(source, R.id.progress_bottom_guideline_junk, "field 'progressBarBottomGuidelineJunk'", Space.class);
    target.progressBarTopGuidelineJunk = Utils.findRequiredViewAsType(source, R.id.progress_top_guideline_junk, "field 'progressBarTopGuidelineJunk'", Space.class);
  }

  @Override
  public void unbind() {
    SystemCleanFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the check above.
    this.target = null;

    target.residualText = null;
    target.temporaryText = null;
    target.busySystemText = null;
    target.garbageText = null;
    target.cacheText = null;
    target.startButton = null;
    target.backgroundJunk = null;
    target.progressBarBottomGuidelineJunk = null;
    target.progressBarTopGuidelineJunk = null;
  }
}
