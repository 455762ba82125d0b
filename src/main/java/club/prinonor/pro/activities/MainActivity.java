/*
 * Hosts the app's main UI: a toolbar, a splash overlay, an ad banner and a fragment container
 * whose screens are driven by a simple-stack backstack. On the first resume, startFlow installs
 * the backstack with the main screen. For non-subscribers it then shows the splash, runs the
 * consent check and loads a splash interstitial, and only proceedToMain hides the splash and
 * preloads the interstitial and rewarded ads for later screens. Fragments request navigation
 * through the goTo methods, which post to the toolbar and then replace or push keys.
 * handleStateChange hands each change to FragmentNavigator, whose onFragmentChanged callback
 * updates the toolbar buttons and the banner. A launch intent's action goes to the main fragment,
 * or waits in pendingAction until the flow has started and the activity is resumed.
 */
package club.prinonor.pro.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import club.prinonor.pro.App;
import club.prinonor.pro.R;
import club.prinonor.pro.Toggleable;
import club.prinonor.pro.energy.CacheSection;
import club.prinonor.pro.fragmentnavigation.ActionKey;
import club.prinonor.pro.fragmentnavigation.BaseKey;
import club.prinonor.pro.fragmentnavigation.DescKey;
import club.prinonor.pro.fragmentnavigation.EnergyActionKey;
import club.prinonor.pro.fragmentnavigation.FragmentNavigator;
import club.prinonor.pro.fragmentnavigation.MainKey;
import club.prinonor.pro.fragmentnavigation.NavigationFragment;
import club.prinonor.pro.fragmentnavigation.OfferKey;
import club.prinonor.pro.fragmentnavigation.ResultKey;
import club.prinonor.pro.fragmentnavigation.SubsKey;
import club.prinonor.pro.fragments.MainFragment;
import club.prinonor.pro.locale.LanguageList;
import club.prinonor.pro.locale.LanguageOption;
import club.prinonor.pro.utilities.AdRequestFactory;
import club.prinonor.pro.utilities.AnalyticsTracker;
import club.prinonor.pro.utilities.DebugLogger;
import club.prinonor.pro.utilities.ConsentStore;
import club.prinonor.pro.utilities.InterstitialAdLoader;
import club.prinonor.pro.utilities.OfferTimer;
import club.prinonor.pro.utilities.RateDialog;
import club.prinonor.pro.utilities.RewardedAdLoader;
import club.prinonor.pro.utilities.RewardedDialogController;
import club.prinonor.pro.utilities.ads.BillingManager;

import com.bumptech.glide.Glide;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.ironsource.mediationsdk.IronSource;
import com.zhuinden.simplestack.Backstack;
import com.zhuinden.simplestack.History;
import com.zhuinden.simplestack.StateChange;
import com.zhuinden.simplestack.StateChanger;
import com.zhuinden.simplestack.navigator.Navigator;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Queue;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public
class MainActivity extends BaseActivity implements BackPressHandler,
        FragmentNavigator.Listener,
        BillingManager.PurchaseListener,
        StateChanger {

    private
    AnalyticsTracker tracker;
    private
    BillingManager  subscriptionManager;
    /**
     * Filled once in onCreate by loadCachedItems; public so other code can read it.
     */
    public
    ArrayList<CacheSection.CacheItem> cachedItems;
    private
    SharedPreferences     langPref;
    private
    InterstitialAdLoader  splashInterstitial;
    private
    RewardedAdLoader rewardedAdLoader;
    private
    RewardedDialogController rewardedDialog;
    private
    InterstitialAdLoader  interstitialLoader;
    private
    ConsentForm           form;
    private
    OfferTimer            offerTimer;
    /**
     * True between onResume and onPause; decides whether an intent action is delivered at once and
     * which job queue runWhenForegroundReady fills.
     */
    private
    boolean isResumed = false;
    private
    AdView                adView;
    private
    RateDialog            rateDialog;

    /**
     * Jobs run in insertion order at the next onPostResume; runWhenForegroundReady adds to this
     * queue while the activity is not resumed.
     */
    private final
            Queue<Runnable> foregroundJobs = new ArrayDeque<>();
    /**
     * Jobs run in insertion order at the start of the next onPause, before super.onPause;
     * runWhenForegroundReady adds to this queue while the activity is resumed.
     */
    private final
            Queue<Runnable> backgroundJobs = new ArrayDeque<>();

    @BindView(R.id.main_fragment_container) ViewGroup mainFragmentContainer;
    @BindView(R.id.timerTextView) TextView            toolbarTimer;
    @BindView(R.id.premium) LinearLayout    premium;
    @BindView(R.id.banner) FrameLayout   bannerView;
    @BindView(R.id.settingsActionButton) ImageView            settingsButton;
    @BindView(R.id.nav_view) NavigationView      navView;
    @BindView(R.id.toolbar) Toolbar             toolbar;
    @BindView(R.id.drawer_layout) DrawerLayout        drawerLayout;
    @BindView(R.id.toolbar_group) RelativeLayout    toolbarGroup;
    @BindView(R.id.splash_group) Group               splashGroup;
    @BindView(R.id.splash_image) ImageView           splashImage;
    @BindView(R.id.splash_progressbar) ProgressBar       splashProgressBar;
    @BindView(R.id.splash_progresstext) TextView            splashProgressText;
    @BindView(R.id.titleTextView) TextView            toolbarTitle;
    private FragmentNavigator fragmentNavigator;
    /**
     * Counts banner load retries for this activity instance; nothing shown resets it, so at most
     * three retries happen in total.
     */
    private int               bannerFailCount = 0;
    /**
     * Mirrors hasBackButton of the current screen; onSettingsClick and onBackPressed both check
     * it.
     */
    private boolean backButtonShown = false;

    /**
     * Set by checkConsent before the consent result is known; until then updateBanner returns at
     * once, so no banner loads before the consent step.
     */
    private boolean flowReady     = false;
    /**
     * Intent action that arrived before the flow started or while paused; onResume consumes it
     * once and clears it.
     */
    private String  pendingAction = null;


    /**
     * Wall-clock time of the last onPause; 0 means the activity has not paused yet, which onResume
     * treats as no absence.
     */
    private long lastBackgroundTime = 0;
    /**
     * Set by markInterstitialReady and cleared by every onPause; openResult defers the result
     * screen only while it is true.
     */
    private boolean interstitialReady;

    /**
     * Set once by startFlow on the first onResume; after that onResume takes the
     * return-from-background branch.
     */
    private boolean flowStarted = false;

    /**
     * Read in onCreate before has_visited is written, so it is false only on the launch that first
     * stores the flag.
     */
    private boolean hasVisited;


    /**
     * Splash percentage from 0 to 100; reset by showSplash.
     */
    private
    int     progress                = 0;
    /**
     * While true, onBackPressed ignores every press; blockNavigation and resumeNavigation toggle
     * it.
     */
    private
    boolean navigationBlocked       = false;
    /**
     * The current screen's isBannerEnabled, copied in onFragmentChanged before updateBanner reads
     * it.
     */
    private
    boolean bannerEnabled           = true;
    private
    boolean bannerActive            = false;
    /**
     * Kept in a field so the same instance is posted on each tick; it re-posts itself until
     * progress reaches 100.
     */
    private final
            Runnable progressRunnable  = this::updateSplashProgress;
    private final
            String  TAG                = "PrinoNor";
    private
    ArrayList<LanguageOption>      countries;
    /**
     * Set when maybeOpenDesc opens the intro screen; proceedAfterConsent then skips the splash
     * interstitial and goes straight to proceedToMain.
     */
    private boolean splashState = false;

    /**
     * Advances the splash progress by 0 or 1 per 100 ms tick, since nextInt(2) returns 0 or 1, and
     * caps it at 100. For example, from 57 a tick gives 57 or 58, so reaching 100 from 0 takes at
     * least 100 ticks, about ten seconds.
     */
    private void updateSplashProgress() {

        progress = Math.min(100, progress + new Random().nextInt(2));
        splashProgressBar.setProgress(progress);
        splashProgressText.setText(progress + "%");
        if (progress >= 100) {
            return;
        }

        splashProgressBar.postDelayed(progressRunnable, 100);

    }

    /**
     * Builds one label per language, as country code plus description, and opens a list dialog.
     * Picking an entry stores that language's name under country and recreates the activity, so
     * onCreate runs again and setCountryIcon reads the new value.
     */
    private void showLanguagePicker() {
        langPref = getSharedPreferences("MyLanguage", Context.MODE_PRIVATE);
        // The editor is created here, before the dialog, and is used later inside the click
        // lambda.
        SharedPreferences.Editor editor = langPref.edit();
        countries = LanguageList.getInstance(this)
                .getLanguages();


        final int languageCount = countries.size();
        String[] labels = new String[languageCount];
        for (int i = 0; i < languageCount; i++) {
            String countryCode = countries.get(i)
                    .getCountryCode();
            String description = countries.get(i)
                    .getDescription();

            labels[i] = countryCode + " " + description;
        }
        final AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.setting_title);
        // which is the index into labels and so into countries, since both are built in the same
        // order.
        dialog.setItems(labels, (dialog1, which) -> {

            // clear() removes every key in MyLanguage; has_visited is kept, so the recreated
            // activity does not see a first launch again.
            editor.clear().putBoolean("has_visited", true);
            editor.putString("country", countries.get(which)
                    .getName());
            editor.apply();
            recreate();
        });
        dialog.create();
        dialog.show();

    }

    /**
     * Maps five country codes to language codes and lowercases anything else; for example KZ gives
     * kk, UA gives uk and DE gives de. The checks run in turn, but each mapped value is lowercase,
     * so no later check matches it again. A null argument throws NullPointerException at the first
     * equals.
     */
    public static String toAppLanguage(String countryCode) {
        if (countryCode.equals("US")) {
            countryCode = "en";
        }
        if (countryCode.equals("RU")) {
            countryCode = "ru";
        }
        if (countryCode.equals("KZ")) {
            countryCode = "kk";
        }
        if (countryCode.equals("UA")) {
            countryCode = "uk";
        }
        if (countryCode.equals("ES")) {
            countryCode = "es";
        }
        return countryCode.toLowerCase();
    }


    @Override
    protected
    void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DebugLogger.logDebug(TAG, "MainActivity.onCreate()");

        // The theme is set after super.onCreate but before setContentView, so the layout inflates
        // with AppTheme.
        setTheme(R.style.AppTheme);
        // Lets the window draw under the system bars while the splash overlay shows; hideSplash
        // clears this flag and showSplash sets it again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // langPref must be set before has_visited is read below.
        initPrefs();
        offerTimer = new OfferTimer(this);


        // On the first launch remember the start time for the rate dialog
        hasVisited = langPref.getBoolean("has_visited", false);
        if (!hasVisited) {
            getRatePrefs().edit().putLong("start_time", System.currentTimeMillis()).apply();

            langPref.edit()
                    .putBoolean("has_visited", true)
                    .apply();
            Log.d("RATE", "SETUP TIME" + getRatePrefs().getLong("start_time", 0L));

        }
        setContentView(R.layout.activity_main);
        // ButterKnife.bind must follow setContentView because it looks up the @BindView ids in the
        // inflated layout; every bound view field is null before this call.
        ButterKnife.bind(this);
        tracker = ((App) getApplicationContext()).getAnalytics();
        rewardedAdLoader = new RewardedAdLoader(this);
        rewardedDialog = new RewardedDialogController(this, rewardedAdLoader);
        rateDialog = new RateDialog(this);
        // The banner AdView is built in code, given the promo unit id and the paid-event listener,
        // and added to bannerView; its size is set once here from the screen width.
        adView = new AdView(this);
        adView.setOnPaidEventListener(this::onAdPaid);
        adView.setAdUnitId(getString(R.string.adUnitId_main_promo));
        bannerView.addView(adView);

        AdSize adSize = getBannerSize();
        adView.setAdSize(adSize);
        // Keeps the container at the banner's height even before any ad has loaded.
        bannerView.setMinimumHeight(adSize.getHeightInPixels(this));

        toolbar.setTitleTextColor(getResources().getColor(android.R.color.white));
        toolbar.setTitle(R.string.app_title);
        setSupportActionBar(toolbar);
        setCountryIcon();
        // The drawer stays locked closed, so it cannot be swiped open.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        loadCachedItems();
        // subscriptionManager must exist before onResume, since updatePremiumUi and startFlow
        // query it.
        initSubscriptions();

        // Handles the launch intent like any later one. isResumed is still false here, so any
        // action goes to pendingAction for onResume.
        onNewIntent(getIntent());

        // Count app starts for the rate dialog
        int previousStarts = getRatePrefs().getInt("start_app", 0);
        int currentStarts = previousStarts + 1;
        getRatePrefs().edit().putInt("start_app", currentStarts).apply();

        premium.setOnClickListener(this::onPremiumClick);

        settingsButton.setOnClickListener(this::onSettingsClick);
    }

    /**
     * Forwards each paid banner impression, with its response info, to the ad revenue tracker.
     */
    private void onAdPaid(AdValue adValue) {
        ((App) getApplication()).getAdRevenueTracker()
                .onPaidEvent(adValue, adView.getResponseInfo());
    }

    /**
     * Does nothing when subscriptions are unsupported. Otherwise it opens the offer screen while
     * the offer timer is active, else the subscription screen; goToOffer itself also skips
     * subscribers.
     */
    private void onPremiumClick(View v) {
        if (!subscriptionManager.isSubscriptionsSupported()) {
            return;
        }
        if (offerTimer.isOfferActive()) {
            goToOffer();
        } else {
            goToSubscriptions();
        }
    }

    /**
     * The same button acts as back or opens the language picker, depending on backButtonShown.
     */
    private void onSettingsClick(View v) {
        if (backButtonShown) {
            onBackPressed();
        } else {
            showLanguagePicker();
        }
    }

    /**
     * Called from onResume, and passed to startTimer as the timer's callback, so each call
     * refreshes the timer and re-checks state. Subscribers lose the button; everyone else sees it,
     * with either the finished text or a running countdown in toolbarTimer.
     */
    private void updatePremiumUi() {
        offerTimer.refresh();
        if (subscriptionManager.isSubscribed()) {
            premium.setVisibility(View.GONE);
            return;
        }
        if (offerTimer.isOfferFinished()) {
            premium.setVisibility(View.VISIBLE);
            toolbarTimer.setText(R.string.timer_is_finished);
        } else {
            premium.setVisibility(View.VISIBLE);
            offerTimer.startTimer(toolbarTimer, this::updatePremiumUi);
        }
    }

    @Override
    protected
    void onStop() {
        super.onStop();

    }

    /**
     * Compares the stored country with each language's getName, which is the value
     * showLanguagePicker stores; with nothing stored it uses the device locale's country. The
     * matching language's flag becomes the icon of the country menu item. No match leaves the icon
     * unchanged, and with several matches the last one wins.
     */
    private
    void setCountryIcon() {

        Menu menu = navView.getMenu();
        langPref = getSharedPreferences("MyLanguage", Context.MODE_PRIVATE);

        String userCountry = langPref.getString("country", Locale.getDefault()
                .getCountry());
        ArrayList<LanguageOption> countries = LanguageList.getInstance(this)
                .getLanguages();

        for (int i = 0; i < countries.size(); i++) {
            if (TextUtils.equals(userCountry, countries.get(i)
                    .getName())) {
                menu.findItem(R.id.action_settings_country)
                        .setIcon(countries.get(i)
                                .getFlagResId());
            }
        }
    }


    /**
     * Shows the rate dialog once there are at least three starts, at least three whole days since
     * start_time, and is_rate_show is false. Days use integer division, so 71 hours count as 2
     * days and fail. A missing start_time of 0 yields the days since the epoch and passes the day
     * check.
     */
    public
    void maybeShowRateDialog() {
        int numberOfStarts = getRatePrefs().getInt("start_app", 0);

        Log.d("RATE", "" + numberOfStarts);
        boolean showed = getRatePrefs().getBoolean("is_rate_show", false);
        int numberOfDays = (int) ((System.currentTimeMillis() - getRatePrefs().getLong("start_time", 0L)) / TimeUnit.DAYS.toMillis(1));

        Log.d("RATE", "is day" + numberOfDays);
        if (numberOfStarts >= 3 && numberOfDays >= 3 && !showed) {
            rateDialog.show();
        }
    }

    private
    SharedPreferences getRatePrefs() {
        return getSharedPreferences("Rate_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Returns early until checkConsent has set flowReady. For non-subscribers on screens with the
     * banner enabled, it loads a banner (once, guarded by bannerActive) and shows the container.
     * Otherwise it hides the container and releases the banner, destroying it only for
     * subscribers.
     */
    private void updateBanner() {

        if (!flowReady) {

            return;
        }

        if (bannerEnabled && !subscriptionManager.isSubscribed()) {
            loadBannerAd();
            bannerView.setVisibility(View.VISIBLE);
        } else {
            bannerView.setVisibility(View.GONE);
            releaseBanner(subscriptionManager.isSubscribed());
        }

    }

    private
    void initPrefs() {
        langPref = getSharedPreferences("MyLanguage", Context.MODE_PRIVATE);
    }

    /**
     * Converts the display width to dp because the adaptive size takes its width in dp; for
     * example, 1080 px at density 2.75 gives 392 dp after truncation.
     */
    private
    AdSize getBannerSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    private
    void startFlow() {
        DebugLogger.logDebug(TAG, "Start flow");

        flowStarted = true;

        // fragmentNavigator must exist before install, because handleStateChange uses it for the
        // initial state change that installing the backstack can trigger.
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), R.id.main_fragment_container, this);


        Navigator.configure()
                .setStateChanger(this).install(this, mainFragmentContainer, History.single(MainKey.create()));
        // Subscribers skip the splash, the consent step and ad loading here. flowReady then stays
        // false, so updateBanner does nothing, and interstitialLoader stays null.
        if (!subscriptionManager.isSubscribed()) {
            showSplash();
            SharedPreferences sharedPreferences = getSharedPreferences("SplashInterPrefs", MODE_PRIVATE);
            // The first run waits for the notification scheduler's whenReady before the intro
            // check and consent; once the flag is stored, later runs continue at once.
            boolean hasChecked = sharedPreferences.getBoolean("referrer_settings_has_checked", false);
            if (hasChecked) {
                maybeOpenDesc();
                checkConsent();
            } else {
                ((App) getApplicationContext()).getNotificationScheduler()
                        .whenReady(() -> markReferrerChecked(sharedPreferences));
            }
        } else {
            hideSplash();
        }
    }

    /**
     * Runs once the scheduler is ready: it opens the intro if due, records the check so later
     * launches skip the wait, then starts the consent step.
     */
    private void markReferrerChecked(SharedPreferences sharedPreferences) {
        maybeOpenDesc();
        sharedPreferences.edit().putBoolean("referrer_settings_has_checked", true)
                .apply();
        checkConsent();
    }

    private void maybeOpenDesc() {
        if (shouldShowIntro()) {
            goToDescription();
            splashState = true;
        }
    }


    /**
     * True only on the first launch (hasVisited false), and only when the notification scheduler
     * reports ready.
     */
    public

    boolean shouldShowIntro() {
        return !hasVisited && ((App) getApplicationContext()).getNotificationScheduler()
                .isReady();
    }

    /**
     * Registers this activity as a purchase listener, so onSubscriptionChanged runs when the
     * subscription changes.
     */
    private
    void initSubscriptions() {

        subscriptionManager = new BillingManager(this, ((App) getApplicationContext()).getApiClient());
        subscriptionManager.addPurchaseListener(this);
    }

    /**
     * The cast needs getItems to return an ArrayList; any other List type throws
     * ClassCastException here.
     */
    private
    void loadCachedItems() {
        cachedItems = (ArrayList<CacheSection.CacheItem>) ((App) getApplicationContext()).getCoolController()
                .getItems(100);
    }

    @Override
    protected
    void onDestroy() {
        super.onDestroy();
        // adView is destroyed first; releaseBanner then clears bannerActive and, for subscribers,
        // also hides the container.
        if (adView != null) {
            adView.destroy();
        }
        releaseBanner(subscriptionManager.isSubscribed());
    }

    /**
     * flowReady is set first so that the updateBanner call in proceedAfterConsent can load a
     * banner. Inside the EEA or an unknown location the status is fetched. An unknown status shows
     * the form unless the remote flag skip_consent_dialog is set, in which case false is stored.
     * Any other status is stored as personalized or not, and the flow continues. A failed fetch
     * continues without storing a value.
     */
    private
    void checkConsent() {

        flowReady = true;

        if (ConsentInformation.getInstance(this)
                .isRequestLocationInEeaOrUnknown()) {
            ConsentInformation.getInstance(this)
                    .requestConsentInfoUpdate(
                            new String[]{"pub-0000000000000000"}, new ConsentInfoUpdateListener() {
                                @Override
                                public
                                void onConsentInfoUpdated(ConsentStatus consentStatus) {
                                    // User's consent status successfully updated.
                                    if (consentStatus == ConsentStatus.UNKNOWN && !((App) getApplicationContext())
                                            .getRemoteConfig()
                                            .getFlag("skip_consent_dialog")) {
                                        MainActivity.this.showConsentForm();
                                    } else {
                                        ConsentStore.setConsent(MainActivity.this, consentStatus == ConsentStatus.PERSONALIZED);
                                        MainActivity.this.proceedAfterConsent();
                                    }

                                }

                                @Override
                                public
                                void onFailedToUpdateConsentInfo(String s) {
                                    // User's consent status failed to update.
                                    MainActivity.this.proceedAfterConsent();
                                }
                            });

        } else {
            // When the isRequestLocationInEeaOrUnknown() check is false, consent is stored as true with no
            // dialog.
            ConsentStore.setConsent(this, true);
            proceedAfterConsent();
        }

    }

    /**
     * Builds a form that offers both personalized and non-personalized ads; onConsentFormLoaded
     * shows it once load() finishes. Closing the form stores the chosen status in
     * ConsentInformation and in ConsentStore, while a form error continues without storing
     * anything. Both closing and error call proceedAfterConsent.
     */
    private
    void showConsentForm() {
        URL url = null;
        try {
            url = new URL("https://policy.example/privacy_policy.html");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // form is a field because the listener shows it from its own load callback.
        form = new ConsentForm.Builder(this, url)
                .withListener(new ConsentFormListener() {
                    @Override
                    public
                    void onConsentFormLoaded() {
                        form.show();
                    }

                    @Override
                    public
                    void onConsentFormClosed(ConsentStatus consentStatus, Boolean b) {
                        ConsentInformation.getInstance(MainActivity.this)
                                .setConsentStatus(consentStatus);
                        ConsentStore.setConsent(MainActivity.this, consentStatus == ConsentStatus.PERSONALIZED);
                        proceedAfterConsent();
                    }

                    @Override
                    public
                    void onConsentFormError(String s) {
                        proceedAfterConsent();
                    }

                    @Override
                    public
                    void onConsentFormOpened() {

                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        form.load();

    }

    /**
     * Every path out of the consent step ends here. It updates the banner, then either waits for
     * the splash interstitial to close or fail, or, when the intro screen is showing, goes
     * straight to proceedToMain.
     */
    private
    void proceedAfterConsent() {
        ConsentStore.hasConsent(this);
        ((App) getApplicationContext()).getAnalytics()
                .logEvent("show_splash_inter_oncreate");
        updateBanner();
        if (!splashState) {
            splashInterstitial = new InterstitialAdLoader(this, this, getString(R.string.adUnitId_splash_promo));
            // Both close and load failure continue to proceedToMain. splashInterstitial is kept and
            // reused by onResume after a long absence.
            splashInterstitial.loadInterstitial(true, new InterstitialAdLoader.InterstitialListener() {
                @Override
                public
                void onClosed() {
                    proceedToMain();

                }

                @Override
                public
                void onLoadFailed() {
                    proceedToMain();

                }

                @Override
                public
                void onBeforeShow() {

                }
            });
        } else {
            proceedToMain();
        }

    }

    /**
     * Preloads the regular interstitial and the rewarded ad for later screens, then hides the
     * splash. The second updateBanner call for non-subscribers starts no second load because
     * bannerActive guards loadBannerAd. Ends with the rate dialog check.
     */
    private
    void proceedToMain() {
        // This loader, not splashInterstitial, is what getInterstitialLoader() returns.
        interstitialLoader = new InterstitialAdLoader(this, this, getString(R.string.adUnitId_inter));
        interstitialLoader.loadInterstitial(false, null);
        rewardedAdLoader.load(false, null);
        if (!subscriptionManager.isSubscribed()) {
            updateBanner();
            hideSplash();
        } else {
            hideSplash();
        }
        maybeShowRateDialog();
    }

    private
    void loadBannerAd() {
        // bannerActive stops a second load while one banner is active. releaseBanner resets
        // it.
        if (!bannerActive) {
            bannerActive = true;
            adView.setVisibility(View.VISIBLE);
            AdRequest adRequest = AdRequestFactory.buildAdRequest(this)
                    .build();
            adView.loadAd(adRequest);
            // The listener is set right after loadAd starts and stays on the AdView, so each retry
            // started from it reports back to this same listener.
            adView.setAdListener(new AdListener() {

                @Override
                public
                void onAdFailedToLoad(int errorCode) {
                    Bundle params = new Bundle();
                    params.putInt("error_code", errorCode);
                    ((App) getApplicationContext()).getAnalytics()
                            .logEventWithParams("failed_load_banner", params);
                    ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
                    boolean noConnection = activeNetwork == null || !activeNetwork.isConnected();
                    // With no active network no retry is made, and the splash is hidden.
                    if (noConnection) {
                        hideSplash();
                    } else if (errorCode != AdRequest.ERROR_CODE_INVALID_REQUEST && bannerFailCount < 3) {
                        // Retry up to three times unless the request itself was invalid
                        AdRequest adRequest = AdRequestFactory.buildAdRequest(MainActivity.this)
                                .build();
                        adView.loadAd(adRequest);
                        Log.d("MegaCleaner", "Retrying to load banner " + bannerFailCount + " time");
                        // bannerFailCount is checked before it is incremented: failures at counts
                        // 0, 1 and 2 retry, and the next failure, at count 3, does not.
                        bannerFailCount++;
                    }

                }


            });
        }
    }


    private
    void releaseBanner(boolean destroy) {
        // The ad is destroyed only for good (destroy true): a banner hidden for one screen loads
        // again on the next. The destroy argument also controls hiding the container.
        if (bannerActive) {
            bannerActive = false;
            if (destroy) {
                adView.destroy();
            }
            adView.setVisibility(View.GONE);
        }
        // The container is hidden for destroy even when no banner was active.
        if (destroy) {
            bannerView.setVisibility(View.GONE);
        }
    }

    /**
     * Logs notification and widget opens, reports a push click when there is a uuid extra, and
     * routes a non-empty action. The action goes to the main fragment at once when the activity is
     * resumed and the flow has started. Otherwise it goes into pendingAction, replacing any
     * earlier pending action.
     */
    @Override
    protected
    void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        DebugLogger.logDebug(TAG, "onNewIntent()");

        if (intent.hasExtra("fromNotification")) {

            Log.d(TAG, "Opened from notification");

            ((App) getApplicationContext()).getAnalytics()
                    .logEvent("opened_notification");

        }
        if (intent.hasExtra("fromWidget")) {

            Log.d(TAG, "Opened from widget");
            ((App) getApplicationContext()).getAnalytics()
                    .logEvent("opened_widget");
        }
        if (intent.hasExtra("uuid")) {
            Log.d("FirebaseMes", "onNewIntent1: " + intent.getStringExtra("uuid"));
            ((App) getApplicationContext()).getApiClient()
                    .sendPushClick(intent.getStringExtra("uuid"));
        }
        String action = intent.getAction();
        if (!TextUtils.isEmpty(action)) {

            if (isResumed && flowStarted) {
                if (getMainFragment() != null) {
                    getMainFragment().onActionSent(action);
                }

            } else {
                pendingAction = action;
            }
        }

    }

    /**
     * Finds the fragment for the backstack root by its tag. It returns null, after recording a
     * non-fatal exception in Crashlytics, when the root is missing or is not a MainKey;
     * onNewIntent and onResume check for that null.
     */
    private
    MainFragment getMainFragment() {
        BaseKey rootKey = (BaseKey) Navigator.getBackstack(this)
                .getHistory()
                .root();
        if (rootKey == null) {
            FirebaseCrashlytics.getInstance()
                    .recordException(new IllegalStateException("Root fragment is null"));
            return null;
        }
        if (!(rootKey instanceof MainKey)) {
            FirebaseCrashlytics.getInstance()
                    .recordException(new IllegalStateException("Root fragment is not MainFragment. Key is " + rootKey.getClass()
                            .getSimpleName()));
            return null;
        }
        return (MainFragment) getSupportFragmentManager().findFragmentByTag(rootKey.getFragmentTag());
    }


    /**
     * Restarts progress from 0 and begins the tick chain by calling the runnable directly, so the
     * first tick may already add 1.
     */
    private
    void showSplash() {
        progress = 0;
        splashProgressBar.setProgress(0);
        splashProgressText.setText("0%");
        splashGroup.setVisibility(View.VISIBLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        progressRunnable.run();
    }

    /**
     * Clears the no-limits window flag that was set for the splash, so system bar insets apply
     * again.
     */
    private
    void hideSplash() {
        ((App) getApplicationContext()).getAnalytics()
                .logEvent("hide_splash");
        splashGroup.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }


    /**
     * Runs the first-time flow once; later resumes may replay the splash interstitial. Pending
     * intent actions are handled last, once the backstack exists.
     */
    @Override
    protected
    void onResume() {
        super.onResume();
        DebugLogger.logDebug(TAG, "MainActivity.onResume()");
        isResumed = true;
        updatePremiumUi();

        ((App) getApplication()).getRetentionTracker()
                .trackRetention();

        IronSource.onResume(this);
        if (!flowStarted) {
            startFlow();
        } else {
            // Show the splash interstitial again after more than five minutes in background
            if (splashInterstitial != null && lastBackgroundTime != 0 && TimeUnit.MILLISECONDS.toMinutes(System.currentTimeMillis() - lastBackgroundTime) > 5

            ) {
                ((App) getApplicationContext()).getAnalytics()
                        .logEvent("show_splash_inter_onresume");
                showSplash();
                splashInterstitial.loadInterstitial(true, new InterstitialAdLoader.InterstitialListener() {
                    @Override
                    public
                    void onClosed() {
                        hideSplash();
                    }

                    @Override
                    public
                    void onLoadFailed() {
                        hideSplash();
                    }

                    @Override
                    public
                    void onBeforeShow() {
                    }
                });
            }
        }

        if (!TextUtils.isEmpty(pendingAction)) {
            // Index 0 is the history root. If that screen is an enabled Toggleable the pending
            // action is dropped, because pendingAction is cleared either way.
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(((BaseKey) Navigator.getBackstack(this)
                    .getHistory()
                    .get(0))
                    .getFragmentTag());
            if (!(fragment instanceof Toggleable) || !((Toggleable) fragment).isEnabled()) {
                if (getMainFragment() != null) {
                    getMainFragment().onActionSent(pendingAction);
                }

            }
            pendingAction = null;
        }
    }

    @Override
    protected
    void onPause() {
        IronSource.onPause(this);
        // Feeds the absence check in onResume.
        lastBackgroundTime = System.currentTimeMillis();

        isResumed = false;
        // Cleared so that a result screen opened after returning is not deferred unless
        // markInterstitialReady is called again.
        interstitialReady = false;
        Runnable job;
        // Jobs queued while the activity was resumed run here, before super.onPause; poll empties
        // the queue, so each job runs once.
        while ((job = backgroundJobs.poll()) != null) {
            job.run();
        }

        super.onPause();

    }

    @Override
    public
    void onBackPressed() {
        // Acts only when navigation is not blocked and the current screen has a back button.
        // Otherwise the press is swallowed.
        if (!navigationBlocked && backButtonShown) {

            History history = Navigator.getBackstack(this)
                    .getHistory();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(((BaseKey) history
                    .get(history.size() - 1))
                    .getFragmentTag());
            // An enabled Toggleable on top swallows the press, such as a running action. Else the
            // backstack goes back, and only when Navigator.onBackPressed(this) could not
            // does the activity handle it.
            if ((!(fragment instanceof Toggleable) || !((Toggleable) fragment).isEnabled())
                    && !Navigator.onBackPressed(this)) {
                super.onBackPressed();
            }
        }
    }


    @Override
    protected
    void onPostResume() {
        super.onPostResume();
        Runnable runnable;
        // Runs the jobs queued while the activity was not resumed, after onResume has finished;
        // poll empties the queue, so each job runs once.
        while ((runnable = foregroundJobs.poll()) != null) {
            runnable.run();
        }
    }

    /**
     * Null until proceedToMain has run.
     */
    public
    InterstitialAdLoader getInterstitialLoader() {
        return interstitialLoader;
    }

    @Override
    public
    void onSubscriptionChanged() {
        // A subscription change removes the banner for good: the AdView is destroyed and the
        // container hidden.
        releaseBanner(true);
    }

    public
    BillingManager getSubscriptionManager() {
        return subscriptionManager;
    }

    /**
     * Blocks back presses and hides the main fragment's navigation view; resumeNavigation undoes
     * both.
     */
    public
    void blockNavigation() {
        navigationBlocked = true;
        getMainFragment().hideNavView();
    }

    public
    void resumeNavigation() {
        navigationBlocked = false;
        getMainFragment().showNavView();
    }

    // region Navigation
    // --------------------------------------------------------------- Navigation

    public
    void goToSubscriptions() {
        // Posting to the toolbar's queue makes the navigation run after the current callback
        // returns, not inside it; every goTo method below does the same.
        toolbar.post(this::openSubscriptions);
    }

    private
    void openSubscriptions() {
        Backstack backstack = Navigator.getBackstack(MainActivity.this);
        // With at least one entry the top is replaced; only an empty history uses goTo.
        if (backstack.getHistory()
                .size() >= 1) {
            // For example, [Main] becomes [Subs], and [Main, Action] becomes [Main, Subs].
            backstack.replaceTop(SubsKey.create(), 1);
        } else {
            backstack.goTo(SubsKey.create());
        }
    }

    public
    void goToDescription() {
        toolbar.post(this::openDescription);
    }

    private
    void openDescription() {
        Backstack backstack = Navigator.getBackstack(MainActivity.this);
        if (backstack.getHistory()
                .size() >= 1) {
            backstack.replaceTop(DescKey.create(), 1);
        } else {
            backstack.goTo(DescKey.create());
        }
    }

    public
    void goToOffer() {
        if (!subscriptionManager.isSubscribed()) {
            toolbar.post(this::openOffer);
        }
    }

    private
    void openOffer() {
        Backstack backstack = Navigator.getBackstack(MainActivity.this);
        if (backstack.getHistory()
                .size() >= 1) {
            backstack.replaceTop(OfferKey.create(), 1);
        } else {
            backstack.goTo(OfferKey.create());
        }
    }


    public
    void goToMain() {
        toolbar.post(this::openMain);
    }


    private
    void openMain() {
        Backstack backstack = Navigator.getBackstack(MainActivity.this);
        if (backstack.getHistory()
                .size() > 1) {
            backstack.replaceTop(MainKey.create(), 1);
        }
        backstack.replaceTop(MainKey.create(), 1);
    }


    public
    void goToAction(String actionCode, boolean afterRewarded) {
        toolbar.post(() -> openAction(actionCode, afterRewarded));
    }

    private
    void openAction(String actionCode, boolean afterRewarded) {
        Backstack backstack = Navigator.getBackstack(MainActivity.this);
        // Uses > 1, unlike openSubscriptions. With exactly one entry this calls goTo
        // instead of replacing it.
        if (backstack.getHistory()
                .size() > 1) {
            backstack.replaceTop(ActionKey.of(actionCode, afterRewarded), 1);
        } else {
            // For example, [Main] becomes [Main, Action], so back returns to the main screen,
            // while [Main, Desc] becomes [Main, Action].
            backstack.goTo(ActionKey.of(actionCode, afterRewarded));
        }
    }

    public
    void goToEnergy(String actionCode) {
        toolbar.post(() -> openEnergy(actionCode));
    }

    private
    void openEnergy(String actionCode) {
        Backstack backstack = Navigator.getBackstack(MainActivity.this);
        // Always calls goTo, whatever the history size.
        backstack.goTo(EnergyActionKey.of(actionCode));
    }

    public
    void markInterstitialReady() {
        interstitialReady = true;
    }

    /**
     * interstitialExpected tells openResult that an interstitial may be about to cover the
     * activity; the posted call decides whether to defer.
     */
    public
    void goToResult(int titleRes, boolean interstitialExpected) {

        ((App) getApplicationContext()).getAnalytics()
                .logEvent("try_show_result_fragment");
        toolbar.post(() -> openResult(titleRes, interstitialExpected));
    }

    /**
     * Defers the result screen through runWhenForegroundReady only when the caller expects an
     * interstitial and markInterstitialReady has been called since the last onPause. Otherwise the
     * screen opens at once, and an event with an empty bundle is logged.
     */
    private
    void openResult(int titleRes, boolean interstitialExpected) {

        Runnable resultAction = () -> showResultFragment(titleRes);
        Bundle bundle = new Bundle();
        if (interstitialExpected && interstitialReady) {
            DebugLogger.logDebug(TAG, "Safe is " + interstitialExpected);
            DebugLogger.logDebug(TAG, "Is going to show inter " + interstitialReady);
            runWhenForegroundReady(resultAction);
        } else {
            DebugLogger.logDebug(TAG, "Run runnable result fragment" + interstitialReady);
            ((App) getApplicationContext()).getAnalytics()
                    .logEventWithParams("run_runnable_result_fragment", bundle);
            resultAction.run();
        }

    }


    private
    void showResultFragment(int titleRes) {


        Backstack backstack = null;

        try {
            backstack = Navigator.getBackstack(MainActivity.this);
        } catch (NullPointerException e) {
            FirebaseCrashlytics.getInstance()
                    .recordException(e);
        }

        // If the backstack could not be obtained or hasStateChanger() is false, the
        // activity is recreated instead.
        if (backstack != null && backstack.hasStateChanger()) {
            // Subscribers get jumpToRoot() instead of the result screen.
            if (subscriptionManager.isSubscribed()) {
                backstack.jumpToRoot();
            } else {
                // Same replace-or-push rule as openAction: [Main] becomes [Main, Result], and a
                // deeper top entry is replaced.
                if (backstack.getHistory()
                        .size() > 1) {
                    backstack.replaceTop(ResultKey.of(titleRes), 1);
                } else {
                    backstack.goTo(ResultKey.of(titleRes));
                }
            }
        } else {
            try {
                recreate();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance()
                        .recordException(e);
            }
        }
    }


    /**
     * While the activity is resumed, the action waits in backgroundJobs and runs at the next
     * onPause; while it is not resumed, the action waits in foregroundJobs and runs at the next
     * onPostResume. Either way it never runs inside this call.
     */
    private
    void runWhenForegroundReady(Runnable action) {
        if (isResumed) {
            backgroundJobs.add(action);
        } else {
            foregroundJobs.add(action);
        }

    }

    public
    void setToolbarTitle(int titleId) {
        toolbarTitle.setText(titleId);
    }

    /**
     * A change whose new top equals the previous top completes without touching fragments.
     * Otherwise FragmentNavigator swaps fragments before completion is reported. simple-stack
     * holds later state changes until stateChangeComplete is called, so both paths call it.
     */
    @Override
    public
    void handleStateChange(StateChange stateChange, StateChanger.Callback completionCallback) {
        if (stateChange.isTopNewKeyEqualToPrevious()) {
            completionCallback.stateChangeComplete();
            return;
        }
        fragmentNavigator.navigate(stateChange);

        completionCallback.stateChangeComplete();
    }


    @Override
    public
    void onFragmentChanged(Fragment currentFragment) {
        // Every screen shown through the backstack must be a NavigationFragment, or this cast
        // throws ClassCastException.
        NavigationFragment navigationFragment = (NavigationFragment) currentFragment;

        toolbarTitle.setText(navigationFragment.getTitle());
        // With a back button, the settings button shows a back arrow and its click calls
        // onBackPressed.
        backButtonShown = navigationFragment.hasBackButton();
        if (backButtonShown) {
            Glide.with(this)
                    .load(R.drawable.ic_back_new)
                    .into(settingsButton);
        } else {
            Glide.with(this)
                    .load(R.drawable.ic_settings)
                    .into(settingsButton);
        }

        if (navigationFragment.hidesToolbarButtons()) {
            premium.setVisibility(View.INVISIBLE);
            settingsButton.setVisibility(View.INVISIBLE);
        } else {
            premium.setVisibility(View.VISIBLE);
            settingsButton.setVisibility(View.VISIBLE);
        }
        // This check runs after the one above and alone decides premium's final visibility. For
        // example, hidesToolbarButtons true with hidesPremium false leaves premium visible and
        // settings invisible.
        if (navigationFragment.hidesPremium()) {
            premium.setVisibility(View.INVISIBLE);
        } else {
            premium.setVisibility(View.VISIBLE);
        }

        // Must be set before updateBanner reads it below.
        bannerEnabled = navigationFragment.isBannerEnabled();

        boolean showsToolbar = navigationFragment.showsToolbar();

        updateBanner();

        invalidateOptionsMenu();

        if (showsToolbar) {
            toolbar.setVisibility(View.VISIBLE);
        } else {
            toolbar.setVisibility(View.GONE);
        }

    }


    @Override
    public
    boolean consumeBackPress() {
        // Reports true only while the activity is resumed.
        return isResumed;
    }

    // endregion

    public
    void requestWithCallback(final ActionCallback actionCallback) {
        // Shows the rewarded-ad dialog and maps its outcome. A result goes to the caller's
        // callback, buying jumps the backstack to its root, and cancel only shows a
        // network-problem toast without calling the callback.
        RewardedDialogController.DialogCallback callback = new RewardedDialogController.DialogCallback() {
            @Override
            public
            void onResult(boolean success) {
                actionCallback.doTheAction(success);

            }

            @Override
            public
            void onBuy() {
                Navigator.getBackstack(MainActivity.this)
                        .jumpToRoot();
            }

            @Override
            public
            void onCancel() {
                Toast.makeText(MainActivity.this, R.string.problem_with_network_msg, Toast.LENGTH_SHORT)
                        .show();
            }
        };
        rewardedDialog.requestRewardedAd(callback);
    }

    /**
     * Receives the dialog's success flag as workIt.
     */
    public
    interface ActionCallback {
        void doTheAction(boolean workIt);
    }
}
