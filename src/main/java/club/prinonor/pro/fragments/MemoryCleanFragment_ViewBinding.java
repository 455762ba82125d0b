/*
 * Binds each annotated view field of MemoryCleanFragment to its view in the inflated layout, and
 * nulls them again on unbind. ButterKnife.bind in the fragment builds this class with the fragment
 * and its root view. Every lookup is required, so a missing id or a view of a different type fails
 * during binding, not later when the field is used.
 */
package club.prinonor.pro.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import club.prinonor.pro.R;

import com.github.lzyzsd.circleprogress.CircleProgress;

public class MemoryCleanFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null is the marker for a second unbind call.
   */
  private MemoryCleanFragment target;

  public MemoryCleanFragment_ViewBinding(MemoryCleanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has a different type; the
    // quoted field name goes into that error message.
    target.progressBarTopGuidelineMemory = Utils.findRequiredViewAsType(source, R.id.progressBar_top_guideline_memory, "field 'progressBarTopGuidelineMemory'", Space.class);
    target.progressBarBottomGuidelineMemory = Utils.findRequiredViewAsType(source, R.id.progressBar_bottom_guideline_memory, "field 'progressBarBottomGuidelineMemory'", Space.class);
    target.progressBarMemory = Utils.findRequiredViewAsType(source, R.id.progressBar_memory, "field 'progressBarMemory'", CircularProgressIndicator.class);
    target.memoryButton = Utils.findRequiredViewAsType(source, R.id.memory_button, "field 'memoryButton'", Button.class);
    target.usedRamText = Utils.findRequiredViewAsType(source, R.id.used_ram_text, "field 'usedRamText'", TextView.class);
    target.totalMemory = Utils.findRequiredViewAsType(source, R.id.TotalMemory, "field 'totalMemory'", TextView.class);
    target.memoryProgressBar = Utils.findRequiredViewAsType(source, R.id.memory_progressBar, "field 'memoryProgressBar'", CircleProgress.class);
    target.busyMemoryText = Utils.findRequiredViewAsType(source, R.id.busy_memory_text, "field 'busyMemoryText'", TextView.class);
    target.finishImage = Utils.findRequiredViewAsType(source, R.id.finish_image, "field 'finishImage'", ImageView.class);
    target.freedText = Utils.findRequiredViewAsType(source, R.id.freed_text, "field 'freedText'", TextView.class);
    target.freedMemory = Utils.findRequiredViewAsType(source, R.id.freed_memory, "field 'freedMemory'", TextView.class);
    // The field named view holds the ConstraintLayout that showFreedMemory animates.
    target.view = Utils.findRequiredViewAsType(source, R.id.view, "field 'view'", ConstraintLayout.class);
    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
  }

  /**
   * {@inheritDoc}
   *
   * @throws IllegalStateException If {@code target} has been unbound.
   */
  @Override
  public void unbind() {
    MemoryCleanFragment target = this.target;
    // A second call throws, because the target reference was already cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the fragment afterwards.
    this.target = null;

    // Drops every view reference so the fragment no longer holds views from the destroyed layout.
    target.progressBarTopGuidelineMemory = null;
    target.progressBarBottomGuidelineMemory = null;
    target.progressBarMemory = null;
    target.memoryButton = null;
    target.usedRamText = null;
    target.totalMemory = null;
    target.memoryProgressBar = null;
    target.busyMemoryText = null;
    target.finishImage = null;
    target.freedText = null;
    target.freedMemory = null;
    target.view = null;
    target.background = null;
  }
}
