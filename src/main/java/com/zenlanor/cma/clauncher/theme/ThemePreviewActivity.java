/*
 * Theme preview screen: a header with an auto-scrolling ViewPager of phone-screen mockups sits
 * above a grid of recommended themes, with a bottom bar that applies the theme or sends the user
 * to install a launcher. onCreate builds the views, registers a local broadcast receiver and a
 * DataLoader callback, and starts ThemeCopyRunnable on a background thread. The static
 * initPreview, callable from other classes in the package, then wires up the pager and the grid
 * header. onResume requests the switch config, checks which launcher packages are installed to
 * choose the button text, and restarts auto-scroll. The shared Handler runs the 2-second scroll
 * and is cleared in onDestroy, which also releases the receiver and the loader callback.
 */
package com.zenlanor.cma.clauncher.theme;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.adapter.ThemeRecommendAdapter;
import com.zenlanor.cma.clauncher.analytics.EventTracker;
import com.zenlanor.cma.clauncher.app.AppContext;
import com.zenlanor.cma.clauncher.bean.CheckLauncherBean;
import com.zenlanor.cma.clauncher.common.AppInfo;
import com.zenlanor.cma.clauncher.common.IdUtils;
import com.zenlanor.cma.clauncher.common.StatusBarHelper;
import com.zenlanor.cma.clauncher.config.ConfigManager;
import com.zenlanor.cma.clauncher.config.SwitchConfigCallback;
import com.zenlanor.cma.clauncher.net.ApiClient;
import com.zenlanor.cma.clauncher.prefs.PrefsUtils;
import com.zenlanor.cma.clauncher.util.DeviceUtils;
import com.zenlanor.cma.clauncher.util.ExitDialogHelper;
import com.dolphin.ads.mediation.ad.MediationAdItem;
import com.dolphin.ads.mediation.request.AdBeanInfo;
import com.dolphin.ads.mediation.request.AdRequestFactory;
import com.statistics.sdk.StatisticsAgent;

import dataloader.lib.core.DataLoader;
import dataloader.lib.core.callback.DataCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ThemePreviewActivity extends FragmentActivity {
    static final String TAG = ThemePreviewActivity.class.getSimpleName();
    /**
     * Fallback store link, used by installLauncher when no check result is held or its code is not
     * 100; APK_URL is the matching fallback download link.
     */
    static String MARKET_URL =
        "market://details?id=com.phone.launcher.lite&referrer=channel_id%3Dthemes%26utm_source%3Dthemes%26utm_medium%3DthemePkg%26utm_campaign%3Ddiy";
    static String APK_URL = "https://files.example/apk/ulauncher/10011/135/5b922842e4b0cac79c9b3107/ULauncherLite-release_1536305218327.apk";
    CheckLauncherBean checkLauncherBean;
    LinearLayout bottomLayout;
    TextView messageView;
    Button applyButton;
    ProgressBar progressBar;

    public int navBarHeight;
    private boolean hasStatusBarPadding;

    private LayoutInflater inflater;
    private TextView privacyLink;

    ViewPager viewPager;
    RelativeLayout phoneLayout;
    LinearLayout screenLayout;
    LinearLayout recommendLayout;
    LinearLayout dockLayout;
    /**
     * Page the pager opens on when initPreview attaches its adapter.
     */
    int currentPage = 0;
    boolean isInstalled;
    private DetailReceiver detailReceiver;
    /**
     * Shared by the auto-scroll runnable; onDestroy removes every pending message and callback
     * from it.
     */
    Handler handler = new CompleteHandler(this);
    List<View> pageViews;
    String[] pageTitles;

    private DataCallback dataCallback;
    RelativeLayout contentLayout;
    MaterialLayout materialLayout;

    LinearLayout previewContainer;
    CustomProgressBar loadingBar;

    /**
     * Lets the quit ad be requested only on the first handled back press of this activity
     * instance; after that, back presses show the exit dialog.
     */
    private boolean showQuitBanner = true;

    List<CheckLauncherBean.DataBean.ResultBean.ThemeRecommendBean> themeRecommends;
    private TextView headerTitle;

    ThemeRecommendAdapter themeAdapter;
    HeaderGridView themeGrid;
    View headerView;

    MediationAdItem adItem;
    private long lastBackTime;
    /**
     * When it is 1 or 2, a back press sends the task to the background instead of showing the exit
     * flow.
     */
    int backState;
    long lastClickTime;

    /**
     * The state value goes to AdLoadListener, so it can tell a preload (1, from preloadAd) from
     * the back-press quit ad (2).
     */
    private void loadAd(final int state) {
        AdBeanInfo adBeanBean = new AdBeanInfo();
        adBeanBean.mAdId = "YOUR_AD_ID";
        adBeanBean.mAdsNumber = 1;
        adBeanBean.powerSdkId = "YOUR_POWER_SDK_ID";
        adBeanBean.mYouAppiId = "YOUR_YOUAPPI_APP_ID";
        // The request is started by constructing the factory; the result arrives only through the
        // AdLoadListener callback.
        new AdRequestFactory(new AdLoadListener(this, state), this, adBeanBean);
    }

    /**
     * Pins the intent to the Play Store's browser activity. Callers first check hasGooglePlay,
     * because startActivity throws ActivityNotFoundException when that component is missing.
     */
    private void openMarket(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Static so that helper classes holding only the activity reference can start a preload.
     */
    static void preloadAd(ThemePreviewActivity activity) {
        activity.loadAd(1);
    }

    /**
     * Needs headerView, themeGrid, phoneLayout, screenLayout and recommendLayout, which onCreate
     * assigns, so it must run after onCreate. It must also run before the grid gets a plain
     * adapter, which happens only at the end of this method.
     */
    static void initPreview(ThemePreviewActivity activity) {
        activity.viewPager = (ViewPager) activity.headerView.findViewById(R.id.view_pager);
        // With at most three pages, a limit of 3 keeps every page attached, so CustomPagerAdapter
        // rarely removes one.
        activity.viewPager.setOffscreenPageLimit(3);
        activity.pageTitles = DeviceUtils.getPageTitles(activity);
        List<View> list = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(activity);
        View firstPage = inflater.inflate(R.layout.preview_page_first, null);
        ((AppIconView) firstPage.findViewById(R.id.icon_page).findViewById(R.id.app_icon_view))
                .showIcons(PreviewIcons.ICONS, 2, "firstScreen");
        View secondPage = inflater.inflate(R.layout.preview_page_second, null);
        ((AppIconView) secondPage.findViewById(R.id.icon_page).findViewById(R.id.app_icon_view))
                .showIcons(PreviewIcons.ICONS, 4, "secondScreen");
        View thirdPage = inflater.inflate(R.layout.preview_page_rate, null);
        list.add(firstPage);
        list.add(secondPage);
        // The rate page is added only when Google Play is present, so the pager has two or three
        // pages.
        if (DeviceUtils.hasGooglePlay(activity)) {
            list.add(thirdPage);
        }
        activity.pageViews = list;
        activity.viewPager.setAdapter(new CustomPagerAdapter(activity.pageViews));
        activity.viewPager.setCurrentItem(activity.currentPage);
        activity.viewPager.setOnPageChangeListener(new PreviewPageChangeListener(activity));
        activity.viewPager.setOnTouchListener(new PreviewTouchListener(activity));
        // Auto-scroll starts here as soon as the adapter is attached; onResume starts it again on
        // each resume.
        activity.startAutoScroll();
        // attaches the header view to the grid as its header
        HeaderGridView grid = activity.themeGrid;
        View header = activity.headerView;
        ListAdapter adapter = grid.getAdapter();
        // A header can only be added while the grid has no adapter or already has a
        // HeaderViewAdapter; any other adapter causes this exception.
        if (adapter != null && !(adapter instanceof HeaderViewAdapter)) {
            throw new IllegalStateException("Cannot add header view to grid -- setAdapter has already been called.");
        }
        HeaderViewInfo headerInfo = new HeaderViewInfo();
        FrameLayout container = new GridHeaderFrameLayout(grid, grid.getContext());
        container.addView(header);
        headerInfo.view = header;
        headerInfo.viewContainer = container;
        headerInfo.data = null;
        headerInfo.isSelectable = false;
        grid.headerViews.add(headerInfo);
        // When a HeaderViewAdapter is already attached, notifying its observers makes the grid lay
        // out again with the new header.
        if (adapter != null) {
            ((HeaderViewAdapter) adapter).dataSetObservable.notifyChanged();
        }
        // The mockup phone is scaled to the screen height. If the screen is 1920 px and 220 dp
        // comes to 660 px, height is 1260, width is (int)(1260 / 1.932) = 652 and the top margin
        // is (int)(1260 / 14.2) = 88.
        int height = DeviceUtils.getScreenHeight(activity) - AppUtils.dpToPx(220);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.phoneLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.width = (int) (height / 1.932);
        layoutParams.height = height;
        activity.phoneLayout.setLayoutParams(layoutParams);
        int topMargin = (int) (height / 14.2);
        RelativeLayout.LayoutParams secondParams = (RelativeLayout.LayoutParams) activity.screenLayout.getLayoutParams();
        secondParams.setMargins(0, topMargin, 0, 0);
        activity.screenLayout.setLayoutParams(secondParams);
        RelativeLayout.LayoutParams thirdParams = (RelativeLayout.LayoutParams) activity.recommendLayout.getLayoutParams();
        thirdParams.setMargins(0, topMargin, 0, 0);
        activity.recommendLayout.setLayoutParams(thirdParams);
        // The grid adapter is set only after the header has been added, which keeps the exception
        // check above from firing.
        activity.themeAdapter = new ThemeRecommendAdapter(activity, activity.themeRecommends);
        activity.themeGrid.setAdapter(activity.themeAdapter);
    }

    /**
     * Used when the user asks to apply but no launcher is installed. It logs the same two events
     * on both paths and picks the server-supplied links when available.
     */
    static void installLauncher(ThemePreviewActivity activity) {
        // A code of 100 is the only case in which the server result's install and download URLs
        // are used. Otherwise the static fallbacks apply, which also covers a result that has not
        // arrived yet.
        if (activity.checkLauncherBean != null && activity.checkLauncherBean.getData().getCode() == 100) {
            CheckLauncherBean.DataBean.ResultBean.CheckInstallBean checkInstall = activity.checkLauncherBean.getData().getResult()
                    .getCheckInstall();
            EventTracker.logEvent("homepage_new", "click_apply_btn_not_installed_back",
                    activity.getPackageName());
            EventTracker.logEvent("install_btn", "click_install_btn", activity.getPackageName());
            // With Google Play present the store page opens; otherwise the APK is fetched through
            // DataLoader.
            if (DeviceUtils.hasGooglePlay(activity)) {
                activity.openMarket(checkInstall.getInstallUrl());
            } else {
                activity.downloadApk(checkInstall.getDownloadUrl());
            }
        } else {
            EventTracker.logEvent("homepage_new", "click_apply_btn_not_installed_back",
                    activity.getPackageName());
            EventTracker.logEvent("install_btn", "click_install_btn", activity.getPackageName());
            if (DeviceUtils.hasGooglePlay(activity)) {
                activity.openMarket(MARKET_URL);
            } else {
                activity.downloadApk(APK_URL);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Presses less than 1000 ms after the last handled one are ignored, and lastBackTime moves
        // only on a handled press. For example, presses at 5000, 5600 and 6100 ms: the first is
        // handled, the second is dropped (600 ms) and the third is handled (1100 ms).
        if (System.currentTimeMillis() - lastBackTime >= 1000L) {
            lastBackTime = System.currentTimeMillis();
            if (backState == 1 || backState == 2) {
                moveTaskToBack(false);
            } else {
                if (showQuitBanner && ConfigManager.getInstance().isEnabled("quit_banner")) {
                    loadAd(2);
                } else {
                    ExitDialogHelper.show(this);
                }
                // Cleared on either branch, so the quit ad is tried at most once per activity
                // instance.
                showQuitBanner = false;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The bottom-margin fix below applies only on KitKat or newer with a nonzero navigation
        // bar, because translucent navigation lets the content draw under that bar.
        hasStatusBarPadding = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DeviceUtils.getNavBarHeight(this) > 0;
        navBarHeight = DeviceUtils.getNavBarHeight(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            StatusBarHelper statusBarHelper = new StatusBarHelper(this);
            // Tinting is enabled, the tint view is shown and its background is cleared with
            // resource 0, leaving the status bar area see-through.
            statusBarHelper.tintEnabled = true;
            if (statusBarHelper.tintAvailable) {
                statusBarHelper.tintView.setVisibility(View.VISIBLE);
            }
            if (statusBarHelper.tintAvailable) {
                statusBarHelper.tintView.setBackgroundResource(0);
            }
        }
        setContentView(R.layout.activity_theme_preview);
        // Raises the content above the navigation bar by adding its height to the existing bottom
        // margin.
        if (hasStatusBarPadding) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) findViewById(R.id.content_layout).getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin + navBarHeight);
            findViewById(R.id.content_layout).setLayoutParams(params);
        }
        // Registered with LocalBroadcastManager, so it only receives broadcasts sent inside this
        // app; onDestroy unregisters it.
        detailReceiver = new DetailReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cyou.cma.clauncher.theme.detail.callback");
        LocalBroadcastManager.getInstance(this).registerReceiver(detailReceiver, intentFilter);
        this.materialLayout = (MaterialLayout) findViewById(R.id.material_layout);
        this.previewContainer = (LinearLayout) findViewById(R.id.preview_container);
        this.bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        this.contentLayout = (RelativeLayout) findViewById(R.id.content_layout);
        themeGrid = (HeaderGridView) findViewById(R.id.theme_grid);
        headerView = LayoutInflater.from(this).inflate(R.layout.grid_header, null);
        phoneLayout = (RelativeLayout) headerView.findViewById(R.id.preview_phone);
        screenLayout = (LinearLayout) headerView.findViewById(R.id.preview_screen);
        dockLayout = (LinearLayout) headerView.findViewById(R.id.dock_layout);
        recommendLayout = (LinearLayout) headerView.findViewById(R.id.recommend_layout);
        headerTitle = (TextView) headerView.findViewById(R.id.tv_recommend);
        // The mockup and bottom bar start hidden. onResume shows the bottom bar when no launcher
        // is installed, and later code reveals the phone.
        phoneLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        messageView = (TextView) findViewById(R.id.tv_message);
        applyButton = (Button) findViewById(R.id.btn_apply);
        progressBar = (ProgressBar) findViewById(R.id.download_progress);
        privacyLink = (TextView) findViewById(R.id.tv_privacy);
        privacyLink.setText(Html.fromHtml("<u>Privacy Policy</u>"));
        applyButton.setOnClickListener(new ApplyThemeClickListener(this));
        dataCallback = new DataLoadCallback(this);
        inflater = getLayoutInflater();
        inflater.inflate(R.layout.loading_bar, this.previewContainer);
        loadingBar = (CustomProgressBar) previewContainer.findViewById(R.id.loading_bar);

        // The loading background is a blurred copy of a drawable (radius 10), and the bar opens at
        // 30 percent progress while the data loads.
        Bitmap blur = StackBlur.blur(BitmapFactory.decodeResource(getResources(), R.drawable.loading_bg), 10);
        loadingBar.setBackgroundDrawable(new BitmapDrawable(blur));
        loadingBar.setAnimated(true);
        loadingBar.setProgress(30);

        themeRecommends = new ArrayList<>();
        try {
            // The try only covers starting the thread; exceptions thrown inside ThemeCopyRunnable
            // are not caught here.
            new Thread(new ThemeCopyRunnable(this)).start();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Paired with the unregister in onDestroy so the loader stops calling back into a finished
        // activity.
        DataLoader.register(this.dataCallback);
    }

    @Override
    protected void onDestroy() {
        try {
            if (this.detailReceiver != null) {
                LocalBroadcastManager.getInstance(this).unregisterReceiver(this.detailReceiver);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Passing null removes every pending callback and message, including the queued
        // auto-scroll, so nothing runs against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        // Cancels loads in progress before the callback is unregistered.
        DataLoader.cancelAll();
        DataLoader.unregister(this.dataCallback);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatisticsAgent.onPause(this);
        EventTracker.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatisticsAgent.onResume(this);
        PrefsUtils.markFlag("is_first_start");
        EventTracker.onResume(this);
        // 获取开关配置
        ConfigManager configManager = ConfigManager.getInstance();
        SwitchConfigCallback switchConfigCallback = new SwitchConfigCallback(configManager);
        Map<String, String> formMap = new HashMap<>();
        // The device id is encoded before it is sent; the other fields describe locale, app
        // version, channel and OS level.
        formMap.put("did", IdUtils.encode(AppInfo.getDeviceId(AppContext.context)));
        formMap.put("lc", Locale.getDefault().toString());
        formMap.put("pn", "com.zenlanor.cma.clauncher.theme");
        formMap.put("appvc", AppInfo.getVersionCode(AppContext.context));
        formMap.put("appvn", AppInfo.getVersionName(AppContext.context));
        formMap.put("os", "android");
        // Channel "10011" is reported as "ofw"; any other channel is sent as it is.
        formMap.put("chn", TextUtils.equals(AppInfo.getChannel(AppContext.context), "10011") ? "ofw" : AppInfo.getChannel(AppContext.context));
        formMap.put("avn", String.valueOf(Build.VERSION.SDK_INT));
        // The request runs asynchronously on every resume, and SwitchConfigCallback stores the
        // result in the ConfigManager singleton that onBackPressed reads.
        ApiClient.getInstance().api.getSwitchConfig(formMap).enqueue(switchConfigCallback);
        boolean liteInstalled = DeviceUtils.isPackageInstalled(this, "com.phone.launcher.lite");
        boolean launcherInstalled = DeviceUtils.isPackageInstalled(this, "com.phone.launcher.android");
        boolean iosLauncherInstalled = DeviceUtils.isPackageInstalled(this, "iphone.x.launcher.pro.stylish.iphonex.no_ad.iphone7.iphone8.ios11.ios10themes.wallpaper.iphone6s.iphone8plus.apple");
        // Only when none of the three launcher packages is installed does the screen show the
        // download message and the "need download" button text. Any one of them counts as
        // installed.
        if (!liteInstalled && !launcherInstalled && !iosLauncherInstalled) {
            messageView.setVisibility(View.VISIBLE);
            String message = String.format(getString(R.string.txt_ad_desc), "U Launcher Lite");
            messageView.setText(message);
            applyButton.setText(R.string.need_dl);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            isInstalled = true;
            messageView.setVisibility(View.GONE);
            applyButton.setText(R.string.apply_now);
        }
        privacyLink.setOnClickListener(new PrivacyClickListener(this));
        // Restarts the scroll that touch handling or leaving the screen may have stopped; the
        // removal inside startAutoScroll prevents a second queued scroll.
        startAutoScroll();

        // Loads the theme info each time the activity resumes, and ThemeInfoCallback receives the
        // result.
        ConfigManager.load(new ThemeInfoCallback(this));
    }

    void downloadApk(String url) {
        // ThemeDetectCallback receives the download's progress and result, and onDestroy cancels
        // it through DataLoader.cancelAll.
        DataLoader.load(url, new ThemeDetectCallback(this));
    }


    void startAutoScroll() {
        // Removing first guarantees that at most one scroll runnable is queued, however often this
        // method is called.
        stopAutoScroll();
        handler.postDelayed(scrollRunnable, 2000L);
    }

    void stopAutoScroll() {
        handler.removeCallbacks(scrollRunnable);
    }

    Runnable autoScrollTask = new ThemePreviewInitializer(this);

    /**
     * Created when the activity is constructed, so it is available before initPreview or onResume
     * start scrolling.
     */
    private Runnable scrollRunnable = new AutoScrollRunnable(this);

    /**
     * Takes a View so it can serve as a layout onClick handler. It opens this app's own store page
     * and logs two click events first.
     */
    public void toRate(View view) {
        String packageName = getPackageName();
        EventTracker.logEvent("homepage_new", "click_rate", packageName);
        EventTracker.logEvent("homepage", "click_rate_btn", packageName);

        Context context = getApplicationContext();
        // Both branches build the same link. With Google Play present it is pinned to the store
        // app; otherwise any handler, such as a browser, can open it. NEW_TASK is needed because
        // the application context starts it.
        if (DeviceUtils.hasGooglePlay(context)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en"));
            intent.setClassName("com.android.vending", "com.android.vending.AssetBrowserActivity");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + "&hl=en"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Serves a fixed list of ready-made views, using each view itself as the page key.
     */
    public static class CustomPagerAdapter extends PagerAdapter {
        private List<View> pages;

        /**
         * Constructor
         *
         * @param pages the views to be managed
         */
        public CustomPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page view itself as the key object.
            return view == object;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the page at child index 0 and returns the same view, which isViewFromObject
            // then matches by identity.
            container.addView(pages.get(position), 0);
            return pages.get(position);
        }

    }
}
