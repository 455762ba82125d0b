/*
 * Runs a four-page ViewPager and a bottom navigation bar and keeps them in step: tapping a nav
 * item sets the page, and a page-change listener sets the nav item and the toolbar title. When the
 * view is created it binds the views, wires the bar, fills the pager, picks the first page from
 * the "start_action" argument, and registers with the activity's BillingManager for purchase
 * events. It then reads the "notify101" preference and either starts ForegroundService after one
 * second or asks whether to reopen it. A "close" action asks whether to stop the service and
 * stores the answer in that same flag, and the reopen dialog clears it.
 */
package club.prinonor.pro.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import club.prinonor.pro.ForegroundService;
import club.prinonor.pro.PagerFragmentAdapter;
import club.prinonor.pro.R;
import club.prinonor.pro.activities.MainActivity;
import club.prinonor.pro.fragmentnavigation.NavigationFragment;
import club.prinonor.pro.utilities.ads.BillingManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zhuinden.simplestack.navigator.Navigator;

public class MainFragment extends NavigationFragment implements BillingManager.PurchaseListener {
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.nav_view)
    BottomNavigationView navView;

    private PagerFragmentAdapter pagerAdapter;
    private BillingManager sessionManager;

    /**
     * Maps each nav item id to its pager index; returning true lets the bar show the item as
     * selected, while false for any other id leaves the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener navListener =
            item -> {
                switch (item.getItemId()) {
                    case R.id.nav_boost:
                        viewPager.setCurrentItem(0);
                        return true;
                    case R.id.nav_battery:
                        viewPager.setCurrentItem(1);
                        return true;
                    case R.id.nav_cpu:
                        viewPager.setCurrentItem(2);
                        return true;
                    case R.id.nav_clear:
                        viewPager.setCurrentItem(3);
                        return true;
                }
                return false;
            };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bind runs first because every later step reads viewPager or navView, and setupViewPager
        // runs before initSession because onSubscriptionChanged, which initSession may call at
        // once, reads pagerAdapter.
        View root = inflater.inflate(R.layout.fragment_main, container, false);
        ButterKnife.bind(this, root);
        setupNavView();
        setupViewPager();
        initSession();
        checkWidget();
        return root;
    }

    private SharedPreferences getPreferences() {
        // getActivity() is dereferenced, so callers must run while the fragment is attached.
        return getActivity().getSharedPreferences("NOTIFY", Context.MODE_PRIVATE);
    }

    private void initSession() {
        // The cast requires the host activity to be MainActivity; the current subscribed state is
        // applied right away, then this fragment is registered for later purchase callbacks.
        sessionManager = ((MainActivity) requireActivity()).getSubscriptionManager();
        if (sessionManager.isSubscribed()) {
            onSubscriptionChanged();
        }
        sessionManager.addPurchaseListener(this);
    }

    private void setupNavView() {
        navView.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        // A null tint list makes the icons draw in their own colors instead of the bar's tint.
        navView.setItemIconTintList(null);
        navView.setOnNavigationItemSelectedListener(navListener);
    }

    private void setupViewPager() {
        setupAdapter(getChildFragmentManager(), viewPager);
        String command = null;
        Bundle args = getArguments();
        if (args != null) {
            // A missing key gives null, which TextUtils.isEmpty treats like an empty string; for
            // example "cpu1" opens page 2, while "close" leaves the pager on its default page 0
            // and shows the close dialog.
            command = getArguments().getString("start_action", null);
        }
        if (!TextUtils.isEmpty(command)) {
            handleStartAction(command);
        } else {
            viewPager.setCurrentItem(0);
        }
        // Added after the initial page is chosen, so the initial setCurrentItem and the
        // setToolbarTitle in handleStartAction do not also go through this listener.
        viewPager.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * onPageSelected fires on swipes and on setCurrentItem calls made after this listener is
     * attached; setSelectedItemId in turn runs navListener, which calls setCurrentItem with the
     * index just selected.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    navView.setSelectedItemId(R.id.nav_boost);
                    break;
                case 1:
                    navView.setSelectedItemId(R.id.nav_battery);
                    break;
                case 2:
                    navView.setSelectedItemId(R.id.nav_cpu);
                    break;
                case 3:
                    navView.setSelectedItemId(R.id.nav_clear);
                    break;
            }
            // The title comes from getTitle, which reads the pager's current item; an index above
            // 3 leaves the nav selection as it was and falls to getTitle's default title.
            setToolbarTitle(getTitle());
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // ignore
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // ignore
        }
    }

    //init view pager adapter
    private void setupAdapter(FragmentManager fragmentManager, ViewPager pager) {
        // The order of addFragment calls fixes page indices 0-3. navListener, PageChangeListener,
        // handleStartAction, getStartPageIndex and getTitle all rely on that order.
        pagerAdapter = new PagerFragmentAdapter(fragmentManager);
        pagerAdapter.addFragment(new MemoryCleanFragment());
        pagerAdapter.addFragment(new EnergyCleanFragment());
        pagerAdapter.addFragment(new FrostCpuFragment());
        pagerAdapter.addFragment(new SystemCleanFragment());
        pager.setAdapter(pagerAdapter);
    }

    private void checkWidget() {
        // Logs "show_widget" on each view creation; the flag defaults to false, so on a first run
        // the service is started, and the reopen dialog appears only after the user chose to
        // remove it earlier.
        if (getMainActivity() == null) return;
        getApp().getAnalytics().logEvent("show_widget");
        boolean skipWidget = getPreferences().getBoolean("notify101", false);
        if (!skipWidget) {
            // The no-argument Handler posts to the current thread's looper; the fragment may lose
            // its context within the 1000 ms, which startServiceDelayed checks again.
            new Handler().postDelayed(this::startServiceDelayed, 1000);
            return;
        }
        if (isAdded() && !isDetached()) {
            showReopenDialog();
        }
    }

    private void startServiceDelayed() {
        if (getContext() != null) {
            startService(getContext());
        }
    }

    /**
     * Sets page, nav item and title each by hand because during setupViewPager no page listener is
     * attached yet; a command matching none of the five strings does nothing.
     */
    private void handleStartAction(String command) {
        if ("boost1".equals(command)) {
            viewPager.setCurrentItem(0);
            navView.setSelectedItemId(R.id.nav_boost);
            setToolbarTitle(R.string.menu_memory);
        } else if ("battery1".equals(command)) {
            viewPager.setCurrentItem(1);
            navView.setSelectedItemId(R.id.nav_battery);
            setToolbarTitle(R.string.menu_power_saving);
        } else if ("cpu1".equals(command)) {
            viewPager.setCurrentItem(2);
            navView.setSelectedItemId(R.id.nav_cpu);
            setToolbarTitle(R.string.menu_cpu_cooler);
        } else if ("clean1".equals(command)) {
            viewPager.setCurrentItem(3);
            navView.setSelectedItemId(R.id.nav_clear);
            setToolbarTitle(R.string.menu_system_cleaner);
        } else if ("close".equals(command)) {
            showCloseDialog();
        }
    }

    private void showCloseDialog() {
        // One listener serves both buttons, and only onCloseDialogClick decides what each does.
        DialogInterface.OnClickListener clickListener =
                (dialog, which) -> onCloseDialogClick(dialog, which);
        new AlertDialog.Builder(getActivity(), R.style.AppAlertDialog)
                .setTitle(getResources().getString(R.string.close_intent_question))
                .setPositiveButton(getResources().getString(R.string.keep), clickListener)
                .setNegativeButton(getResources().getString(R.string.remove), clickListener)
                .show();
    }

    private void onCloseDialogClick(DialogInterface dialog, int choice) {
        // Only the negative button acts: it stops the service and stores true, so the next
        // checkWidget shows the reopen dialog instead of starting the service; the positive button
        // or a dismissal changes nothing.
        if (choice == DialogInterface.BUTTON_NEGATIVE) {
            getApp().getAnalytics().logEvent("widget_closed");
            stopForegroundService();
            setNotifyFlag(true);
        }
    }

    private void showReopenDialog() {
        DialogInterface.OnClickListener clickListener =
                (dialog, which) -> onReopenDialogClick(dialog, which);
        new AlertDialog.Builder(getActivity(), R.style.AppAlertDialog)
                .setTitle(getResources().getString(R.string.open_intent_question))
                .setPositiveButton(getResources().getString(R.string.remove), clickListener)
                .setNegativeButton(getResources().getString(R.string.keep), clickListener)
                .show();
    }

    private void onReopenDialogClick(DialogInterface dialog, int choice) {
        // Only the positive button acts: clearing the flag restarts the service now and lets later
        // launches start it again automatically.
        if (choice == DialogInterface.BUTTON_POSITIVE) {
            getApp().getAnalytics().logEvent("widget_opened_again");
            setNotifyFlag(false);
            if (getContext() != null) {
                startService(getContext());
            }
        }
    }

    private void setNotifyFlag(boolean notify) {
        getPreferences().edit().putBoolean("notify101", notify).apply();
    }

    private void startService(Context context) {
        Intent intent = new Intent(context, ForegroundService.class);
        // From API 26, startForegroundService is used, which obliges the started service to call
        // startForeground shortly after it starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    private void stopForegroundService() {
        Intent intent = new Intent(getActivity(), ForegroundService.class);
        getActivity().stopService(intent);
    }

    public void hideNavView() {
        navView.clearAnimation();
        // Slides the bar down by its own height over 300 ms; showNavView moves it back to 0 and
        // skips the step when the views are unbound.
        navView.animate().translationY(navView.getHeight()).setDuration(300);
    }

    public void showNavView() {
        if (navView != null) {
            navView.clearAnimation();
            navView.animate().translationY(0).setDuration(300);
        }
    }

    private void setToolbarTitle(int title) {
        // Skipped while detached, when there is no activity to show the title.
        if (getActivity() != null) {
            getMainActivity().setToolbarTitle(title);
        }
    }

    @Override
    public boolean hasBackButton() {
        return false;
    }

    @Override
    public void onSubscriptionChanged() {
        // Removes the page at index 4 only when the adapter holds more than four pages; with the
        // four pages from setupAdapter, the count is 4 and nothing changes.
        if (pagerAdapter.getCount() > 4) {
            pagerAdapter.removeFragment(4);
        }
    }

    public void onActionSent(String command) {
        // Jumps the Simple-Stack back stack to its root first, so this root screen is showing
        // before the command is applied; the page listener is attached by now, so the page switch
        // also reaches it.
        Navigator.getBackstack(getActivity()).jumpToRoot();
        Log.d("PrinoNor", "onSentAction: " + command);
        handleStartAction(command);
    }

    /**
     * Gives the same command-to-page mapping as handleStartAction without touching any view, for
     * use by getTitle before the pager is bound; "close", an unknown value or no argument gives 0.
     */
    private int getStartPageIndex() {
        int pagerItem;
        String command = null;
        Bundle args = getArguments();
        if (args != null) {
            command = getArguments().getString("start_action", null);
        }
        if ("battery1".equals(command)) {
            pagerItem = 1;
        } else if ("cpu1".equals(command)) {
            pagerItem = 2;
        } else if ("clean1".equals(command)) {
            pagerItem = 3;
        } else {
            pagerItem = 0;
        }
        return pagerItem;
    }

    @Override
    public int getTitle() {
        int pagerItem;
        // viewPager is null before onCreateView binds it or after the bindings are cleared, so the
        // title then comes from the start argument; index 3 and any higher index map to the
        // system-cleaner title.
        if (viewPager != null) {
            pagerItem = viewPager.getCurrentItem();
        } else {
            pagerItem = getStartPageIndex();
        }
        switch (pagerItem) {
            case 0:
                return R.string.menu_memory;
            case 1:
                return R.string.menu_power_saving;
            case 2:
                return R.string.menu_cpu_cooler;
            default:
                return R.string.menu_system_cleaner;
        }
    }
}
