/*
 * Shows a banner ad at the bottom of whatever activity is passed in, using only static state.
 * QuickShowNative rebuilds the request params and a fresh banner through initAdParams and
 * loadNative, then creates or reuses the container and puts the banner's view in it. The
 * container, the ad object and the listener are shared across calls. showTip and the listener need
 * the container to exist because the toast uses its context.
 */
package org.cocos2dx.activity;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Static banner helper that keeps one container for its host activity and one ad object for the
 * whole process, and does not depend on an activity subclass.
 */
public class CK {
    /**
     * Window in milliseconds during which a repeat call keeps the current banner while showing is
     * set: 30000 ms is 30 seconds.
     */
    private static final long INTERVAL_TIME_GAP = 30000;
    private static boolean showing = false;
    private static long showNativeTime = 0;
    private static final String TAG = "bannerLoadListener";
    private static BannerAdParams adParams;

    public static VivoBannerAd nativeAD1;
    static ViewGroup bannerLayout;


    /**
     * width is used in pixels as given while height is in dp and converted. A new container is
     * made when none exists or the current one was built for a different activity.
     */
    public static void QuickShowNative(String placeId, Activity act,int width,int height){
        initAdParams(act);
        int heightPX = DisplayUtils.dip2px(act,height);//px单位
        if(bannerLayout == null || bannerLayout.getContext() != act) {
            WindowManager windowManager = (WindowManager)act.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(displayMetrics);
            int screenHeight = displayMetrics.heightPixels;
            bannerLayout      = new FrameLayout(act);
            //增加底部导航栏距离
            BrandScreenUtils.isNavBarHide(act);
            int navigationBarHeight = BrandScreenUtils.getNavigationBarHeight(act);

            ViewGroup.LayoutParams flLayoutParams = new ViewGroup.LayoutParams(width, heightPX);
            bannerLayout.setLayoutParams(flLayoutParams);
            bannerLayout.setY(screenHeight + navigationBarHeight - heightPX);
            act.addContentView(bannerLayout, flLayoutParams);

        } else {
            bannerLayout.setVisibility(View.VISIBLE);
            // For example, if showNativeTime was 10 s ago, 10000 < 30000, so the call returns here
            // when showing is true and the current view stays in place.
            if ((System.currentTimeMillis() - showNativeTime) < INTERVAL_TIME_GAP) {
                if (showing) {
                    return;
                }
            }
        }
        // The previous view is removed so the container holds only the banner just created by
        // loadNative.
        bannerLayout.removeAllViews();
        View adView = nativeAD1.getAdView();
        if (adView != null) {
            bannerLayout.addView(adView);
        }
    }

    /**
     * Requires bannerLayout to be set, since the toast is shown with that container's context.
     */
    public static void showTip(final String msg) {
        Toast.makeText(bannerLayout.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Destroys the previous banner before replacing it, so only one ad object is kept in
     * nativeAD1.
     */
    public static void loadNative(Activity act){
        Log.e("BannerActivity","BannerActivity2");
        if (nativeAD1 != null) {
            nativeAD1.destroy();
        }
        nativeAD1 = new VivoBannerAd(act, adParams, adListener);
    }

    public static void initAdParams(Activity act){
        Log.e("BannerActivity","BannerActivity1");
        BannerAdParams.Builder builder = new BannerAdParams.Builder("YOUR_NATIVE_BANNER_POS_ID");
        builder.setRefreshIntervalSeconds(30);
        builder.setBackUrlInfo(new BackUrlInfo("", "我是Banner的btn_Name"));
        adParams = builder.build();
        loadNative(act);

    }
    public static IAdListener adListener = new IAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
            showTip("onAdShow");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed："+vivoAdError.toString());
            showTip("onAdFailed：" + vivoAdError.toString());
        }

        // Unhides the container, which QuickShowNative may already have made visible.
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            showTip("onAdReady");
            bannerLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
            showTip("onAdClick");
        }

        @Override
        public void onAdClosed() {
            Log.d(TAG, "onAdClosed");
            showTip("onAdClosed");
        }
    };
}
