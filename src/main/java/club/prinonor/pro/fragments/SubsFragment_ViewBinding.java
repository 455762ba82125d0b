/*
 * Assigns each of SubsFragment's twelve bound fields from the inflated view by id, checking each
 * view's class, and nulls all of them on unbind. Any id missing from the layout, or bound to a
 * view of another class, makes the constructor throw, which surfaces while onCreateView is
 * binding. unbind clears its target reference before nulling the fields, so calling it a second
 * time throws IllegalStateException instead of repeating the work.
 */
package club.prinonor.pro.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import club.prinonor.pro.R;

import com.google.android.material.tabs.TabLayout;

public class SubsFragment_ViewBinding implements Unbinder {
  private SubsFragment target;

  /**
   * Fields are assigned in order, so a failed lookup leaves the earlier fields set and the later
   * ones untouched.
   */
  public SubsFragment_ViewBinding(SubsFragment target, View source) {
    this.target = target;

    // The quoted field description is used in the error message when the lookup fails.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.subsButton = Utils.findRequiredViewAsType(source, R.id.subsButton, "field 'subsButton'", Button.class);
    target.weeklyPrice = Utils.findRequiredViewAsType(source, R.id.weeklyPrice, "field 'weeklyPrice'", TextView.class);
    target.weekGroup = Utils.findRequiredViewAsType(source, R.id.weekGroup, "field 'weekGroup'", ConstraintLayout.class);
    target.weekRadioButton = Utils.findRequiredViewAsType(source, R.id.weekRadioButton, "field 'weekRadioButton'", RadioButton.class);
    target.yearlyPrice = Utils.findRequiredViewAsType(source, R.id.yearlyPrice, "field 'yearlyPrice'", TextView.class);
    target.yearlyGroup = Utils.findRequiredViewAsType(source, R.id.yearlyGroup, "field 'yearlyGroup'", ConstraintLayout.class);
    target.yearRadioButton = Utils.findRequiredViewAsType(source, R.id.yearRadioButton, "field 'yearRadioButton'", RadioButton.class);
    target.termText = Utils.findRequiredViewAsType(source, R.id.termText, "field 'termText'", TextView.class);
    target.privacyText = Utils.findRequiredViewAsType(source, R.id.privacyText, "field 'privacyText'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsFragment target = this.target;
    // A null target means unbind already ran for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any callback that still touches them
    // would throw NullPointerException.
    target.close = null;
    target.subsButton = null;
    target.weeklyPrice = null;
    target.weekGroup = null;
    target.weekRadioButton = null;
    target.yearlyPrice = null;
    target.yearlyGroup = null;
    target.yearRadioButton = null;
    target.termText = null;
    target.privacyText = null;
    target.pager = null;
    target.tabLayout = null;
  }
}
