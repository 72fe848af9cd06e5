/*
 * Application subclass whose onCreate sets up the image loader, file downloader and video player,
 * switches off JPush and Umeng data-collection options, and starts those SDKs plus IM only when
 * stored privacy consent is found. It also keeps process-wide static state (the application
 * context, agent and house models, a token model, a find-house model, an enabled flag and a random
 * number) that other code reads and writes through static getters and setters. The static context
 * is null until onCreate runs, and a lifecycle callback records each resumed activity in
 * ActivityStackManager.
 */
package com.synevia.app.efwapp.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.data.JPushCollectControl;

import com.synevia.app.efwapp.manager.ActivityStackManager;
import com.synevia.app.efwapp.manager.ImManager;
import com.synevia.app.efwapp.manager.UserInfoStore;
import com.synevia.app.efwapp.model.FindHouseModel;
import com.synevia.app.efwapp.model.chat.EFWUserInfo;
import com.synevia.app.efwapp.model.esf.AgentModel;
import com.synevia.app.efwapp.model.esf.HouseListModel;
import com.synevia.app.efwapp.model.me.HeadTokenModel;
import com.liulishuo.filedownloader.FileDownloader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.List;

import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewManager;

/**
 * desc   : 应用程序类: 获取全局Context,初始化图片加载、视频播放器、推送与统计
 */
public final class App extends Application {

    /**
     * Set to this instance in onCreate and returned by getAppContext; until onCreate has run,
     * getAppContext returns null.
     */
    private static Context app;
    private static AgentModel agentModel;
    private static AgentModel secondAgentModel;
    private static List<HouseListModel> houseList;
    private static HeadTokenModel headTokenModel;
    private static FindHouseModel findHouseModel;
    private static boolean enabled;
    private static float rdNum;

    public static FindHouseModel getFindHouseModel() {
        return findHouseModel;
    }

    public static float getRdNum() {
        return rdNum;
    }

    public static AgentModel getAgentModel() {
        return agentModel;
    }

    public static AgentModel getSecondAgentModel() {
        return secondAgentModel;
    }

    public static List<HouseListModel> getHouseList() {
        return houseList;
    }

    public static HeadTokenModel getHeadTokenModel() {
        return headTokenModel;
    }

    public static void setUserInfo(EFWUserInfo userInfo) {
    }

    public final Application getApp() {
        return this;
    }

    @Override
    public Context getApplicationContext() {
        return getApp();
    }

    /**
     * Configures Universal Image Loader: thread priority 3, one cached size per image in memory,
     * disk files named by the MD5 of the image URI, a 50 MB disk cache (50 × 1024 × 1024 =
     * 52,428,800 bytes), and LIFO order so the most recently queued image task runs first.
     */
    public static void initImageLoader(Context context) {
        ImageLoaderConfiguration.Builder imageLoaderConfigBuilder = new ImageLoaderConfiguration.Builder(context);
        imageLoaderConfigBuilder.threadPriority(3);
        imageLoaderConfigBuilder.denyCacheImageMultipleSizesInMemory();
        imageLoaderConfigBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        imageLoaderConfigBuilder.diskCacheSize(50 * 1024 * 1024);
        imageLoaderConfigBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
        imageLoaderConfigBuilder.writeDebugLogs();
        ImageLoader.getInstance().init(imageLoaderConfigBuilder.build());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Math.random() lies in [0, 1), so rdNum falls in [50, 100); for example 0.3 gives 0.3 ×
        // 50 + 50 = 65. A new value is drawn each time the process starts.
        rdNum = (float) (Math.random() * 50) + 50;
        // app must be assigned before disableDataCollection, which passes the static app, not
        // this, to JPush; calling it earlier would hand the SDK a null context.
        app = getApp();
        initImageLoader(getApp());
        FileDownloader.setup(this);
        xyz.doikki.videoplayer.player.VideoViewConfig.Builder videoConfigBuilder = xyz.doikki.videoplayer.player.VideoViewConfig.newBuilder();
        videoConfigBuilder.setLogEnabled(false);
        videoConfigBuilder.setPlayerFactory(ExoMediaPlayerFactory.create());
        VideoViewManager.setConfig(videoConfigBuilder.build());

        // The collection switches are turned off before the consent check, so they are in place
        // ahead of any JPush or Umeng init call.
        disableDataCollection();
        // A stored privacy value above zero counts as consent; zero or below keeps JPush
        // collection authorization off and starts none of the consented SDKs here.
        if (UserInfoStore.getLoginPrivacy() > 0) {
            initConsentedSdks();
        } else {
            JCollectionAuth.setAuth(this, false);
        }
        // Only onActivityResumed does any work: it marks the resumed activity as current in
        // ActivityStackManager, so the latest foreground activity is tracked; the other callbacks
        // are empty.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                ActivityStackManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }

    /**
     * Starts push, Umeng analytics and IM once the user has agreed to the privacy terms: from
     * onCreate when consent was stored before, else from StartActivity on the run where the user
     * agrees.
     */
    public void initConsentedSdks() {
        JPushInterface.setDebugMode(false);
        // Authorization is granted before JPushInterface.init, so the push SDK starts with
        // collection permission already set.
        JCollectionAuth.setAuth(this, true);
        JPushInterface.init(App.this);
        UMConfigure.preInit(this, "YOUR_UMENG_APPKEY", "Umeng");
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        ImManager.getInstance().init(this);
    }

    /**
     * Turns off the JPush smart push, geofence, link-merge, app-terminate and auto-wakeup
     * features, JPush SSID, BSSID, IMSI, MAC, IMEI, Wi-Fi and cell reporting, and the listed Umeng
     * collection switches.
     */
    private void disableDataCollection() {
        //禁用极光推送数据收集
        JPushInterface.setSmartPushEnable(app, false);
        JPushInterface.setGeofenceEnable(app, false);
        JPushInterface.setLinkMergeEnable(app, false);
        JCollectionAuth.enableAppTerminate(app, false);
        JCollectionAuth.enableAutoWakeup(app, false);
        JPushCollectControl.Builder builder = new JPushCollectControl.Builder();
        builder.ssid(false);
        builder.bssid(false);
        builder.imsi(false);
        builder.mac(false);
        builder.imei(false);
        builder.wifi(false);
        builder.cell(false);
        JPushInterface.setCollectControl(app, builder.build());
        //禁用友盟数据收集
        UMConfigure.enableAplCollection(false);
        UMConfigure.enableAzxSwitch(false);
        UMConfigure.enableImeiCollection(false);
        UMConfigure.enableImsiCollection(false);
        UMConfigure.enableWiFiMacCollection(false);
    }

    static {
        // Runs when the class loads, before onCreate, so the vector-from-resources setting is
        // already on when the first activity inflates its layouts.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setFindHouseModel(FindHouseModel findHouseModel1) {
        findHouseModel = findHouseModel1;
    }

    public static void setEnabled(boolean en) {
        enabled = en;
    }

    public static void setAgentModel(AgentModel agent) {
        agentModel = agent;
    }

    public static void setSecondAgentModel(AgentModel agent) {
        secondAgentModel = agent;
    }

    public static void setHouseList(List<HouseListModel> house) {
        houseList = house;
    }

    public static void setHeadTokenModel(HeadTokenModel model) {
        headTokenModel = model;
    }

    public static Context getAppContext() {
        return app;
    }
}
