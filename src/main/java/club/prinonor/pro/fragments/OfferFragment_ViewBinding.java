/*
 * Binds the six annotated view fields of OfferFragment to views in the inflated offer layout, and
 * clears them on unbind. Each lookup is required and type-checked, so a missing or mismatched view
 * fails when the fragment calls ButterKnife.bind.
 */
package club.prinonor.pro.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import club.prinonor.pro.R;

public class OfferFragment_ViewBinding implements Unbinder {
  private OfferFragment target;

  public OfferFragment_ViewBinding(OfferFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or has another type; the quoted name labels the
    // field in that error.
    target.offerText = Utils.findRequiredViewAsType(source, R.id.offer_text, "field 'offerText'", TextView.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.timer_text, "field 'timerText'", TextView.class);
    target.actualPrice = Utils.findRequiredViewAsType(source, R.id.actual_price, "field 'actualPrice'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.old_price, "field 'oldPrice'", TextView.class);
    target.offerButton = Utils.findRequiredViewAsType(source, R.id.offer_button, "field 'offerButton'", Button.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  /**
   * {@inheritDoc}
   *
   * @throws IllegalStateException If {@code target} has been unbound.
   */
  @Override
  public void unbind() {
    OfferFragment target = this.target;
    // Guards against a second unbind, since target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so no views of the old layout stay reachable from the fragment.
    target.offerText = null;
    target.timerText = null;
    target.actualPrice = null;
    target.oldPrice = null;
    target.offerButton = null;
    target.close = null;
  }
}
