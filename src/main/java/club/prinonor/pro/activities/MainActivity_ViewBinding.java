/*
 * Binds fourteen views from a layout to fields of MainActivity and clears them again. The
 * constructor looks up each view by id in the given source view and casts it to the field's type.
 * unbind sets every field and the stored target to null, so a second call throws. The views must
 * already be present in source when the constructor runs.
 */
package club.prinonor.pro.activities;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import club.prinonor.pro.R;

import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * This is null once unbind has run, which is how unbind detects a repeated call.
     */
    private MainActivity target;

    /**
     * Each lookup uses findRequiredViewAsType, which throws if the id is missing from source or if
     * the view has a different type. The quoted string names the field for that error.
     */
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;

        // mainFragmentContainer is requested only as a ViewGroup, so any container type in the
        // layout satisfies it.
        target.mainFragmentContainer = Utils.findRequiredViewAsType(source, R.id.main_fragment_container, "field 'mainFragmentContainer'", ViewGroup.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", FrameLayout.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.splashImage = Utils.findRequiredViewAsType(source, R.id.splash_image, "field 'splashImage'", ImageView.class);
        target.splashProgressBar = Utils.findRequiredViewAsType(source, R.id.splash_progressbar, "field 'splashProgressBar'", ProgressBar.class);
        target.splashProgressText = Utils.findRequiredViewAsType(source, R.id.splash_progresstext, "field 'splashProgressText'", TextView.class);
        target.splashGroup = Utils.findRequiredViewAsType(source, R.id.splash_group, "field 'splashGroup'", Group.class);
        target.navView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navView'", NavigationView.class);
        target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
        target.toolbarTimer = Utils.findRequiredViewAsType(source, R.id.timerTextView, "field 'toolbarTimer'", TextView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'toolbarTitle'", TextView.class);
        target.settingsButton = Utils.findRequiredViewAsType(source, R.id.settingsActionButton, "field 'settingsButton'", ImageView.class);
        target.toolbarGroup = Utils.findRequiredViewAsType(source, R.id.toolbar_group, "field 'toolbarGroup'", RelativeLayout.class);
        // premium is cast to LinearLayout, so the layout's premium view must be one.
        target.premium = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premium'", LinearLayout.class);
    }

    /**
     * Clearing target first makes a repeated call find null and throw instead of quietly doing
     * nothing. Nulling the fields drops the activity's references to its views.
     */
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mainFragmentContainer = null;
            target.bannerView = null;
            target.toolbar = null;
            target.splashImage = null;
            target.splashProgressBar = null;
            target.splashProgressText = null;
            target.splashGroup = null;
            target.navView = null;
            target.drawerLayout = null;
            target.toolbarTimer = null;
            target.toolbarTitle = null;
            target.settingsButton = null;
            target.toolbarGroup = null;
            target.premium = null;
        }
    }
}
