/*
 * Sets MainFragment's viewPager and navView fields from the inflated view, and unbind sets them
 * back to null; a second unbind throws IllegalStateException.
 */
package club.prinonor.pro.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import club.prinonor.pro.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup requires a view with that id and type in source; the quoted field name goes into
    // the error message when it is absent.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", BottomNavigationView.class);
  }

  @Override
  public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.navView = null;
  }
}
