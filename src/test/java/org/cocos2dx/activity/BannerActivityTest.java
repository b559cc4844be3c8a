/*
 * Robolectric tests, at xhdpi, of the banner screen. Each test launches BannerActivity and finds
 * the ad container as the first child of the content frame. They check that the banner sits at the
 * bottom edge, that a hidden navigation bar adds no height under either brand's setting, that a
 * reload reuses the container, and that a failed request hides it. CKTest uses the same static
 * helpers for its checks.
 */
package org.cocos2dx.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xhdpi")
public class BannerActivityTest {

    /**
     * The tests rely on the ad container being the root of the screen's layout, directly under
     * android.R.id.content.
     */
    static ViewGroup container(Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The framework's navigation bar height in px. */
    static int navigationBarHeight() {
        // Looked up among framework resources, the same name and android package that
        // BrandScreenUtils resolves.
        Resources system = Resources.getSystem();
        return system.getDimensionPixelSize(system.getIdentifier("navigation_bar_height", "dimen", "android"));
    }

    /** Asserts that the container shows the ad's view (a click on it reaches the listener) at the bottom edge. */
    static View assertShownAtBottom(ViewGroup container, int navigationBarHeight) {
        int screenHeight = container.getResources().getDisplayMetrics().heightPixels;
        assertEquals(View.VISIBLE, container.getVisibility());
        // The expected top is screen height plus bar height minus 100 px; for example, a 1000 px
        // screen with a 96 px bar gives 996, and a hidden bar (0) gives 900.
        assertEquals(screenHeight + navigationBarHeight - 100, container.getY(), 0);
        assertEquals(1, container.getChildCount());
        // The screen's listener reports each callback as a toast with its name.
        assertTrue(ShadowToast.showedToast("onAdReady"));
        View adView = container.getChildAt(0);
        // The banner stub posts onAdClick to the main handler, so the looper must be idled before
        // the toast can appear.
        adView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.showedToast("onAdClick"));
        return adView;
    }

    /** Asserts that the reload left one container holding only a new ad view, and the old ad is silent. */
    static void assertReloaded(ViewGroup container, View oldAdView) {
        // Clears earlier toasts so the last check sees only clicks made after the reload.
        ShadowToast.reset();
        // Lets the reload's posted callbacks run before the old view is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // The banner stub drops callbacks after destroy, so a click on the old view must give no
        // onAdClick toast.
        oldAdView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One child in the parent means the reload added no second container.
        assertEquals(1, ((ViewGroup) container.getParent()).getChildCount());
        assertEquals(1, container.getChildCount());
        assertNotSame(oldAdView, container.getChildAt(0));
        assertFalse(ShadowToast.showedToast("onAdClick"));
    }

    @Test
    public void showsBannerAtBottomEdgeAndEmptiesItOnDestroy() {
        ActivityController<BannerActivity> controller = Robolectric.buildActivity(BannerActivity.class).setup();
        assertEquals("org.cocos2dx.javascript", controller.get().getPackageName());
        assertNull(controller.get().getActionBar());
        // With a zero bar height this test could not be told apart from the hidden-bar case.
        assertTrue(navigationBarHeight() > 0);
        ViewGroup container = container(controller.get());
        assertShownAtBottom(container, navigationBarHeight());

        // Destroying the screen must leave the container empty.
        controller.destroy();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void hiddenNavigationBarSettingOfEachBrandAddsNoHeight() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Brands other than vivo are read from the Global force_fsg_nav_bar setting.
        Settings.Global.putInt(resolver, "force_fsg_nav_bar", 1);
        assertShownAtBottom(container(Robolectric.setupActivity(BannerActivity.class)), 0);

        // The Global flag is reset so the vivo case depends only on the Secure
        // navigation_gesture_on setting.
        Settings.Global.putInt(resolver, "force_fsg_nav_bar", 0);
        ShadowBuild.setBrand("vivo");
        Settings.Secure.putInt(resolver, "navigation_gesture_on", 1);
        assertShownAtBottom(container(Robolectric.setupActivity(BannerActivity.class)), 0);
    }

    @Test
    public void reloadReusesTheContainerAndSilencesTheOldAd() {
        BannerActivity activity = Robolectric.setupActivity(BannerActivity.class);
        View oldAdView = container(activity).getChildAt(0);
        // A second load on the same, already shown screen.
        activity.loadAd(activity);
        assertReloaded(container(activity), oldAdView);
    }

    @Test
    public void failedRequestLeavesTheContainerHidden() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        BannerActivity activity = Robolectric.setupActivity(BannerActivity.class);
        assertEquals(View.GONE, container(activity).getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("onAdFailed"));
    }
}
